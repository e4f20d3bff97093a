/*
 * Holds one cash process record: an id, a network name and a phone identifier as text, an integer
 * value and price, and an outcome of two flags and a status string. Construction sets the fields,
 * and plain getters and setters read and replace them one at a time.
 */
package com.caldatro.unitswebclient.Models;

public class CashProcess {
    private int id;
    private String cashNetwork,phoneIdentifier;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * Both text arguments are String, with cashNetwork first, so swapping them still compiles. The
     * flags start false and processStatus starts null.
     */
    public CashProcess(int id, String cashNetwork, String phoneIdentifier, int processValue,int processPrice) {
        this.id = id;
        this.cashNetwork = cashNetwork;
        this.phoneIdentifier = phoneIdentifier;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }

    /**
     * Adds the two flags and the status after the price, for a record whose outcome is already
     * known.
     */
    public CashProcess(int id, String cashNetwork, String phoneIdentifier, int processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.cashNetwork = cashNetwork;
        this.phoneIdentifier = phoneIdentifier;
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

    public String getCashNetwork() {
        return cashNetwork;
    }

    public void setCashNetwork(String cashNetwork) {
        this.cashNetwork = cashNetwork;
    }

    public String getPhoneIdentifier() {
        return phoneIdentifier;
    }

    public void setPhoneIdentifier(String phoneIdentifier) {
        this.phoneIdentifier = phoneIdentifier;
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
     * Reads only its own flag; isFailed is stored apart and can hold any value alongside it.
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
     * processStatus is free text, and nothing here keeps it consistent with the two flags.
     */
    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
