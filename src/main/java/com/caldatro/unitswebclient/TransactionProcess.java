/*
 * Holds one transaction record as plain fields with a getter and setter for each, with no checks
 * or derived values.
 */
package com.caldatro.unitswebclient;

class TransactionProcess {
    /**
     * Price and value are kept as whole ints, so any fractional amount must be converted before it
     * reaches this class.
     */
    private int processID,processValue,processPrice,orderID;
    private boolean afterPaid,failed,fastProcess,isSuccessful;
    private String phoneNumber,processDate,transactionStatus;

    /**
     * Argument order differs from the field order: phoneNumber is second, and orderID comes after
     * failed, so callers must pass values in exactly this sequence or ints and booleans will
     * silently land in the wrong fields.
     */
    TransactionProcess(int processID, String phoneNumber, int processValue, int processPrice, String processDate, boolean afterPaid, String transactionStatus, boolean failed,int orderID, boolean fastProcess, boolean isSuccessful) {
        this.processID = processID;
        this.processValue = processValue;
        this.processPrice = processPrice;
        this.orderID = orderID;
        this.afterPaid = afterPaid;
        this.failed = failed;
        this.fastProcess = fastProcess;
        this.isSuccessful = isSuccessful;
        this.phoneNumber = phoneNumber;
        this.processDate = processDate;
        this.transactionStatus = transactionStatus;
    }

    public int getProcessID() {
        return processID;
    }

    public void setProcessID(int processID) {
        this.processID = processID;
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

    public int getOrderID() {
        return orderID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public boolean isAfterPaid() {
        return afterPaid;
    }

    public void setAfterPaid(boolean afterPaid) {
        this.afterPaid = afterPaid;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isFastProcess() {
        return fastProcess;
    }

    public void setFastProcess(boolean fastProcess) {
        this.fastProcess = fastProcess;
    }

    /**
     * Named isSuccessful to match the field, while its setter is setSuccessful; both refer to the
     * same flag.
     */
    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        // The parameter is named successful, so the plain field name refers to the field here and
        // no this prefix is needed.
        isSuccessful = successful;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Stored as free text; nothing here restricts which status strings are allowed or ties them to
     * the failed and isSuccessful flags.
     */
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
