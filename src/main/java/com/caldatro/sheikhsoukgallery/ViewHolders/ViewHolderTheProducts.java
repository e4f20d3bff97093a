package com.caldatro.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

/**
 * Holds one product tile's views.
 * Each lookup happens once, when the holder is created.
 */
public class ViewHolderTheProducts extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView ivTheProductsImage, ivTheProductsFavoured;
    private TextView tvTheProductsPrice;

    public ViewHolderTheProducts(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.ivTheProductsImage = itemView.findViewById(R.id.ivTheProductsImage);
        this.ivTheProductsFavoured = itemView.findViewById(R.id.ivTheProductsFavoured);
        this.tvTheProductsPrice = itemView.findViewById(R.id.tvTheProductsPrice);
    }

    /**
     * The row's root view, where click handlers for the whole row attach.
     */
    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheProductsImage() {
        return ivTheProductsImage;
    }

    public ImageView getIvTheProductsFavoured() {
        return ivTheProductsFavoured;
    }

    public TextView getTvTheProductsPrice() {
        return tvTheProductsPrice;
    }
}
