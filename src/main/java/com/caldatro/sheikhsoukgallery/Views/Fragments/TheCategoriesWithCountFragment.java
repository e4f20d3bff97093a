/*
 * Shows, for the company in MainActivity.selectedTheCompanies, the distinct category ids its
 * products fall into, in a horizontal RecyclerView. onActivityCreated binds the view and then sets
 * up an adapter over an initially empty id list. ViewModelTheProducts then supplies the ids
 * through LiveData, and each emission replaces the list handed to the adapter. Unlike the plain
 * category list, this one does not scroll after an update.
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
import com.caldatro.sheikhsoukgallery.Adapters.AdapterRecyclerTheCategoriesWithCount;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheProducts;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TheCategoriesWithCountFragment extends Fragment {

    public static TheCategoriesWithCountFragment newInstance() {
        return new TheCategoriesWithCountFragment();
    }

    private ViewModelTheProducts viewModelTheProducts;

    /**
     * Holds category ids only; the adapter is given ids, not category objects.
     */
    private List<Integer> theCategoriesIdsList = new ArrayList<>();

    private RecyclerView rvDressCategoriesWithCount;
    private AdapterRecyclerTheCategoriesWithCount adapterRecyclerTheCategoriesWithCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_categories_with_count, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        customAssignViews();

        customSetListeners();

        setupTheCategoriesData();

    }

    private void setupTheCategoriesData() {
        adapterRecyclerTheCategoriesWithCount =
                new AdapterRecyclerTheCategoriesWithCount(getContext(), theCategoriesIdsList);
        // Same reversed horizontal layout as the plain category list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,true);
        layoutManager.setStackFromEnd(true);
        rvDressCategoriesWithCount.setLayoutManager(layoutManager);
        rvDressCategoriesWithCount.setAdapter(adapterRecyclerTheCategoriesWithCount);

        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new
                ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());

        viewModelTheProducts = androidViewModelFactory.create(ViewModelTheProducts.class);
        // MainActivity.selectedTheCompanies must be set before onActivityCreated runs, or
        // getCompany_id throws NullPointerException.
        LiveData<List<Integer>> categoryIdsLiveData =
                viewModelTheProducts
                .getUniqueCategoryIdsByTheCompaniesId(
                        MainActivity.selectedTheCompanies.getCompany_id());
        // Bound to the view lifecycle, so no update reaches a destroyed view.
        categoryIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                TheCategoriesWithCountFragment.this.theCategoriesIdsList = integers;
                TheCategoriesWithCountFragment.this.adapterRecyclerTheCategoriesWithCount
                        .setData(theCategoriesIdsList);
            }
        });
    }

    private void customSetListeners() {

    }

    /**
     * getView() is non-null here because onActivityCreated runs after onCreateView.
     */
    private void customAssignViews() {
        rvDressCategoriesWithCount = getView().findViewById(R.id.rvDressCategoriesWithCount);
    }
}
