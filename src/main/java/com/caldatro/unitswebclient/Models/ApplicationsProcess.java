/*
 * Holds one applications process record: an id, the account, application and player names, a text
 * value, an integer price, and an outcome made of two flags and a status string. A caller builds
 * it with either constructor, then reads or replaces each field through its own getter and setter.
 * No method checks a field or ties one field to another.
 */
package com.caldatro.unitswebclient.Models;

public class ApplicationsProcess {
    private int id;
    private String applicationName,accountId,playerName;
    /**
     * Unlike the value in the other process records, this value is a String, so it is stored
     * exactly as given, with no numeric range.
     */
    private String processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;


    /**
     * accountId comes before applicationName here, the reverse of the field order. Both are
     * String, so a call that swaps them still compiles. The flags stay false and processStatus
     * stays null, which are Java's defaults.
     */
    public ApplicationsProcess(int id, String accountId, String applicationName, String playerName, String processValue,int processPrice) {
        this.id = id;
        this.applicationName = applicationName;
        this.accountId = accountId;
        this.playerName = playerName;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }

    /**
     * Takes the same leading arguments in the same order as the short constructor, then the two
     * flags and the status.
     */
    public ApplicationsProcess(int id, String accountId, String applicationName, String playerName, String processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.applicationName = applicationName;
        this.accountId = accountId;
        this.playerName = playerName;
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

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getProcessValue() {
        return processValue;
    }

    public void setProcessValue(String processValue) {
        this.processValue = processValue;
    }

    public int getProcessPrice() {
        return processPrice;
    }

    public void setProcessPrice(int processPrice) {
        this.processPrice = processPrice;
    }

    /**
     * Under JavaBean naming, this pair forms a property called successful. The two flags are set
     * independently, so both or neither may be true.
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
