/*
 * Holds one JoomlahProcess record: an id, phone_number, kazie_code and kazie_city as text, an
 * integer value and price, and an outcome of two flags and a status string. Callers construct it
 * and then read or change fields one at a time through getters and setters. No method validates or
 * links the fields.
 */
package com.caldatro.unitswebclient.Models;

public class JoomlahProcess {
    private int id;
    private String phone_number,kazie_code,kazie_city;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * The three String arguments are taken as phone_number, kazie_code, kazie_city, and a call
     * that swaps them still compiles. The outcome fields keep Java defaults: false, false and
     * null.
     */
    public JoomlahProcess(int id, String phone_number, String kazie_code, String kazie_city, int processValue,int processPrice) {
        this.id = id;
        this.phone_number = phone_number;
        this.kazie_code = kazie_code;
        this.kazie_city = kazie_city;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }

    /**
     * The fuller form, with the two flags and the status appended after the same leading
     * arguments.
     */
    public JoomlahProcess(int id, String phone_number, String kazie_code, String kazie_city, int processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.phone_number = phone_number;
        this.kazie_code = kazie_code;
        this.kazie_city = kazie_city;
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

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getKazie_code() {
        return kazie_code;
    }

    public void setKazie_code(String kazie_code) {
        this.kazie_code = kazie_code;
    }

    public String getKazie_city() {
        return kazie_city;
    }

    public void setKazie_city(String kazie_city) {
        this.kazie_city = kazie_city;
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
     * isSuccessful and isFailed are set independently, so callers must not assume exactly one of
     * them is true.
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
