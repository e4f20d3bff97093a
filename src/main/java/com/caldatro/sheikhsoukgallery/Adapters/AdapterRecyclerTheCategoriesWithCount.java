/*
 * Shows categories by id, each row with a title, an icon from local storage and a product count,
 * and toggles TheProductsFragment.selectedCategoryInStore on tap. Binding starts two lookups per
 * row: the category record through ViewModelTheCategories and the product count through
 * ViewModelTheProducts for the company in MainActivity.selectedTheCompanies. Each category
 * emission then starts a third lookup for the icon by image link. Every LiveData is kept in a view
 * tag (item view, count text, icon) so onViewRecycled can detach all three from the hosting
 * activity.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheCategoriesWithCount;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCategories;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheProducts;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class AdapterRecyclerTheCategoriesWithCount extends RecyclerView.Adapter<ViewHolderTheCategoriesWithCount> {

    private Context context;
    /**
     * Only ids are held; each row fetches its category record and count itself when bound.
     */
    private List<Integer> theCategoriesIdsList;

    public AdapterRecyclerTheCategoriesWithCount(Context context, List<Integer> theCategoriesIdsList) {
        this.context = context;
        this.theCategoriesIdsList = theCategoriesIdsList;
        Paper.init(context);
    }

    @Override
    public ViewHolderTheCategoriesWithCount onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_the_categories_with_count, parent, false);
        return new ViewHolderTheCategoriesWithCount(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTheCategoriesWithCount holder, int position) {
        // Unboxing a null element here would throw NullPointerException, so the list must hold no
        // nulls.
        final int theCategoriesId = theCategoriesIdsList.get(position);
        getTheCategories(theCategoriesId, holder);
        // The count lookup needs only the id, so it does not wait for the category record.
        getItemsCountInCategory(holder.getTvTheCategoriesCount(), theCategoriesId);
    }

    private void getTheCategories(int theCategoriesId, final ViewHolderTheCategoriesWithCount holder) {
        ViewModelTheCategories viewModelTheCategories = ViewModelProviders.of((FragmentActivity) context).get(ViewModelTheCategories.class);
        LiveData<TheCategories> theCategoriesLiveData = viewModelTheCategories.getTheCategoriesById(theCategoriesId);
        // The observer is kept on the view, and dropped when the row is recycled.
        holder.getItemView().setTag(theCategoriesLiveData);
        theCategoriesLiveData.observe((LifecycleOwner) context, new Observer<TheCategories>() {
            @Override
            public void onChanged(TheCategories theCategories) {
                // A null emission leaves the row untouched, so a reused holder keeps whatever
                // title and icon it last showed.
                if (theCategories != null) {
                    setupCategoryData(holder, theCategories);
                }
            }
        });
    }

    /**
     * Runs on every category emission, not once per bind, so the click listener and icon lookup
     * are redone each time the record changes.
     */
    private void setupCategoryData(ViewHolderTheCategoriesWithCount holder, final TheCategories theCategories) {
        loadMediaFileFromStorage(holder, theCategories);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with id 4 selected in the store filter, tapping row 4 clears it to
                // NO_CATEGORY_FILTER and tapping row 9 selects 9.
                if (TheProductsFragment.selectedCategoryInStore.getValue() != theCategories.getCategory_id()) {
                    TheProductsFragment.selectedCategoryInStore.setValue(theCategories.getCategory_id());
                } else {
                    TheProductsFragment.selectedCategoryInStore.setValue(MainActivity.NO_CATEGORY_FILTER);
                }
                // Handing back the same id list forces a full rebind, which restarts the lookups
                // for each row and redraws every ellipse from the new selection.
                setData(theCategoriesIdsList);
            }
        });
        holder.getTvTheCategoriesName().setText(theCategories.getCategory_title());
        if (TheProductsFragment.selectedCategoryInStore.getValue() == theCategories.getCategory_id()) {
            holder.getIvTheCategoriesIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse_selected));
        } else {
            holder.getIvTheCategoriesIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse));
        }

    }

    private void getItemsCountInCategory(final TextView tvTheCategoriesCount, int categoryId) {
        ViewModelTheProducts viewModelTheProducts = ViewModelProviders.of((FragmentActivity) context).get(ViewModelTheProducts.class);
        // MainActivity.selectedTheCompanies must be non-null at bind time; the count is scoped to
        // that company as read now and is not looked up again until the row is rebound.
        LiveData<Integer> itemsCountLiveData = viewModelTheProducts.getTheProductsCount(categoryId, MainActivity.selectedTheCompanies.getCompany_id());
        // The observer is kept on the view, and dropped when the row is recycled.
        tvTheCategoriesCount.setTag(itemsCountLiveData);
        itemsCountLiveData.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // String.valueOf turns a null count into the text "null" rather than throwing.
                tvTheCategoriesCount.setText(String.valueOf(integer));
            }
        });


    }


    /**
     * The icon is loaded by image link and read fully into memory. Any exception, including a null
     * emission or a missing file, is logged and shows the logo.
     */
    private void loadMediaFileFromStorage(final ViewHolderTheCategoriesWithCount theHolder, TheCategories theCategories) {
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImage.class);
        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(theCategories.getImage_link());
        // Each category emission comes here, so the icon's earlier observer is dropped first.
        if (theHolder.getIvTheCategoriesIcon().getTag() != null) ((LiveData<?>) theHolder.getIvTheCategoriesIcon().getTag()).removeObservers((LifecycleOwner) context);
        theHolder.getIvTheCategoriesIcon().setTag(localImageLiveData);
        localImageLiveData.observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImages) {
                try {
                    // onChanged runs on the main thread, so the whole file is read there into a
                    // byte array before Glide decodes it.
                    File file = new File(localImages.getLocal_storage_file_path());
                    byte[] bytes = new byte[(int) file.length()];
                    FileInputStream fileInputStream = new FileInputStream(file);
                    fileInputStream.read(bytes);
                    fileInputStream.close();
                    // The logo is shown if building the Glide request throws, or reading the file
                    // fails.
                    try {

                        Glide.with(context)
                                .load(bytes)
                                .into(theHolder.getIvTheCategoriesIcon());
                    } catch (Exception e) {
                        Glide.with(context)
                                .load(context.getDrawable(R.drawable.app_logo_splash))
                                .into(theHolder.getIvTheCategoriesIcon());
                    }
                } catch (Exception ex) {
                    // Unlike the inner catch, this one logs the exception, then shows the same
                    // logo.
                    ex.printStackTrace();
                    Glide.with(context).load(context.getDrawable(R.drawable.app_logo_splash)).into(theHolder.getIvTheCategoriesIcon());
                }
            }
        });
    }

    /**
     * The item view and count tags are cast without a null check because every bind sets both;
     * only the icon tag may be absent, when no category emission has arrived yet.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolderTheCategoriesWithCount holder) {
        // A recycled row stops following the category, count and icon it showed.
        ((LiveData<?>) holder.getItemView().getTag()).removeObservers((LifecycleOwner) context);
        ((LiveData<?>) holder.getTvTheCategoriesCount().getTag()).removeObservers((LifecycleOwner) context);
        if (holder.getIvTheCategoriesIcon().getTag() != null) ((LiveData<?>) holder.getIvTheCategoriesIcon().getTag()).removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return theCategoriesIdsList.size();
    }

    /**
     * Keeps the given reference; rows rebind and their lookups restart from the new ids.
     */
    public void setData(List<Integer> theCategoriesIdsList) {
        this.theCategoriesIdsList = theCategoriesIdsList;
        notifyDataSetChanged();
    }
}
