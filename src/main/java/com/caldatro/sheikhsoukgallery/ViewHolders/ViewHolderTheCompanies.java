package com.caldatro.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

/**
 * Holds one company card's views.
 * Each lookup happens once, when the holder is created.
 */
public class ViewHolderTheCompanies extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView ivTheCompaniesIcon;
    private TextView tvTheCompaniesTitle, tvTheCompaniesAddress;

    public ViewHolderTheCompanies(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.ivTheCompaniesIcon = itemView.findViewById(R.id.ivTheCompaniesIcon);
        this.tvTheCompaniesTitle = itemView.findViewById(R.id.tvTheCompaniesTitle);
        this.tvTheCompaniesAddress = itemView.findViewById(R.id.tvTheCompaniesAddress);
    }

    /**
     * The row's root view, where click handlers for the whole row attach.
     */
    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheCompaniesIcon() {
        return ivTheCompaniesIcon;
    }

    public TextView getTvTheCompaniesTitle() {
        return tvTheCompaniesTitle;
    }

    public TextView getTvTheCompaniesAddress() {
        return tvTheCompaniesAddress;
    }
}
