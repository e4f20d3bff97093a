/*
 * Lists companies in a vertical RecyclerView and keeps the list in step with the search text and
 * city chosen elsewhere, both read from static LiveData on TheProductsFragment.
 * setupNonFilteredLiveData and setupCityFilteredLiveData each install a fresh adapter and a new
 * company source, detaching the previous source first. Their observers push each emission into the
 * adapter and reapply the current query. setupMutableObservers picks between the two methods on
 * every city change, and its search observer filters whichever adapter is installed.
 */
package com.caldatro.sheikhsoukgallery.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Adapters.AdapterRecyclerTheCompanies;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class TheCompaniesListFragment extends Fragment {
    private RecyclerView rvTheCompanies;
    private AdapterRecyclerTheCompanies adapterRecyclerTheCompanies;
    private ViewModelTheCompanies viewModelTheCompanies;
    private LiveData<List<TheCompanies>> theCompaniesListLiveData;

    public static TheCompaniesListFragment newInstance() {
        return new TheCompaniesListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_companies_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paper storage is initialised with the fragment's context here; nothing else in this
        // class reads it.
        Paper.init(getContext());

        // The RecyclerView is found first because setupNonFilteredLiveData sets its layout manager
        // and adapter.
        customAssignViews();

        customSetListeners();

        // The full list is installed now. Because selectedCity already holds a value, its observer
        // runs again once the view lifecycle is started and may replace this with a city-filtered
        // list.
        setupNonFilteredLiveData();

        setupMutableObservers();
    }


    private void setupMutableObservers() {
        TheProductsFragment.searchQuery.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String searchQuery) {
                // Filters whichever adapter is current when the query arrives. A city change
                // installs a new adapter, which its data observer filters with the current query.
                adapterRecyclerTheCompanies.getFilter().filter(searchQuery);
            }
        });
        TheProductsFragment.selectedCity.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer cityId) {
                // A city id other than NO_CITY_FILTER, say 7, switches to the companies of city 7;
                // NO_CITY_FILTER goes back to all companies.
                if (!cityId.equals(MainActivity.NO_CITY_FILTER)) {
                    setupCityFilteredLiveData(cityId);
                } else {
                    setupNonFilteredLiveData();
                }
            }
        });
    }

    private void setupNonFilteredLiveData() {
        List<TheCompanies> theCompaniesList = new ArrayList<>();
        // Each call builds a new adapter around an empty list, so nothing shows until the first
        // emission arrives through setData.
        adapterRecyclerTheCompanies = new AdapterRecyclerTheCompanies(getContext(), theCompaniesList);
        rvTheCompanies.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTheCompanies.setAdapter(adapterRecyclerTheCompanies);


        // Calling create on the factory builds a new view model instance on each call instead of
        // fetching one kept by a ViewModelProvider.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        viewModelTheCompanies = factory.create(ViewModelTheCompanies.class);

        // The previous source is detached first, so only the current one fills the adapter.
        if (theCompaniesListLiveData != null)
            theCompaniesListLiveData.removeObservers(getViewLifecycleOwner());
        theCompaniesListLiveData = viewModelTheCompanies.getTheCompaniesList();
        theCompaniesListLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheCompanies>>() {
            @Override
            public void onChanged(List<TheCompanies> theCompanies) {
                // setData replaces the adapter's contents on every emission, and the current
                // query filters them again.
                adapterRecyclerTheCompanies.setData(theCompanies);
                adapterRecyclerTheCompanies.getFilter().filter(TheProductsFragment.searchQuery.getValue());
            }
        });
    }

    private void setupCityFilteredLiveData(int cityId) {
        // Follows the same steps as setupNonFilteredLiveData and differs only in the source, here
        // the companies of the given city, so changes to one method usually belong in both.
        List<TheCompanies> theCompaniesList = new ArrayList<>();
        adapterRecyclerTheCompanies = new AdapterRecyclerTheCompanies(getContext(), theCompaniesList);
        rvTheCompanies.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTheCompanies.setAdapter(adapterRecyclerTheCompanies);


        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        viewModelTheCompanies = factory.create(ViewModelTheCompanies.class);

        // Without this removal, the all-companies source could still emit after the city switch
        // and overwrite the filtered list.
        if (theCompaniesListLiveData != null)
            theCompaniesListLiveData.removeObservers(getViewLifecycleOwner());
        theCompaniesListLiveData = viewModelTheCompanies.getTheCompaniesListByCity(cityId);
        theCompaniesListLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheCompanies>>() {
            @Override
            public void onChanged(List<TheCompanies> theCompanies) {
                adapterRecyclerTheCompanies.setData(theCompanies);
                adapterRecyclerTheCompanies.getFilter().filter(TheProductsFragment.searchQuery.getValue());
            }
        });
    }


    private void customSetListeners() {
    }

    private void customAssignViews() {
        // rvTheCompaniesList must be present in gallery_fragment_the_companies_list, since both
        // data setup methods use this field.
        rvTheCompanies = getView().findViewById(R.id.rvTheCompaniesList);
    }

}
