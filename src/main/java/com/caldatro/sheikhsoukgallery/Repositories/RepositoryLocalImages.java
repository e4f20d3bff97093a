/*
 * Keeps local copies of remote images and records in the local_images table which file holds each
 * link. A download call first checks the table in the background. Only when the link has no row
 * yet does it fetch the image with Glide, re-encode it as PNG and write it into the app's files
 * directory under a hash-based name. It then inserts the link-to-path row through the same insert
 * task that insert uses. Reads return LiveData straight from the DAO, and every write goes through
 * a small AsyncTask subclass that calls one DAO method. The application context sits in a static
 * field shared by all instances and by the nested tasks.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class RepositoryLocalImages {

    private LocalImageDao localImageDao;

    private static final String DOT = ".";

    /**
     * Static so that the static nested task classes can reach it for Glide, for the files
     * directory and for the fallback drawable; each constructor overwrites it with the application
     * context.
     */
    private static Context context;


    public RepositoryLocalImages(Application application) {

        context = application.getApplicationContext();

        SheikhSoukGalleryDB db = SheikhSoukGalleryDB.getDatabaseInstance(application);

        localImageDao = db.getLocalImageDao();

    }

    /**
     * Joins the link's hash code, a dot and the extension: a link ending in /img/pic.png gives the
     * hash followed by .png. A negative hash gives a leading minus sign, and two links with the
     * same hash code and extension map to the same file.
     */
    private static String getHashCodeBasedFileName(String url) {

        return url.hashCode() + DOT + getExtension(getFileNameFromUrl(url));

    }

    private static String getFileNameFromUrl(String url) {

        // The result keeps the leading slash, so a link ending in /img/pic.png gives /pic.png. A
        // link with no slash makes lastIndexOf return -1, and substring then throws.
        return url.substring(url.lastIndexOf("/"));

    }

    /**
     * Returns the text after the last dot, or an empty string when the name is null, empty or has
     * no dot; for /pic this leaves a file name that is the hash with a trailing dot.
     */
    private static String getExtension(String fileName) {

        String extension = "";

        if (fileName != null && !fileName.isEmpty()) {

            int indexOfLastDot = fileName.lastIndexOf(".");

            if (indexOfLastDot != -1 && indexOfLastDot < fileName.length()) {

                extension = fileName.substring(indexOfLastDot + 1);

            }

        }

        return extension;

    }

    // Instead of executing the tasks in the main thread, we execute them using AsyncTask to help run each task in a background thread.
    public void insert(LocalImage localImage) {

        new TaskInsert(localImageDao).execute(localImage);


    }

    public void delete(LocalImage localImage) {

        new TaskDelete(localImageDao).execute(localImage);


    }

    public void truncate() {

        new TaskTruncate(localImageDao).execute();

    }

    /**
     * Starts one separate check-and-download task per link; an empty list starts nothing.
     */
    public void download(List<String> imagesLinks) {

        for (String imageLink : imagesLinks) {
            download(imageLink);
        }

    }

    public void download(String imageLink) {

        new TaskInsertAndCheckIfLocalImageExists(localImageDao, imageLink).execute();

    }

    public LiveData<List<LocalImage>> getLocalImages() {

        return localImageDao.getLocalImages();

    }

    public LiveData<LocalImage> getLocalImageByLink(String localImageLink) {

        return localImageDao.getLocalImageByLink(localImageLink);

    }

    public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] localImagesLinks) {

        return localImageDao.getLocalImagesByLinks(localImagesLinks);

    }

    /**
     * Runs the existence check off the main thread, then starts the Glide load from onPostExecute,
     * which runs on the main thread.
     */
    private static class TaskInsertAndCheckIfLocalImageExists extends AsyncTask<Void, Void, Integer> {

        LocalImageDao localImageDao;

        String imageLink;

        TaskInsertAndCheckIfLocalImageExists(LocalImageDao localImageDao, String imageLink) {
            this.localImageDao = localImageDao;
            this.imageLink = imageLink;
        }


        @Override
        protected Integer doInBackground(Void... voids) {
            // Counts the rows keyed by this link; because the link is the primary key, the count
            // is 0 or 1.
            return localImageDao.getLocalImageCountByLink(imageLink);
        }


        @Override
        protected void onPostExecute(Integer result) {

            try {

                // Only download images that are not stored yet
                if (result == 0) {

                    Glide.with(context)
                            .load(imageLink)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                    insertLocalImageWithResources(imageLink, resource);

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // When the image cannot be loaded, the bundled app logo is
                                    // stored instead, under the key /app_logo_splash.png. The
                                    // failed link still has no row, so a later download of it
                                    // tries again.
                                    super.onLoadFailed(errorDrawable);

                                    insertLocalImageWithResources("/app_logo_splash.png", context.getDrawable(R.drawable.app_logo_splash));

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                            });

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Encodes the drawable to bytes, writes them to a file, then queues the insert of the link
         * and the file path.
         */
        private void insertLocalImageWithResources(String imageLink, Drawable resource) {

            try {

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                // Only a BitmapDrawable can be cast here; any other drawable type throws, the
                // exception is printed, and no file or row is written.
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                // PNG is lossless, so the encoder ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

                byte[] imageBytes = byteArrayOutputStream.toByteArray();

                // The file is written here, before the insert task starts, and its path becomes
                // the row value; if the write throws, no insert is queued.
                new TaskInsert(localImageDao).execute(new LocalImage(imageLink, saveFileToStorage(imageLink, imageBytes)));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private String saveFileToStorage(String imageLink, byte[] imageBytes) throws IOException {

            File localFilesRoot = context.getFilesDir();

            String filename = getHashCodeBasedFileName(imageLink);

            // A file that already has this name is overwritten, because FileOutputStream truncates
            // by default.
            File file = new File(localFilesRoot, filename);

            try (FileOutputStream fileOutput = new FileOutputStream(file)) {

                fileOutput.write(imageBytes);

            }

            return file.getPath();

        }

    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {

        private LocalImageDao localImageDao;

        TaskTruncate(LocalImageDao localImageDao) {
            this.localImageDao = localImageDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            localImageDao.truncate();
            return null;
        }

    }

    private static class TaskDelete extends AsyncTask<LocalImage, Void, Void> {

        private LocalImageDao localImageDao;


        TaskDelete(LocalImageDao localImageDao) {
            this.localImageDao = localImageDao;
        }

        @Override
        protected Void doInBackground(LocalImage... localImagesArray) {

            // Only the first object passed to execute is deleted; any others are ignored.
            localImageDao.delete(localImagesArray[0]);

            return null;

        }

    }

    private static class TaskInsert extends AsyncTask<LocalImage, Void, Void> {

        private LocalImageDao localImageDao;

        TaskInsert(LocalImageDao localImageDao) {
            this.localImageDao = localImageDao;
        }

        @Override
        protected Void doInBackground(LocalImage... localImagesArray) {

            // Only the first object passed to execute is inserted.
            localImageDao.insert(localImagesArray[0]);

            return null;

        }

    }

}
