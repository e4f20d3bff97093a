/*
 * Holds one app entry as a numeric id, a name, an image link string and an auto flag, each with a
 * getter and a setter that store values as given with no checks.
 */
package com.caldatro.unitswebclient;

class BundlesApplications {
    private int appId;
    private String appName, imageLink;
    /**
     * This field is read through isAuto() and written through setAuto(), which follows the bean
     * naming for booleans.
     */
    private boolean isAuto;

    public BundlesApplications(int appId, String appName, String imageLink, boolean isAuto) {
        this.appId = appId;
        this.appName = appName;
        this.imageLink = imageLink;
        this.isAuto = isAuto;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }
}
