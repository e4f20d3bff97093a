package com.caldatro.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

/**
 * Holds one advertisement chip's views; advertisements use the category chip layout.
 * Each lookup happens once, when the holder is created.
 */
public class ViewHolderTheAdvertisements extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView ivTheAdvertisementsIcon;
    private TextView tvTheAdvertisementsName;

    public ViewHolderTheAdvertisements(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.ivTheAdvertisementsIcon = itemView.findViewById(R.id.ivTheCategoriesIcon);
        this.tvTheAdvertisementsName = itemView.findViewById(R.id.tvTheCategoriesName);
    }

    /**
     * The row's root view, where click handlers for the whole row attach.
     */
    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheAdvertisementsIcon() {
        return ivTheAdvertisementsIcon;
    }

    public TextView getTvTheAdvertisementsName() {
        return tvTheAdvertisementsName;
    }
}
