/*
 * Runs one startup sequence. The settings boxes are filled from AppSettings and then wired back to
 * it, the user saved by Paper fills the static fields, and a background request replaces that user
 * when the back end sends a full account. The reply takes one of three paths: the unknown-device
 * marker opens registration and stops, parsed JSON is saved and made current, and anything else
 * leaves the saved user in place. In every case except the unknown device, onUserKnown then runs
 * with whichever user is current. The statics are overwritten by each onCreate and by each parsed
 * reply.
 */
package com.caldatro.unitswebclient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.caldatro.kazitakmaakalzahrab.BuildConfig;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.BroadcastReceivers.BroadcastReceiverQueuedOrders;
import com.caldatro.unitswebclient.Models.AppSettings;
import com.caldatro.unitswebclient.Models.AppUser;
import com.caldatro.unitswebclient.Repositories.RepositoryProcess;
import com.caldatro.unitswebclient.Views.Activities.ProcessesActivity;
import com.caldatro.unitswebclient.Views.Activities.UserAccountsActivity;

import java.lang.ref.WeakReference;

import io.paperdb.Paper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start of the units client. It loads the settings, identifies the device and asks the back end
 * for its account, keeps the user in Paper under "appUser" and in the statics the other screens
 * read, starts the queued-orders notifications once, and opens the other screens.
 */
public class MainActivity extends AppCompatActivity {

    /* +++++++ Shared with the other screens +++++++ */
    public static AppSettings appSettings;
    /**
     * Stays null until Paper holds a stored user or the back end returns an account, so readers
     * must handle null.
     */
    public static AppUser appUser;
    /**
     * Copied from the user's deviceId by setUser, not from deviceId(); SimplePayActivity gets it
     * as the imei extra.
     */
    public static String imeiForBackgroundWorker;
    /**
     * This flag and the next keep their last values when setUser receives null, because they are
     * written only for a non-null user.
     */
    public static boolean isReseller = false;
    public static boolean isUnderReseller = false;
    /**
     * Drives cbClearFields' visibility through the observer in setupSettings; being static, it can
     * be set from outside this screen.
     */
    public static MutableLiveData<Boolean> mldClearFieldsOption = new MutableLiveData<>();
    /**
     * Static link to this screen's notes field, replaced each time onCreate runs.
     */
    public static EditText etProcessNotes;

    /**
     * Compared with equals against the raw reply, so any other text, even with extra spaces, goes
     * to JSON parsing.
     */
    static final String CLIENT_DOES_NOT_EXIST = "false: client does not exist";
    /**
     * The receiver re-arms itself every minute, so the chain is started once per process.
     */
    private static boolean isNotificationChainStarted = false;

