/*
 * Plain holder for a device id, app version name, build code and banned and VIP flags. It is
 * filled through one all-field constructor and changed through individual setters. No value is
 * checked or stored anywhere by this class.
 */
package com.caldatro.sheikhsoukgallery.Models;

public class TheUser
{
    private String deviceId;
    private String appVersion;
    private int appBuildCode;

    private boolean isBanned;

    private boolean isVip;


    /**
     * Takes all five values in field order. Nothing is checked, so null strings are kept as given.
     */
    public TheUser(String deviceId, String appVersion, int appBuildCode, boolean isBanned, boolean isVip)
    {
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.appBuildCode = appBuildCode;
        this.isBanned = isBanned;
        this.isVip = isVip;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppBuildCode() {
        return appBuildCode;
    }

    public void setAppBuildCode(int appBuildCode) {
        this.appBuildCode = appBuildCode;
    }

    /**
     * The boolean flags are read through is-prefixed getters, isBanned() and isVip(), and written
     * through setBanned and setVip.
     */
    public boolean isBanned() {
        return isBanned;
    }

    public void setBanned(boolean banned) {
        isBanned = banned;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
