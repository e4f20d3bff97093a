/*
 * Feeds a list of LocalImage entries to an auto image slider, one page per entry. Each bound page
 * looks its image up again through ViewModelLocalImage by the entry's link and observes the
 * result, so the picture and the tap target follow the stored record rather than the list item.
 * The image view's tag holds the LiveData being observed, which lets a rebound page detach from
 * its previous row. A tap saves the current image under the Paper key SelectedImage and opens
 * ImageViewActivity.
 */
package com.caldatro.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.Views.Activities.ImageViewActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.paperdb.Paper;

import java.util.List;

public class AdapterAutoImageSlider extends SliderViewAdapter<AdapterAutoImageSlider.ViewHolderSliderAdapter> {

    private Context context;
    /**
     * Held by reference: addItem and deleteItem change the caller's list itself, and setData swaps
     * in a new one.
     */
    private List<LocalImage> localImageList;

    public AdapterAutoImageSlider(Context context, List<LocalImage> localImageList) {
        this.context = context;
        this.localImageList = localImageList;
    }

    public void setData(List<LocalImage> localImageList) {
        this.localImageList = localImageList;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size-1, before any refresh is
     * requested.
     */
    public void deleteItem(int position) {
        this.localImageList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(LocalImage sliderItem) {
        this.localImageList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderSliderAdapter onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_layout_item_the_products_image_slider, null);
        return new ViewHolderSliderAdapter(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolderSliderAdapter viewHolder, final int position) {
        // The entry only supplies the link; the image shown comes from the LiveData lookup below.
        final LocalImage localImage = localImageList.get(position);
        loadMediaFileFromStorage(viewHolder, localImage);
    }

    @Override
    public int getCount() {
        return localImageList.size();
    }

    static class ViewHolderSliderAdapter extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView ivBackground;


        ViewHolderSliderAdapter(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.ivBackground);
            this.itemView = itemView;
        }
    }


    /**
     * context must be a FragmentActivity that is also a LifecycleOwner, or the casts throw
     * ClassCastException; the observer lasts until the page is rebound or that activity's
     * lifecycle is destroyed.
     */
    private void loadMediaFileFromStorage(final ViewHolderSliderAdapter theHolder, final LocalImage localImage) {
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImage.class);
        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(localImage.getLink());
        // A rebound view first drops the observer that fed its earlier row.
        if (theHolder.ivBackground.getTag() != null) ((LiveData<?>) theHolder.ivBackground.getTag()).removeObservers((LifecycleOwner) context);
        theHolder.ivBackground.setTag(localImageLiveData);
        localImageLiveData.observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(final LocalImage localImages) {
                // The listener is set inside onChanged, so a page cannot open the viewer until its
                // first emission arrives, and each new emission replaces the listener with one
                // that saves the latest value.
                theHolder.ivBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Paper.book().write("SelectedImage", localImages);
                        context.startActivity(new Intent(context, ImageViewActivity.class));
                    }
                });
                // A null emission makes getLocal_storage_file_path throw NullPointerException
                // here, which the catch turns into the app logo.
                try {
                    Glide.with(context)
                            .load(localImages.getLocal_storage_file_path())
                            .into(theHolder.ivBackground);
                } catch (Exception e) {
                    Glide.with(context)
                            .load(context.getDrawable(R.drawable.app_logo_splash))
                            .into(theHolder.ivBackground);
                }

            }
        });


    }
}
