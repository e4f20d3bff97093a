/*
 * Holds one internet process record: an id, five text fields for the number, speed, provider,
 * owner name and a phone number for messages, an integer value and price, and an outcome of two
 * flags and a status string. One of the two constructors fills it, and getters and setters then
 * read or replace single fields. No step checks or derives any value.
 */
package com.caldatro.unitswebclient.Models;

public class InternetProcess {
    private int id;
    /**
     * All five are String, and speed is kept as text, not as a number.
     */
    private String number,speed,provider,ownerName,messagePhoneNumber;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * The five String arguments must come in the order number, speed, provider, ownerName,
     * messagePhoneNumber. Any swap among them compiles silently. The flags start false and
     * processStatus starts null.
     */
    public InternetProcess(int id, String number, String speed, String provider,String ownerName,String messagePhoneNumber, int processValue,int processPrice) {
        this.id = id;
        this.number = number;
        this.speed = speed;
        this.provider = provider;
        this.ownerName=ownerName;
        this.messagePhoneNumber=messagePhoneNumber;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }

    /**
     * Takes the same eight leading arguments as the short constructor, followed by the two flags
     * and the status.
     */
    public InternetProcess(int id, String number, String speed, String provider,String ownerName,String messagePhoneNumber, int processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.number = number;
        this.speed = speed;
        this.provider = provider;
        this.ownerName=ownerName;
        this.messagePhoneNumber=messagePhoneNumber;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getMessagePhoneNumber() {
        return messagePhoneNumber;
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
     * The setters for ownerName and messagePhoneNumber sit here, apart from their getters higher
     * up, and behave the same as every other setter.
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setMessagePhoneNumber(String messagePhoneNumber) {
        this.messagePhoneNumber = messagePhoneNumber;
    }

    /**
     * Stored separately from isFailed; nothing stops both flags being true at once.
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
