/*
 * Declares the category data operations: single-row writes, a full clear, and lookups by one id or
 * several, mostly as LiveData.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;

import java.util.List;

public interface TheCategoriesDao {
    void insert(TheCategories category);
    void delete(TheCategories category);
    void update(TheCategories category);
    void truncate();
    LiveData<TheCategories> getTheCategoriesById(int categoryId);
    /**
     * Unlike the other lookups, returns its result directly instead of as LiveData.
     */
    TheCategories instantGetTheCategoriesById(int categoryId);
    LiveData<List<TheCategories>> getTheCategoriesList();
    LiveData<List<TheCategories>> getTheCategoriesByIds(Integer[] categoriesIds);
}
