/*
 * Shows the cities as a row of selectable items whose choice acts as the category filter held in
 * the static TheProductsFragment.selectedCategory. Tapping a row toggles that shared value and
 * rebinds every row. Each bind compares the row's city id with the shared value to pick the
 * selected or plain ellipse background.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheCities;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;

import io.paperdb.Paper;

import java.util.List;

public class AdapterRecyclerTheCities extends RecyclerView.Adapter<ViewHolderTheCities> {

    private Context context;
    private List<TheCities> theCitiesList;
    public AdapterRecyclerTheCities(Context context, List<TheCities> theCitiesList){
        this.context=context;
        this.theCitiesList=theCitiesList;
        // Initialises Paper storage with the adapter's context each time an adapter is built.
        Paper.init(context);
    }
    @Override
    public ViewHolderTheCities onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(this.context).inflate(R.layout.gallery_layout_item_the_categories,parent,false);
        return new ViewHolderTheCities(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderTheCities holder, int position) {
        final TheCities theCities=this.theCitiesList.get(position);
        holder.getTvTheCitiesName().setText(theCities.getCity_title());


        //Click on The Categories.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the selection: with city 3 selected, tapping city 5 selects 5,
                // and tapping 5 again clears the filter to MainActivity.NO_CATEGORY_FILTER.
                if(TheProductsFragment.selectedCategory.getValue()!=theCities.getCity_id()){

                    TheProductsFragment.selectedCategory.setValue(theCities.getCity_id());
                }else {

                    TheProductsFragment.selectedCategory.setValue(MainActivity.NO_CATEGORY_FILTER);
                }
                // Rebinds all rows with the same list so the old highlight is cleared and the new
                // one is drawn.
                setData(theCitiesList);
            }
        });


        //Change the Color of the Chosen Category
        if(TheProductsFragment.selectedCategory.getValue()==theCities.getCity_id()){
            // This runs on every bind, so a recycled view always gets one of the two backgrounds
            // and never keeps a stale highlight.
            holder.getIvTheCitiesIcon().setBackground(this.context.getDrawable(R.drawable.ic_ellipse_selected));
        }else {
            holder.getIvTheCitiesIcon().setBackground(this.context.getDrawable(R.drawable.ic_ellipse));
        }




    }

    @Override
    public int getItemCount() {
        return theCitiesList.size();
    }

    /**
     * Replaces the list and redraws all rows; the list is held by reference, not copied.
     */
    public void setData(List<TheCities> theCitiesList){
        this.theCitiesList=theCitiesList;
        notifyDataSetChanged();
    }
}
