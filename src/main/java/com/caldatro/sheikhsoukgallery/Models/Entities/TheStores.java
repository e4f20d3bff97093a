/*
 * Holds one store as a Room row in the TheStores table, filled once through the constructor and
 * only read afterwards. Unlike TheCompanies it has no city or image column. Every value apart from
 * the key is kept as text.
 */
package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One store row.
 */
@Entity(tableName = "TheStores")
public class TheStores {

    /**
     * The only key column, so store_id alone identifies a row.
     */
    @PrimaryKey
    private int store_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    /**
     * Like the other timestamps, kept as the text the server sends and never parsed here.
     */
    private String subscribed_at;

    private String store_title;

    private String store_address;

    private String phone_number;

    /**
     * Kept as text; callers get the raw value from getIs_valid.
     */
    private String is_valid;

    /**
     * Room and the network parser build rows through this constructor. Parameter names match the
     * field names so each column maps to its field.
     */
    public TheStores(int store_id, String created_at, String updated_at, String deleted_at, String subscribed_at, String store_title, String store_address, String phone_number, String is_valid) {
        this.store_id = store_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.subscribed_at = subscribed_at;
        this.store_title = store_title;
        this.store_address = store_address;
        this.phone_number = phone_number;
        this.is_valid = is_valid;
    }

    public int getStore_id() {
        return store_id;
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

    public String getStore_title() {
        return store_title;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getIs_valid() {
        return is_valid;
    }
}
