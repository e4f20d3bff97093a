/*
 * Holds one company as a Room row in the TheCompanies table. The row is filled once through the
 * constructor and then only read through getters, so a row object never changes after it is made.
 * Every column except the key is text, including the timestamps.
 */
package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One company row. city_id and is_valid are kept as the text the server sends.
 */
@Entity(tableName = "TheCompanies")
public class TheCompanies {

    /**
     * The only key column, so two objects with the same company_id stand for the same row to Room.
     */
    @PrimaryKey
    private int company_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    /**
     * Stored exactly as received; nothing here parses it as a date.
     */
    private String subscribed_at;

    private String company_title;

    /**
     * Holds the same number as TheCities.city_id, but as text, while that field is an int.
     */
    private String city_id;

    private String company_address;

    private String phone_number;

    private String image_link;

    /**
     * No boolean conversion happens here, so getIs_valid returns the raw text.
     */
    private String is_valid;

    /**
     * Room and the network parser build rows through this constructor. Parameter names match the
     * field names so each column maps to its field.
     */
    public TheCompanies(int company_id, String created_at, String updated_at, String deleted_at, String subscribed_at, String company_title, String city_id, String company_address, String phone_number, String image_link, String is_valid) {
        this.company_id = company_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.subscribed_at = subscribed_at;
        this.company_title = company_title;
        this.city_id = city_id;
        this.company_address = company_address;
        this.phone_number = phone_number;
        this.image_link = image_link;
        this.is_valid = is_valid;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getSubscribed_at() {
        return subscribed_at;
    }

    public String getCompany_title() {
        return company_title;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getIs_valid() {
        return is_valid;
    }
}
