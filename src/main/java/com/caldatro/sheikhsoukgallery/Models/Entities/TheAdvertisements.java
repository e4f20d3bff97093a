/*
 * Room entity for the the_advertisements table. The repository also uses it as the target type
 * when it parses the advertisement list downloaded from the server. Each field becomes a column
 * with the same name, except the id, and the constructor sets every one of them.
 */
package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "the_advertisements")
public class TheAdvertisements {

    @ColumnInfo(name = "id")
    @PrimaryKey
    private int advertisement_id;

    private String created_at;

    /**
     * Kept as text, and the repository compares it as an exact string to decide whether a stored
     * advertisement needs updating.
     */
    private String updated_at;

    /**
     * Held as plain text like the other timestamps; nothing in this class interprets it.
     */
    private String deleted_at;

    private String advertisement_title;

    private String advertisement_content;

    private String advertisement_link;


    public TheAdvertisements(int advertisement_id, String created_at, String updated_at, String deleted_at, String advertisement_title, String advertisement_content, String advertisement_link) {
        this.advertisement_id = advertisement_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.advertisement_title = advertisement_title;
        this.advertisement_content = advertisement_content;
        this.advertisement_link = advertisement_link;
    }

    public int getAdvertisement_id() {
        return advertisement_id;
    }

    public void setAdvertisement_id(int advertisement_id) {
        this.advertisement_id = advertisement_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getAdvertisement_title() {
        return advertisement_title;
    }

    public void setAdvertisement_title(String advertisement_title) {
        this.advertisement_title = advertisement_title;
    }

    public String getAdvertisement_content() {
        return advertisement_content;
    }

    public void setAdvertisement_content(String advertisement_content) {
        this.advertisement_content = advertisement_content;
    }

    public String getAdvertisement_link() {
        return advertisement_link;
    }

    public void setAdvertisement_link(String advertisement_link) {
        this.advertisement_link = advertisement_link;
    }

}
