/*
 * Shows a server page chosen by the "Target" intent extra inside a WebView, fetching it with a
 * POST that carries MainActivity.imeiForBackgroundWorker as userName. The base address depends on
 * MainActivity.isReseller, which adds a "Reseller" prefix to the page path, and on
 * appSettings.isEnabledPlanBe, which switches to the backup host. Swipe-to-refresh repeats the
 * same POST. For resellers not marked isUnderReseller, MyWebChromeClient opens a system file
 * picker and onActivityResult passes the chosen files back through uploadMessage. MyBrowser keeps
 * http and https links in the WebView, sends other schemes to external apps, and hides the loading
 * bar when a page finishes.
 */
package com.caldatro.unitswebclient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.Models.AppSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebviewActivity extends AppCompatActivity {

    /**
     * target is the page name from the intent; url is rebuilt from it on every load and refresh.
     */
    String target,url;
    WebView webView;
    SwipeRefreshLayout mySwipeRefreshLayout;
    private AppSettings appSettings;

    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onActivityResult, and is cleared after each answer.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code used when launching the picker and checked again in onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        appSettings = new AppSettings(this);
        webView = findViewById(R.id.wv);
        mySwipeRefreshLayout = findViewById(R.id.swipeContainer);

        webView.setWebViewClient(new MyBrowser());

        // The file chooser is installed only under this condition, and onActivityResult checks the
        // same condition before delivering files.
        if(MainActivity.isReseller && !MainActivity.isUnderReseller)
            webView.setWebChromeClient(new MyWebChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The transparent background lets the layout behind the WebView show through until the
        // page paints.
        webView.setBackgroundColor(getResources().getColor(R.color.completelyTransparent));
        mySwipeRefreshLayout.setColorSchemeResources(R.color.colorPurple);

        // equals is called on this value, so starting the activity without the "Target" extra
        // throws a NullPointerException.
        target = getIntent().getStringExtra("Target");

        // Processes.php is forced into landscape, turning with the sensor; every other page keeps
        // the default orientation.
        if (target.equals("Processes.php"))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        try {
            if(MainActivity.isReseller) {
                // For a reseller with target "Processes.php" the path ends in
                // "ResellerProcesses.php" on the primary host, and the host is replaced by the
                // backup one when isEnabledPlanBe is on.
                url = "https://primary.example/.androidClient/Reseller" + target;
                if (appSettings.isEnabledPlanBe())
                    url = "https://backup.example/.androidClient/Reseller" + target;
            }
            else {
                url = "https://primary.example/.androidClient/" + target;
                if (appSettings.isEnabledPlanBe())
                    url = "https://backup.example/.androidClient/" + target;
            }
            // The body is form-encoded, so userName is URL-encoded; UTF-8 must exist on every Java
            // platform, so the catch below is not expected to run.
            String postData = "userName=" + URLEncoder.encode(MainActivity.imeiForBackgroundWorker, "UTF-8")+"&requestFrom=Android";
            webView.postUrl(url, postData.getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each refresh rebuilds url from the current settings, so changing isEnabledPlanBe takes
        // effect on the next pull.
        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        findViewById(R.id.pbLoadingWebPage).setVisibility(View.VISIBLE);
                        try {
                            if(MainActivity.isReseller) {
                                url = "https://primary.example/.androidClient/Reseller" + target;
                                if (appSettings.isEnabledPlanBe())
                                    url = "https://backup.example/.androidClient/Reseller" + target;
                            }
                            else {
                                url = "https://primary.example/.androidClient/" + target;
                                if (appSettings.isEnabledPlanBe())
                                    url = "https://backup.example/.androidClient/" + target;
                            }
                            String postData = "userName=" + URLEncoder.encode(MainActivity.imeiForBackgroundWorker, "UTF-8")+"&requestFrom=Android";
                            webView.postUrl(url, postData.getBytes());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Stops the swipe spinner at once; the pbLoadingWebPage bar made visible
                        // above shows progress instead until onPageFinished hides it.
                        mySwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (uploadMessage != null) {
                // Answering the old callback with null cancels that earlier request so the WebView
                // does not wait on it forever.
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            // createIntent builds a picker intent from the file input's settings, such as its
            // accepted types.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                // Clearing the callback and returning false tells the WebView that no chooser was
                // shown.
                uploadMessage = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
            if(MainActivity.isReseller && !MainActivity.isUnderReseller) {
                // parseResult turns the result code and intent into the selected Uri array, or
                // null when the user cancels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (requestCode != REQUEST_SELECT_FILE)
                        return;
                    if (uploadMessage == null)
                        return;
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadMessage = null;
                } else if (requestCode == FILECHOOSER_RESULTCODE) {
                    if (null == mUploadMessage) {
                        return;
                    }
                    Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else
                    Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links of other schemes, such as tel: and mailto:, open in an external app through
            // ACTION_VIEW instead of inside this WebView. Returning true stops the WebView from
            // loading them itself.
            if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                    // http and https links are loaded in this WebView.
                    view.loadUrl(url);
                    return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // There is no check on request.isForMainFrame, so a failure on any resource the
            // WebView reports, not just the page itself, shows this toast.
            Toast.makeText(WebviewActivity.this,"حصل خطأ ما أثناء التحميل",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loading bar that onRefresh made visible.
            findViewById(R.id.pbLoadingWebPage).setVisibility(View.GONE);
        }
    }
}
