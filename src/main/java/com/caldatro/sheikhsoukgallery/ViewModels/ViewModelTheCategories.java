/*
 * Lets screens start the category download and observe categories. Every call goes to one
 * RepositoryTheCategories that the constructor creates.
 */
package com.caldatro.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryTheCategories;

import java.util.List;

/**
 * Forwards the category download and queries to RepositoryTheCategories.
 */
public class ViewModelTheCategories extends AndroidViewModel {
    private RepositoryTheCategories repositoryTheCategories;

    public ViewModelTheCategories(@NonNull Application application) {
        super(application);
        // Created once per view model, so every call below uses the same repository.
        this.repositoryTheCategories = new RepositoryTheCategories(application);
    }

    /**
     * Returns nothing, so callers see any new data only through the LiveData getters.
     */
    public void download() {
        this.repositoryTheCategories.download();
    }

    public LiveData<TheCategories> getTheCategoriesById(int theCategoriesId) {
        return repositoryTheCategories.getTheCategoriesById(theCategoriesId);
    }

    public LiveData<List<TheCategories>> getTheCategoriesList() {
        return repositoryTheCategories.getTheCategoriesList();
    }
}
