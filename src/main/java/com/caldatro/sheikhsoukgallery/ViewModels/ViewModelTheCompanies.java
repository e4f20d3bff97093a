/*
 * Lets screens start the company download and observe companies in full, by id or by city. Every
 * call goes unchanged to one RepositoryTheCompanies made in the constructor.
 */
package com.caldatro.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryTheCompanies;

import java.util.List;

/**
 * Forwards the company download and queries to RepositoryTheCompanies.
 */
public class ViewModelTheCompanies extends AndroidViewModel {
    private RepositoryTheCompanies repositoryTheCompanies;

    public ViewModelTheCompanies(@NonNull Application application) {
        super(application);
        this.repositoryTheCompanies = new RepositoryTheCompanies(application);
    }

    /**
     * Returns nothing, so any new rows show up only through the LiveData getters.
     */
    public void download() {
        this.repositoryTheCompanies.download();
    }

    public LiveData<TheCompanies> getTheCompaniesById(int companyId) {
        return repositoryTheCompanies.getTheCompaniesById(companyId);
    }

    public LiveData<List<TheCompanies>> getTheCompaniesList() {
        return repositoryTheCompanies.getTheCompaniesList();
    }

    /**
     * Returns only the ids, which suits getTheProductsList(Integer[]) on the products view model
     * once converted to an array.
     */
    public LiveData<List<Integer>> getTheCompaniesIdsListByCity(int cityId) {
        return repositoryTheCompanies.getTheCompaniesIdsListByCity(cityId);
    }

    /**
     * The same city filter as the method above, but with whole rows.
     */
    public LiveData<List<TheCompanies>> getTheCompaniesListByCity(int cityId) {
        return repositoryTheCompanies.getTheCompaniesListByCity(cityId);
    }
}
