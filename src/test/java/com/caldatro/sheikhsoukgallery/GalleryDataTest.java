/*
 * Checks, under Robolectric, that the gallery view models and the advertisement repository
 * download rows from BackEnd into the local database, and that the product and company queries
 * used by the screens return the expected rows in the expected order. setUp calls Testing.backEnd
 * and clears the static dbInstance of SheikhSoukGalleryDB before any view model is built. It then
 * creates one ViewModelTheProducts, which every product test reaches through downloadProducts.
 * Tests edit rows in BackEnd.table between downloads to mark records as changed. They then inspect
 * both the stored rows and BackEnd.requests, the list of requests the back end recorded.
 */
package com.caldatro.sheikhsoukgallery;

import static com.caldatro.Testing.idleUntil;
import static com.caldatro.Testing.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caldatro.Testing;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.Repositories.RepositoryTheAdvertisements;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCategories;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCities;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheProducts;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class GalleryDataTest {

    private Application application;
    private ViewModelTheProducts products;

    @Before
    public void setUp() {
        Testing.backEnd();
        // Nulls the cached database instance so the view models built afterwards do not reuse one
        // opened in an earlier test.
        Testing.clearStatic(SheikhSoukGalleryDB.class, "dbInstance");
        application = RuntimeEnvironment.getApplication();
        products = new ViewModelTheProducts(application);
    }

    /**
     * Sends the id and updated_at of every product already stored as the held list, so a second
     * call reports what it has. It then waits until getTheProductsList holds expectedRows rows and
     * returns that list. expectedRows is the total after the merge, not the number sent: 4 after
     * the first call and 6 after the second in the changed-product test.
     */
    private List<TheProducts> downloadProducts(int numberOfRecords, int expectedRows) throws Exception {
        JSONArray held = new JSONArray();
        for (TheProducts product : Testing.offMainThread(products::getTheProductsListWithoutLiveData)) {
            // The keys id and date_updated are what the second-download test looks for in the
            // existingIdsWithUpdateDates parameter.
            held.put(new JSONObject().put("id", product.getProduct_id()).put("date_updated", product.getUpdated_at()));
        }
        products.download(numberOfRecords, held.toString());
        return valueOf(products.getTheProductsList(), list -> list.size() == expectedRows);
    }

    @Test
    public void eachDownloadFillsItsTable() {
        // A new ViewModelTheCities instance reads the result, so the rows must be in the database
        // and not only in the view model that downloaded them.
        new ViewModelTheCities(application).download();
        assertEquals(3, valueOf(new ViewModelTheCities(application).getTheCitiesList(), list -> list.size() == 3).size());
        ViewModelTheCompanies companies = new ViewModelTheCompanies(application);
        companies.download();
        assertEquals("دار الأناقة", valueOf(companies.getTheCompaniesById(1), company -> true).getCompany_title());
        ViewModelTheCategories categories = new ViewModelTheCategories(application);
        categories.download();
        // the three served categories and the built-in featured one
        assertEquals(4, valueOf(categories.getTheCategoriesList(), list -> list.size() == 4).size());
        RepositoryTheAdvertisements advertisements = new RepositoryTheAdvertisements(application);
        advertisements.download();
        assertEquals(2, valueOf(advertisements.getTheAdvertisementsList(), list -> list.size() == 2).size());

        // Index 0 is the first request recorded in this test. It must go to units.example rather
        // than gallery.example and carry the deviceId and logger parameters.
        BackEnd.Request request = BackEnd.requests.get(0);
        assertEquals("units.example", request.host);
        assertEquals("123456789abcdef", request.params.get("deviceId"));
        assertEquals("SheikhSoukGallery", request.params.get("logger"));
    }

    @Test
    public void aChangedLinkIsFetchedForRowsStoredWithoutOne() {
        // Nulling image_link on the first served category and company makes the first download
        // store both rows with no link.
        JsonObject category = BackEnd.table("the_categories").get(0).getAsJsonObject();
        JsonObject company = BackEnd.table("the_companies").get(0).getAsJsonObject();
        category.add("image_link", JsonNull.INSTANCE);
        company.add("image_link", JsonNull.INSTANCE);
        ViewModelTheCategories categories = new ViewModelTheCategories(application);
        ViewModelTheCompanies companies = new ViewModelTheCompanies(application);
        categories.download();
        companies.download();
        // Waits until the stored rows really lack a link, so the second download works against
        // rows saved without one.
        valueOf(categories.getTheCategoriesById(1), row -> row.getImage_link() == null);
        valueOf(companies.getTheCompaniesById(1), row -> row.getImage_link() == null);

        // Moving updated_at forward marks both rows as changed. Together with the new links, the
        // second download must create a LocalImage row for each link.
        for (JsonObject row : List.of(category, company)) row.addProperty("updated_at", "2021-02-01 10:00:00");
        category.addProperty("image_link", "https://gallery.example/images/categories/1-new.png");
        company.addProperty("image_link", "https://gallery.example/images/companies/1-new.png");
        categories.download();
        companies.download();
        ViewModelLocalImage images = new ViewModelLocalImage(application);
        // The predicate accepts any value, so this only waits for a LocalImage row with that link
        // to appear.
        valueOf(images.getLocalImageByLink("https://gallery.example/images/categories/1-new.png"), row -> true);
        valueOf(images.getLocalImageByLink("https://gallery.example/images/companies/1-new.png"), row -> true);
    }

    @Test
    public void secondProductDownloadSendsHeldIdsAndBringsOnlyNewOrChanged() throws Exception {
        downloadProducts(4, 4);
        // Changing updated_at and product_price on the first served row makes it a changed record
        // for the next download.
        JsonObject first = BackEnd.table("the_products").get(0).getAsJsonObject();
        first.addProperty("updated_at", "2021-02-01 09:00:00");
        first.addProperty("product_price", "47000");

        // After the second download the table holds 6 rows: the 4 held plus 2 new, with no
        // duplicate for the changed row.
        List<TheProducts> all = downloadProducts(100, 6);

        BackEnd.Request second = BackEnd.requests.get(BackEnd.requests.size() - 1);
        assertEquals("gallery.example", second.host);
        // Exactly the 4 products from the first download are sent as held, and one of them carries
        // its stored update date.
        assertEquals(4, new JSONArray(second.params.get("existingIdsWithUpdateDates")).length());
        assertTrue(second.params.get("existingIdsWithUpdateDates").contains("\"date_updated\":\"2021-01-13 10:00:00\""));
        // The changed row is expected last in the list, carrying the new price.
        assertEquals("47000", all.get(all.size() - 1).getProduct_price());
    }

    @Test
    public void productThumbnailsEndAsLocalImagesOnDisk() throws Exception {
        // One record is enough. That product's thumbnail link must then map to a LocalImage whose
        // file exists on disk and is not empty.
        downloadProducts(1, 1);
        String thumbnail = "https://gallery.example/images/products/1-1-thumb.png";
        LocalImage image = valueOf(new ViewModelLocalImage(application).getLocalImageByLink(thumbnail), row -> true);
        File file = new File(image.getLocal_storage_file_path());
        assertTrue(file.exists());
        assertTrue(file.length() > 0);
    }

    @Test
    public void screenQueriesReturnTheRightRows() throws Exception {
        // Companies are stored before the products, so the company and product queries below run
        // on filled tables.
        new ViewModelTheCompanies(application).download();
        downloadProducts(100, 6);
        ViewModelTheCompanies companies = new ViewModelTheCompanies(application);
        // City 1 has two companies, and company 2 is listed ahead of company 1.
        List<TheCompanies> inDamascus = valueOf(companies.getTheCompaniesListByCity(1), list -> list.size() == 2);
        assertEquals(2, inDamascus.get(0).getCompany_id());
        assertEquals(List.of(2, 1), valueOf(companies.getTheCompaniesIdsListByCity(1), list -> !list.isEmpty()));

        // Every product list below comes back in descending id order. The category ids of company
        // 3 are the exception; they are compared without order.
        assertEquals(List.of(6, 2, 1), ids(valueOf(products.getTheProductsListByCategory(1), list -> !list.isEmpty())));
        assertEquals(List.of(6, 3, 1), ids(valueOf(products.getFeaturedTheProductsList(), list -> !list.isEmpty())));
        assertEquals(List.of(6, 5), ids(valueOf(products.getTheProductsListByTheCompaniesId(3), list -> !list.isEmpty())));
        assertEquals(List.of(6), ids(valueOf(products.getTheProductsList(3, 1), list -> !list.isEmpty())));
        assertEquals(List.of(4, 3, 2, 1), ids(valueOf(products.getTheProductsList(new Integer[]{1, 2}), list -> !list.isEmpty())));
        List<Integer> categoriesOfCompany3 = valueOf(products.getUniqueCategoryIdsByTheCompaniesId(3), list -> !list.isEmpty());
        assertEquals(2, categoriesOfCompany3.size());
        assertTrue(categoriesOfCompany3.containsAll(List.of(1, 3)));
        // The predicate accepts any value, including zero, so the assertion alone decides that the
        // count is 2.
        assertEquals(Integer.valueOf(2), valueOf(products.getTheProductsCount(2, 2), count -> true));
    }

    @Test
    public void failedRequestsStillEndTheDownloadFlags() {
        // With BackEnd stopped, each download fails. The flags are still false right after
        // download returns, and they must turn true once the failure has been handled.
        BackEnd.stop();
        try {
            new ViewModelTheCategories(application).download();
            assertFalse(MainActivity.downloadDone.getValue());
            new ViewModelTheCompanies(application).download();
            assertFalse(MainActivity.storeDownloadDone.getValue());
            idleUntil(() -> MainActivity.downloadDone.getValue() && MainActivity.storeDownloadDone.getValue());
        } finally {
            // The finally block restarts BackEnd even when an assertion fails, so the last part of
            // this test can reach it.
            BackEnd.start();
        }
        // an error reply (a malformed list of held products) ends the same way, storing nothing
        products.download(100, "not json");
        // Waits for the single request to be recorded, then idles 500 ms so the error reply is
        // handled before the table is checked for emptiness.
        idleUntil(() -> BackEnd.requests.size() == 1);
        Testing.idleFor(500);
        assertTrue(Testing.offMainThread(products::getTheProductsListWithoutLiveData).isEmpty());
    }

    /**
     * Maps rows to their product ids in list order, so the order assertions compare plain integer
     * lists.
     */
    private static List<Integer> ids(List<TheProducts> list) {
        List<Integer> ids = new ArrayList<>();
        for (TheProducts product : list) ids.add(product.getProduct_id());
        return ids;
    }
}
