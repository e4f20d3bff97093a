/*
 * Gives access to stored advertisements and keeps them in step with the server's list. download
 * posts a request and parses the reply into TheAdvertisements objects. For each one it starts a
 * background task that looks up the stored row by id, inserts the record when there is none, and
 * updates it when the updated_at text differs. MainActivity.downloadDone is set to false before
 * the request and back to true once the reply has been handled or the request has failed. The
 * other writes are AsyncTasks that each wrap one DAO call, and reads return LiveData straight from
 * the DAO.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheAdvertisementsDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.List;

public class RepositoryTheAdvertisements {

    private TheAdvertisementsDao theAdvertisementsDao;

    private static RepositoryLocalImages repositoryLocalImages;

    private LiveData<List<TheAdvertisements>> theAdvertisementsList;

    private static Context context;

    /**
     * Each new instance also replaces the static context and the static local-image repository
     * shared by all instances.
     */
    public RepositoryTheAdvertisements(Application application) {

        context = application.getApplicationContext();

        SheikhSoukGalleryDB db = SheikhSoukGalleryDB.getDatabaseInstance(application);

        theAdvertisementsDao = db.getTheAdvertisementsDao();

        repositoryLocalImages = new RepositoryLocalImages(application);

    }

    public void insert(TheAdvertisements theAdvertisements) {

        new TaskInsert(theAdvertisementsDao).execute(theAdvertisements);

    }

    public void update(TheAdvertisements theAdvertisements, TheAdvertisements oldTheAdvertisements) {

        new TaskUpdate(theAdvertisementsDao, oldTheAdvertisements).execute(theAdvertisements);

    }

    public void delete(TheAdvertisements theAdvertisements) {

        new TaskDelete(theAdvertisementsDao).execute(theAdvertisements);

    }

    public void truncate() {

        new TaskTruncate(theAdvertisementsDao).execute();

    }

    public void download() {

        // Set before the request is sent, so observers see false for as long as the request is
        // outstanding.
        MainActivity.downloadDone.setValue(false);

        // The response body must be a JSON array whose items match the fields of
        // TheAdvertisements, because getAsObjectList parses it into that class.
        AndroidNetworking.post("https://units-web.example/AdminPanel/public/the_advertisements/list_records/android")
                .addBodyParameter("UserToken", "userToken")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(TheAdvertisements.class, new ParsedRequestListener<List<TheAdvertisements>>() {

                    @Override
                    public void onResponse(List<TheAdvertisements> theAdvertisementsList) {

                        // An empty list starts no tasks and goes straight to signalling
                        // completion.
                        for (TheAdvertisements theAdvertisements : theAdvertisementsList) {

                            new TaskInsertUpdateTheAdvertisementsIfNecessary(theAdvertisementsDao, theAdvertisements).execute();

                        }

                        // True here means the per-record tasks have been started, not that they
                        // have finished, so observers may still see the old rows for a moment.
                        MainActivity.downloadDone.setValue(true);

                    }

                    @Override
                    public void onError(ANError anError) {

                        // A failed request also sets the flag to true, so the flag alone does not
                        // say whether the sync worked.
                        MainActivity.downloadDone.setValue(true);

                    }

                });


    }

    public LiveData<TheAdvertisements> getTheAdvertisementsById(int theAdvertisementsId) {

        return theAdvertisementsDao.getTheAdvertisementsById(theAdvertisementsId);

    }

    public LiveData<List<TheAdvertisements>> getTheAdvertisementsList() {

        return theAdvertisementsDao.getTheAdvertisementsList();

    }

    public LiveData<List<TheAdvertisements>> getTheAdvertisementsByIds(Integer[] theAdvertisementsIds) {

        return theAdvertisementsDao.getTheAdvertisementsByIds(theAdvertisementsIds);

    }

    /**
     * Decides for each downloaded record whether to insert it, update it or leave it alone. It
     * reads synchronously in doInBackground and hands any write to a further task.
     */
    private static class TaskInsertUpdateTheAdvertisementsIfNecessary extends AsyncTask<Void, Void, String> {

        TheAdvertisementsDao theAdvertisementsDao;

        TheAdvertisements theAdvertisements;

        TaskInsertUpdateTheAdvertisementsIfNecessary(TheAdvertisementsDao theAdvertisementsDao, TheAdvertisements theAdvertisements) {
            this.theAdvertisementsDao = theAdvertisementsDao;
            this.theAdvertisements = theAdvertisements;
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {

                // Null when no row has this id, which makes the next line throw and sends control
                // to the catch below.
                TheAdvertisements oldTheAdvertisements = theAdvertisementsDao.instantGetTheAdvertisementsById(theAdvertisements.getAdvertisement_id());

                // Records whose updated_at text matches are skipped. Stored "A" against downloaded
                // "A" means no write, while "A" against "B" starts an update with the downloaded
                // values.
                if (!oldTheAdvertisements.getUpdated_at().equals(theAdvertisements.getUpdated_at())) {

                    new TaskUpdate(theAdvertisementsDao, oldTheAdvertisements).execute(theAdvertisements);

                }

            } catch (NullPointerException ex) {
                // No stored record yet, so insert it
                ex.printStackTrace();
                // A stored row with a null updated_at also reaches this insert, because calling
                // equals on it throws the same exception.
                new TaskInsert(theAdvertisementsDao).execute(theAdvertisements);
            }

            return null;

        }


    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {

        private TheAdvertisementsDao theAdvertisementsDao;

        TaskTruncate(TheAdvertisementsDao theAdvertisementsDao) {
            this.theAdvertisementsDao = theAdvertisementsDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            theAdvertisementsDao.truncate();
            return null;
        }

    }

    private static class TaskDelete extends AsyncTask<TheAdvertisements, Void, Void> {

        private TheAdvertisementsDao theAdvertisementsDao;


        TaskDelete(TheAdvertisementsDao theAdvertisementsDao) {
            this.theAdvertisementsDao = theAdvertisementsDao;
        }

        @Override
        protected Void doInBackground(TheAdvertisements... theAdvertisementsArray) {

            // Only the first record passed to execute is deleted.
            theAdvertisementsDao.delete(theAdvertisementsArray[0]);

            return null;

        }

    }

    private static class TaskUpdate extends AsyncTask<TheAdvertisements, Void, Void> {

        private TheAdvertisementsDao theAdvertisementsDao;

        private TheAdvertisements oldTheAdvertisements;

        TaskUpdate(TheAdvertisementsDao theAdvertisementsDao, TheAdvertisements oldTheAdvertisements) {
            this.theAdvertisementsDao = theAdvertisementsDao;
            this.oldTheAdvertisements = oldTheAdvertisements;
        }

        @Override
        protected Void doInBackground(TheAdvertisements... theAdvertisementsArray) {

            // Only the first record passed to execute is written.
            TheAdvertisements theAdvertisements = theAdvertisementsArray[0];

            theAdvertisementsDao.update(theAdvertisements);

            return null;

        }

    }

    private static class TaskInsert extends AsyncTask<TheAdvertisements, Void, Void> {

        private TheAdvertisementsDao theAdvertisementsDao;

        TaskInsert(TheAdvertisementsDao theAdvertisementsDao) {

            this.theAdvertisementsDao = theAdvertisementsDao;

        }

        @Override
        protected Void doInBackground(TheAdvertisements... theAdvertisementsArray) {

            // Only the first record passed to execute is inserted.
            TheAdvertisements theAdvertisements = theAdvertisementsArray[0];

            theAdvertisementsDao.insert(theAdvertisements);

            return null;

        }

    }

}
