/*
 * Keeps the local category table in step with the server and serves category rows to callers as
 * LiveData from TheCategoriesDao. Each write runs in a small static AsyncTask that receives the
 * DAO through its constructor, so database work stays off the calling thread; the insert and
 * update tasks also ask the shared RepositoryLocalImages to fetch the row's image. download()
 * posts to the server, and for each returned category it queues a check task that looks the row up
 * by id, then inserts it when none is stored or updates it when its updated_at text differs. The
 * constructor runs the same check for one built-in category with id 0. MainActivity.downloadDone
 * goes false when a download starts and true when the response or the error arrives.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCategoriesDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RepositoryTheCategories
{
    private static Context context;

    private TheCategoriesDao theCategoriesDao;
    private LiveData<List<TheCategories>> theCategoriesList;

    /**
     * Static so the static task classes below can reach it without a repository reference; each
     * constructor call replaces it, so queued tasks use the helper built by the latest instance.
     */
    private static RepositoryLocalImages repositoryLocalImages;


    public RepositoryTheCategories(Application application) {

        context = application.getApplicationContext();

        SheikhSoukGalleryDB database = SheikhSoukGalleryDB.getDatabaseInstance(application);

        theCategoriesDao = database.getTheCategoriesDao();

        // Assigned before the check task below is queued, because an insert or update reached from
        // that task calls repositoryLocalImages.download.
        repositoryLocalImages = new RepositoryLocalImages(application);
        // Built-in "featured" category, inserted or refreshed on every start
        new TaskInsertUpdateTheCategoriesIfNecessary(theCategoriesDao, new TheCategories(0,
                "2021-01-18 13:19:11", "2021-01-18 13:19:11",
                "", "المميزة",
                "https://shop.gallery.example/wp-content/uploads/2021/01/gallery_featured.png")).execute();
    }

    /**
     * Returns at once: the row is written and its image fetched later on the AsyncTask executor,
     * so callers see the change only through the LiveData queries.
     */
    public void insert(TheCategories theCategories){
        new TaskInsert(theCategoriesDao).execute(theCategories);
    }

    /**
     * The DAO writes theCategories; oldTheCategories is read only to compare image links, so it
     * decides whether the image is downloaded again.
     */
    public void update(TheCategories theCategories, TheCategories oldTheCategories){
        new TaskUpdate(theCategoriesDao, oldTheCategories).execute(theCategories);
    }

    public void delete(TheCategories theCategories){
        new TaskDelete(theCategoriesDao).execute(theCategories);
    }

    public void truncate(){
        new TaskTruncate (theCategoriesDao).execute();
    }


    public void download(){

        // Observers see a pending state from here until one of the two callbacks below sets the
        // flag back to true.
        MainActivity.downloadDone.setValue(false);
        AndroidNetworking.post("https://units.example/AdminPanel/public/the_categories/list_records/android")
                .addBodyParameter("UserToken", "userToken")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(TheCategories.class, new ParsedRequestListener<List<TheCategories>>() {
                    @Override
                    public void onResponse(List<TheCategories> theCategoriesList) {
                        // Each server row gets its own check task and is compared against the
                        // stored row by itself; an empty list queues nothing and only resets the
                        // flag.
                        Iterator<TheCategories> myListIterator = theCategoriesList.iterator();
                        while(myListIterator.hasNext()) {
                            new TaskInsertUpdateTheCategoriesIfNecessary(theCategoriesDao, myListIterator.next()).execute();
                        }
                        // Runs once every check task has been queued, not once they finish, so
                        // rows may still be written after observers see true.
                        MainActivity.downloadDone.setValue(true);

                    }
                    @Override
                    public void onError(ANError anError) {
                        // A failed request writes nothing, but it still clears the pending state
                        // so observers do not keep waiting.
                        MainActivity.downloadDone.setValue(true);

                    }
                });

    }

    /***************************************************************
     *   QUERIES
     ***************************************************************/
    public LiveData<TheCategories> getTheCategoriesById(int theCategoriesID){
        return theCategoriesDao.getTheCategoriesById(theCategoriesID);
    }

    public LiveData<List<TheCategories>> getTheCategoriesList(){
        return theCategoriesDao.getTheCategoriesList();
    }

    public LiveData<List<TheCategories>> getTheCategoriesByIds(Integer[] categoriesId){
        return theCategoriesDao.getTheCategoriesByIds(categoriesId);
    }


    /***************************************************************
     *   TASKS
     ***************************************************************/
    private static class TaskInsertUpdateTheCategoriesIfNecessary extends AsyncTask<Void, Void, String>
    {
        TheCategoriesDao theCategoriesDao;
        TheCategories theCategories;

        TaskInsertUpdateTheCategoriesIfNecessary(TheCategoriesDao theCategoriesDao, TheCategories theCategories)
        {
            this.theCategoriesDao = theCategoriesDao;
            this.theCategories = theCategories;
        }

        /**
         * Picks insert or update for one row and hands the write to a separate task; the returned
         * String is always null.
         */
        @Override
        protected String doInBackground(Void... voids)
        {
            try {
                // The lookup is synchronous, which suits doInBackground off the main thread; when
                // no row is stored, calling getUpdated_at on the result throws and the catch below
                // takes over.
                TheCategories oldTheCategoriesRecord = theCategoriesDao.instantGetTheCategoriesById(theCategories.getCategory_id());
                // updated_at is compared as plain text: stored "A" and incoming "A" skip the
                // write, while "A" against "B" queues an update even if both strings name the same
                // moment. A stored row whose updated_at is null also throws and ends up in the
                // catch.
                if(!oldTheCategoriesRecord.getUpdated_at().equals(theCategories.getUpdated_at())){

                        // The stored row goes in as the old record so TaskUpdate can tell whether
                        // the image link changed.
                        new TaskUpdate(theCategoriesDao, oldTheCategoriesRecord).execute(theCategories);
                }
            } catch (NullPointerException ne){
                // No stored record yet
                ne.printStackTrace();
                // Reached through the NullPointerException, so a new category is inserted and its
                // image fetched by TaskInsert.
                new TaskInsert(theCategoriesDao).execute(theCategories);
            }
            return null;
        }
    }


    private static class TaskInsert extends AsyncTask<TheCategories, Void, Void>
    {
        private TheCategoriesDao theCategoriesDao;

        TaskInsert(TheCategoriesDao theCategoriesDao){
            this.theCategoriesDao = theCategoriesDao;
        }

        @Override
        protected Void doInBackground(TheCategories... theCategoriesLists) {
            // Only the first argument is used; further rows passed to execute are ignored.
            TheCategories theCategoriesObj = theCategoriesLists[0];
            theCategoriesDao.insert(theCategoriesObj);
            // Every inserted category triggers an image download, the built-in one from the
            // constructor included.
            repositoryLocalImages.download(theCategoriesObj.getImage_link());
            return null;
        }
    }
    private static class TaskUpdate extends AsyncTask<TheCategories, Void, Void>
    {

        private TheCategoriesDao theCategoriesDao;
        private TheCategories oldTheCategories;

        TaskUpdate(TheCategoriesDao theCategoriesDao, TheCategories oldTheCategories){
            this.theCategoriesDao = theCategoriesDao;
            this.oldTheCategories = oldTheCategories;
        }

        @Override
        protected Void doInBackground(TheCategories... theCategories) {
            TheCategories theCategoriesObj = theCategories[0];
            // The whole row is written first; the image check below compares only the links.
            theCategoriesDao.update(theCategoriesObj);

            // The image is re-fetched only when the link changed, also from a null link.
            if(!Objects.equals(oldTheCategories.getImage_link(), theCategoriesObj.getImage_link()))
                repositoryLocalImages.download(theCategoriesObj.getImage_link());
            return null;
        }
    }
    private static class TaskDelete extends AsyncTask<TheCategories, Void, Void>
    {
        private TheCategoriesDao theCategoriesDao;
        TaskDelete(TheCategoriesDao theCategoriesDao){ this.theCategoriesDao = theCategoriesDao; }
        @Override
        protected Void doInBackground(TheCategories... theCategories) { theCategoriesDao.delete(theCategories[0]); return null; }
    }
    private static class TaskTruncate extends AsyncTask<Void, Void, Void>
    {
        private TheCategoriesDao theCategoriesDao;
        TaskTruncate(TheCategoriesDao theCategoriesDao){ this.theCategoriesDao = theCategoriesDao; }
        @Override
        protected Void doInBackground(Void... voids) { theCategoriesDao.truncate(); return null; }
    }
}
