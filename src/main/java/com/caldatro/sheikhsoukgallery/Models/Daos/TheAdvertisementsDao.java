/*
 * Room data-access interface for TheAdvertisements rows selected by ads_id. It has plain insert,
 * delete and update, LiveData queries for every row, for one id or for several ids, a blocking
 * lookup of a single row and a wipe of the table.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements;

import java.util.List;

@Dao
public interface TheAdvertisementsDao {

    /**
     * No conflict strategy is given, so Room's default ABORT applies. A row that breaks a table
     * constraint makes the insert throw instead of being skipped.
     */
    @Insert
    public void insert(TheAdvertisements theAdvertisements);

    @Delete
    public void delete(TheAdvertisements theAdvertisements);

    @Update
    public void update(TheAdvertisements theAdvertisements);

    @Query("Select * From TheAdvertisements")
    public LiveData<List<TheAdvertisements>> getTheAdvertisementsList();

    /**
     * LiveData version: it emits again whenever the table changes, and emits null when no row has
     * that id.
     */
    @Query("Select * From TheAdvertisements Where ads_id = :theAdvertisementsId")
    public LiveData<TheAdvertisements> getTheAdvertisementsById(int theAdvertisementsId);

    /**
     * Same query as above, but it runs on the calling thread and returns the row, or null when no
     * row matches.
     */
    @Query("Select * From TheAdvertisements Where ads_id = :theAdvertisementsId")
    public TheAdvertisements instantGetTheAdvertisementsById(int theAdvertisementsId);

    /**
     * The Integer array expands to one placeholder per id, so three ids give IN (?,?,?).
     */
    @Query("Select * From TheAdvertisements Where ads_id IN (:theAdvertisementsIds)")
    public LiveData<List<TheAdvertisements>> getTheAdvertisementsByIds(Integer[] theAdvertisementsIds);

    /**
     * Removes every row and leaves the table in place.
     */
    @Query("Delete From TheAdvertisements")
    void truncate();
}
