/*
 * Lists advertisements as tappable rows that act as a filter toggle on
 * TheProductsFragment.selectedCategory. Tapping a row stores its advertisement id there, or
 * NO_CATEGORY_FILTER when that id is already set, and rebinds the whole list so each row redraws
 * its icon from the shared value. Rows reuse the categories item layout and show only the title
 * and a selected or unselected ellipse.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements;
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheAdvertisements;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;

import io.paperdb.Paper;

import java.util.List;

public class AdapterRecyclerTheAdvertisements extends RecyclerView.Adapter<ViewHolderTheAdvertisements> {

    private Context context;
    private List<TheAdvertisements> theAdvertisementsList;

    public AdapterRecyclerTheAdvertisements(Context context, List<TheAdvertisements> theAdvertisementsList) {
        this.context = context;
        this.theAdvertisementsList = theAdvertisementsList;
        Paper.init(context);
    }

    @Override
    public ViewHolderTheAdvertisements onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_the_categories, parent, false);
        return new ViewHolderTheAdvertisements(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTheAdvertisements holder, final int position) {
        final TheAdvertisements theAdvertisements = theAdvertisementsList.get(position);
        holder.getTvTheAdvertisementsName().setText(theAdvertisements.getAdvertisement_title());
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares with the shared value's current content; for example, with 5 selected,
                // tapping the row with id 5 clears the filter, while tapping id 7 selects 7.
                if (TheProductsFragment.selectedCategory.getValue() != theAdvertisements.getAdvertisement_id()) {
                    TheProductsFragment.selectedCategory.setValue(theAdvertisements.getAdvertisement_id());
                } else {
                    TheProductsFragment.selectedCategory.setValue(MainActivity.NO_CATEGORY_FILTER);
                }
                // Passing the same list back only triggers notifyDataSetChanged, so every visible
                // row reruns onBindViewHolder and picks its ellipse anew.
                setData(theAdvertisementsList);

            }
        });
        // The background is set in both branches because a reused holder would otherwise keep the
        // previous row's drawable.
        if (TheProductsFragment.selectedCategory.getValue() == theAdvertisements.getAdvertisement_id()) {
            holder.getIvTheAdvertisementsIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse_selected));
        } else {
            holder.getIvTheAdvertisementsIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse));
        }
    }


    @Override
    public int getItemCount() {
        return theAdvertisementsList.size();
    }

    public void setData(List<TheAdvertisements> theAdvertisementsList) {
        this.theAdvertisementsList = theAdvertisementsList;
        notifyDataSetChanged();
    }
}
