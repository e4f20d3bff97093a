/*
 * Drives the gallery screens under Robolectric. It starts with MainActivity, with its product
 * grid, category row, city spinner, search view, company list and bottom navigation, then follows
 * taps into TheProductsActivity, TheCompaniesActivity and ImageViewActivity. setUp resets BackEnd
 * and the database instance, wipes the default Paper book, and sets the static LiveData filters of
 * TheProductsFragment and the static fields of MainActivity back to their starting values; those
 * statics are not reset when an activity is rebuilt. openMain waits until the served data is on
 * screen. next takes the intent the previous screen started and builds the target activity from
 * it, so extras pass through as they would on a device. Assertions cover row counts, texts,
 * started intents, values saved in Paper, and the lifecycle observer count before and after rows
 * are rebound.
 */
package com.caldatro.sheikhsoukgallery;

import static com.caldatro.Testing.count;
import static com.caldatro.Testing.idleUntil;
import static com.caldatro.Testing.row;
import static com.caldatro.Testing.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleRegistry;

import com.caldatro.Testing;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.Views.Activities.ImageViewActivity;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Activities.TheCompaniesActivity;
import com.caldatro.sheikhsoukgallery.Views.Activities.TheProductsActivity;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackEnd;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {

    @Before
    public void setUp() {
        Testing.backEnd();
        Testing.clearStatic(SheikhSoukGalleryDB.class, "dbInstance");
        // Paper is initialised before book() is used. Destroying the default book removes
        // favourites and the selected image left by earlier tests.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
        // -1, the empty query, city 0 and false are the values under which openMain expects all 6
        // products and 3 companies.
        TheProductsFragment.selectedCategory.setValue(-1);
        TheProductsFragment.selectedCategoryInStore.setValue(-1);
        TheProductsFragment.searchQuery.setValue("");
        TheProductsFragment.selectedCity.setValue(0);
        TheProductsFragment.isDownloading.setValue(false);
        MainActivity.isLooping.setValue(false);
        // Nulls the selections that the screens share through these statics.
        MainActivity.selectedTheCompanies = null;
        MainActivity.selectedTheProducts = null;
    }

    private static MainActivity openMain() {
        // setup() takes the activity through create, start and resume, so its observers are active
        // before the wait begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected counts are 6 products; 3 served categories plus the built-in featured one;
        // 4 spinner entries, where position 0 shows every city; and 3 companies.
        idleUntil(() -> count(main, R.id.rvTheProducts) == 6 && count(main, R.id.rvDressCategories) == 4
                && ((Spinner) main.findViewById(R.id.sCityFilter)).getCount() == 4 && count(main, R.id.rvTheCompaniesList) == 3);
        return main;
    }

    /**
     * Consumes the next intent started by from, checks that it targets type, and builds that
     * activity from the same intent so its extras reach onCreate. If nothing was started,
     * getNextStartedActivity returns null and the getComponent call throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenFiltersByCityAndSearch() {
        MainActivity main = openMain();
        // Position 0 of the category row is the built-in featured category, placed ahead of the
        // served ones.
        assertEquals("المميزة", ((TextView) row(main, R.id.rvDressCategories, 0).findViewById(R.id.tvTheCategoriesName)).getText().toString());

        Spinner cities = main.findViewById(R.id.sCityFilter);
        // Spinner position 1 is the first city. Choosing it leaves 4 products and 2 companies, and
        // position 0 brings all of them back.
        assertEquals("دمشق", cities.getItemAtPosition(1));
        cities.setSelection(1);
        idleUntil(() -> count(main, R.id.rvTheProducts) == 4 && count(main, R.id.rvTheCompaniesList) == 2);
        cities.setSelection(0);
        idleUntil(() -> count(main, R.id.rvTheProducts) == 6 && count(main, R.id.rvTheCompaniesList) == 3);

        ((SearchView) main.findViewById(R.id.svMainActivity)).setQuery("حذاء", false);
        // Each query narrows one list: the first leaves 2 products, and the second leaves a single
        // company.
        idleUntil(() -> count(main, R.id.rvTheProducts) == 2);
        ((SearchView) main.findViewById(R.id.svMainActivity)).setQuery("حلب", false);
        idleUntil(() -> count(main, R.id.rvTheCompaniesList) == 1);

        // a chosen city keeps the search
        ((SearchView) main.findViewById(R.id.svMainActivity)).setQuery("المزة", false);
        // Choosing a city while a query is set must apply both. A fixed 1000 ms idle is used
        // instead of idleUntil so that any later update lands before the counts of 1 company and 0
        // products are read.
        cities.setSelection(1);
        Testing.idleFor(1000);
        assertEquals(1, count(main, R.id.rvTheCompaniesList));
        assertEquals(0, count(main, R.id.rvTheProducts));
    }

    /** Changes a company on the back end and downloads the companies again. */
    private static void changeCompany(String updatedAt) {
        // Index 2 of the served table is the row read back below as company id 3.
        BackEnd.table("the_companies").get(2).getAsJsonObject().addProperty("updated_at", updatedAt);
        ViewModelTheCompanies companies = new ViewModelTheCompanies(RuntimeEnvironment.getApplication());
        companies.download();
        // Waits until the stored company carries the new updated_at, then idles 500 ms so
        // observers of the company list react before the caller asserts.
        valueOf(companies.getTheCompaniesById(3), company -> company.getUpdated_at().equals(updatedAt));
        Testing.idleFor(500);
    }

    @Test
    public void chosenCityHoldsWhenTheCompaniesChange() {
        MainActivity main = openMain();
        Spinner cities = main.findViewById(R.id.sCityFilter);
        cities.setSelection(1);
        idleUntil(() -> count(main, R.id.rvTheProducts) == 4 && count(main, R.id.rvTheCompaniesList) == 2);
        // The list from countsShown is read after changeCompany. It must not be empty, and it may
        // hold only 2, the company count for the chosen city.
        List<Integer> shown = Testing.countsShown(main, R.id.rvTheCompaniesList);
        changeCompany("2021-02-01 10:00:00");
        assertFalse(shown.isEmpty());
        assertEquals(Set.of(2), new HashSet<>(shown));

        // back to every city, the grid no longer follows the city's companies
        cities.setSelection(0);
        idleUntil(() -> count(main, R.id.rvTheProducts) == 6 && count(main, R.id.rvTheCompaniesList) == 3);
        // With every city chosen, a company change must leave the product grid at all 6 rows.
        changeCompany("2021-02-02 10:00:00");
        assertEquals(6, count(main, R.id.rvTheProducts));
    }

    @Test
    public void reboundRowsKeepOneObserverEach() {
        MainActivity main = openMain();
        int[] lists = {R.id.rvTheProducts, R.id.rvTheCompaniesList, R.id.rvDressCategories};
        // Fetching row 0 of each list makes sure those rows are bound before the observer baseline
        // is taken.
        for (int list : lists) row(main, list, 0);
        // Baseline of lifecycle observers. Filtering, clearing and searching rebind rows, and
        // afterwards the count must match, so a rebound row must not leave an extra observer
        // behind.
        int observers = ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
        for (int i = 0; i < 3; i++) {
            // Tapping category row 1 narrows the grid to 3 products, and tapping it again clears
            // the filter back to 6. Three rounds turn any observer added per bind into a visibly
            // growing count.
            row(main, R.id.rvDressCategories, 1).performClick();
            idleUntil(() -> count(main, R.id.rvTheProducts) == 3);
            row(main, R.id.rvDressCategories, 1).performClick();
            idleUntil(() -> count(main, R.id.rvTheProducts) == 6);
            for (int list : lists) row(main, list, 0);
        }
        ((SearchView) main.findViewById(R.id.svMainActivity)).setQuery("دمشق", false);
        // The search path rebinds the company rows too: 2 companies for the query, then 3 once it
        // is cleared.
        idleUntil(() -> count(main, R.id.rvTheCompaniesList) == 2);
        ((SearchView) main.findViewById(R.id.svMainActivity)).setQuery("", false);
        idleUntil(() -> count(main, R.id.rvTheCompaniesList) == 3);
        for (int list : lists) row(main, list, 0);
        assertEquals(observers, ((LifecycleRegistry) main.getLifecycle()).getObserverCount());
    }

    @Test
    public void productScreenShowsTheProductAndKeepsTheFavourite() {
        MainActivity main = openMain();
        // Grid position 5 is the last of the 6 rows and holds product 1, as the FavouriteId1 key
        // below confirms.
        row(main, R.id.rvTheProducts, 5).performClick();
        TheProductsActivity product = next(main, TheProductsActivity.class);
        assertEquals("فستان سهرة", text(product, R.id.tvTheProductsActivityTitle));
        assertEquals("45000ل.س.", text(product, R.id.tvTheProductsActivityPrice));
        assertEquals("متوفر", text(product, R.id.tvTheProductsActivityAvailability));
        ViewGroup slider = product.findViewById(R.id.svTheProductsImages);
        // Waits for the slider's first child to contain pages before the favourite is tapped.
        idleUntil(() -> ((ViewGroup) slider.getChildAt(0)).getChildCount() > 0);

        // The tap writes FavouriteId1 as true and stores the product under key 1 in
        // FavouritesHashMap. Both values are read straight back from Paper.
        product.findViewById(R.id.ivTheProductsActivityFavoured).performClick();
        assertTrue(Paper.book().read("FavouriteId1", false));
        HashMap<Integer, TheProducts> favourites = Paper.book().read("FavouritesHashMap");
        assertEquals("فستان سهرة", favourites.get(1).getProduct_title());

        // Favourites lists the favoured product alone, without search or categories
        MeowBottomNavigation navigation = main.findViewById(R.id.mbnMainActivity);
        // Navigation child 0 shows only the favoured product and hides the search bar. Child 2
        // shows the companies section and hides the products section. Child 1 brings back all 6
        // products.
        navigation.getChildAt(0).performClick();
        idleUntil(() -> count(main, R.id.rvTheProducts) == 1);
        assertEquals(View.GONE, main.findViewById(R.id.llMainActivitySearch).getVisibility());
        navigation.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llTheCompanies).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llTheProducts).getVisibility());
        navigation.getChildAt(1).performClick();
        idleUntil(() -> count(main, R.id.rvTheProducts) == 6);
    }

    @Test
    public void tappedSlideOpensTheImageScreen() {
        MainActivity main = openMain();
        row(main, R.id.rvTheProducts, 5).performClick();
        TheProductsActivity product = next(main, TheProductsActivity.class);
        ViewGroup pager = (ViewGroup) ((ViewGroup) product.findViewById(R.id.svTheProductsImages)).getChildAt(0);
        // Waits for both the page view and its click listener, since the pager fills after the
        // screen opens.
        idleUntil(() -> pager.getChildCount() > 0 && pager.getChildAt(0).hasOnClickListeners());
        // The click saves the chosen LocalImage as SelectedImage in Paper and starts
        // ImageViewActivity, which must then show a drawable.
        pager.getChildAt(0).performClick();
        LocalImage selected = Paper.book().read("SelectedImage");
        assertTrue(selected.getLink().startsWith("https://gallery.example/images/products/1-"));
        ImageViewActivity image = next(product, ImageViewActivity.class);
        idleUntil(() -> ((ImageView) image.findViewById(R.id.tivSelectedImage)).getDrawable() != null);
    }

    @Test
    public void galleryExtraOpensTheProductAndItsContactButtonsSendIntents() throws Exception {
        // A product passed as JSON in the Gallery extra, with is_available set to "0", is shown
        // with the not-available text, and frTheProductses is hidden.
        JSONObject json = new JSONObject().put("product_id", 9).put("created_at", "x").put("updated_at", "x")
                .put("deleted_at", "").put("product_title", "حقيبة").put("product_description", "حقيبة جلدية")
                .put("the_product_category_id", 3).put("the_product_company_id", 1)
                .put("images_links_array", "[\"https://gallery.example/images/9.png\"]")
                .put("images_thumbnails_links_array", "[]").put("product_price", "9000")
                .put("is_featured", "0").put("is_available", "0").put("phone_number", "+963944000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheProductsActivity.class).putExtra("Gallery", json.toString());
        TheProductsActivity product = Robolectric.buildActivity(TheProductsActivity.class, intent).setup().get();
        assertEquals("غير متوفر", text(product, R.id.tvTheProductsActivityAvailability));
        assertEquals(View.GONE, product.findViewById(R.id.frTheProductses).getVisibility());

        product.findViewById(R.id.tvTheProductsActivityCallToReserve).performClick();
        Intent dial = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the number with its leading plus percent-encoded as %2B.
        assertEquals("tel:%2B963944000001", dial.getData().toString());

        product.findViewById(R.id.ivTheProductsActivityWhatsapp).performClick();
        // With no com.whatsapp package installed, the button opens the api.whatsapp.com link with
        // the plus dropped. Once the package is installed, it starts the Conversation component
        // with a jid built from the same digits.
        assertEquals("https://api.whatsapp.com/send?phone=963944000001", shadowOf(product).getNextStartedActivity().getData().toString());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(product.getPackageManager()).installPackage(whatsapp);
        product.findViewById(R.id.ivTheProductsActivityWhatsapp).performClick();
        Intent conversation = shadowOf(product).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", conversation.getComponent().getClassName());
        assertEquals("963944000001@s.whatsapp.net", conversation.getStringExtra("jid"));

        // JSON holding only product_id makes the activity finish during create and show the error
        // toast. Only create() is run, and then isFinishing is checked.
        Intent malformed = new Intent(RuntimeEnvironment.getApplication(), TheProductsActivity.class).putExtra("Gallery", "{\"product_id\":1}");
        TheProductsActivity closed = Robolectric.buildActivity(TheProductsActivity.class, malformed).create().get();
        assertTrue(closed.isFinishing());
        assertEquals("حصل خطأ ما", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedCompanyOpensItsScreenWithCategoryCounts() {
        MainActivity main = openMain();
        // companies are listed newest first: Aleppo's company 3 is on top
        row(main, R.id.rvTheCompaniesList, 0).performClick();
        TheCompaniesActivity company = next(main, TheCompaniesActivity.class);
        assertEquals("لمسة حلب", text(company, R.id.tvTheCompaniesHeaderFragmentTitle));
        // Company 3 has 2 products in 2 categories, and the first category row must show a count
        // of 1.
        idleUntil(() -> count(company, R.id.rvDressCategoriesWithCount) == 2 && count(company, R.id.rvTheProducts) == 2);
        View category = row(company, R.id.rvDressCategoriesWithCount, 0);
        idleUntil(() -> ((TextView) category.findViewById(R.id.tvTheCategoriesCount)).getText().toString().equals("1"));
        // Both category rows must have click listeners before the observer baseline is taken and
        // the first row is tapped.
        idleUntil(() -> category.hasOnClickListeners() && row(company, R.id.rvDressCategoriesWithCount, 1).hasOnClickListeners());
        int observers = ((LifecycleRegistry) company.getLifecycle()).getObserverCount();
        category.performClick();
        idleUntil(() -> count(company, R.id.rvTheProducts) == 1);
        // a second tap on the chosen category clears the filter
        idleUntil(() -> row(company, R.id.rvDressCategoriesWithCount, 0).hasOnClickListeners());
        row(company, R.id.rvDressCategoriesWithCount, 0).performClick();
        idleUntil(() -> count(company, R.id.rvTheProducts) == 2);
        // rebound rows leave no observers behind
        idleUntil(() -> row(company, R.id.rvDressCategoriesWithCount, 1).hasOnClickListeners());
        assertEquals(observers, ((LifecycleRegistry) company.getLifecycle()).getObserverCount());
    }

    /**
     * Taps a contact button and returns the data URI of the intent it started, or null when none
     * was started. This lets callers poll with idleUntil; each poll taps again and consumes one
     * intent.
     */
    private static String contact(TheProductsActivity product, int button) {
        product.findViewById(button).performClick();
        Intent intent = shadowOf(product).getNextStartedActivity();
        return intent == null ? null : intent.getData().toString();
    }

    @Test
    public void gridProductsCallAndWhatsAppTheirOwnCompany() {
        MainActivity main = openMain();
        // Each product screen must show, dial and message its own company, not the company of the
        // product opened before it.
        row(main, R.id.rvTheProducts, 5).performClick();
        TheProductsActivity first = next(main, TheProductsActivity.class);
        idleUntil(() -> text(first, R.id.tvTheCompaniesFragmentTitle).equals("دار الأناقة"));
        // Polled because the company's phone number is filled in after the screen opens.
        idleUntil(() -> "tel:0944000001".equals(contact(first, R.id.tvTheProductsActivityCallToReserve)));
        first.finish();

        row(main, R.id.rvTheProducts, 3).performClick();
        TheProductsActivity second = next(main, TheProductsActivity.class);
        idleUntil(() -> text(second, R.id.tvTheCompaniesFragmentTitle).equals("بيت الأحذية"));
        // After the title appears, a 300 ms idle lets any late update land, so a single tap on
        // each button must already give the second company's number.
        Testing.idleFor(300);
        assertEquals("tel:0944000002", contact(second, R.id.tvTheProductsActivityCallToReserve));
        assertEquals("https://api.whatsapp.com/send?phone=0944000002", contact(second, R.id.ivTheProductsActivityWhatsapp));
    }

    @Test
    public void companyScreenKeepsItsCompanyAfterTheProductArrowBack() {
        MainActivity main = openMain();
        row(main, R.id.rvTheCompaniesList, 0).performClick();
        TheCompaniesActivity company = next(main, TheCompaniesActivity.class);
        idleUntil(() -> count(company, R.id.rvDressCategoriesWithCount) == 2 && count(company, R.id.rvTheProducts) == 2);
        row(company, R.id.rvTheProducts, 0).performClick();
        TheProductsActivity product = next(company, TheProductsActivity.class);
        // The back arrow finishes the product screen. The company screen must still filter its own
        // products afterwards, which the tap below checks.
        product.findViewById(R.id.ivTheProductsActivityBack).performClick();
        assertTrue(product.isFinishing());

        idleUntil(() -> row(company, R.id.rvDressCategoriesWithCount, 0).hasOnClickListeners());
        row(company, R.id.rvDressCategoriesWithCount, 0).performClick();
        idleUntil(() -> count(company, R.id.rvTheProducts) == 1);
    }

    @Test
    public void companyScreenListsOnlyItsOwnProductsWithACityChosen() {
        MainActivity main = openMain();
        ((Spinner) main.findViewById(R.id.sCityFilter)).setSelection(1);
        // With city 1 chosen, company row 0 is the company whose screen is opened. It must list
        // its 2 products, and still 2 after a 1000 ms idle, not the 4 products of the whole city.
        idleUntil(() -> count(main, R.id.rvTheProducts) == 4 && count(main, R.id.rvTheCompaniesList) == 2);
        row(main, R.id.rvTheCompaniesList, 0).performClick();
        TheCompaniesActivity company = next(main, TheCompaniesActivity.class);
        assertEquals("بيت الأحذية", text(company, R.id.tvTheCompaniesHeaderFragmentTitle));
        idleUntil(() -> count(company, R.id.rvTheProducts) == 2);
        Testing.idleFor(1000);
        assertEquals(2, count(company, R.id.rvTheProducts));
    }
}
