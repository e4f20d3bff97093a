/*
 * Holds one car violation process record: an id, the car's plate number, city and category as
 * text, an integer value and price, and an outcome of two flags and a status string. A caller
 * fills it through one of the two constructors, then reads or changes it field by field through
 * getters and setters. Nothing checks how the fields relate.
 */
package com.caldatro.unitswebclient.Models;

public class CarViolationProcess {
    private int id;
    private String car_plate_number,car_city,car_category;
    private int processValue;
    private int processPrice;
    private boolean isSuccessful;
    private boolean isFailed;
    private String processStatus;

    /**
     * The three car fields are all String, taken in the order plate number, city, category, so a
     * call that swaps them still compiles. The outcome fields keep Java defaults: both flags false
     * and processStatus null.
     */
    public CarViolationProcess(int id, String car_plate_number, String car_city, String car_category, int processValue,int processPrice) {
        this.id = id;
        this.car_plate_number = car_plate_number;
        this.car_city = car_city;
        this.car_category = car_category;
        this.processValue=processValue;
        this.processPrice=processPrice;
    }


    /**
     * Used when the outcome is already known; the flags and status follow the same leading
     * arguments as the short constructor.
     */
    public CarViolationProcess(int id, String car_plate_number, String car_city, String car_category, int processValue,int processPrice, boolean isSuccessful, boolean isFailed, String processStatus) {
        this.id = id;
        this.car_plate_number = car_plate_number;
        this.car_city = car_city;
        this.car_category = car_category;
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

    public String getCar_plate_number() {
        return car_plate_number;
    }

    public void setCar_plate_number(String car_plate_number) {
        this.car_plate_number = car_plate_number;
    }

    public String getCar_city() {
        return car_city;
    }

    public void setCar_city(String car_city) {
        this.car_city = car_city;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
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
     * isSuccessful and isFailed are separate fields that no method links, so a record can hold
     * both as true or both as false.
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
