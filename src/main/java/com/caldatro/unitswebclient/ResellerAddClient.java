/*
 * Lets a reseller register a new client account or record a payment for a client device, sending
 * each as an HTTPS form POST and reporting the server's answer. onCreate binds the views and
 * adapts the payment controls to the reseller flags in MainActivity. It then either forwards a
 * plain-text share to MainActivity or prefills one form from a comma-separated SharedText extra
 * through handleSendText. Each button handler validates its form in a fixed order, then starts a
 * BackgroundWorker with a request-type code followed by positional parameters whose order must
 * match the indexes read in doInBackground. onPostExecute restores the button, clears the form or
 * closes on success, maps the response string to a toast, and clears the main password.
 */
package com.caldatro.unitswebclient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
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
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public class ResellerAddClient extends AppCompatActivity {

    /**
     * Bound once in onCreate; the main password field is shared by both forms and is cleared after
     * every server response.
     */
    private EditText mainPasswordET, firstNameET, lastNameET, creditsET, imeiNumberET, passwordET, confirmPasswordET,
            paymentImeiET, paymentValueET;
    private CheckBox cbIsCreditedPayment, postpaidEnabledCB;
    /**
     * Sent as two separate true/false flags; a successful registration resets personal use to
     * checked.
     */
    private RadioButton personalUseRB, commercialUseRB;
    /**
     * The two form sections; handleSendText hides one of them depending on the shared command.
     */
    private LinearLayout llAddNewPayment, llAddNewUser;
    /**
     * Each request hides its button and shows its progress bar; onPostExecute swaps them back
     * according to the worker's request type.
     */
    private ProgressBar pbAddNewPayment, pbAddNewUser;
    private Button bAddNewPayment, bAddNewUser;
    /**
     * Shown only for a reseller who is not under another reseller, where it replaces the credited
     * checkbox as the source of the payment type.
     */
    private Spinner sPaymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_add_client);

        mainPasswordET = findViewById(R.id.etMainPassword);

        firstNameET = findViewById(R.id.etFirstName);
        lastNameET = findViewById(R.id.etLastName);
        creditsET = findViewById(R.id.etCredits);
        imeiNumberET = findViewById(R.id.etImeiNumber);
        passwordET = findViewById(R.id.etPassword);
        confirmPasswordET = findViewById(R.id.etConfirmPassword);
        postpaidEnabledCB = findViewById(R.id.cbPostpaidEnabled);

        paymentImeiET = findViewById(R.id.etPaymentImeiNumber);
        paymentValueET = findViewById(R.id.etPaymentValue);

        cbIsCreditedPayment = findViewById(R.id.cbIsCreditedPayment);

        sPaymentType = findViewById(R.id.sPaymentType);

        personalUseRB = findViewById(R.id.rbPersonalUse);
        commercialUseRB = findViewById(R.id.rbCommercialUse);

        llAddNewPayment = findViewById(R.id.llAddNewPayment);
        llAddNewUser = findViewById(R.id.llAddNewUser);

        pbAddNewPayment = findViewById(R.id.pbAddNewPayment);
        pbAddNewUser = findViewById(R.id.pbAddNewUser);

        bAddNewPayment = findViewById(R.id.bAddNewPayment);
        bAddNewUser = findViewById(R.id.bAddNewUser);

        // The intent's action and MIME type decide between forwarding a share and prefilling a
        // form from an extra.
        Intent intent = getIntent();
        String action = intent.getAction();
        // This is the MIME type of the incoming intent.
        String type = intent.getType();

        // A reseller not under another reseller picks the payment type from the spinner; everyone
        // else uses the credited checkbox, and AddNewPaymentButtonClick applies the same test when
        // building the request.
        if (MainActivity.isReseller && !MainActivity.isUnderReseller) {
            sPaymentType.setVisibility(View.VISIBLE);
            cbIsCreditedPayment.setVisibility(View.GONE);
        }

        // A text/plain share is not handled here: its text is passed to MainActivity under the
        // SharedText key and this activity closes. A share with any other MIME type does nothing.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                Intent intent2 = new Intent(ResellerAddClient.this, MainActivity.class);
                intent2.putExtra("SharedText", intent.getStringExtra(Intent.EXTRA_TEXT));
                startActivity(intent2);
                finish();
            }
        } else {
            // Any other launch must carry extras, since requireNonNull throws when getExtras()
            // returns null; a missing SharedText key only skips prefilling.
            String sharedText = Objects.requireNonNull(intent.getExtras()).getString("SharedText");
            if (sharedText != null) {
                handleSendText(sharedText);
            }
        }
    }

    /**
     * Parses a comma-separated command whose first field picks the form to keep and hides the
     * other one. An unknown first field leaves both forms visible and untouched.
     */
    void handleSendText(String sharedText) {
        if (sharedText != null) {
            String[] sharedTextSplit = sharedText.split(",");

            // Example: "AddSimplePay,123456789012345,50" fills and locks the client IMEI field
            // with the 15 digits and fills the payment value with 50.
            if (sharedTextSplit[0].equals("AddSimplePay")) {
                llAddNewUser.setEnabled(false);
                llAddNewUser.setVisibility(View.GONE);

                // With too few fields, filling stops at the first missing index and the exception
                // is only logged, so fields set before it keep their values.
                try {
                    paymentImeiET.setText(sharedTextSplit[1]);
                    paymentImeiET.setEnabled(false);
                    paymentValueET.setText(sharedTextSplit[2]);

                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (sharedTextSplit[0].equals("AddUser")) {
                llAddNewPayment.setEnabled(false);
                llAddNewPayment.setVisibility(View.GONE);

                // Expects "AddUser,first,last,password,password,imei"; both password fields and
                // the IMEI field are locked once filled.
                try {
                    firstNameET.setText(sharedTextSplit[1]);
                    lastNameET.setText(sharedTextSplit[2]);
                    passwordET.setText(sharedTextSplit[3]);
                    passwordET.setEnabled(false);
                    confirmPasswordET.setText(sharedTextSplit[4]);
                    confirmPasswordET.setEnabled(false);
                    // Seven fields mean the IMEI part itself held a comma and was split; rejoining
                    // two 15-digit IMEIs gives 15 + 1 + 15 = 31 characters, the second length the
                    // add-user validation accepts.
                    if (sharedTextSplit.length == 7) {
                        imeiNumberET.setText(sharedTextSplit[5] + "," + sharedTextSplit[6]);
                    } else {
                        imeiNumberET.setText(sharedTextSplit[5]);
                    }
                    imeiNumberET.setEnabled(false);

                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Request-type codes passed as params[0]; doInBackground and onPostExecute both switch on
     * them, so the values must stay distinct.
     */
    static final String ADD_NEW_CLIENT_ID_CARD_INFO = "1";
    static final String REGISTER_NEW_APPLICATION_USER = "2";
    static final String ADD_NEW_CLIENT_PAYMENT = "3";

    /**
     * Checks in order that the payment value is non-empty, the client IMEI has 15 or 16 characters
     * and the main password is non-empty; the first failing check shows its toast and nothing is
     * sent.
     */
    public void AddNewPaymentButtonClick(View view) {
        if (!paymentValueET.getText().toString().equals("")) {
            if (paymentImeiET.length() == 15 || paymentImeiET.length() == 16) {
                if (!mainPasswordET.getText().toString().equals("")) {
                    String paymentType;
                    if (MainActivity.isReseller && !MainActivity.isUnderReseller) {
                        paymentType = sPaymentType.getSelectedItem().toString();
                    } else {
                        // Without the spinner, the checkbox maps to "cash" when unchecked and
                        // "credit" when checked.
                        if (String.valueOf(cbIsCreditedPayment.isChecked()).equals("false")) {
                            paymentType = "cash";
                        } else {
                            paymentType = "credit";
                        }
                    }
                    // Hiding the button prevents a second tap until onPostExecute restores it for
                    // this request type.
                    bAddNewPayment.setVisibility(View.GONE);
                    pbAddNewPayment.setVisibility(View.VISIBLE);
                    BackgroundWorker backgroundWorker = new BackgroundWorker();
                    // Seven positional parameters, read as params[0] to params[6] by the payment
                    // branch of doInBackground; reordering them here needs the same change there.
                    backgroundWorker.execute(ADD_NEW_CLIENT_PAYMENT, MainActivity.imeiForBackgroundWorker, mainPasswordET.getText().toString(), paymentImeiET.getText().toString(), paymentValueET.getText().toString(), paymentType, "Android");
                } else {
                    Toast.makeText(this, "لا يجوز ترك كلمة سر المدير فارغة", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "عدد خانات رقم IMEI لجهاز الزبون غير صحيح", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "لا يجوز ترك قيمة الدفعة فارغة", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Validates in order: matching passwords of at least 8 characters, non-empty names, credits
     * and IMEI, an IMEI of 15 characters for one device or 31 for two joined by a comma, and a
     * non-empty main password.
     */
    public void addNewClientAndRegisterNewApplicationUserButtonOnClick(View view) {

        if (passwordET.getText().toString().equals(confirmPasswordET.getText().toString()) && passwordET.getText().toString().length() >= 8) {
            if (!firstNameET.getText().toString().equals("") && !lastNameET.getText().toString().equals("") && !creditsET.getText().toString().equals("") && !imeiNumberET.getText().toString().equals("")) {
                if (imeiNumberET.getText().length() == 15 || imeiNumberET.getText().length() == 31) {
                    if (!mainPasswordET.getText().toString().equals("")) {
                        bAddNewUser.setVisibility(View.GONE);
                        pbAddNewUser.setVisibility(View.VISIBLE);
                        BackgroundWorker backgroundWorker = new BackgroundWorker();
                        // Twelve positional parameters matched to params[0] through params[11] in
                        // the register branch; the radio buttons and checkbox are sent as the
                        // strings "true" or "false".
                        backgroundWorker.execute(REGISTER_NEW_APPLICATION_USER, MainActivity.imeiForBackgroundWorker, mainPasswordET.getText().toString(), firstNameET.getText().toString(), lastNameET.getText().toString(), creditsET.getText().toString(), imeiNumberET.getText().toString(), passwordET.getText().toString(), String.valueOf(personalUseRB.isChecked()), String.valueOf(commercialUseRB.isChecked()), String.valueOf(postpaidEnabledCB.isChecked()), "Android");
                    } else {
                        Toast.makeText(this, "لا يجوز ترك كلمة سر المدير فارغة", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "عدد خانات رقم IMEI لجهاز الزبون غير صحيح", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "لا يجوز ترك معلومات الحساب فارغة", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "كلمتي السر غير متطابقتين أو أقل من 8 خانات", Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Each instance runs one request. params[0] selects the request type and sets the worker's
     * type field, which onPostExecute uses to restore the matching button.
     */
    public class BackgroundWorker extends AsyncTask<String, Void, String> {

        // Request type of this worker, so a request started meanwhile cannot change it
        private String type;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // Set here and read later by onPostExecute, which runs only after doInBackground
            // returns, to pick the button and form to reset.
            type = params[0];

            // A type with no matching case skips both branches and returns null.
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER: {

                    String imei = params[1];
                    String mainNameUser = params[2];
                    String firstName = params[3];
                    String lastName = params[4];
                    String credits = params[5];
                    String clientImeiNumber = params[6];
                    String clientNameUser = params[7];
                    String isPersonalUse = params[8];//boolean
                    String isCommercialUse = params[9];//boolean
                    String isPostpaidEnabled = params[10];//boolean
                    String requestFrom = params[11];//String

                    HttpsURLConnection httpsURLConnection = null;
                    try {
                        // The backup host replaces the main one when the plan-B setting in
                        // MainActivity.appSettings is enabled.
                        String login_url = "https://api.example/.androidClient/ResellerRegisterNewAppplicationUser.php";
                        if (MainActivity.appSettings.isEnabledPlanBe()) {
                            login_url = "https://api-backup.example/.androidClient/ResellerRegisterNewAppplicationUser.php";
                        }

                        URL url = new URL(login_url);
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        httpsURLConnection.setRequestMethod("POST");
                        httpsURLConnection.setDoOutput(true);
                        httpsURLConnection.setDoInput(true);
                        OutputStream outputStream = httpsURLConnection.getOutputStream();
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                        // Every key and value is form-encoded in UTF-8, so a first name "a b&c" is
                        // sent as "a+b%26c" and cannot break the key=value pairs.
                        String post_data = URLEncoder.encode("imei", "UTF-8") + "=" + URLEncoder.encode(imei, "UTF-8")
                                + "&" + URLEncoder.encode("mainNameUser", "UTF-8") + "=" + URLEncoder.encode(mainNameUser, "UTF-8")
                                + "&" + URLEncoder.encode("firstName", "UTF-8") + "=" + URLEncoder.encode(firstName, "UTF-8")
                                + "&" + URLEncoder.encode("lastName", "UTF-8") + "=" + URLEncoder.encode(lastName, "UTF-8")
                                + "&" + URLEncoder.encode("credits", "UTF-8") + "=" + URLEncoder.encode(credits, "UTF-8")
                                + "&" + URLEncoder.encode("clientImeiNumber", "UTF-8") + "=" + URLEncoder.encode(clientImeiNumber, "UTF-8")
                                + "&" + URLEncoder.encode("clientNameUser", "UTF-8") + "=" + URLEncoder.encode(clientNameUser, "UTF-8")
                                + "&" + URLEncoder.encode("isPersonalUse", "UTF-8") + "=" + URLEncoder.encode(isPersonalUse, "UTF-8")
                                + "&" + URLEncoder.encode("isCommercialUse", "UTF-8") + "=" + URLEncoder.encode(isCommercialUse, "UTF-8")
                                + "&" + URLEncoder.encode("isPostpaidEnabled", "UTF-8") + "=" + URLEncoder.encode(isPostpaidEnabled, "UTF-8")
                                + "&" + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(requestFrom, "UTF-8");

                        // The body must be fully written and the output stream closed before
                        // getInputStream, which completes the request and waits for the reply.
                        bufferedWriter.write(post_data);
                        bufferedWriter.flush();
                        bufferedWriter.close();
                        outputStream.close();
                        InputStream inputStream = httpsURLConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        String result = "";
                        String line;
                        // readLine drops line breaks, so a reply of "true" followed by a newline
                        // becomes exactly "true", which the success checks in onPostExecute
                        // require.
                        while ((line = bufferedReader.readLine()) != null) {
                            result += line;
                        }

                        bufferedReader.close();
                        inputStream.close();
                        httpsURLConnection.disconnect();
                        return result;
                    } catch (IOException e) {
                        // On an I/O failure, including an HTTP error status that getInputStream
                        // reports as an IOException, the branch falls through to return null.
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        // A NullPointerException, such as URLEncoder.encode receiving a null
                        // MainActivity.imeiForBackgroundWorker, is also caught and ends in null.
                        e.printStackTrace();
                    } finally {
                        // Also releases the connection and its streams when the request fails.
                        if (httpsURLConnection != null) httpsURLConnection.disconnect();
                    }
                    break;
                }
                case ADD_NEW_CLIENT_PAYMENT: {
                    String pImei = params[1];
                    String pPassword = params[2];
                    String pClientImei = params[3];
                    String pValue = params[4];
                    String paymentType = params[5];
                    String pRequestFrom = params[6];

                    HttpsURLConnection httpsURLConnection = null;
                    try {
                        String login_url = "https://api.example/.androidClient/ResellerAddClientPayment.php";
                        if (MainActivity.appSettings.isEnabledPlanBe()) {
                            login_url = "https://api-backup.example/.androidClient/ResellerAddClientPayment.php";
                        }

                        URL url = new URL(login_url);
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        httpsURLConnection.setRequestMethod("POST");
                        httpsURLConnection.setDoOutput(true);
                        httpsURLConnection.setDoInput(true);
                        OutputStream outputStream = httpsURLConnection.getOutputStream();
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                        // Same encoding as the register request but with other keys: the caller
                        // IMEI goes under userName and the main password under nameUser.
                        String post_data = URLEncoder.encode("userName", "UTF-8") + "=" + URLEncoder.encode(pImei, "UTF-8")
                                + "&" + URLEncoder.encode("nameUser", "UTF-8") + "=" + URLEncoder.encode(pPassword, "UTF-8")
                                + "&" + URLEncoder.encode("paymentClientImei", "UTF-8") + "=" + URLEncoder.encode(pClientImei, "UTF-8")
                                + "&" + URLEncoder.encode("paymentValue", "UTF-8") + "=" + URLEncoder.encode(pValue, "UTF-8")
                                + "&" + URLEncoder.encode("paymentType", "UTF-8") + "=" + URLEncoder.encode(paymentType, "UTF-8")
                                + "&" + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(pRequestFrom, "UTF-8");

                        bufferedWriter.write(post_data);
                        bufferedWriter.flush();
                        bufferedWriter.close();
                        outputStream.close();
                        InputStream inputStream = httpsURLConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        String result = "";
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result += line;
                        }

                        bufferedReader.close();
                        inputStream.close();
                        httpsURLConnection.disconnect();
                        return result;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.d("error", e.toString());
                    } finally {
                        // Also releases the connection and its streams when the request fails.
                        if (httpsURLConnection != null) httpsURLConnection.disconnect();
                    }
                    break;
                }
            }
            // Reached after any caught exception or an unmatched type; the null result sends
            // onPostExecute to its default toast.
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread and first restores the button that the handler for this
            // request type hid.
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER: {
                    pbAddNewUser.setVisibility(View.GONE);
                    bAddNewUser.setVisibility(View.VISIBLE);

                    // Only an exact "true" clears the add-user form and resets the radio buttons
                    // to personal use and the postpaid box to unchecked, ready for the next
                    // client.
                    if ("true".equals(result)) {
                        firstNameET.setText("");
                        lastNameET.setText("");
                        creditsET.setText("");
                        imeiNumberET.setText("");
                        passwordET.setText("");
                        confirmPasswordET.setText("");
                        personalUseRB.setChecked(true);
                        commercialUseRB.setChecked(false);
                        postpaidEnabledCB.setChecked(false);
                    }
                    break;
                }
                case ADD_NEW_CLIENT_PAYMENT: {
                    pbAddNewPayment.setVisibility(View.GONE);
                    bAddNewPayment.setVisibility(View.VISIBLE);

                    // A successful payment closes the activity; the toast below is still posted.
                    if ("true".equals(result)) {
                        finish();
                    }
                    break;
                }
            }

            // Each known response string maps to a code and each code to a message, so a new
            // server response needs an entry in both switches below.
            final String ERROR_ADDING_CLIENT = "false: error adding client";
            final int ERROR_ADDING_CLIENT_INT = 0;

            final String ERROR_ADDING_IMEI_USER = "false: error adding imei user";
            final int ERROR_ADDING_IMEI_USER_INT = 1;

            final String ERROR_ADDING_IMEI_USER2 = "false: error adding imei user2";
            final int ERROR_ADDING_IMEI_USER2_INT = 2;

            final String ERROR_USER_HAS_NO_PRIVILEGE = "false: error user has no privilege";
            final int ERROR_USER_HAS_NO_PRIVILEGE_INT = 3;

            final String ERROR_ADDING_PAYMENT = "false: error adding payment";
            final int ERROR_ADDING_PAYMENT_INT = 4;

            final String ERROR_UPDATING_CLIENT_ACCOUNT = "false: error updating client account";
            final int ERROR_UPDATING_CLIENT_ACCOUNT_INT = 5;

            final String ERROR_IMEI_NUMBER = "false: imei number error";
            final int ERROR_IMEI_NUMBER_INT = 6;

            final String ERROR_CLIENT_EXISTS = "false: client exists";
            final int ERROR_CLIENT_EXISTS_INT = 7;

            final String ERROR_CLIENT_NOT_EXIST = "false: client does not exist";
            final int ERROR_CLIENT_NOT_EXIST_INT = 8;

            // The bare "false" is its own response, separate from the "false: ..." strings;
            // matching is exact, so extra text or whitespace falls to the default branch.
            final String NOT_LOGED_IN = "false";
            final int NOT_LOGED_IN_INT = 9;

            final String SUCCESS_STRING = "true";
            final int SUCCESS_INT = 10;

            int responseCode = -1;
            // A null result from a failed request is switched as the empty string, since switching
            // on a null String throws; it matches no case and leaves responseCode at -1.
            switch (result == null ? "" : result) {
                case ERROR_ADDING_CLIENT:
                    responseCode = ERROR_ADDING_CLIENT_INT;
                    break;
                case ERROR_ADDING_IMEI_USER:
                    responseCode = ERROR_ADDING_IMEI_USER_INT;
                    break;
                case ERROR_ADDING_IMEI_USER2:
                    responseCode = ERROR_ADDING_IMEI_USER2_INT;
                    break;
                case ERROR_USER_HAS_NO_PRIVILEGE:
                    responseCode = ERROR_USER_HAS_NO_PRIVILEGE_INT;
                    break;
                case ERROR_ADDING_PAYMENT:
                    responseCode = ERROR_ADDING_PAYMENT_INT;
                    break;
                case ERROR_UPDATING_CLIENT_ACCOUNT:
                    responseCode = ERROR_UPDATING_CLIENT_ACCOUNT_INT;
                    break;
                case ERROR_IMEI_NUMBER:
                    responseCode = ERROR_IMEI_NUMBER_INT;
                    break;
                case ERROR_CLIENT_EXISTS:
                    responseCode = ERROR_CLIENT_EXISTS_INT;
                    break;
                case ERROR_CLIENT_NOT_EXIST:
                    responseCode = ERROR_CLIENT_NOT_EXIST_INT;
                    break;
                case NOT_LOGED_IN:
                    responseCode = NOT_LOGED_IN_INT;
                    break;
                case SUCCESS_STRING:
                    responseCode = SUCCESS_INT;
                    break;
            }

            switch (responseCode) {
                case ERROR_ADDING_CLIENT_INT:
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الاسم", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_ADDING_IMEI_USER_INT:
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الجهاز", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_ADDING_IMEI_USER2_INT:
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الجهاز الثاني", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_USER_HAS_NO_PRIVILEGE_INT:
                    Toast.makeText(ResellerAddClient.this, "لا توجد صلاحيات كافية لهذه العملية", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_ADDING_PAYMENT_INT:
                    Toast.makeText(ResellerAddClient.this, "فشل إضافة الدفعة", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_UPDATING_CLIENT_ACCOUNT_INT:
                    Toast.makeText(ResellerAddClient.this, "فشل تحديث بيانات الزبون", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_IMEI_NUMBER_INT:
                    Toast.makeText(ResellerAddClient.this, "خطأ في رقم IMEI الزبون", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_CLIENT_EXISTS_INT:
                    Toast.makeText(ResellerAddClient.this, "الجهاز موجود بالفعل ولا يمكن إضافته", Toast.LENGTH_LONG).show();
                    break;
                case ERROR_CLIENT_NOT_EXIST_INT:
                    Toast.makeText(ResellerAddClient.this, "الزبون غير موجود", Toast.LENGTH_LONG).show();
                    break;
                case NOT_LOGED_IN_INT:
                    Toast.makeText(ResellerAddClient.this, "حصل خطأ ما", Toast.LENGTH_LONG).show();
                    break;
                case SUCCESS_INT:
                    Toast.makeText(ResellerAddClient.this, "تمت العملية بنجاح", Toast.LENGTH_LONG).show();
                    break;
                // Unrecognized responses, including a failed request, show the result text as
                // received.
                default:
                    Toast.makeText(ResellerAddClient.this, result, Toast.LENGTH_LONG).show();
                    break;
            }


            // Cleared after every response, success or not, so the main password must be entered
            // again before each request.
            mainPasswordET.setText("");
        }
    }

}
