/*
 * Runs the gallery's main screen: a search field, a city spinner and a bottom navigation bar. None
 * of them call the product list directly; each writes into static LiveData on TheProductsFragment
 * (searchQuery, selectedCity, currentNavigation), and whoever observes those reacts. The activity
 * also observes currentNavigation itself to show or hide its search, category, product and company
 * sections. City names come from ViewModelTheCities, and the spinner is rebuilt each time that
 * list changes. Static fields also hold state other screens share, such as the selected product
 * and company, which onResume clears.
 */
package com.caldatro.sheikhsoukgallery.Views.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.caldatro.kazitakmaakalzahrab.BuildConfig;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.Models.TheUser;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCities;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /* +++++++++VIEWS++++++*/
    private SearchView svMainActivity;
    private Spinner sCityFilter;
    private ConstraintLayout clSearchBar;
    private TextView tvSearchHereHint;
    private MeowBottomNavigation mbnMainActivity;
    private LinearLayout llTheCompanies,llTheCategories,llTheProducts;
    private ConstraintLayout llMainActivitySearch;


    /* ++++++++VIEW MODELS +++++*/
    private ViewModelTheCompanies viewModelTheCompanies;
    /**
     * Holds the cities in the order the spinner shows them, after the placeholder row, so spinner
     * position n maps to index n-1 here; it must be replaced before each spinner rebuild.
     */
    private List<TheCities> theCitiesList = new ArrayList<>();

    /* +++++++ Constants +++++++++*/
    public static final int NO_CATEGORY_FILTER = -1;
    /**
     * Written to selectedCity when the placeholder row is chosen.
     */
    public static final int NO_CITY_FILTER = 0;
    public static final String NO_SEARCH_FILTER = "";
    /*
    * NORMAL MEMBERS;
    * */
    public static final String WEBSITE_DOMAIN_NAME="https://gallery.example/AdminPanel/public/";
    public static final String APPLICATION_CURRENCY ="ل.س.";/*Syrian pound*/
    /**
     * Static selections shared with other screens; onResume resets both to null, so coming back
     * here always starts with nothing selected.
     */
    public static TheProducts selectedTheProducts = null;
    public static TheCompanies selectedTheCompanies=null;
    /*APPLICATION VERSION*/
    public static final String appVersion = BuildConfig.VERSION_NAME;
    public static final int appBuildCode = BuildConfig.VERSION_CODE;
    /*SESSION INFORMATION*/
    public static final TheUser theUser = new TheUser("123456789abcdef",appVersion,appBuildCode,false,false);
    /*
    * +++++++ MutableLiveData Members ++++++++*/
    public static MutableLiveData<Boolean> downloadDone = new MutableLiveData<>();
    public static MutableLiveData<Boolean> storeDownloadDone= new MutableLiveData<>();
    public static MutableLiveData<String> currentActivity= new MutableLiveData<>("MainActivity");
    public static MutableLiveData<Boolean> isLooping = new MutableLiveData<>(false);

    /*ON CREATE*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is inflated with AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.gallery_activity_main);
        // Views are looked up first because every later step reads these fields.
        customAssignViews();
        customSetupListeners();
        setupMutableLiveDataObservers();
        setupApplicationSettings();
       insertCitiesIntoSpinner();
        setupBottomNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every return to the foreground so observers of currentActivity see this screen
        // again after another one changed it.
        currentActivity.setValue("MainActivity");
        selectedTheCompanies=null;
        selectedTheProducts=null;
    }

    /**
     * Adds three tabs with ids 0, 1 and 2 and maps each to a currentNavigation string; these
     * strings must match the cases in setupMutableLiveDataObservers or the sections won't switch.
     */
    private void setupBottomNavigation() {
        mbnMainActivity.add(new MeowBottomNavigation.Model(0,R.drawable.ic_favorite_white_24px));
        mbnMainActivity.add(new MeowBottomNavigation.Model(1,R.drawable.ic_image_demo));
        mbnMainActivity.add(new MeowBottomNavigation.Model(2,R.drawable.ic_store_black_24dp));

        mbnMainActivity.setOnClickMenuListener(new MeowBottomNavigation.ClickListener() {
            @Override
            public void onClickItem(MeowBottomNavigation.Model item) {
                // An id outside 0 to 2 matches no case and leaves currentNavigation unchanged.
                switch (item.getId()){
                    case 0:
                        TheProductsFragment.currentNavigation.setValue("Favourites");
                        break;
                    case 1:
                        TheProductsFragment.currentNavigation.setValue("TheProducts");
                        break;
                    case 2:
                        TheProductsFragment.currentNavigation.setValue("TheCompanies");
                        break;
                }
            }
        });

        mbnMainActivity.setOnShowListener(new MeowBottomNavigation.ShowListener() {
            @Override
            public void onShowItem(MeowBottomNavigation.Model item) {

            }
        });

        mbnMainActivity.setOnReselectListener(new MeowBottomNavigation.ReselectListener() {
            @Override
            public void onReselectItem(MeowBottomNavigation.Model item) {

            }
        });

        //Initialize with the products tab by default
        mbnMainActivity.show(1,true);
        // Set directly as well, so the sections match the highlighted products tab at start-up.
        TheProductsFragment.currentNavigation.setValue("TheProducts");
    }

    /**
     * Builds the ViewModel straight from the factory, so each call gets a new instance that is not
     * kept in this activity's ViewModelStore. It starts the download and then observes the list.
     */
    private void insertCitiesIntoSpinner(){
        ViewModelTheCities viewModelTheCities = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(ViewModelTheCities.class);
        viewModelTheCities.download();
        final LiveData<List<TheCities>> citiesLiveData = viewModelTheCities.getTheCitiesList();
        citiesLiveData.observe(this, new Observer<List<TheCities>>() {
            @Override
            public void onChanged(List<TheCities> theCities) {
                // Stored before the spinner is rebuilt so the selection listener maps positions
                // against this same list.
                theCitiesList = theCities;
                List<String> finalCities=new ArrayList<>();
                // Placeholder at row 0. Example: cities A (id 5) and B (id 9) give rows
                // placeholder, A, B; picking row 2 reads theCitiesList.get(1) and publishes id 9.
                finalCities.add("المدينة");
                for(TheCities theCity:theCities){
                    finalCities.add(theCity.getCity_title());
                }

                bindSpinnerData(finalCities,sCityFilter);
            }
        });
    }
    /**
     * Copies the names into an array for the adapter, uses a custom layout for the closed spinner
     * and the platform layout for the dropdown, and installs a new selection listener each time it
     * is called.
     */
    void bindSpinnerData(List<String> items, Spinner spinner){
        String[] spinnerItems=new String[items.size()];
        for(int i=0;i<items.size();i++){
            spinnerItems[i]=items.get(i);
        }
        ArrayAdapter<String > adapter=new ArrayAdapter<>(this, R.layout.gallery_layout_spinner_item,spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        //Detect the item selection from the list
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // A position past the end of the list, or a null list, throws here; the exception
               // is only printed and selectedCity keeps its previous value.
               try {
                   // Row 0 is the placeholder and clears the filter; row n is the (n-1)th city
                   // of the list the spinner was built from.
                   TheProductsFragment.selectedCity.setValue(position == 0 ? NO_CITY_FILTER : theCitiesList.get(position - 1).getCity_id());
               }catch (Exception ex){
                   ex.printStackTrace();
               }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*STETUP LISTENERS*/
    private void customSetupListeners() {

        //Update the search query LiveData, which will cause the Observer to be triggered
        svMainActivity.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and every keystroke publish the query, so the list filters as the
                // user types; returning false leaves the SearchView's default handling in place.
                TheProductsFragment.searchQuery.setValue(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                TheProductsFragment.searchQuery.setValue(newText);
                return false;
            }
        });
        // Tapping anywhere on the bar expands the SearchView and hides the hint; the close
        // listener below shows the hint again.
        clSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                svMainActivity.setIconified(false);
                tvSearchHereHint.setVisibility(View.GONE);
            }
        });
        svMainActivity.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvSearchHereHint.setVisibility(View.VISIBLE);
                // Returning false lets the SearchView clear and collapse as usual.
                return false;
            }
        });
        svMainActivity.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /*----------------------------------------------------------------------------*/

    /*------------CUSTOM APPLICATION SETTINGS----------------*/
    private void setupApplicationSettings() {
    }

    /*--------------MUTABLE LIVE DATA OBSEVERS--------------*/
    private void setupMutableLiveDataObservers() {

        // Each known value sets all four sections explicitly, so switching tabs never leaves a
        // section visible from the previous tab. Favourites hides search and categories but keeps
        // the product list; any other string changes nothing.
        TheProductsFragment.currentNavigation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                switch (s){
                    case "TheCompanies":
                        llMainActivitySearch.setVisibility(View.VISIBLE);
                        llTheCategories.setVisibility(View.GONE);
                        llTheProducts.setVisibility(View.GONE);
                        llTheCompanies.setVisibility(View.VISIBLE);

                        break;
                    case "TheProducts":
                            llMainActivitySearch.setVisibility(View.VISIBLE);
                            llTheCategories.setVisibility(View.VISIBLE);
                            llTheProducts.setVisibility(View.VISIBLE);
                            llTheCompanies.setVisibility(View.GONE);

                        break;
                    case "Favourites":
                        llMainActivitySearch.setVisibility(View.GONE);
                        llTheCategories.setVisibility(View.GONE);
                        llTheProducts.setVisibility(View.VISIBLE);
                        llTheCompanies.setVisibility(View.GONE);

                        break;
                }
            }
        });

    }

    /*-------------------------------CUSTOM FUNCTIONS IMPLEMENTATION---------------------------------*/
    /*ASSIGN VIEWS*/
    private void customAssignViews() {
        svMainActivity=findViewById(R.id.svMainActivity);
                sCityFilter = findViewById(R.id.sCityFilter);
        clSearchBar=findViewById(R.id.clSearchBar);
        tvSearchHereHint = findViewById(R.id.tvSearchHereHint);
        mbnMainActivity = findViewById(R.id.mbnMainActivity);
        llTheCategories=findViewById(R.id.llTheCategories);
        llTheProducts=findViewById(R.id.llTheProducts);
        llTheCompanies = findViewById(R.id.llTheCompanies);
        llMainActivitySearch = findViewById(R.id.llMainActivitySearch);
    }
    /*ShowTransparentNotificationBar*/
    private void showTransparentNotificationBar()
    {
        // Replaces the window's flags rather than toggling them: content is laid out behind the
        // status bar, status icons turn dark, and the layout stays stable when system bars change.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }
}
