/*
 * Holds one landline process record: an id, the landline number and owner name as text, an integer
 * value and price, and an outcome of two flags and a status string. A constructor fills it, and
 * getters and setters then expose each field alone, with no checks.
 */
package com.caldatro.unitswebclient.Models;

public class LandlineProcess {
    private int id;
    private String landlineNumber,landlineOwnerName;
    /**
     * These are named landlineValue and landlinePrice, not processValue and processPrice as in the
     * other process records. Code that reads those records through getProcessValue must call
     * getLandlineValue and getLandlinePrice here.
     */
    private int landlineValue;
    private int landlinePrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * landlineNumber comes before landlineOwnerName; both are String, so swapping them compiles.
     * The flags start false and processStatus starts null.
     */
    public LandlineProcess(int id, String landlineNumber, String landlineOwnerName, int landlineValue,int landlinePrice) {
        this.id = id;
        this.landlineNumber = landlineNumber;
        this.landlineOwnerName = landlineOwnerName;
        this.landlineValue=landlineValue;
        this.landlinePrice=landlinePrice;
    }

    /**
     * Appends the two flags and the status to the short constructor's arguments, in the same
     * order.
     */
    public LandlineProcess(int id, String landlineNumber, String landlineOwnerName, int landlineValue,int landlinePrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.landlineNumber = landlineNumber;
        this.landlineOwnerName = landlineOwnerName;
        this.landlineValue=landlineValue;
        this.landlinePrice=landlinePrice;
        this.isSuccessful = isSuccessful;
        this.isFailed = isFailed;
        this.processStatus = processStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public String getLandlineOwnerName() {
        return landlineOwnerName;
    }

    public void setLandlineOwnerName(String landlineOwnerName) {
        this.landlineOwnerName = landlineOwnerName;
    }

    public int getLandlineValue() {
        return landlineValue;
    }

    public void setLandlineValue(int landlineValue) {
        this.landlineValue = landlineValue;
    }

    public int getLandlinePrice() {
        return landlinePrice;
    }

    public void setLandlinePrice(int landlinePrice) {
        this.landlinePrice = landlinePrice;
    }

    /**
     * Separate from isFailed; the class never forces one flag to be the opposite of the other.
     */
    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
