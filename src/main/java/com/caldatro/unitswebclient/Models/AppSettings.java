/*
 * Caches app preferences and counters read from Paper storage, and each setter updates its field
 * and writes the same key back. The constructor initializes Paper and reads every key once,
 * falling back to the DEFAULT_ constants, or to 0 and false, when a key is absent. Getters
 * therefore return that snapshot plus this instance's own changes, never writes made through
 * another instance. setEnableClearFieldsOption and setEnableProcessNotes also touch MainActivity's
 * static members, so MainActivity's view state must exist when they are called.
 */
package com.caldatro.unitswebclient.Models;

import android.content.Context;
import android.view.View;

import com.caldatro.unitswebclient.MainActivity;

import io.paperdb.Paper;

public class AppSettings {

    /**
     * Defaults apply when a key has never been written, and resetSettings reuses the first three.
     * On a fresh install clearing is on, its option is off, notifications and process notes are
     * on, and offline mode and isEnabledPlanBe are off.
     */
    private static final boolean DEFAULT_CLEAR_FIELDS                               = true;
    private static final boolean DEFAULT_ENABLE_CLEAR_FIELDS_OPTION                 = false;
    private static final boolean DEFAULT_ENABLE_NOTIFICATIONS                       = true;
    private static final boolean DEFAULT_ENABLE_PROCESS_NOTES                       = true;
    private static final boolean DEFAULT_WORK_OFFLINE                               = false;
    private static final boolean DEFAULT_ENABLED_PLAN_BE                            = false;

    private Context context;

    private boolean isClearFields;
    private boolean isEnableClearFieldsOption;
    private boolean isEnableNotifications;
    private boolean isEnableProcessNotes;
    private boolean isWorkOffline;
    private boolean isEnabledPlanBe;
    /**
     * Counters default to 0 and have no range check; any int, negatives included, is stored as
     * given.
     */
    private int countOfSuspendedOrders;
    private int countOfCash;
    private int countOfApplications;
    private int countOfJoomlah;
    private int countOfInternet;
    private int countOfLandline;
    private int countOfElectricity;
    private int countOfWater;
    private int countOfCarViolation;
    /**
     * Served flags default to false and, like the counters, are read only once, in the
     * constructor.
     */
    private boolean isSuspendedOrdersNotificationServed;
    private boolean isCashNotificationServed;
    private boolean isApplicationsNotificationServed;
    private boolean isJoomlahNotificationServed;
    private boolean isInternetNotificationServed;
    private boolean isLandlineNotificationServed;
    private boolean isElectricityNotificationServed;
    private boolean isWaterNotificationServed;
    private boolean isCarViolationNotificationServed;

    public AppSettings(Context context){
        this.context = context;
        // Paper.init must run before any Paper.book() call; running it here lets this instance's
        // setters write without their own init.
        Paper.init(context);

        // Each key string must match the one its setter writes. A mismatch or rename makes the
        // read fall back to the default and leaves the saved value unread.
        isClearFields           = Paper.book().read("isClearFields", DEFAULT_CLEAR_FIELDS);
        isEnableClearFieldsOption       = Paper.book().read("isEnableClearFieldsOption", DEFAULT_ENABLE_CLEAR_FIELDS_OPTION);
        isEnableNotifications   = Paper.book().read("isEnableNotifications", DEFAULT_ENABLE_NOTIFICATIONS);
        isEnableProcessNotes    = Paper.book().read("isEnableProcessNotes", DEFAULT_ENABLE_PROCESS_NOTES);
        isWorkOffline           = Paper.book().read("isWorkOffline", DEFAULT_WORK_OFFLINE);
        isEnabledPlanBe         = Paper.book().read("isEnabledPlanBe", DEFAULT_ENABLED_PLAN_BE);

        countOfSuspendedOrders  = Paper.book().read("countOfSuspendedOrders", 0);
        countOfCash             = Paper.book().read("countOfCash", 0);
        countOfApplications     = Paper.book().read("countOfApplications", 0);
        countOfJoomlah          = Paper.book().read("countOfJoomlah", 0);
        countOfInternet         = Paper.book().read("countOfInternet", 0);
        countOfLandline         = Paper.book().read("countOfLandline", 0);
        countOfElectricity      = Paper.book().read("countOfElectricity", 0);
        countOfWater            = Paper.book().read("countOfWater", 0);
        countOfCarViolation     = Paper.book().read("countOfCarViolation", 0);

        isSuspendedOrdersNotificationServed     = Paper.book().read("isSuspendedOrdersNotificationServed", false);
        isCashNotificationServed                = Paper.book().read("isCashNotificationServed", false);
        isApplicationsNotificationServed        = Paper.book().read("isApplicationsNotificationServed", false);
        isJoomlahNotificationServed             = Paper.book().read("isJoomlahNotificationServed", false);
        isInternetNotificationServed            = Paper.book().read("isInternetNotificationServed", false);
        isLandlineNotificationServed            = Paper.book().read("isLandlineNotificationServed", false);
        isElectricityNotificationServed         = Paper.book().read("isElectricityNotificationServed", false);
        isWaterNotificationServed               = Paper.book().read("isWaterNotificationServed", false);
        isCarViolationNotificationServed        = Paper.book().read("isCarViolationNotificationServed", false);

    }

