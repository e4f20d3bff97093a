/*
 * Declares Room operations on the TheStores table: single-entity insert, update and delete, a wipe
 * of all rows, lookups by store_id that are either observed through LiveData or returned at once,
 * and an observed list of rows.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheStores;

import java.util.List;

@Dao
public interface TheStoresDao {

    /**
     * A conflicting insert, such as one with an existing store_id, is skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(TheStores theStores);

    @Delete
    void delete(TheStores theStores);

    @Update
    void update(TheStores theStores);

    @Query("Delete From TheStores")
    void truncate();

    @Query("Select * From TheStores Where store_id = :theStoresId Limit 1")
    LiveData<TheStores> getTheStoresById(int theStoresId);

    @Query("Select * From TheStores Where store_id = :theStoresId Limit 1")
    TheStores instantGetTheStoresById(int theStoresId);

    /**
     * Excludes rows whose deleted_at is set, which the by-id lookups still return.
     */
    @Query("Select * From TheStores Where deleted_at IS NULL Order By store_id Desc")
    LiveData<List<TheStores>> getTheStoresList();
}
