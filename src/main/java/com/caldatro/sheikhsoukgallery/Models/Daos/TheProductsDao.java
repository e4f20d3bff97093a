/*
 * Declares the product data-access operations: single-row writes and a full wipe, a synchronous
 * lookup by id, list reads that mostly return LiveData, and one plain list read for callers that
 * need the rows at once.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;

import java.util.List;

public interface TheProductsDao {
    void insert(TheProducts theProducts);
    void delete(TheProducts theProducts);
    void update(TheProducts theProducts);
    void truncate();

    TheProducts getTheProductsById(int theProductsId);

    LiveData<List<TheProducts>> getFeaturedTheProductsList();
    LiveData<List<TheProducts>> getTheProductsList();
    List<TheProducts> getTheProductsListWithoutLiveData();
    /**
     * The three getTheProductsList overloads differ only in their arguments: none, an offset and
     * limit pair, or an Integer array.
     */
    LiveData<List<TheProducts>> getTheProductsList(int offset, int limit);
    LiveData<Integer> getTheProductsCount(int min, int max);
    LiveData<List<TheProducts>> getTheProductsListByCategory(int category_id);
    LiveData<List<TheProducts>> getTheProductsListByTheCompaniesId(int company_id);

    LiveData<List<TheProducts>> getTheProductsList(Integer[] list);

    LiveData<List<Integer>> getUniqueCategoryIdsByTheCompaniesId(int company_id);
}
