/*
 * Lets a user change the account password. The click handler checks that the new password and its
 * confirmation match and are at least eight characters, swaps the button for a progress bar, and
 * starts a background task with the device id and both passwords. The task posts a form-encoded
 * request to one of two HTTPS endpoints, picked by a settings flag, and returns the response body
 * or null. Back on the UI thread, the result restores the button and shows a toast for "true", for
 * "false", or for anything else. The button and progress bar are static fields, which is how the
 * static task reaches them.
 */
package com.caldatro.unitswebclient;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.kazitakmaakalzahrab.BuildConfig;
import com.caldatro.kazitakmaakalzahrab.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class ChangePasswordActivity extends AppCompatActivity {
    EditText etOriginalPass, etNewPass, etConfirmNewPass;
    /**
     * Each onCreate overwrites these fields, so the task restores the views of whichever activity
     * instance ran onCreate last.
     */
    static Button bChangePassword;
    static ProgressBar pbChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        etOriginalPass = findViewById(R.id.etOriginalPass);
        etNewPass = findViewById(R.id.etNewPass);
        etConfirmNewPass = findViewById(R.id.etConfirmNewPass);
        bChangePassword = findViewById(R.id.bChangePassword);
        pbChangePassword = findViewById(R.id.pbChangePassword);
    }

    /**
     * Only the new password is checked. For example, "abc12345" entered twice (8 characters)
     * passes, while "abc1234" or a differing confirmation shows the error toast. The original
     * password is sent unchecked, even if it is empty.
     */
    public void bChangePasswordOnClick(View view) {
        boolean confirmationEqualsNewPassword = etNewPass.getText().toString().equals(etConfirmNewPass.getText().toString());
        int newPasswordLength = etNewPass.getText().toString().length();

        if (!confirmationEqualsNewPassword || newPasswordLength < 8)
            Toast.makeText(getApplicationContext(), "كلمتي السر غير متطابقتين أو أقل من 8 خانات",
                    Toast.LENGTH_LONG).show();
        else {
            // Hiding the button stops the request from being started twice. onPostExecute makes
            // the button visible again whatever the result.
            bChangePassword.setVisibility(View.GONE);
            pbChangePassword.setVisibility(View.VISIBLE);
            ChangePasswordBGW changePasswordBGW = new ChangePasswordBGW(ChangePasswordActivity.this,
                    MainActivity.appUser.getDeviceId(), etOriginalPass.getText().toString(),
                    etNewPass.getText().toString());
            changePasswordBGW.execute();
        }
    }

    private static class ChangePasswordBGW extends AsyncTask<Void, Void, String> {
        Context context;
        String imei, password, newPassword;

        public ChangePasswordBGW(Context context, String imei, String password, String newPassword) {
            this.context = context;
            this.imei = imei;
            this.password = password;
            this.newPassword = newPassword;
        }

        /**
         * Runs on the UI thread after doInBackground. Any body other than exactly "true" or
         * "false" lands in the generic error branch.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            bChangePassword.setVisibility(View.VISIBLE);
            pbChangePassword.setVisibility(View.GONE);
            // s is null when the request failed
            if ("true".equals(s)) {
                Toast.makeText(context, "تمت العملية بنجاح", Toast.LENGTH_LONG).show();
            } else if ("false".equals(s)) {
                Toast.makeText(context, "فشل العملية", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(context, "حصل خطأ ما", Toast.LENGTH_LONG).show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpsURLConnection conn = null;
            try {
                String login_url = "https://api.example/.androidClient/ChangePassword.php";
                // When the backup flag is set, the same script path is requested on the backup
                // host. If appSettings is null, this line throws NullPointerException, which the
                // catch turns into a null result.
                if(MainActivity.appSettings.isEnabledPlanBe())
                    login_url = "https://api-backup.example/.androidClient/ChangePassword.php";

                URL url = new URL(login_url);
                conn = (HttpsURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                // The device id goes under "userName", the current password under "nameUser" and
                // the new one under "newNameUser". The version code is the app's.
                String post_data = URLEncoder.encode("userName", "UTF-8") + "=" + URLEncoder.encode(imei, "UTF-8") + "&"
                        + URLEncoder.encode("nameUser", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8") + "&"
                        + URLEncoder.encode("newNameUser", "UTF-8") + "=" + URLEncoder.encode(newPassword, "UTF-8") + "&"
                        + URLEncoder.encode("versionCode", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(BuildConfig.VERSION_CODE), "UTF-8") + "&"
                        + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode("Android", "UTF-8");
                bw.write(post_data);
                bw.flush();
                bw.close();
                os.close();
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                // Lines are joined without separators, so a body of "true" followed by a newline
                // yields exactly "true" and matches in onPostExecute.
                String result = "";
                String line;
                while ((line = br.readLine()) != null)
                    result += line;
                br.close();
                is.close();
                conn.disconnect();
                return result;
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Also releases the connection and its streams when the request fails.
                if (conn != null) conn.disconnect();
            }
        }
    }
}
