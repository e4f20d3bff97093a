/*
 * Room data-access interface for LocalImage rows, which are matched by link. It offers writes,
 * LiveData reads for every row, for one link or for several links, a blocking count and a wipe of
 * the table.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;

import java.util.List;

@Dao
public interface LocalImageDao {

    /**
     * IGNORE means inserting a row that conflicts, such as one whose link already exists, keeps
     * the stored row and raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insert(LocalImage localImage);

    @Delete
    public void delete(LocalImage localImage);

    @Update
    public void update(LocalImage localImage);

    @Query("Select * From LocalImage")
    public LiveData<List<LocalImage>> getLocalImages();

    @Query("Select * From LocalImage Where link = :localImageLink")
    public LiveData<LocalImage> getLocalImageByLink(String localImageLink);

    @Query("Select * From LocalImage Where link IN (:localImagesLinks)")
    public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] localImagesLinks);

    /**
     * Runs on the calling thread and returns a plain number, unlike the LiveData queries above.
     */
    @Query("Select Count(*) From LocalImage Where link = :link")
    public int getLocalImageCountByLink(String link);


    @Query("Delete From LocalImage")
    void truncate();
}
