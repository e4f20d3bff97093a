/*
 * Keeps the local city table in step with the server and serves city rows to callers as LiveData
 * from TheCitiesDao. Each write runs in a small static AsyncTask that holds the DAO, keeping
 * database work off the calling thread. download() posts to the server and, for each returned
 * city, queues a check task that looks the row up by id and then inserts it or updates it when its
 * updated_at text differs. Unlike the category and company repositories, no task here fetches
 * images, and there is no built-in row. MainActivity.downloadDone goes false when a download
 * starts and true when the response or the error arrives.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCitiesDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.Iterator;
import java.util.List;

public class RepositoryTheCities
{
    private static Context context;

    private TheCitiesDao theCitiesDao;
    private LiveData<List<TheCities>> theCitiesList;

    /**
     * Static and replaced by every constructor call, so all instances share the helper built last.
     */
    private static RepositoryLocalImages repositoryLocalImages;


    public RepositoryTheCities(Application application) {

        context = application.getApplicationContext();

        SheikhSoukGalleryDB database = SheikhSoukGalleryDB.getDatabaseInstance(application);

        theCitiesDao = database.getTheCitiesDao();

        repositoryLocalImages = new RepositoryLocalImages(application);
    }

    /**
     * Returns at once; the row reaches the table later on the AsyncTask executor and shows up
     * through the LiveData queries.
     */
    public void insert(TheCities theCities){
        new TaskInsert(theCitiesDao).execute(theCities);
    }

    /**
     * TaskUpdate writes theCities to the DAO as a whole row.
     */
    public void update(TheCities theCities, TheCities oldTheCities){
        new TaskUpdate(theCitiesDao, oldTheCities).execute(theCities);
    }

    public void delete(TheCities theCities){
        new TaskDelete(theCitiesDao).execute(theCities);
    }

    public void truncate(){
        new TaskTruncate (theCitiesDao).execute();
    }


    public void download(){

        // Observers see a pending state until one of the callbacks sets the flag back to true.
        MainActivity.downloadDone.setValue(false);
        AndroidNetworking.post("https://units.example/AdminPanel/public/the_cities/list_records/android")
                .addBodyParameter("UserToken", "userToken")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(TheCities.class, new ParsedRequestListener<List<TheCities>>() {
                    @Override
                    public void onResponse(List<TheCities> theCitiesList) {
                        // Each server city gets its own check task; an empty list queues nothing
                        // and only resets the flag.
                        Iterator<TheCities> myListIterator = theCitiesList.iterator();
                        while(myListIterator.hasNext()) {
                            new TaskInsertUpdateTheCitiesIfNecessary(theCitiesDao, myListIterator.next()).execute();
                        }
                        // Set once the check tasks are queued, not once they finish, so rows may
                        // still change after observers see true.
                        MainActivity.downloadDone.setValue(true);

                    }
                    @Override
                    public void onError(ANError anError) {
                        // A failed request writes nothing but still ends the pending state.
                        MainActivity.downloadDone.setValue(true);

                    }
                });

    }

    /***************************************************************
     *   QUERIES
     ***************************************************************/
    public LiveData<TheCities> getTheCitiesById(int theCitiesID){
        return theCitiesDao.getTheCitiesById(theCitiesID);
    }

    public LiveData<List<TheCities>> getTheCitiesList(){
        return theCitiesDao.getTheCitiesList();
    }

    public LiveData<List<TheCities>> getTheCitiesByIds(Integer[] citiesIds){
        return theCitiesDao.getTheCitiesByIds(citiesIds);
    }


    /***************************************************************
     *   TASKS
     ***************************************************************/
    private static class TaskInsertUpdateTheCitiesIfNecessary extends AsyncTask<Void, Void, String>
    {
        TheCitiesDao theCitiesDao;
        TheCities theCities;

        TaskInsertUpdateTheCitiesIfNecessary(TheCitiesDao theCitiesDao, TheCities theCities)
        {
            this.theCitiesDao = theCitiesDao;
            this.theCities = theCities;
        }

        /**
         * Chooses insert or update for one city and hands the write to a separate task; the result
         * is always null.
         */
        @Override
        protected String doInBackground(Void... voids)
        {
            try {
                // Synchronous lookup on the background thread; with no stored row, the
                // getUpdated_at call on the next line throws and the catch inserts instead.
                TheCities oldTheCitiesRecord = theCitiesDao.instantGetTheCitiesById(theCities.getCity_id());
                // Plain text comparison: equal strings skip the write, and any difference, even a
                // changed format for the same time, queues an update. A null stored updated_at
                // also falls into the catch.
                if(!oldTheCitiesRecord.getUpdated_at().equals(theCities.getUpdated_at())){

                        new TaskUpdate(theCitiesDao, oldTheCitiesRecord).execute(theCities);
                }
            } catch (NullPointerException ne){
                // No stored record yet
                ne.printStackTrace();
                // Reached through the NullPointerException, so an unknown city is inserted.
                new TaskInsert(theCitiesDao).execute(theCities);
            }
            return null;
        }
    }


    private static class TaskInsert extends AsyncTask<TheCities, Void, Void>
    {
        private TheCitiesDao theCitiesDao;

        TaskInsert(TheCitiesDao theCitiesDao){
            this.theCitiesDao = theCitiesDao;
        }

        @Override
        protected Void doInBackground(TheCities... theCitiesLists) {
            // Only the first argument is stored; others passed to execute are ignored.
            TheCities theCitiesObj = theCitiesLists[0];
            theCitiesDao.insert(theCitiesObj);
            return null;
        }
    }
    private static class TaskUpdate extends AsyncTask<TheCities, Void, Void>
    {

        private TheCitiesDao theCitiesDao;
        private TheCities oldTheCities;

        TaskUpdate(TheCitiesDao theCitiesDao, TheCities oldTheCities){
            this.theCitiesDao = theCitiesDao;
            this.oldTheCities = oldTheCities;
        }

        @Override
        protected Void doInBackground(TheCities... theCities) {
            TheCities theCitiesObj = theCities[0];
            // The whole row is written; no image work follows, unlike the category and company
            // updates.
            theCitiesDao.update(theCitiesObj);
            return null;
        }
    }
    private static class TaskDelete extends AsyncTask<TheCities, Void, Void>
    {
        private TheCitiesDao theCitiesDao;
        TaskDelete(TheCitiesDao theCitiesDao){ this.theCitiesDao = theCitiesDao; }
        @Override
        protected Void doInBackground(TheCities... theCities) { theCitiesDao.delete(theCities[0]); return null; }
    }
    private static class TaskTruncate extends AsyncTask<Void, Void, Void>
    {
        private TheCitiesDao theCitiesDao;
        TaskTruncate(TheCitiesDao theCitiesDao){ this.theCitiesDao = theCitiesDao; }
        @Override
        protected Void doInBackground(Void... voids) { theCitiesDao.truncate(); return null; }
    }
}
