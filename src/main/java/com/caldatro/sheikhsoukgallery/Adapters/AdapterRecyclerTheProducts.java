/*
 * Lists products from a full list and a filtered view of it, showing each row's price, a favourite
 * heart read from Paper storage and a locally stored thumbnail. Rows come from the filtered list,
 * which getFilter narrows by a case-insensitive search on title and description and setData
 * resets. Each bound row observes the first thumbnail's LiveData image from ViewModelLocalImage
 * with the hosting activity as owner, keeps it in the image view's tag, and removes those
 * observers in onViewRecycled. A tap stores the product in MainActivity.selectedTheProducts and
 * opens TheProductsActivity.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheProducts;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Activities.TheProductsActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerTheProducts extends RecyclerView.Adapter<ViewHolderTheProducts> {

    private Context context;
    private List<TheProducts> theProductsList;
    /**
     * Starts as the same list as theProductsList; only the filter gives it a separate list.
     */
    private List<TheProducts> filteredTheProductsList;

    public AdapterRecyclerTheProducts(Context context, List<TheProducts> theProductsList) {
        this.context = context;
        this.theProductsList = theProductsList;
        this.filteredTheProductsList = theProductsList;
    }

    @Override
    public ViewHolderTheProducts onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.gallery_layout_item_the_products, parent, false);
        return new ViewHolderTheProducts(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderTheProducts holder, int position) {
        final TheProducts theProducts = filteredTheProductsList.get(position);
        loadMediaFileFromStorage(holder, theProducts);
        // The price is followed directly by MainActivity.APPLICATION_CURRENCY with no separator
        // between them.
        holder.getTvTheProductsPrice().setText(theProducts.getProduct_price() + MainActivity.APPLICATION_CURRENCY);
        // Favourite state is a boolean stored per product under "FavouriteId" plus the id, e.g.
        // "FavouriteId42" for id 42, and it defaults to false when absent; Paper must already be
        // initialised for book() to read it.
        if (Paper.book().read("FavouriteId" + theProducts.getProduct_id(), false)) {
            holder.getIvTheProductsFavoured().setImageDrawable(context.getDrawable(R.drawable.ic_favorite_24px));
        } else {
            holder.getIvTheProductsFavoured().setImageDrawable(context.getDrawable(R.drawable.ic_un_favorite_24px));
        }

        // Click on The Products.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen product is handed over through a static field rather than as an
                // Intent extra.
                MainActivity.selectedTheProducts = theProducts;
                context.startActivity(new Intent(context, TheProductsActivity.class));
            }
        });

    }

    private void loadMediaFileFromStorage(final ViewHolderTheProducts theHolder, TheProducts theProducts) {
        // The context must be a FragmentActivity, which also acts as the lifecycle owner for the
        // image observers.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImage.class);

        // Only the first thumbnail link is looked up, so each product needs at least one thumbnail
        // or get(0) throws.
        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(theProducts.getImages_thumbnails_links_arrayAsList().get(0));
        // The observer is kept on the view, and dropped when the row is recycled.
        theHolder.getIvTheProductsImage().setTag(localImageLiveData);
        localImageLiveData.observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImages) {
                try {
                    // A null value throws here, and the catch loads the app logo in its place.
                    Glide.with(context).load(localImages.getLocal_storage_file_path()).into(theHolder.getIvTheProductsImage());
                } catch (Exception e) {
                    try {
                        Glide.with(context).load(context.getDrawable(R.drawable.app_logo_splash)).into(theHolder.getIvTheProductsImage());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });


    }


    /**
     * Reads back the LiveData stored in the image tag during binding and removes the activity's
     * observers on it.
     */
    @Override
    public void onViewRecycled(ViewHolderTheProducts holder) {
        // A recycled row stops following the image of the product it showed.
        ((LiveData<?>) holder.getIvTheProductsImage().getTag()).removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return filteredTheProductsList.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // The shown list is only swapped in publishResults, on the main thread.
                List<TheProducts> filteredList = new ArrayList<>();
                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    filteredList = theProductsList;
                } else {
                    // For example, the query "tea" keeps a product titled "Green Tea" or one whose
                    // description contains "TEA".
                    for (TheProducts tmpTheProducts : theProductsList) {
                        // Title and description matches both ignore case.
                        if (tmpTheProducts.getProduct_title().toLowerCase().contains(charString.toLowerCase()) || tmpTheProducts.getProduct_description().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(tmpTheProducts);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference and notifying redraws all rows from the new result.
                filteredTheProductsList = (ArrayList<TheProducts>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Resets both lists, so any search in effect is cleared until the filter runs again.
     */
    public void setData(List<TheProducts> theProductsList) {
        this.theProductsList = theProductsList;
        this.filteredTheProductsList = theProductsList;
        notifyDataSetChanged();
    }
}