    /**
     * Resets only clearing, its option and notifications; notes, offline mode, isEnabledPlanBe,
     * counters and served flags keep their values. Setting the option to false here forces
     * clearing on again and publishes false to MainActivity.mldClearFieldsOption.
     */
    public void resetSettings(){
        setClearFields(DEFAULT_CLEAR_FIELDS);
        setEnableClearFieldsOption(DEFAULT_ENABLE_CLEAR_FIELDS_OPTION);
        setEnableNotifications(DEFAULT_ENABLE_NOTIFICATIONS);
    }

    public boolean isClearFields() {
        return isClearFields;
    }

    /**
     * Updates the cached field before persisting, so this instance's getter reflects the change
     * immediately.
     */
    public void setClearFields(boolean clearFields) {
        isClearFields = clearFields;
        Paper.book().write("isClearFields", clearFields);
    }

    public boolean isEnableClearFieldsOption() {
        return isEnableClearFieldsOption;
    }

    public void setEnableClearFieldsOption(boolean enableClearFieldsOption) {
        isEnableClearFieldsOption = enableClearFieldsOption;
        Paper.book().write("isEnableClearFieldsOption", enableClearFieldsOption);
        // Turning the option off forces clearing on, so clearing can be off only while the option
        // is enabled. For example, with the option true and clearing false, calling
        // setEnableClearFieldsOption(false) leaves clearing true.
        if (!enableClearFieldsOption){
            setClearFields(true);
        }
        // Runs after both writes, so anything reading MainActivity.mldClearFieldsOption sees the
        // new option with clearing already settled.
        MainActivity.mldClearFieldsOption.setValue(enableClearFieldsOption);
    }

    public boolean isEnableNotifications() {
        return isEnableNotifications;
    }

    /**
     * BroadcastReceiverQueuedOrders reads this flag from a fresh AppSettings on each broadcast;
     * writing false stops its alarm chain at the next run.
     */
    public void setEnableNotifications(boolean enableNotifications) {
        isEnableNotifications = enableNotifications;
        Paper.book().write("isEnableNotifications", enableNotifications);
    }

    public boolean isEnableProcessNotes() {
        return isEnableProcessNotes;
    }

    public void setEnableProcessNotes(boolean enableProcessNotes) {
        isEnableProcessNotes = enableProcessNotes;
        Paper.book().write("isEnableProcessNotes", enableProcessNotes);
        // Shows MainActivity.etProcessNotes when enabled and uses GONE otherwise, so the field
        // takes no layout space while off.
        if (enableProcessNotes){
            MainActivity.etProcessNotes.setVisibility(View.VISIBLE);
        } else {
            MainActivity.etProcessNotes.setVisibility(View.GONE);
        }
    }

    public boolean isWorkOffline() {
        return isWorkOffline;
    }

    /**
     * Only the field and its stored key change; nothing else reacts here, and the same holds for
     * setEnabledPlanBe.
     */
    public void setWorkOffline(boolean workOffline) {
        isWorkOffline = workOffline;
        Paper.book().write("isWorkOffline", workOffline);
    }

    public boolean isEnabledPlanBe() {
        return isEnabledPlanBe;
    }

    public void setEnabledPlanBe(boolean enabledPlanBe) {
        isEnabledPlanBe = enabledPlanBe;
        Paper.book().write("isEnabledPlanBe", enabledPlanBe);
    }

    public int getCountOfSuspendedOrders() {
        return countOfSuspendedOrders;
    }

    /**
     * Count setters overwrite rather than add, so a caller that increments must read the getter
     * first. Each value is stored under a key equal to the field name.
     */
    public void setCountOfSuspendedOrders(int countOfSuspendedOrders) {
        this.countOfSuspendedOrders = countOfSuspendedOrders;
        Paper.book().write("countOfSuspendedOrders", countOfSuspendedOrders);
    }

    public int getCountOfCash() {
        return countOfCash;
    }

    public void setCountOfCash(int countOfCash) {
        this.countOfCash = countOfCash;
        Paper.book().write("countOfCash", countOfCash);
    }

    public int getCountOfApplications() {
        return countOfApplications;
    }

    public void setCountOfApplications(int countOfApplications) {
        this.countOfApplications = countOfApplications;
        Paper.book().write("countOfApplications", countOfApplications);
    }

    public int getCountOfJoomlah() {
        return countOfJoomlah;
    }

