/*
 * Gives screens the product download and every product query, each passed unchanged to one
 * RepositoryTheProducts. Because that repository's constructor replaces the shared image
 * repository, creating this view model also changes which instance pending product tasks use for
 * thumbnails.
 */
package com.caldatro.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryTheProducts;

import java.util.List;

/**
 * Forwards the product download and queries to RepositoryTheProducts.
 */
public class ViewModelTheProducts extends AndroidViewModel {
    private RepositoryTheProducts repositoryTheProducts;

    public ViewModelTheProducts(@NonNull Application application) {
        super(application);
        // Building the repository also sets the static RepositoryLocalImages that its download
        // tasks use.
        this.repositoryTheProducts = new RepositoryTheProducts(application);
    }

    /**
     * Sends the held ids with their update dates, so the server answers only new or changed rows.
     */
    public void download(int numberOfRecords, String existingIdsWithUpdateDates) {
        // numberOfRecords travels as decimal text, e.g. 20 becomes "20".
        this.repositoryTheProducts.download(numberOfRecords, existingIdsWithUpdateDates);
    }

    public LiveData<List<TheProducts>> getTheProductsList() {
        return repositoryTheProducts.getTheProductsList();
    }

    /**
     * Passes the repository's blocking call through unchanged, so the same thread rule applies to
     * callers here.
     */
    public List<TheProducts> getTheProductsListWithoutLiveData() {
        return repositoryTheProducts.getTheProductsListWithoutLiveData();
    }

    public LiveData<List<TheProducts>> getFeaturedTheProductsList() {
        return repositoryTheProducts.getFeaturedTheProductsList();
    }

    public LiveData<List<TheProducts>> getTheProductsListByCategory(int categoryId) {
        return repositoryTheProducts.getTheProductsListByCategory(categoryId);
    }

    public LiveData<List<TheProducts>> getTheProductsListByTheCompaniesId(int companyId) {
        return repositoryTheProducts.getTheProductsListByTheCompaniesId(companyId);
    }

    /**
     * Company first, category second.
     */
    public LiveData<List<TheProducts>> getTheProductsList(int companyId, int categoryId) {
        return repositoryTheProducts.getTheProductsList(companyId, categoryId);
    }

    /**
     * Products for several companies at once, e.g. the ids from getTheCompaniesIdsListByCity.
     */
    public LiveData<List<TheProducts>> getTheProductsList(Integer[] companiesIds) {
        return repositoryTheProducts.getTheProductsList(companiesIds);
    }

    public LiveData<List<Integer>> getUniqueCategoryIdsByTheCompaniesId(int companyId) {
        return repositoryTheProducts.getUniqueCategoryIdsByTheCompaniesId(companyId);
    }

    /**
     * Category first, company second, the reverse of getTheProductsList(int, int).
     */
    public LiveData<Integer> getTheProductsCount(int categoryId, int companyId) {
        return repositoryTheProducts.getTheProductsCount(categoryId, companyId);
    }
}
