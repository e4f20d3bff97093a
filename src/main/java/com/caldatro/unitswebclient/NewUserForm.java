/*
 * Collects a new user's name, password and contact phone number, checks them on the device, and
 * registers the user with a server over HTTPS. A button click runs the checks in order, then
 * starts a background task with a fixed seven-value argument list. That list includes a device
 * identifier string built from up to two SIM slots. The task posts the values as form data and
 * returns the server's reply text. On the UI thread the reply brings the button back, is mapped to
 * a toast message, and closes the screen when it is "true"; the task and the activity share the
 * type field, which the background step writes before the result step reads it.
 */
package com.caldatro.unitswebclient;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class NewUserForm extends AppCompatActivity {

    /**
     * ivToggleVisibility reveals both password fields while it is held down; see
     * customSetListeners.
     */
    private ImageView ivNewUserQR, ivToggleVisibility;
    private Button bCreateNewAccount;
    private EditText etFirstName, etLastName, etUserPassword, etUserPasswordConfirm, etContactPhoneNumber, etContactPhoneNumberConfirm;
    private ProgressBar pbNewUserForm;

    /**
     * Written by the background task from its first argument and read again in onPostExecute;
     * AsyncTask runs doInBackground before onPostExecute, so it is set by the time the result
     * switch reads it.
     */
    private String type;
    /**
     * A compile-time constant, so it can serve as a case label in both switches as well as the
     * first task argument.
     */
    static final String REGISTER_NEW_APPLICATION_USER = "REGISTER_NEW_APPLICATION_USER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_form);

        etFirstName = findViewById(R.id.etFirstName);
        etFirstName.requestFocus();
        etLastName = findViewById(R.id.etLastName);
        etUserPassword = findViewById(R.id.etUserPassword);
        etUserPasswordConfirm = findViewById(R.id.etUserPasswordConfirm);
        etContactPhoneNumber = findViewById(R.id.etContactPhoneNumber);
        etContactPhoneNumberConfirm = findViewById(R.id.etContactPhoneNumberConfirm);
        ivToggleVisibility = findViewById(R.id.ivToggleVisibility);
        bCreateNewAccount = findViewById(R.id.bCreateNewAccount);
        pbNewUserForm = findViewById(R.id.pbNewUserForm);
        // Called after every findViewById above, because the touch handler uses both password
        // fields.
        customSetListeners();
    }


    private void customSetListeners() {
        ivToggleVisibility.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passwords show as plain text only while the finger is down; ACTION_UP masks them
                // again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etUserPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    etUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etUserPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Returning true consumes ACTION_DOWN, which keeps the later events of the same
                // gesture, including ACTION_UP, coming to this listener.
                return true;
            }
        });
    }

    /**
     * Picks the identifier source by API level: ANDROID_ID from Q on, getImei(slot) from O,
     * getDeviceId(slot) from M, and otherwise getDeviceId(), which ignores the slot. A caught
     * exception gives "".
     */
    private String customGetImeiWithReturn(int slot) {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // The slot is ignored here, so slots 0 and 1 return the same value, and
                // buildImeiString then sends a single value.
                return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    return tm.getImei(slot);
                else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    return tm.getDeviceId(slot);
                else
                    return tm.getDeviceId();

            }
        } catch (NullPointerException|SecurityException|IndexOutOfBoundsException e) {
            // For example, a SecurityException when the phone-state permission has not been
            // granted ends up here.
            e.printStackTrace();
        }
        return "";
    }

    private String buildImeiString() {
        String imei;
        // Slot 0 always starts the result, even when it is "".
        imei = customGetImeiWithReturn(0);
        try {
            // The second slot is appended only when it differs, e.g. "A" and "B" give "A,B"; equal
            // values, including two "" from caught failures, or no second slot (null) give just "A".
            if (customGetImeiWithReturn(1) != null && !customGetImeiWithReturn(0).equals(customGetImeiWithReturn(1)))//2nd SIM
                imei += "," + customGetImeiWithReturn(1);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return imei;
    }

    /**
     * Only shows the progress bar; the button's visibility is left unchanged.
     */
    void hideControls() {
        pbNewUserForm.setVisibility(View.VISIBLE);
    }

    void showControls() {
        pbNewUserForm.setVisibility(View.GONE);
    }





    /**
     * Runs three checks in order: passwords, then names, then phone. The first one that fails
     * shows a toast and returns before any request is made.
     */
    public void bCreateNewAccountOnClick(View view) {

        // A seven-character password is rejected even when its confirmation matches, and so is any
        // mismatch.
        if (!etUserPassword.getText().toString().equals(etUserPasswordConfirm.getText().toString()) || etUserPassword.getText().toString().length()<8) {
            Toast.makeText(getApplicationContext(), "كلمتي السر غير متطابقتين أو أقل من 8 خانات", Toast.LENGTH_LONG).show();
            return;
        }
        // Only exactly empty text fails, so a name made only of spaces passes.
        if(etFirstName.getText().toString().equals("") || etLastName.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "لا يجوز ترك البيانات فارغة", Toast.LENGTH_LONG).show();
            return;
        }
        // "0912345678" passes: it has ten characters, starts with "09" and equals its
        // confirmation. "912345678" fails on length.
        if(!etContactPhoneNumber.getText().toString().equals(etContactPhoneNumberConfirm.getText().toString()) || etContactPhoneNumber.getText().toString().length() != 10 || !etContactPhoneNumber.getText().toString().startsWith("09")) {
            Toast.makeText(getApplicationContext(), "رقمي الهاتف غير متطابقين أو ليسا بالصيغة الصحيحة", Toast.LENGTH_LONG).show();
            return;
        }
        // Hiding the button stops a second tap while the request runs; onPostExecute shows it
        // again.
        bCreateNewAccount.setVisibility(View.GONE);
        pbNewUserForm.setVisibility(View.VISIBLE);
        NewUserFormBackgroundWorker registerNewUserBgw = new NewUserFormBackgroundWorker();
        // doInBackground reads these by index: type, first name, last name, identifier string,
        // password, phone, then the source tag "Android".
        registerNewUserBgw.execute(REGISTER_NEW_APPLICATION_USER, etFirstName.getText().toString(), etLastName.getText().toString(), buildImeiString(), etUserPassword.getText().toString(), etContactPhoneNumber.getText().toString(), "Android");
    }

    /**
     * A non-static inner class, so it can reach the activity's views, the type field and finish().
     */
    public class NewUserFormBackgroundWorker extends AsyncTask<String, Void, String> {


        /**
         * Nothing to prepare here, because the click handler has already switched the controls.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            type = params[0];
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER: {
                    String firstName = params[1];
                    String lastName = params[2];
                    String clientImeiNumber = params[3];
                    // Receives params[4], which is the password text passed by the click handler.
                    String clientNameUser = params[4];
                    String clientContactPhoneNumber = params[5];
                    String requestFrom = params[6];
                    String login_url = "";
                    HttpsURLConnection httpsURLConnection = null;
                    try {
                        login_url = "https://primary.example/.androidClient/PublicRegisterNewAppplicationUser.php";
                        // When this setting reports true, the request goes to the second host
                        // instead.
                        if (MainActivity.appSettings.isEnabledPlanBe())
                            login_url = "https://backup.example/.androidClient/PublicRegisterNewAppplicationUser.php";
                        URL url = new URL(login_url);
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        //Request submission
                        httpsURLConnection.setRequestMethod("POST");
                        // A server that does not answer ends the request after 5 seconds each to
                        // connect and to read.
                        httpsURLConnection.setConnectTimeout(5000);
                        httpsURLConnection.setReadTimeout(5000);
                        // Output must be enabled before getOutputStream can be used to send the
                        // POST body.
                        httpsURLConnection.setDoOutput(true);
                        httpsURLConnection.setDoInput(true);
                        //Writing parameters
                        OutputStream outputStream = httpsURLConnection.getOutputStream();
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                        // Builds a form body in which each key and value is URL-encoded as UTF-8.
                        // For example, a first name "a b" becomes "firstName=a+b", and an "&"
                        // inside a value becomes "%26".
                        String post_data = URLEncoder.encode("firstName", "UTF-8") + "=" + URLEncoder.encode(firstName, "UTF-8") + "&"
                                + URLEncoder.encode("lastName", "UTF-8") + "=" + URLEncoder.encode(lastName, "UTF-8") + "&"
                                + URLEncoder.encode("clientImeiNumber", "UTF-8") + "=" + URLEncoder.encode(clientImeiNumber, "UTF-8") + "&"
                                + URLEncoder.encode("clientNameUser", "UTF-8") + "=" + URLEncoder.encode(clientNameUser, "UTF-8") + "&"
                                + URLEncoder.encode("clientContactPhoneNumber", "UTF-8") + "=" + URLEncoder.encode(clientContactPhoneNumber, "UTF-8")+ "&"
                                + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(requestFrom, "UTF-8");
                        bufferedWriter.write(post_data);
                        bufferedWriter.flush();
                        // Closing the writer finishes sending the body before the response is
                        // read.
                        bufferedWriter.close();
                        outputStream.close();
                        //READING RESPONSE
                        InputStream inputStream = httpsURLConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        String result = "", line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // readLine strips line endings and the lines are joined without
                            // separators. A reply of "true\n" therefore becomes "true", which
                            // matches the exact comparisons in onPostExecute.
                            result += line;
                        }
                        bufferedReader.close();
                        inputStream.close();
                        httpsURLConnection.disconnect();
                        return result;
                    } catch (IOException|NullPointerException e) {
                        e.printStackTrace();
                    } finally {
                        // Also releases the connection and its streams when the request fails.
                        if (httpsURLConnection != null) httpsURLConnection.disconnect();
                    }
                }
                // Any type other than the registration one yields null.
                default:
                    return null;
            }
        }

        /**
         * Nothing calls publishProgress, so this only forwards to the base class.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER: {
                    // Brings the controls back whatever the reply is, so the user can try again
                    // after an error.
                    pbNewUserForm.setVisibility(View.GONE);
                    bCreateNewAccount.setVisibility(View.VISIBLE);
                    // A null from a failed request becomes "false", so the generic error toast is
                    // shown.
                    if (result == null)
                        result = "false";
                    if (result.equals("true")) {
                        // finish() only schedules closing, so the success toast in the switch
                        // below still appears.
                        finish();
                    }
                }
            }
            // Known reply strings map to fixed messages. Any other reply text from the server is
            // shown unchanged by the default branch.
            switch (result) {
                case "false: client exists":
                    Toast.makeText(NewUserForm.this, "الجهاز موجود بالفعل ولا يمكن إضافته! تواصلوا معنا اذا نسيتم كلمة السر", Toast.LENGTH_LONG).show();
                    break;
                case "false":
                    Toast.makeText(NewUserForm.this, "حصل خطأ ما", Toast.LENGTH_LONG).show();
                    break;
                case "true":
                    Toast.makeText(NewUserForm.this, "تمت العملية بنجاح", Toast.LENGTH_LONG).show();
                    break;
                case "false: imei number error":
                    Toast.makeText(NewUserForm.this, "خطأ في رقم IMEI", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding imei user":
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الجهاز", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding imei user2":
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الجهاز الثاني", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding client":
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الاسم", Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(NewUserForm.this, result, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }
}
