package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One city row; companies refer to it by city_id.
 */
@Entity(tableName = "TheCities")
public class TheCities {

    @PrimaryKey
    private int city_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    private String city_title;

    /**
     * Room and the network parser build rows through this constructor. Parameter names match the
     * field names so each column maps to its field.
     */
    public TheCities(int city_id, String created_at, String updated_at, String deleted_at, String city_title) {
        this.city_id = city_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.city_title = city_title;
    }

    public int getCity_id() {
        return city_id;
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

    public String getCity_title() {
        return city_title;
    }
}
