/*
 * Shows products in a three-column grid and holds, as static LiveData, the filter state shared
 * with other fragments: category, search text, city, the current navigation tab and a download
 * flag. Each setup method swaps the LiveData source that feeds the adapter field, removing the
 * previous observers so that one source fills the grid. Observers on the shared state decide which
 * setup runs. More data comes from the scroll view: reaching the bottom starts
 * SyncTheProductsData, which sends the stored product ids with their update dates to the view
 * model. isDownloading lets downloadNewData start a new task only after the previous one has
 * finished.
 */
package com.caldatro.sheikhsoukgallery.Views.Fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Adapters.AdapterRecyclerTheProducts;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCategories;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheProducts;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TheProductsFragment extends Fragment {

    private RecyclerView rvTheProducts;
    private NestedScrollView nsvTheProducts;

    /**
     * Batch size handed to every download request made through downloadNewData.
     */
    private static final int NUMBER_OF_RECORDS = 100;
    private LiveData<List<TheProducts>> theProductsLiveData;
    private LiveData<List<Integer>> theCompaniesIdsLiveData;
    private AdapterRecyclerTheProducts adapterRecyclerTheProducts;
    private ViewModelTheProducts viewModelTheProducts;
    /**
     * Last list received from any products source; setupTheProductsData builds the adapter on it
     * and onResume hands it back to the adapter.
     */
    private List<TheProducts> theProductsList = new ArrayList<>();


    /**
     * These are static, so their values outlive this fragment and are shared by every instance and
     * by other fragments, such as TheCompaniesListFragment, which observes searchQuery and
     * selectedCity.
     */
    public static MutableLiveData<Integer> selectedCategoryInStore = new MutableLiveData<>(MainActivity.NO_CATEGORY_FILTER);
    public static MutableLiveData<Integer> selectedCategory = new MutableLiveData<>(MainActivity.NO_CATEGORY_FILTER);
    public static MutableLiveData<String> searchQuery = new MutableLiveData<>(MainActivity.NO_SEARCH_FILTER);
    public static MutableLiveData<Integer> selectedCity = new MutableLiveData<>(MainActivity.NO_CITY_FILTER);
    public static MutableLiveData<String> currentNavigation = new MutableLiveData<>("TheProducts"); // Stores, TheProducts , Favourites
    /**
     * True while a SyncTheProductsData task is running; downloadNewData reads it on the main
     * thread before starting another.
     */
    public static MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);

    public static TheProductsFragment newInstance() {
        return new TheProductsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_products, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireContext throws if the fragment is not attached, instead of passing null to Paper,
        // which setupTheFavouritesData reads.
        Paper.init(requireContext());

        customAssignViews();

        customSetListeners();

        // Must run before setupMutableObservers, because it creates viewModelTheProducts and the
        // adapter that those observers use.
        setupTheProductsData();

        // All the shared LiveData hold initial values, so each observer also fires once the view
        // lifecycle is started and runs its setup again.
        setupMutableObservers();
    }

    private void downloadNewData(int numberOfRecords, ViewModelTheProducts viewModelTheProducts) {
        // The flag is set right after execute on the main thread, so a burst of scroll events at
        // the bottom starts only one task until onPostExecute clears it.
        if (!isDownloading.getValue()) {
            new SyncTheProductsData(numberOfRecords, viewModelTheProducts).execute();
            isDownloading.setValue(true);
        }
    }


    private void setupMutableObservers() {
        currentNavigation.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String navigation) {
                // Stores leaves the grid as it is, TheProducts rebuilds the adapter and starts a
                // download, and Favourites swaps in the saved favourites. Any other value does
                // nothing.
                switch (navigation) {
                    case "Stores":

                        break;
                    case "TheProducts":
                        setupTheProductsData();
                        break;
                    case "Favourites":
                        setupTheFavouritesData();
                        break;
                }
            }
        });
        selectedCategoryInStore.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer categoryId) {
                try {
                    // Any category other than NO_CATEGORY_FILTER narrows the grid, and the
                    // no-filter value returns to the non-filtered source. Exceptions from the
                    // switch are only logged.
                    if (categoryId != MainActivity.NO_CATEGORY_FILTER)
                        setupCategoryFilteredLiveData(categoryId);
                    else
                        setupNonFilteredLiveData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Gets the same handling as selectedCategoryInStore, so a change to either value switches
        // the category filter.
        selectedCategory.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer categoryId) {
                try {
                    if (categoryId != MainActivity.NO_CATEGORY_FILTER)
                        setupCategoryFilteredLiveData(categoryId);
                    else
                        setupNonFilteredLiveData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        searchQuery.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String searchQuery) {
                // Only the adapter in the field is filtered; the LiveData source feeding it stays
                // the same.
                adapterRecyclerTheProducts.getFilter().filter(searchQuery);
            }
        });
        selectedCity.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer cityId) {
                // A company screen lists only its company's products, whatever the city.
                if (!cityId.equals(MainActivity.NO_CITY_FILTER) && MainActivity.selectedTheCompanies == null) {
                    setupCityFilteredLiveData(cityId);
                } else {
                    setupNonFilteredLiveData();
                }
            }
        });
        isDownloading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the last received list back to the adapter when the screen returns;
        // onActivityCreated has already created the adapter by then.
        adapterRecyclerTheProducts.setData(theProductsList);
    }

    private void setupTheFavouritesData() {
        // Favourites are stored through Paper under FavouritesHashMap, keyed by an integer. A
        // missing entry gives an empty map and so an empty grid.
        HashMap<Integer, TheProducts> hashMap = Paper.book().read("FavouritesHashMap", new HashMap<>());
        // HashMap values have no defined order, so favourites may appear in a different order from
        // the one they were saved in.
        List<TheProducts> theProductsList = new ArrayList<>(hashMap.values());

        AdapterRecyclerTheProducts adapterRecyclerTheProducts = new AdapterRecyclerTheProducts(getContext(), theProductsList);
        rvTheProducts.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTheProducts.setAdapter(adapterRecyclerTheProducts);
    }

    private void setupTheProductsData() {
        // The adapter starts on the theProductsList field, so it shows the last received products
        // instead of an empty grid.
        adapterRecyclerTheProducts = new AdapterRecyclerTheProducts(getContext(), theProductsList);
        rvTheProducts.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTheProducts.setAdapter(adapterRecyclerTheProducts);
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        // create is called on the factory directly, so each call makes a new view model instance.
        viewModelTheProducts = factory.create(ViewModelTheProducts.class);

        // viewModelTheProducts must be assigned before this call and before downloadNewData,
        // because both use it.
        setupNonFilteredLiveData();

        downloadNewData(NUMBER_OF_RECORDS, viewModelTheProducts);

        // Companies and categories are downloaded only on the general products screen, not when a
        // company is selected.
        if (MainActivity.selectedTheCompanies == null) {
            new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelTheCompanies.class).download();
            new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelTheCategories.class).download();
        }
    }

    private void setupNonFilteredLiveData() {
        // Both sources are detached, including the city's company-id source, so a pending city
        // lookup cannot later replace the products source chosen here.
        if (theProductsLiveData != null)
            theProductsLiveData.removeObservers(getViewLifecycleOwner());
        if (theCompaniesIdsLiveData != null)
            theCompaniesIdsLiveData.removeObservers(getViewLifecycleOwner());

        // Without a selected company all products are shown; with one, only that company's
        // products are shown.
        if (MainActivity.selectedTheCompanies == null)
            theProductsLiveData = viewModelTheProducts.getTheProductsList();
        else
            theProductsLiveData = viewModelTheProducts.getTheProductsListByTheCompaniesId(MainActivity.selectedTheCompanies.getCompany_id());

        theProductsLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheProducts>>() {
            @Override
            public void onChanged(List<TheProducts> theProducts) {
                theProductsList = theProducts;
                adapterRecyclerTheProducts.setData(theProductsList);
                // New data keeps the current search query, also after a city change.
                adapterRecyclerTheProducts.getFilter().filter(searchQuery.getValue());
            }
        });
    }

    private void setupCategoryFilteredLiveData(int categoryId) {
        if (theProductsLiveData != null)
            theProductsLiveData.removeObservers(getViewLifecycleOwner());
        if (theCompaniesIdsLiveData != null)
            theCompaniesIdsLiveData.removeObservers(getViewLifecycleOwner());


        if (MainActivity.selectedTheCompanies == null) {
            // Category id 0 selects the featured list instead of a category: 0 gives the featured
            // products, while 4 gives the products of category 4.
            if (categoryId == 0)
                theProductsLiveData = viewModelTheProducts.getFeaturedTheProductsList();
            else
                theProductsLiveData = viewModelTheProducts.getTheProductsListByCategory(categoryId);
        } else {
            // On a company screen the category narrows that company's products.
            theProductsLiveData = viewModelTheProducts.getTheProductsList(MainActivity.selectedTheCompanies.getCompany_id(), categoryId);
        }
        theProductsLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheProducts>>() {
            @Override
            public void onChanged(List<TheProducts> theProducts) {
                theProductsList = theProducts;
                adapterRecyclerTheProducts.setData(theProductsList);
            }
        });
    }

    private void setupCityFilteredLiveData(int cityId) {
        // Only the company-id source is detached here; the previous products source keeps filling
        // the grid until the first id list for the city arrives.
        if (theCompaniesIdsLiveData != null)
            theCompaniesIdsLiveData.removeObservers(getViewLifecycleOwner());

        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        ViewModelTheCompanies viewModelTheCompanies = factory.create(ViewModelTheCompanies.class);

        theCompaniesIdsLiveData = viewModelTheCompanies.getTheCompaniesIdsListByCity(cityId);

        theCompaniesIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> theCompaniesIds) {
                // An empty id list becomes an empty array, which is passed on unchanged to
                // getTheProductsList.
                Integer[] theCompaniesIdsArray = theCompaniesIds.toArray(new Integer[0]);

                // Each new id list replaces the products source, so a change in the city's
                // companies queries products again for the new set: ids [3, 8] give the products
                // of companies 3 and 8.
                if (theProductsLiveData != null)
                    theProductsLiveData.removeObservers(getViewLifecycleOwner());

                theProductsLiveData = viewModelTheProducts.getTheProductsList(theCompaniesIdsArray);

                theProductsLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheProducts>>() {
                    @Override
                    public void onChanged(List<TheProducts> theProducts) {
                        theProductsList = theProducts;
                        adapterRecyclerTheProducts.setData(theProductsList);
                        adapterRecyclerTheProducts.getFilter().filter(searchQuery.getValue());
                    }
                });
            }
        });


    }


    private void customSetListeners() {
        nsvTheProducts.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) is false once the view cannot scroll further down. Every
                // scroll event there asks for data, and the isDownloading flag drops all requests
                // while a task is running.
                if (!nsvTheProducts.canScrollVertically(1)) {
                    downloadNewData(NUMBER_OF_RECORDS, viewModelTheProducts);
                }
            }
        });
    }

    private void customAssignViews() {
        nsvTheProducts = getView().findViewById(R.id.nsvTheProducts);
        rvTheProducts = getView().findViewById(R.id.rvTheProducts);
    }


    /**
     * A static nested class holds no reference to the fragment; it reaches shared state only
     * through the static isDownloading.
     */
    private static class SyncTheProductsData extends AsyncTask<Void, Void, Void> {
        int numberOfRecords;
        ViewModelTheProducts viewModelTheProducts;

        SyncTheProductsData(int numberOfRecords, ViewModelTheProducts viewModelTheProducts) {
            this.numberOfRecords = numberOfRecords;
            this.viewModelTheProducts = viewModelTheProducts;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a background thread, so this synchronous read of all stored products stays
            // off the main thread.
            List<TheProducts> theProducts = viewModelTheProducts.getTheProductsListWithoutLiveData();
            JSONArray jsonArray = new JSONArray();
            for (TheProducts theProduct
                    : theProducts) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Each product becomes an object such as {"id": 12, "date_updated": its update
                    // time}. A product whose fields fail to serialise is logged and left out.
                    jsonObject.put("id", theProduct.getProduct_id()).put("date_updated", theProduct.getUpdated_at());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The resulting JSON text, such as [{"id":12,...},{"id":15,...}], is passed to
            // download together with the batch size.
            String existingIdsWithUpdateDates = jsonArray.toString();
            viewModelTheProducts.download(numberOfRecords, existingIdsWithUpdateDates);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground has returned from download, and clears
            // the flag so the next scroll to the bottom can start another sync.
            isDownloading.postValue(false);
        }
    }

}
