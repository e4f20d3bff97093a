/*
 * Keeps the local company table in step with the server and serves company rows, including
 * per-city lists and id lists, as LiveData from TheCompaniesDao. Each write runs in a small static
 * AsyncTask that holds the DAO; the insert and update tasks also ask the shared
 * RepositoryLocalImages to fetch the company image. download() posts to the server and, for each
 * returned company, queues a check task that looks the row up by id, then inserts it or updates it
 * when its updated_at text differs. Progress goes to MainActivity.storeDownloadDone rather than
 * the downloadDone flag used by the category and city downloads, so the two can be observed apart.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCompaniesDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RepositoryTheCompanies
{
    private static Context context;

    private TheCompaniesDao theCompaniesDao;
    private LiveData<List<TheCompanies>> theCompaniesList;

    /**
     * Static so the static tasks can reach it; each constructor call replaces it, and queued tasks
     * use the helper built last.
     */
    private static RepositoryLocalImages repositoryLocalImages;

    private Toast toast;


    public RepositoryTheCompanies(Application application) {

        context = application.getApplicationContext();

        SheikhSoukGalleryDB database = SheikhSoukGalleryDB.getDatabaseInstance(application);

        theCompaniesDao = database.getTheCompaniesDao();

        repositoryLocalImages = new RepositoryLocalImages(application);

        toast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    /***************************************************************
     *   QUERIES
     ***************************************************************/
    public LiveData<TheCompanies> getTheCompaniesById(int company_id){
        return theCompaniesDao.getTheCompaniesById(company_id);
    }

    public LiveData<List<TheCompanies>> getTheCompaniesList(){
        return theCompaniesDao.getTheCompaniesList();
    }

    /**
     * Returns only the ids of the companies tied to cityID, for callers that need keys rather than
     * whole rows.
     */
    public LiveData<List<Integer>> getTheCompaniesIdsListByCity(int cityID){
        return theCompaniesDao.getTheCompaniesIdsListByCity(cityID);
    }

    /**
     * Same city filter as the id query above, but returns whole rows.
     */
    public LiveData<List<TheCompanies>> getTheCompaniesListByCity(int cityID){
        return theCompaniesDao.getTheCompaniesListByCity(cityID);
    }

    /***************************************************************
     *   TASKS
     ***************************************************************/
    public void insert(TheCompanies theCompanies)
    {
        // Returns at once; the row is written and its image fetched later on the AsyncTask
        // executor.
        new TaskInsert(theCompaniesDao).execute(theCompanies);
    }
    public void update(TheCompanies theCompanies, TheCompanies oldTheCompanies)
    {
        // oldTheCompanies is read only to compare image links, deciding whether the image is
        // downloaded again; the DAO writes theCompanies.
        new TaskUpdate(theCompaniesDao, oldTheCompanies).execute(theCompanies);
    }
    public void delete(TheCompanies theCompanies)
    {
        new TaskDelete(theCompaniesDao).execute(theCompanies);
    }
    public void truncate()
    {
        new TaskTruncate(theCompaniesDao).execute();
    }

    public void download(){
        // Observers see a pending state until a callback below sets the flag back to true.
        MainActivity.storeDownloadDone.setValue(false);
        AndroidNetworking.post("https://units.example/AdminPanel/public/the_companies/list_records/android")
                .addBodyParameter("UserToken", "userToken")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(TheCompanies.class, new ParsedRequestListener<List<TheCompanies>>() {
                    @Override
                    public void onResponse(List<TheCompanies> theCompaniesList) {
                        // Each server company gets its own check task; an empty list queues
                        // nothing and only resets the flag.
                        Iterator<TheCompanies> myListIterator = theCompaniesList.iterator();
                        while(myListIterator.hasNext()) {
                            new TaskInsertUpdateTheCompaniesIfNecessary(theCompaniesDao, myListIterator.next()).execute();
                        }
                        // Set after the check tasks are queued, not after they finish, so rows and
                        // images may still be arriving when observers see true.
                        MainActivity.storeDownloadDone.setValue(true);

                    }
                    @Override
                    public void onError(ANError anError) {
                        // A failed request writes nothing but still ends the pending state.
                        MainActivity.storeDownloadDone.setValue(true);

                    }
                });
    }

    private static class TaskInsertUpdateTheCompaniesIfNecessary extends AsyncTask<Void, Void, String>
    {
        TheCompaniesDao theCompaniesDao;
        TheCompanies theCompanies;

        TaskInsertUpdateTheCompaniesIfNecessary(TheCompaniesDao theCompaniesDao, TheCompanies theCompanies)
        {
            this.theCompaniesDao = theCompaniesDao;
            this.theCompanies = theCompanies;
        }

        /**
         * Chooses insert or update for one company and hands the write to a separate task; the
         * result is always null.
         */
        @Override
        protected String doInBackground(Void... voids)
        {
            try {
                // Synchronous lookup on the background thread; with no stored row, the
                // getUpdated_at call below throws and the catch inserts instead.
                TheCompanies oldTheCompaniesRecord = theCompaniesDao.instantGetTheCompaniesById(theCompanies.getCompany_id());
                // Plain text comparison: stored "A" against incoming "A" skips the write, while
                // "A" against "B" queues an update. A null stored updated_at also falls into the
                // catch.
                if(!oldTheCompaniesRecord.getUpdated_at().equals(theCompanies.getUpdated_at())){

                    // The stored row goes in as the old record so TaskUpdate can compare image
                    // links.
                    new TaskUpdate(theCompaniesDao, oldTheCompaniesRecord).execute(theCompanies);
                }
            } catch (NullPointerException ne){
                // No stored record yet
                ne.printStackTrace();
                // Reached through the NullPointerException, so an unknown company is inserted and
                // its image fetched.
                new TaskInsert(theCompaniesDao).execute(theCompanies);
            }

            return null;
        }
    }


    private static class TaskInsert extends AsyncTask<TheCompanies, Void, Void>
    {
        private TheCompaniesDao theCompaniesDao;

        TaskInsert(TheCompaniesDao theCompaniesDao){
            this.theCompaniesDao = theCompaniesDao;
        }

        @Override
        protected Void doInBackground(TheCompanies... theCompanies) {
            // Only the first argument is used; others passed to execute are ignored.
            theCompaniesDao.insert(theCompanies[0]);
            // Every inserted company triggers an image download, whatever its link.
            repositoryLocalImages.download(theCompanies[0].getImage_link());
            return null;
        }
    }
    private static class TaskUpdate extends AsyncTask<TheCompanies, Void, Void>
    {
        private TheCompaniesDao theCompaniesDao;
        private TheCompanies oldTheCompanies;

        TaskUpdate(TheCompaniesDao theCompaniesDao, TheCompanies oldTheCompanies){
            this.theCompaniesDao = theCompaniesDao;
            this.oldTheCompanies = oldTheCompanies;
        }

        @Override
        protected Void doInBackground(TheCompanies... theCompanies) {
            TheCompanies theCompaniesObj = theCompanies[0];
            // The whole row is written first; the image check below compares only the links.
            theCompaniesDao.update(theCompaniesObj);

            // The image is re-fetched only when the link changed, also from a null link.
            if(!Objects.equals(oldTheCompanies.getImage_link(), theCompaniesObj.getImage_link()))
                repositoryLocalImages.download(theCompaniesObj.getImage_link());
            return null;
        }
    }
    private static class TaskDelete extends AsyncTask<TheCompanies, Void, Void>
    {
        private TheCompaniesDao theCompaniesDao;
        TaskDelete(TheCompaniesDao theCompaniesDao){ this.theCompaniesDao = theCompaniesDao; }
        @Override
        protected Void doInBackground(TheCompanies... theCompanies) { theCompaniesDao.delete(theCompanies[0]); return null; }
    }
    private static class TaskTruncate extends AsyncTask<Void, Void, Void>
    {
        private TheCompaniesDao theCompaniesDao;
        TaskTruncate(TheCompaniesDao theCompaniesDao){ this.theCompaniesDao = theCompaniesDao; }
        @Override
        protected Void doInBackground(Void... voids) { theCompaniesDao.truncate(); return null; }
    }
}
