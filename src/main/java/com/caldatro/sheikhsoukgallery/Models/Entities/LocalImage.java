/*
 * Room row that maps a remote image link to the path of the copy saved in the app's files
 * directory.
 */
package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "local_images")
public class LocalImage {

    /**
     * The link is the primary key, so each remote image has at most one stored row.
     */
    @PrimaryKey
    @NonNull
    private String link;

    private String local_storage_file_path;

    public LocalImage(@NonNull String link, String local_storage_file_path) {
        this.link = link;
        this.local_storage_file_path = local_storage_file_path;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLocal_storage_file_path() {
        return local_storage_file_path;
    }

    public void setLocal_storage_file_path(String local_storage_file_path) {
        this.local_storage_file_path = local_storage_file_path;
    }
}
