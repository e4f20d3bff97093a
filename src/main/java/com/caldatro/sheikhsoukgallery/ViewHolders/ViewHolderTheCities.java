package com.caldatro.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

/**
 * Holds one city chip's views; cities use the category chip layout.
 * Each lookup happens once, when the holder is created.
 */
public class ViewHolderTheCities extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView ivTheCitiesIcon;
    private TextView tvTheCitiesName;

    public ViewHolderTheCities(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.ivTheCitiesIcon = itemView.findViewById(R.id.ivTheCategoriesIcon);
        this.tvTheCitiesName = itemView.findViewById(R.id.tvTheCategoriesName);
    }

    /**
     * The row's root view, where click handlers for the whole row attach.
     */
    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheCitiesIcon() {
        return ivTheCitiesIcon;
    }

    public TextView getTvTheCitiesName() {
        return tvTheCitiesName;
    }
}
