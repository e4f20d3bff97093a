package com.caldatro.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

/**
 * Holds one category chip's views, with the product count.
 * Each lookup happens once, when the holder is created.
 */
public class ViewHolderTheCategoriesWithCount extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView ivTheCategoriesIcon;
    private TextView tvTheCategoriesName, tvTheCategoriesCount;

    public ViewHolderTheCategoriesWithCount(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.ivTheCategoriesIcon = itemView.findViewById(R.id.ivTheCategoriesIcon);
        this.tvTheCategoriesName = itemView.findViewById(R.id.tvTheCategoriesName);
        this.tvTheCategoriesCount = itemView.findViewById(R.id.tvTheCategoriesCount);
    }

    /**
     * The row's root view, where click handlers for the whole row attach.
     */
    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheCategoriesIcon() {
        return ivTheCategoriesIcon;
    }

    public TextView getTvTheCategoriesName() {
        return tvTheCategoriesName;
    }

    public TextView getTvTheCategoriesCount() {
        return tvTheCategoriesCount;
    }
}
