/*
 * Gives screens access to image downloads and stored-image lookups by link. Each call passes its
 * arguments to its own RepositoryLocalImages and returns that repository's result.
 */
package com.caldatro.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryLocalImages;

import java.util.List;

/**
 * Forwards image downloads and the stored-image queries to RepositoryLocalImages.
 */
public class ViewModelLocalImage extends AndroidViewModel {
    private RepositoryLocalImages repositoryLocalImages;

    public ViewModelLocalImage(@NonNull Application application) {
        super(application);
        // One repository per view model, kept as long as the view model lives.
        this.repositoryLocalImages = new RepositoryLocalImages(application);
    }

    /**
     * Returns nothing; stored images are seen through the two LiveData lookups below.
     */
    public void download(List<String> imagesLinks) {
        this.repositoryLocalImages.download(imagesLinks);
    }

    public LiveData<LocalImage> getLocalImageByLink(String localImageLink) {
        return repositoryLocalImages.getLocalImageByLink(localImageLink);
    }

    public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] localImagesLinks) {
        return repositoryLocalImages.getLocalImagesByLinks(localImagesLinks);
    }
}