    private CheckBox cbClearFields, cbClearFieldsOption, cbEnableNotifications, cbEnableProcessNotes, cbWorkOffline, cbEnablePlanBe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_units_main);
        // Must come before any Paper.book() call, here and in TaskGetAppUser.
        Paper.init(this);

        customAssignViews();

        // Settings first: the setters below reach etProcessNotes and mldClearFieldsOption.
        appSettings = new AppSettings(this);
        setupSettings();

        // The stored user serves until the back end answers, and when it does not.
        setUser(Paper.book().read("appUser"));
        // The id may be an empty string when the permission is refused; it is sent anyway.
        new TaskGetAppUser(this).execute(deviceId());
    }

    private void customAssignViews() {
        etProcessNotes = findViewById(R.id.etProcessNotes);
        cbClearFields = findViewById(R.id.cbClearFields);
        cbClearFieldsOption = findViewById(R.id.cbClearFieldsOption);
        cbEnableNotifications = findViewById(R.id.cbEnableNotifications);
        cbEnableProcessNotes = findViewById(R.id.cbEnableProcessNotes);
        cbWorkOffline = findViewById(R.id.cbWorkOffline);
        cbEnablePlanBe = findViewById(R.id.cbEnablePlanBe);
    }

    private void setupSettings() {
        showSettings();
        // Bound to this activity's lifecycle, so it stops observing when the activity is
        // destroyed.
        mldClearFieldsOption.observe(this, enabled -> cbClearFields.setVisibility(enabled ? View.VISIBLE : View.GONE));
        // Set during onCreate, so the observer receives the value once the activity is started.
        mldClearFieldsOption.setValue(appSettings.isEnableClearFieldsOption());
        // Listeners are attached after showSettings, so that first round of setChecked calls does
        // not write back into appSettings.
        cbClearFields.setOnCheckedChangeListener((button, checked) -> appSettings.setClearFields(checked));
        cbClearFieldsOption.setOnCheckedChangeListener((button, checked) -> {
            appSettings.setEnableClearFieldsOption(checked);
            // Re-reads the stored flag after the option changes, so the box shows whatever
            // isClearFields returns then.
            cbClearFields.setChecked(appSettings.isClearFields());
        });
        cbEnableNotifications.setOnCheckedChangeListener((button, checked) -> appSettings.setEnableNotifications(checked));
        cbEnableProcessNotes.setOnCheckedChangeListener((button, checked) -> appSettings.setEnableProcessNotes(checked));
        cbWorkOffline.setOnCheckedChangeListener((button, checked) -> appSettings.setWorkOffline(checked));
        cbEnablePlanBe.setOnCheckedChangeListener((button, checked) -> appSettings.setEnabledPlanBe(checked));
    }

    private void showSettings() {
        cbClearFields.setChecked(appSettings.isClearFields());
        cbClearFieldsOption.setChecked(appSettings.isEnableClearFieldsOption());
        cbEnableNotifications.setChecked(appSettings.isEnableNotifications());
        cbEnableProcessNotes.setChecked(appSettings.isEnableProcessNotes());
        cbWorkOffline.setChecked(appSettings.isWorkOffline());
        cbEnablePlanBe.setChecked(appSettings.isEnabledPlanBe());
        // GONE also removes the field from the layout, not just from view.
        etProcessNotes.setVisibility(appSettings.isEnableProcessNotes() ? View.VISIBLE : View.GONE);
    }

    public void bResetSettingsOnClick(View view) {
        appSettings.resetSettings();
        // The listeners are attached by now, so each box whose state changes passes the reset
        // value back through its setter.
        showSettings();
    }

    /**
     * Opens the screen that belongs to the tapped button.
     */
    public void bOpenScreenOnClick(View view) {
        Intent intent;
        // Any id not listed, including a new button wired to this handler, opens
        // UserAccountsActivity.
        switch (view.getId()) {
            case R.id.bProcesses:
                intent = new Intent(this, ProcessesActivity.class);
                break;
            case R.id.bProcessesPage:
                // WebviewActivity gets the page name in the Target extra.
                intent = new Intent(this, WebviewActivity.class).putExtra("Target", "Processes.php");
                break;
            case R.id.bSimplePay:
                intent = new Intent(this, SimplePayActivity.class).putExtra("imei", imeiForBackgroundWorker);
                break;
            case R.id.bChangePassword:
                intent = new Intent(this, ChangePasswordActivity.class);
                break;
            case R.id.bNewUserForm:
                intent = new Intent(this, NewUserForm.class);
                break;
            case R.id.bLinkAccount:
                intent = new Intent(this, LinkAccountActivity.class);
                break;
            case R.id.bResellerAddClient:
                // ResellerAddClient requires extras on every launch that is not a share.
                intent = new Intent(this, ResellerAddClient.class).putExtra("SharedText", (String) null);
                break;
            case R.id.bSellingPoints:
                // Two classes share this name: this one comes from Views.Activities, while
                // bSellingPointsOld opens the one in this package.
                intent = new Intent(this, com.caldatro.unitswebclient.Views.Activities.SellingPointsActivity.class);
                break;
            case R.id.bSellingPointsOld:
                intent = new Intent(this, SellingPointsActivity.class);
                break;
            default:
                intent = new Intent(this, UserAccountsActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Identifies the device the way NewUserForm does: ANDROID_ID from Android Q on, the IMEI
     * before that.
     */
    private String deviceId() {
        try {
            // VERSION_CODES.Q is API level 29; from there on, ANDROID_ID is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            return ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
            // An empty id still lets the request go out.
            return "";
        }
    }

    private static void setUser(AppUser user) {
        // appUser follows the argument even when it is null, while the fields below keep their
        // previous values in that case.
        appUser = user;
        if (user != null) {
            imeiForBackgroundWorker = user.getDeviceId();
            isReseller = user.isReseller();
            isUnderReseller = user.isUnderReseller();
        }
    }

    /**
     * Once the user is known: the notification chain starts (the receiver reads the stored user),
     * and a share forwarded by ResellerAddClient goes back to it when the user is a reseller.
     */
    private void onUserKnown() {
        // The static flag outlives activity recreation in the same process, so rotating or
        // reopening the screen sends no second broadcast.
        if (!isNotificationChainStarted) {
            isNotificationChainStarted = true;
            sendBroadcast(new Intent(this, BroadcastReceiverQueuedOrders.class));
        }
        // A recreated activity keeps the same launch intent, so a share is forwarded again after
        // recreation.
        String sharedText = getIntent().getStringExtra("SharedText");
        // isReseller is the value from this reply, or the stored one when the reply was not a
        // parsed account.
        if (sharedText != null && isReseller) {
            startActivity(new Intent(this, ResellerAddClient.class).putExtra("SharedText", sharedText));
        }
    }

    /**
     * Asks the back end for the account of this device. The reply is the account as JSON, or
     * CLIENT_DOES_NOT_EXIST for a device it does not know.
     */
    private static class TaskGetAppUser extends AsyncTask<String, Void, String> {
        /**
         * Weak, so a closed activity can be collected while the request is running.
         */
        private final WeakReference<MainActivity> activity;

        TaskGetAppUser(MainActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... deviceIds) {
            // Sends userName as the device id and versionCode as the app's version code.
            return RepositoryProcess.post("", "userName", deviceIds[0], "versionCode", String.valueOf(BuildConfig.VERSION_CODE));
        }

        @Override
        protected void onPostExecute(String result) {
            MainActivity mainActivity = activity.get();
            // When the activity is gone or finishing, nothing is stored and onUserKnown does not
            // run.
            if (mainActivity == null || mainActivity.isFinishing()) {
                return;
            }
            if (CLIENT_DOES_NOT_EXIST.equals(result)) {
                // Returns before onUserKnown, so this launch starts no notification chain and
                // forwards no share.
                mainActivity.startActivity(new Intent(mainActivity, NewUserForm.class));
                return;
            }
            // A null reply stores nothing and keeps the user that onCreate read from Paper.
            if (result != null) {
                try {
                    // Every key is required: a missing key or a wrong type throws JSONException,
                    // leaving both Paper and the statics unchanged.
                    JSONObject account = new JSONObject(result);
                    // The multipliers are narrowed from double to float, so precision beyond float
                    // is dropped.
                    AppUser user = new AppUser(account.getString("deviceId"), account.getString("clientName"),
                            account.getString("contactPhoneNumber"), account.getString("smsPhoneNumber"),
                            account.getString("userToken"), account.getString("smsInitCode"),
                            account.getBoolean("isReseller"), account.getBoolean("isUnderReseller"),
                            account.getBoolean("isPostpaidEnabled"), account.getBoolean("isInternetEnabled"),
                            account.getBoolean("isDigitalServicesEnabled"), account.getBoolean("isLandlineEnabled"),
                            account.getBoolean("isElectricityEnabled"), account.getBoolean("isWaterEnabled"),
                            account.getBoolean("isCarViolationEnabled"), account.getBoolean("isJoomlahEnabled"),
                            account.getBoolean("isCashEnabled"), account.getBoolean("isApplicationsEnabled"),
                            account.getBoolean("isMoneyCollector"), account.getString("referrer"),
                            (float) account.getDouble("prepaidMultiplier"), (float) account.getDouble("postpaidMultiplier"),
                            (float) account.getDouble("joomlahPrepaidMultiplier"), (float) account.getDouble("joomlahPostpaidMultiplier"),
                            (float) account.getDouble("cashMultiplier"), account.getBoolean("isKazieOwner"));
                    // Written before setUser, so the next launch's onCreate starts from this
                    // account.
                    Paper.book().write("appUser", user);
                    setUser(user);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Also runs after a null or unparseable reply, using whatever user Paper held.
            mainActivity.onUserKnown();
        }
    }
}