    public void setCountOfJoomlah(int countOfJoomlah) {
        this.countOfJoomlah = countOfJoomlah;
        Paper.book().write("countOfJoomlah", countOfJoomlah);
    }

    public int getCountOfInternet() {
        return countOfInternet;
    }

    public void setCountOfInternet(int countOfInternet) {
        this.countOfInternet = countOfInternet;
        Paper.book().write("countOfInternet", countOfInternet);
    }

    public int getCountOfLandline() {
        return countOfLandline;
    }

    public void setCountOfLandline(int countOfLandline) {
        this.countOfLandline = countOfLandline;
        Paper.book().write("countOfLandline", countOfLandline);
    }

    public int getCountOfElectricity() {
        return countOfElectricity;
    }

    public void setCountOfElectricity(int countOfElectricity) {
        this.countOfElectricity = countOfElectricity;
        Paper.book().write("countOfElectricity", countOfElectricity);
    }

    public int getCountOfWater() {
        return countOfWater;
    }

    public void setCountOfWater(int countOfWater) {
        this.countOfWater = countOfWater;
        Paper.book().write("countOfWater", countOfWater);
    }

    public int getCountOfCarViolation() {
        return countOfCarViolation;
    }

    public void setCountOfCarViolation(int countOfCarViolation) {
        this.countOfCarViolation = countOfCarViolation;
        Paper.book().write("countOfCarViolation", countOfCarViolation);
    }

    public boolean isSuspendedOrdersNotificationServed() {
        return isSuspendedOrdersNotificationServed;
    }

    /**
     * The value is stored under isSuspendedOrdersNotificationServed regardless of the parameter's
     * name, and the cash and applications setters below likewise write only their own keys.
     */
    public void setSuspendedOrdersNotificationServed(boolean joomlahNotificationServed) {
        isSuspendedOrdersNotificationServed = joomlahNotificationServed;
        Paper.book().write("isSuspendedOrdersNotificationServed", joomlahNotificationServed);
    }

    public boolean isCashNotificationServed() {
        return isCashNotificationServed;
    }

    public void setCashNotificationServed(boolean joomlahNotificationServed) {
        isCashNotificationServed = joomlahNotificationServed;
        Paper.book().write("isCashNotificationServed", joomlahNotificationServed);
    }

    public boolean isApplicationsNotificationServed() {
        return isApplicationsNotificationServed;
    }

    public void setApplicationsNotificationServed(boolean joomlahNotificationServed) {
        isApplicationsNotificationServed = joomlahNotificationServed;
        Paper.book().write("isApplicationsNotificationServed", joomlahNotificationServed);
    }

    public boolean isJoomlahNotificationServed() {
        return isJoomlahNotificationServed;
    }

    public void setJoomlahNotificationServed(boolean joomlahNotificationServed) {
        isJoomlahNotificationServed = joomlahNotificationServed;
        Paper.book().write("isJoomlahNotificationServed", joomlahNotificationServed);
    }

    public boolean isInternetNotificationServed() {
        return isInternetNotificationServed;
    }

    /**
     * The internet, landline, electricity, water and car-violation flags follow the same pattern:
     * update the field, then write to a key equal to the field name.
     */
    public void setInternetNotificationServed(boolean internetNotificationServed) {
        isInternetNotificationServed = internetNotificationServed;
        Paper.book().write("isInternetNotificationServed", internetNotificationServed);
    }

    public boolean isLandlineNotificationServed() {
        return isLandlineNotificationServed;
    }

    public void setLandlineNotificationServed(boolean landlineNotificationServed) {
        isLandlineNotificationServed = landlineNotificationServed;
        Paper.book().write("isLandlineNotificationServed", landlineNotificationServed);
    }

    public boolean isElectricityNotificationServed() {
        return isElectricityNotificationServed;
    }

    public void setElectricityNotificationServed(boolean electricityNotificationServed) {
        isElectricityNotificationServed = electricityNotificationServed;
        Paper.book().write("isElectricityNotificationServed", electricityNotificationServed);
    }

    public boolean isWaterNotificationServed() {
        return isWaterNotificationServed;
    }

    public void setWaterNotificationServed(boolean waterNotificationServed) {
        isWaterNotificationServed = waterNotificationServed;
        Paper.book().write("isWaterNotificationServed", waterNotificationServed);
    }

    public boolean isCarViolationNotificationServed() {
        return isCarViolationNotificationServed;
    }

    /**
     * As with the other served flags, a new value becomes visible to other AppSettings instances
     * only when they are constructed after this write.
     */
    public void setCarViolationNotificationServed(boolean carViolationNotificationServed) {
        isCarViolationNotificationServed = carViolationNotificationServed;
        Paper.book().write("isCarViolationNotificationServed", carViolationNotificationServed);
    }
}
