/*
 * Holds the contents of one notification as eight strings: its text and background color, the text
 * and color of a positive and a negative button, a link for the positive button, and a device
 * response. A single constructor takes all eight, and each field has a getter and setter pair. No
 * value is checked, defaulted or derived.
 */
package com.caldatro.unitswebclient.Models;

public class MyNotification
{
    /**
     * PositiveButtonLink and DeviceResponseToNotification start with a capital letter, unlike the
     * others. Their setters therefore assign without this, because the lowercase parameter names
     * do not hide the fields.
     */
    private String notificationText,backgroundColor,positiveButtonText,positiveButtonColor,negativeButtonText,
            negativeButtonColor,PositiveButtonLink,DeviceResponseToNotification;

    /**
     * All eight arguments are String, so their order must follow the parameter list exactly. A
     * call with two arguments swapped still compiles and stores each value in the wrong field.
     */
    public MyNotification(String notificationText, String backgroundColor, String positiveButtonText, String positiveButtonColor, String negativeButtonText, String negativeButtonColor, String positiveButtonLink, String deviceResponseToNotification)
    {
        this.notificationText = notificationText;
        this.backgroundColor = backgroundColor;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonColor = positiveButtonColor;
        this.negativeButtonText = negativeButtonText;
        this.negativeButtonColor = negativeButtonColor;
        this.PositiveButtonLink=positiveButtonLink;
        this.DeviceResponseToNotification=deviceResponseToNotification;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public String getPositiveButtonColor() {
        return positiveButtonColor;
    }

    public void setPositiveButtonColor(String positiveButtonColor) {
        this.positiveButtonColor = positiveButtonColor;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public String getNegativeButtonColor() {
        return negativeButtonColor;
    }

    public void setNegativeButtonColor(String negativeButtonColor) {
        this.negativeButtonColor = negativeButtonColor;
    }

    /**
     * Under JavaBean naming, this accessor pair exposes a property named positiveButtonLink, even
     * though the field itself begins with a capital.
     */
    public String getPositiveButtonLink() {
        return PositiveButtonLink;
    }

    public void setPositiveButtonLink(String positiveButtonLink) {
        PositiveButtonLink = positiveButtonLink;
    }

    /**
     * Returns whatever was last stored; it stays null only if null was passed in, since no other
     * default exists.
     */
    public String getDeviceResponseToNotification() {
        return DeviceResponseToNotification;
    }

    public void setDeviceResponseToNotification(String deviceResponseToNotification) {
        DeviceResponseToNotification = deviceResponseToNotification;
    }
}
