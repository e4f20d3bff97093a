/*
 * Declares the city table's operations: single-row writes, a full clear, and reads that are either
 * observed through LiveData or returned directly.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;

import java.util.List;

public interface TheCitiesDao {
    void insert(TheCities city);
    void delete(TheCities city);
    void update(TheCities city);
    void truncate();
    LiveData<TheCities> getTheCitiesById(int cityId);
    /**
     * Returns the row directly, so the caller waits for it.
     */
    TheCities instantGetTheCitiesById(int cityId);
    LiveData<List<TheCities>> getTheCitiesList();
    LiveData<List<TheCities>> getTheCitiesByIds(Integer[] citiesIds);
}
