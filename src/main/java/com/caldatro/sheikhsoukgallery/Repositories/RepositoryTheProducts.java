/*
 * Gives screens the product rows held in Room and refreshes them from the server. Each query is
 * handed straight to TheProductsDao. download posts the ids the app already holds and starts one
 * background task for each product the server returns. That task compares the product with the
 * stored row, then inserts or updates it and asks the shared RepositoryLocalImages for thumbnails.
 * A repository must be built before any task runs, because the constructor is what sets that
 * shared image repository.
 */
package com.caldatro.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheProductsDao;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.List;

public class RepositoryTheProducts
{
    /**
     * Taken from the database in the constructor and handed to each task, so a task needs nothing
     * else from the repository.
     */
    private TheProductsDao theProductsDao;

    /**
     * Static so the static task classes can reach it. Each new repository replaces the instance
     * that pending tasks use.
     */
    private static RepositoryLocalImages repositoryLocalImages;


    public RepositoryTheProducts(Application application) {

        SheikhSoukGalleryDB database = SheikhSoukGalleryDB.getDatabaseInstance(application);

        theProductsDao = database.getTheProductsDao();

        // Sets the static field; the tasks of any RepositoryTheProducts use whichever instance was
        // constructed last.
        repositoryLocalImages = new RepositoryLocalImages(application);
    }

    /***************************************************************
     *   QUERIES
     ***************************************************************/
    public LiveData<List<TheProducts>> getTheProductsList(){
        // Room's LiveData runs the query again when the table changes, so rows written by download
        // reach observers without another call.
        return theProductsDao.getTheProductsList();
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread.
     */
    public List<TheProducts> getTheProductsListWithoutLiveData(){
        return theProductsDao.getTheProductsListWithoutLiveData();
    }

    public LiveData<List<TheProducts>> getFeaturedTheProductsList(){
        return theProductsDao.getFeaturedTheProductsList();
    }

    public LiveData<List<TheProducts>> getTheProductsListByCategory(int categoryId){
        return theProductsDao.getTheProductsListByCategory(categoryId);
    }

    public LiveData<List<TheProducts>> getTheProductsListByTheCompaniesId(int companyId){
        return theProductsDao.getTheProductsListByTheCompaniesId(companyId);
    }

    /**
     * Takes company first and category second, the opposite order to getTheProductsCount.
     */
    public LiveData<List<TheProducts>> getTheProductsList(int companyId, int categoryId){
        return theProductsDao.getTheProductsList(companyId, categoryId);
    }

    public LiveData<List<TheProducts>> getTheProductsList(Integer[] companiesIds){
        return theProductsDao.getTheProductsList(companiesIds);
    }

    public LiveData<List<Integer>> getUniqueCategoryIdsByTheCompaniesId(int companyId){
        return theProductsDao.getUniqueCategoryIdsByTheCompaniesId(companyId);
    }

    /**
     * Category comes first here, e.g. getTheProductsCount(3, 7) passes category 3 and company 7.
     */
    public LiveData<Integer> getTheProductsCount(int categoryId, int companyId){
        return theProductsDao.getTheProductsCount(categoryId, companyId);
    }

    /**
     * Asks for at most numberOfRecords products that are not held yet or whose update date
     * differs from the held one. existingIdsWithUpdateDates is a JSON array of
     * {"id", "date_updated"} objects.
     */
    public void download(int numberOfRecords, String existingIdsWithUpdateDates){
        // addBodyParameter(Object) also sends the fields of MainActivity.theUser as body
        // parameters.
        AndroidNetworking.post(MainActivity.WEBSITE_DOMAIN_NAME + "the_products/list_records/android")
                .addBodyParameter("UserToken", "userToken")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter(MainActivity.theUser)
                .addBodyParameter("numberOfRecords", String.valueOf(numberOfRecords))
                .addBodyParameter("existingIdsWithUpdateDates", existingIdsWithUpdateDates)
                .build()
                .getAsObjectList(TheProducts.class, new ParsedRequestListener<List<TheProducts>>() {
                    @Override
                    public void onResponse(List<TheProducts> theProductsList) {
                        // One task per product, so each is looked up and written on its own; an
                        // empty list starts no task.
                        for (TheProducts theProducts : theProductsList) {
                            // execute runs AsyncTasks one after another on the serial executor, so
                            // two tasks never interleave their read and write.
                            new TaskInsertUpdateTheProductsIfNecessary(theProductsDao, theProducts).execute();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // The error is only logged; nothing is stored or retried and the held rows
                        // stay as they were.
                        anError.printStackTrace();
                    }
                });
    }

    /***************************************************************
     *   TASKS
     ***************************************************************/
    private static class TaskInsertUpdateTheProductsIfNecessary extends AsyncTask<Void, Void, Void>
    {
        TheProductsDao theProductsDao;
        TheProducts theProducts;

        TaskInsertUpdateTheProductsIfNecessary(TheProductsDao theProductsDao, TheProducts theProducts)
        {
            this.theProductsDao = theProductsDao;
            this.theProducts = theProducts;
        }

        /**
         * Inserts when no row has this product id, otherwise updates when the stored updated_at
         * text differs. Thumbnails are fetched for new rows and for changed thumbnail lists.
         */
        @Override
        protected Void doInBackground(Void... voids)
        {
            // A synchronous Room query, which is why it runs in doInBackground and not on the main
            // thread.
            TheProducts oldTheProducts = theProductsDao.getTheProductsById(theProducts.getProduct_id());
            if (oldTheProducts == null) {
                theProductsDao.insert(theProducts);
                // A new row downloads every thumbnail in its list.
                repositoryLocalImages.download(theProducts.getImages_thumbnails_links_arrayAsList());
            } else if (!theProducts.getUpdated_at().equals(oldTheProducts.getUpdated_at())) {
                // Only the updated_at text decides whether to update, and the downloaded value is
                // the one equals is called on, so it must not be null.
                theProductsDao.update(theProducts);
                // Thumbnails are fetched again only when the stored link-array text differs; an
                // updated row whose link text is identical downloads nothing.
                if (!theProducts.getImages_thumbnails_links_array().equals(oldTheProducts.getImages_thumbnails_links_array()))
                    repositoryLocalImages.download(theProducts.getImages_thumbnails_links_arrayAsList());
            }
            // There is no onPostExecute, so nothing goes back to the UI thread.
            return null;
        }
    }
}
