/*
 * Lets screens start the city download and observe the city list. Both calls go to one
 * RepositoryTheCities made in the constructor.
 */
package com.caldatro.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryTheCities;

import java.util.List;

/**
 * Forwards the city download and list to RepositoryTheCities.
 */
public class ViewModelTheCities extends AndroidViewModel {
    private RepositoryTheCities repositoryTheCities;

    public ViewModelTheCities(@NonNull Application application) {
        super(application);
        // Created once per view model and shared by both methods.
        this.repositoryTheCities = new RepositoryTheCities(application);
    }

    /**
     * Returns nothing; new cities appear only through getTheCitiesList.
     */
    public void download() {
        this.repositoryTheCities.download();
    }

    public LiveData<List<TheCities>> getTheCitiesList() {
        return repositoryTheCities.getTheCitiesList();
    }
}
