/*
 * Holds one client's identity, contact numbers, token, per-service flags and multipliers, all
 * filled once through the constructor. BroadcastReceiverQueuedOrders reads an instance from Paper
 * under the key appUser and hands it to PushNotifications. Apart from contactPhoneNumber,
 * smsPhoneNumber, userToken and smsInitCode, which have setters, every field keeps the value it
 * was constructed with.
 */
package com.caldatro.unitswebclient.Models;

public class AppUser {

    private String deviceId;
    private String clientName;
    /**
     * Role flags are independent booleans, and nothing here prevents both being true.
     */
    private boolean isReseller;
    private boolean isUnderReseller;
    /**
     * These per-service switches are fixed at construction, with one constructor argument each.
     */
    private boolean isPostpaidEnabled;
    private boolean isInternetEnabled;
    private boolean isDigitalServicesEnabled;
    private boolean isLandlineEnabled;
    private boolean isElectricityEnabled;
    private boolean isWaterEnabled;
    private boolean isCarViolationEnabled;
    private boolean isJoomlahEnabled;
    private boolean isCashEnabled;
    private boolean isApplicationsEnabled;
    private boolean isMoneyCollector;
    private String referrer;
    /**
     * Multipliers are stored exactly as passed, with no range or sign check, so 0 or a negative
     * value is kept as is.
     */
    private float prepaidMultiplier;
    private float postpaidMultiplier;
    private float joomlahPrepaidMultiplier;
    private float joomlahPostpaidMultiplier;
    private float cashMultiplier;
    private String contactPhoneNumber;
    private String smsPhoneNumber;
    /**
     * The token and SMS fields can be replaced later through setters, unlike most other fields.
     */
    private String userToken;
    private String smsInitCode;
    private boolean isKazieOwner;

    /**
     * Argument order differs from field order: the four strings contactPhoneNumber,
     * smsPhoneNumber, userToken and smsInitCode follow clientName, then the booleans, then
     * referrer and the five multipliers, with isKazieOwner last. Many neighbouring arguments share
     * a type, so swapping two booleans or two floats still compiles and assigns the wrong field.
     */
    public AppUser(String deviceId, String clientName, String contactPhoneNumber, String smsPhoneNumber, String userToken, String smsInitCode, boolean isReseller, boolean isUnderReseller,
                   boolean isPostpaidEnabled, boolean isInternetEnabled, boolean isDigitalServicesEnabled, boolean isLandlineEnabled, boolean isElectricityEnabled, boolean isWaterEnabled, boolean isCarViolationEnabled, boolean isJoomlahEnabled, boolean isCashEnabled, boolean isApplicationsEnabled, boolean isMoneyCollector,
                   String referrer, float prepaidMultiplier, float postpaidMultiplier, float joomlahPrepaidMultiplier, float joomlahPostpaidMultiplier, float cashMultiplier, boolean isKazieOwner) {
        this.deviceId = deviceId;
        this.clientName = clientName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.smsPhoneNumber = smsPhoneNumber;
        this.userToken = userToken;
        this.smsInitCode = smsInitCode;
        this.isReseller = isReseller;
        this.isUnderReseller = isUnderReseller;
        this.isPostpaidEnabled = isPostpaidEnabled;
        this.isInternetEnabled = isInternetEnabled;
        this.isDigitalServicesEnabled = isDigitalServicesEnabled;
        this.isLandlineEnabled = isLandlineEnabled;
        this.isElectricityEnabled = isElectricityEnabled;
        this.isWaterEnabled = isWaterEnabled;
        this.isCarViolationEnabled = isCarViolationEnabled;
        this.isJoomlahEnabled = isJoomlahEnabled;
        this.isCashEnabled = isCashEnabled;
        this.isApplicationsEnabled = isApplicationsEnabled;
        this.isMoneyCollector = isMoneyCollector;
        this.referrer = referrer;
        this.prepaidMultiplier = prepaidMultiplier;
        this.postpaidMultiplier = postpaidMultiplier;
        this.joomlahPrepaidMultiplier = joomlahPrepaidMultiplier;
        this.joomlahPostpaidMultiplier = joomlahPostpaidMultiplier;
        this.cashMultiplier = cashMultiplier;
        this.isKazieOwner = isKazieOwner;
    }

    public String getClientName() {
        return clientName;
    }

    public boolean isReseller() {
        return isReseller;
    }

    public boolean isUnderReseller() {
        return isUnderReseller;
    }

    public boolean isPostpaidEnabled() {
        return isPostpaidEnabled;
    }

    public boolean isInternetEnabled() {
        return isInternetEnabled;
    }

    public boolean isLandlineEnabled() {
        return isLandlineEnabled;
    }

    public boolean isElectricityEnabled() {
        return isElectricityEnabled;
    }

    public boolean isWaterEnabled() {
        return isWaterEnabled;
    }

    public boolean isCarViolationEnabled() {
        return isCarViolationEnabled;
    }

    public boolean isJoomlahEnabled() {
        return isJoomlahEnabled;
    }

    public boolean isMoneyCollector() {
        return isMoneyCollector;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Getters return the constructed values unchanged, with no computation.
     */
    public float getPrepaidMultiplier() {
        return prepaidMultiplier;
    }

    public float getPostpaidMultiplier() {
        return postpaidMultiplier;
    }

    public float getJoomlahPrepaidMultiplier() {
        return joomlahPrepaidMultiplier;
    }

    public float getJoomlahPostpaidMultiplier() {
        return joomlahPostpaidMultiplier;
    }

    public boolean isKazieOwner() {
        return isKazieOwner;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isCashEnabled() {
        return isCashEnabled;
    }

    public boolean isApplicationsEnabled() {
        return isApplicationsEnabled;
    }

    public float getCashMultiplier() {
        return cashMultiplier;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    /**
     * Replaces the number in memory only. The copy stored under appUser changes only if a caller
     * writes the object back to Paper.
     */
    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getSmsPhoneNumber() {
        return smsPhoneNumber;
    }

    public void setSmsPhoneNumber(String smsPhoneNumber) {
        this.smsPhoneNumber = smsPhoneNumber;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Follows the same in-memory rule as the other setters, and the value is accepted without any
     * check.
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSmsInitCode() {
        return smsInitCode;
    }

    /**
     * The last of the four setters; like the others, it does not persist the change.
     */
    public void setSmsInitCode(String smsInitCode) {
        this.smsInitCode = smsInitCode;
    }
}
