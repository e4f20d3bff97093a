package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One product category row. The id 0 is the built-in "featured" category.
 */
@Entity(tableName = "TheCategories")
public class TheCategories {

    @PrimaryKey
    private int category_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    private String category_title;

    private String image_link;

    /**
     * Room and the network parser build rows through this constructor. Parameter names match the
     * field names so each column maps to its field.
     */
    public TheCategories(int category_id, String created_at, String updated_at, String deleted_at, String category_title, String image_link) {
        this.category_id = category_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.category_title = category_title;
        this.image_link = image_link;
    }

    public int getCategory_id() {
        return category_id;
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

    public String getCategory_title() {
        return category_title;
    }

    public String getImage_link() {
        return image_link;
    }
}
