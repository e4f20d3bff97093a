/*
 * Holds one electricity process record: an id, the city, bill number and subscription number as
 * text, an integer value and price, and an outcome of two flags and a status string. Either
 * constructor fills it, and afterwards each field is read or replaced alone through getters and
 * setters, with no validation.
 */
package com.caldatro.unitswebclient.Models;

public class ElectricityProcess {
    private int id;
    private String processCity,billNumber,subscriptionNumber;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * The three String arguments come in the order city, bill number, subscription number. Because
     * they share a type, a swap still compiles and stores values in the wrong fields. The flags
     * stay false and processStatus stays null.
     */
    public ElectricityProcess(int id, String processCity, String billNumber, String subscriptionNumber, int processValue,int processPrice) {
        this.id = id;
        this.processCity = processCity;
        this.billNumber = billNumber;
        this.subscriptionNumber = subscriptionNumber;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }

    /**
     * Matches the short constructor argument for argument, then appends isSuccessful, isFailed and
     * processStatus.
     */
    public ElectricityProcess(int id, String processCity, String billNumber, String subscriptionNumber, int processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.processCity = processCity;
        this.billNumber = billNumber;
        this.subscriptionNumber = subscriptionNumber;
        this.processValue=processValue;
        this.processPrice=processPrice;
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

    public String getProcessCity() {
        return processCity;
    }

    public void setProcessCity(String processCity) {
        this.processCity = processCity;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public void setSubscriptionNumber(String subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    public int getProcessValue() {
        return processValue;
    }

    public void setProcessValue(int processValue) {
        this.processValue = processValue;
    }

    public int getProcessPrice() {
        return processPrice;
    }

    public void setProcessPrice(int processPrice) {
        this.processPrice = processPrice;
    }

    /**
     * The success and failure flags are independent booleans; setting one never clears the other.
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

    /**
     * Free-form status text; it is null when the short constructor was used and no setter has run
     * since.
     */
    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
