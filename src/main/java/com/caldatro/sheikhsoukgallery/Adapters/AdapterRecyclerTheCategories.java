/*
 * Shows categories as tappable rows with a title and an icon read from local storage, and uses
 * them to toggle TheProductsFragment.selectedCategory. Binding looks the icon up through
 * ViewModelLocalImage by the category's image link, observes it against the hosting activity, and
 * stores that LiveData in the icon's tag; onViewRecycled reads the tag back to detach the
 * observer. A tap sets the category id, or NO_CATEGORY_FILTER when it is already selected, then
 * rebinds every row so the selected ellipse moves.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheCategories;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Fragments.TheProductsFragment;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class AdapterRecyclerTheCategories extends RecyclerView.Adapter<ViewHolderTheCategories> {

    private Context context;
    /**
     * Replaced, not copied, by setData; the adapter keeps whatever list reference it is given.
     */
    private List<TheCategories> theCategoriesList;

    public AdapterRecyclerTheCategories(Context context, List<TheCategories> theCategoriesList) {
        this.context = context;
        this.theCategoriesList = theCategoriesList;
        Paper.init(context);
    }

    @Override
    public ViewHolderTheCategories onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_the_categories, parent, false);
        return new ViewHolderTheCategories(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderTheCategories holder, int position) {
        final TheCategories theCategories = theCategoriesList.get(position);
        // The image is set whenever the observer receives a value, which may be during this call
        // or later, independently of the rest of the binding.
        loadMediaFileFromStorage(holder, theCategories);
        holder.getTvTheCategoriesName().setText(theCategories.getCategory_title());
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with category 3 selected, tapping row 3 sets NO_CATEGORY_FILTER and
                // tapping row 8 selects 8.
                if (TheProductsFragment.selectedCategory.getValue() != theCategories.getCategory_id()) {
                    TheProductsFragment.selectedCategory.setValue(theCategories.getCategory_id());
                } else {
                    TheProductsFragment.selectedCategory.setValue(MainActivity.NO_CATEGORY_FILTER);
                }
                // Rebinding the whole list is how the other rows learn that the selection changed;
                // no row in this adapter observes selectedCategory itself.
                setData(theCategoriesList);
            }
        });
        // Both branches set the background so a reused holder never keeps the previous row's
        // ellipse.
        if (TheProductsFragment.selectedCategory.getValue() == theCategories.getCategory_id()) {
            holder.getIvTheCategoriesIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse_selected));
        } else {
            holder.getIvTheCategoriesIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse));
        }
    }


    /**
     * context must be a FragmentActivity acting as LifecycleOwner. The observer lives until the
     * row is recycled or that activity ends.
     */
    private void loadMediaFileFromStorage(final ViewHolderTheCategories theHolder, TheCategories theCategories) {
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImage.class);
        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(theCategories.getImage_link());
        // The observer is kept on the view, and dropped when the row is recycled.
        theHolder.getIvTheCategoriesIcon().setTag(localImageLiveData);
        localImageLiveData.observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImages) {
                try {
                    // LiveData calls onChanged on the main thread, so the file is read there into
                    // memory and Glide then decodes from those bytes rather than from the path.
                    File file = new File(localImages.getLocal_storage_file_path());
                    byte[] bytes = new byte[(int) file.length()];
                    FileInputStream fileInputStream = new FileInputStream(file);
                    fileInputStream.read(bytes);
                    fileInputStream.close();
                    // A missing file, or a null emission (new File(null) throws), goes to the
                    // outer catch, which shows the logo as well.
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
                    // The stack trace is printed before falling back to the logo; the inner catch
                    // prints nothing.
                    ex.printStackTrace();
                    Glide.with(context).load(context.getDrawable(R.drawable.app_logo_splash)).into(theHolder.getIvTheCategoriesIcon());
                }
            }
        });
    }

    /**
     * removeObservers detaches every observer that the activity registered on the tagged LiveData,
     * not just this row's.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolderTheCategories holder) {
        // A recycled row stops following the image of the category it showed.
        ((LiveData<?>) holder.getIvTheCategoriesIcon().getTag()).removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return theCategoriesList.size();
    }

    /**
     * Reassigns the list and redraws all rows; the click handlers pass the current list back in
     * only to force that redraw.
     */
    public void setData(List<TheCategories> theCategoriesList) {
        this.theCategoriesList = theCategoriesList;
        notifyDataSetChanged();
    }
}
