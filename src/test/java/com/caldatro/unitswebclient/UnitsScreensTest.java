/*
 * Robolectric tests of the screens reached from MainActivity: password change, sign-up, the
 * reseller client and payment form, shared texts, the Simple Pay QR code and the processes WebView
 * page, all run against the local HTTPS BackEnd. openMain sets the device and waits for
 * MainActivity.appUser. open clicks a button, and started builds the activity from the recorded
 * intent after checking its class. Replies arrive off the main thread, so toastAfterReply waits
 * for the expected toast. Requests are checked through the count and the last entry of
 * BackEnd.requests, which shows whether local validation stopped a request before it was sent.
 */
package com.caldatro.unitswebclient;

import static com.caldatro.Testing.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldatro.Testing;
import com.caldatro.kazitakmaakalzahrab.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackEnd;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class UnitsScreensTest {

    private static MainActivity openMain(String device) {
        Testing.unitsDevice(device);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> MainActivity.appUser != null);
        return main;
    }

    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        return started(from, type);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class first makes wrong navigation fail here rather than in a later cast or
        // findViewById.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void toastAfterReply(String expected) {
        // Polls until the latest toast equals the text, because the toast appears only after the
        // reply is handled.
        idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changePasswordSucceedsThenTheOldOneFails() {
        ChangePasswordActivity screen = open(openMain("user-device-0001"), R.id.bChangePassword, ChangePasswordActivity.class);
        int requests = BackEnd.requests.size();
        type(screen, R.id.etOriginalPass, "user-pass-1");
        type(screen, R.id.etNewPass, "newpass123");
        type(screen, R.id.etConfirmNewPass, "newpass124");
        screen.findViewById(R.id.bChangePassword).performClick();
        // A mismatch is caught locally: the toast is there at once, with no idle.
        assertEquals("كلمتي السر غير متطابقتين أو أقل من 8 خانات", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etNewPass, "short");
        type(screen, R.id.etConfirmNewPass, "short");
        screen.findViewById(R.id.bChangePassword).performClick();
        Testing.idleFor(200);
        // Matching passwords shorter than 8 are also refused locally, so no request was logged.
        assertEquals(requests, BackEnd.requests.size());

        type(screen, R.id.etNewPass, "newpass123");
        type(screen, R.id.etConfirmNewPass, "newpass123");
        screen.findViewById(R.id.bChangePassword).performClick();
        toastAfterReply("تمت العملية بنجاح");
        assertEquals("api.example", BackEnd.requests.get(BackEnd.requests.size() - 1).host);
        screen.findViewById(R.id.bChangePassword).performClick();
        // After the change succeeds, a repeat press must fail because the back end no longer
        // accepts the old password.
        toastAfterReply("فشل العملية");
    }

    @Test
    public void newUserIsRegisteredOnceAndAMalformedPhoneIsRefused() {
        Testing.unitsDevice("fresh-device-0042");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        NewUserForm form = started(main, NewUserForm.class);
        type(form, R.id.etFirstName, "سامي");
        type(form, R.id.etLastName, "نجم");
        type(form, R.id.etUserPassword, "secret123");
        type(form, R.id.etUserPasswordConfirm, "secret123");
        type(form, R.id.etContactPhoneNumber, "0812345678");
        type(form, R.id.etContactPhoneNumberConfirm, "0812345678");
        int requests = BackEnd.requests.size();
        form.findViewById(R.id.bCreateNewAccount).performClick();
        // A phone starting "08" is refused before any request is sent, as the unchanged count
        // shows.
        assertEquals("رقمي الهاتف غير متطابقين أو ليسا بالصيغة الصحيحة", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, BackEnd.requests.size());

        type(form, R.id.etContactPhoneNumber, "0912345678");
        type(form, R.id.etContactPhoneNumberConfirm, "0912345678");
        form.findViewById(R.id.bCreateNewAccount).performClick();
        toastAfterReply("تمت العملية بنجاح");
        // A successful sign-up closes the form, and the phone is sent as clientContactPhoneNumber.
        assertTrue(form.isFinishing());
        assertEquals("0912345678", BackEnd.requests.get(BackEnd.requests.size() - 1).params.get("clientContactPhoneNumber"));

        // A second form for the same device, built without an intent, is refused by the back end
        // and stays open.
        NewUserForm again = Robolectric.buildActivity(NewUserForm.class).setup().get();
        for (int id : new int[]{R.id.etFirstName, R.id.etLastName}) type(again, id, "سامي");
        for (int id : new int[]{R.id.etUserPassword, R.id.etUserPasswordConfirm}) type(again, id, "secret123");
        for (int id : new int[]{R.id.etContactPhoneNumber, R.id.etContactPhoneNumberConfirm}) type(again, id, "0912345678");
        again.findViewById(R.id.bCreateNewAccount).performClick();
        toastAfterReply("الجهاز موجود بالفعل ولا يمكن إضافته! تواصلوا معنا اذا نسيتم كلمة السر");
        assertFalse(again.isFinishing());
    }

    @Test
    public void resellerAddsAClientAndAPayment() {
        ResellerAddClient screen = open(openMain("reseller-device-01"), R.id.bResellerAddClient, ResellerAddClient.class);
        // The payment-type spinner is shown on a reseller's form.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sPaymentType).getVisibility());
        type(screen, R.id.etFirstName, "فادي");
        type(screen, R.id.etLastName, "سليم");
        type(screen, R.id.etCredits, "5000");
        type(screen, R.id.etImeiNumber, "12345");
        type(screen, R.id.etPassword, "clientpass1");
        type(screen, R.id.etConfirmPassword, "clientpass1");
        type(screen, R.id.etMainPassword, "wrong-password");
        screen.findViewById(R.id.bAddNewUser).performClick();
        // A five-digit IMEI is refused locally; the next attempt uses 15 digits.
        assertEquals("عدد خانات رقم IMEI لجهاز الزبون غير صحيح", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etImeiNumber, "356938035643809");
        screen.findViewById(R.id.bAddNewUser).performClick();
        toastAfterReply("حصل خطأ ما");
        // The wrong main password reaches the back end, and the field is emptied after the error.
        assertEquals("", text(screen, R.id.etMainPassword));

        type(screen, R.id.etMainPassword, "reseller-pass");
        screen.findViewById(R.id.bAddNewUser).performClick();
        toastAfterReply("تمت العملية بنجاح");
        // Success empties the client fields.
        assertEquals("", text(screen, R.id.etFirstName));

        type(screen, R.id.etPaymentImeiNumber, "356938035643809");
        type(screen, R.id.etPaymentValue, "2000");
        type(screen, R.id.etMainPassword, "reseller-pass");
        screen.findViewById(R.id.bAddNewPayment).performClick();
        // Adding a payment closes the screen; the request carries payment type "cash" and the
        // reseller's device id as userName.
        idleUntil(screen::isFinishing);
        BackEnd.Request payment = BackEnd.requests.get(BackEnd.requests.size() - 1);
        assertEquals("cash", payment.params.get("paymentType"));
        assertEquals("reseller-device-01", payment.params.get("userName"));
    }

    @Test
    public void sharedTextsReachTheRightFormThroughMainActivity() {
        openMain("reseller-device-01");
        // Each shared text is a command word followed by comma-separated field values.
        for (String shared : new String[]{"AddSimplePay,356938035643809,1500", "AddUser,سامي,نجم,pass12345,pass12345,356938035643809"}) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared)
                    .setClass(RuntimeEnvironment.getApplication(), ResellerAddClient.class);
            ResellerAddClient receiver = Robolectric.buildActivity(ResellerAddClient.class, share).setup().get();
            // The receiving form closes at once and forwards the share to MainActivity, which
            // reopens the form with the fields filled.
            assertTrue(receiver.isFinishing());
            Intent forwarded = shadowOf(receiver).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, forwarded).setup().get();
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            ResellerAddClient form = started(main, ResellerAddClient.class);
            if (shared.startsWith("AddSimplePay")) {
                assertEquals("356938035643809", text(form, R.id.etPaymentImeiNumber));
                assertEquals("1500", text(form, R.id.etPaymentValue));
                // A payment share fills only the payment fields and hides the new-user section; an
                // AddUser share does the reverse.
                assertEquals(View.GONE, form.findViewById(R.id.llAddNewUser).getVisibility());
            } else {
                assertEquals("نجم", text(form, R.id.etLastName));
                assertEquals("356938035643809", text(form, R.id.etImeiNumber));
                assertEquals(View.GONE, form.findViewById(R.id.llAddNewPayment).getVisibility());
            }
        }
    }

    @Test
    public void simplePayShowsAQrCodeThatDecodes() throws Exception {
        SimplePayActivity screen = open(openMain("user-device-0001"), R.id.bSimplePay, SimplePayActivity.class);
        type(screen, R.id.etSimplePaymentValue, "2500");
        screen.findViewById(R.id.bStartSimplePayment).performClick();
        ImageView qr = screen.findViewById(R.id.ivSimplePaymentQR);
        idleUntil(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // zxing needs the bitmap's ARGB pixels as one row-major array to build its luminance
        // source.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The decoded text uses the same comma-separated "AddSimplePay" format as the shared texts
        // above, with this user's device id and the typed value.
        assertEquals("AddSimplePay,user-device-0001,2500",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    /** Replaces the WebView's engine by one that records postUrl, then refreshes the page. */
    private static Object[] refreshAndRecordPost(WebviewActivity page) throws Exception {
        List<Object[]> posts = new ArrayList<>();
        Class<?> provider = Class.forName("android.webkit.WebViewProvider");
        // Every WebView call goes to the proxy, which returns null; only postUrl calls are kept,
        // each as its argument array of URL and body bytes.
        ReflectionHelpers.setField(page.findViewById(R.id.wv), "mProvider", Proxy.newProxyInstance(provider.getClassLoader(),
                new Class<?>[]{provider}, (proxy, method, args) -> {
                    if (method.getName().equals("postUrl")) posts.add(args);
                    return null;
                }));
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeContainer);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The first recorded post is returned; it is an IndexOutOfBoundsException if the refresh
        // posted nothing.
        return posts.get(0);
    }

    @Test
    public void pageLinksStayInThePageAndOtherLinksOpenOutside() {
        WebviewActivity page = open(openMain("user-device-0001"), R.id.bProcessesPage, WebviewActivity.class);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // A tel: link is handled by returning true and starting an outside activity with that URI.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:0944123456"));
        assertEquals("tel:0944123456", shadowOf(page).getNextStartedActivity().getData().toString());
        client.shouldOverrideUrlLoading(page.webView, "https://primary.example/.androidClient/Processes.php?page=2");
        // A link to the page's own site starts no activity and loads in the WebView instead.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("https://primary.example/.androidClient/Processes.php?page=2", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void processesPageIsPostedWithTheUserName() throws Exception {
        MainActivity main = openMain("reseller-device-01");
        WebviewActivity page = open(main, R.id.bProcessesPage, WebviewActivity.class);
        Object[] post = refreshAndRecordPost(page);
        assertEquals("https://primary.example/.androidClient/ResellerProcesses.php", post[0]);
        // The form body is URL-decoded before comparing, so encoding details don't matter.
        assertEquals("userName=reseller-device-01&requestFrom=Android",
                URLDecoder.decode(new String((byte[]) post[1], StandardCharsets.UTF_8), StandardCharsets.UTF_8));

        // Turning plan B on and clearing isReseller moves the post to the backup host and the
        // non-reseller page.
        main.findViewById(R.id.cbEnablePlanBe).performClick();
        MainActivity.isReseller = false;
        try {
            post = refreshAndRecordPost(open(main, R.id.bProcessesPage, WebviewActivity.class));
            assertEquals("https://backup.example/.androidClient/Processes.php", post[0]);
        } finally {
            // The stored plan B flag is turned off again even if the assertion fails.
            Paper.book().write("isEnabledPlanBe", false);
        }
    }
}
