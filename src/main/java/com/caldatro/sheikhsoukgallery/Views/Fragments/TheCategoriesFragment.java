/*
 * Shows the category list in a horizontal RecyclerView. onActivityCreated binds the RecyclerView,
 * and setupTheCategoriesData then builds the adapter over an empty list and starts observing the
 * categories LiveData. Each emission replaces the list, refreshes the adapter and scrolls back to
 * the first item.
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
import com.caldatro.sheikhsoukgallery.Adapters.AdapterRecyclerTheCategories;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCategories;

import java.util.ArrayList;
import java.util.List;

public class TheCategoriesFragment extends Fragment {

    public static TheCategoriesFragment newInstance() {
        return new TheCategoriesFragment();
    }

    private ViewModelTheCategories viewModelTheCategories;

    private List<TheCategories> theCategoriesList = new ArrayList<>();

    private RecyclerView rvDressCategories;
    private AdapterRecyclerTheCategories adapterRecyclerTheCategories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_categories, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so getView() is non-null when customAssignViews looks up
        // the RecyclerView; binding must come before setup.
        super.onActivityCreated(savedInstanceState);

        customAssignViews();

        customSetListeners();

        setupTheCategoriesData();

    }

    private void setupTheCategoriesData() {
        adapterRecyclerTheCategories = new AdapterRecyclerTheCategories(getContext(), theCategoriesList);
        // With reverseLayout set to true, item 0 is laid out from the opposite edge to the normal
        // order, and stackFromEnd is set on top of that.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,true);
        layoutManager.setStackFromEnd(true);
        rvDressCategories.setLayoutManager(layoutManager);
        rvDressCategories.setAdapter(adapterRecyclerTheCategories);

        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new
                ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());

        // Created straight from the factory, so each setup makes a new ViewModel instance rather
        // than reusing one kept by a ViewModelProvider.
        viewModelTheCategories = androidViewModelFactory.create(ViewModelTheCategories.class);
        LiveData<List<TheCategories>> theCategoriesLiveData = viewModelTheCategories.getTheCategoriesList();
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        theCategoriesLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheCategories>>() {
            @Override
            public void onChanged(List<TheCategories> theCategories) {
                TheCategoriesFragment.this.theCategoriesList = theCategories;
                TheCategoriesFragment.this.adapterRecyclerTheCategories
                        .setData(theCategoriesList);
                // After each update the list returns to position 0, the first category.
                rvDressCategories.smoothScrollToPosition(0);
            }
        });
    }

    private void customSetListeners() {

    }

    /**
     * Needs getView(), so it can only be called after onCreateView.
     */
    private void customAssignViews() {
        rvDressCategories = getView().findViewById(R.id.rvDressCategories);
    }
}
