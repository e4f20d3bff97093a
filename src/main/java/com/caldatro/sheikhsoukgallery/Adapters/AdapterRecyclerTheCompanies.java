/*
 * Lists companies from a full list and a filtered view of it, binding each row's title, address
 * and a locally stored image. Rows are drawn from the filtered list, which getFilter narrows by a
 * case-insensitive search on title and address and setData resets to the full list. Each bound row
 * observes a LiveData image from ViewModelLocalImage with the hosting activity as lifecycle owner,
 * keeps that LiveData in the icon's tag, and drops its observers in onViewRecycled. A tap stores
 * the company in the static MainActivity.selectedTheCompanies and opens TheCompaniesActivity.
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
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.ViewHolders.ViewHolderTheCompanies;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;
import com.caldatro.sheikhsoukgallery.Views.Activities.TheCompaniesActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerTheCompanies extends RecyclerView.Adapter<ViewHolderTheCompanies> {

    private Context context;
    private List<TheCompanies> theCompaniesList;
    /**
     * Until a filter runs or setData is called, both fields point to the same list.
     */
    private List<TheCompanies> filteredTheCompaniesList;
    public AdapterRecyclerTheCompanies(Context context, List<TheCompanies> theCompaniesList){
        this.context=context;
        this.theCompaniesList=theCompaniesList;
        this.filteredTheCompaniesList=theCompaniesList;
    }
    @Override
    public ViewHolderTheCompanies onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(this.context).inflate(R.layout.gallery_layout_item_the_companies,parent,false);
        return new ViewHolderTheCompanies(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderTheCompanies holder, int position) {
        // Positions index the filtered list, because getItemCount reports that list's size.
        final TheCompanies theCompanies=filteredTheCompaniesList.get(position);

        loadMediaFileFromStorage(holder,theCompanies);
        holder.getTvTheCompaniesTitle().setText(theCompanies.getCompany_title());
        holder.getTvTheCompaniesAddress().setText(theCompanies.getCompany_address());

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen company is handed over through a static field rather than as an
                // Intent extra.
                MainActivity.selectedTheCompanies=theCompanies;
                context.startActivity(new Intent(context, TheCompaniesActivity.class));
            }
        });

    }

    private void loadMediaFileFromStorage(final ViewHolderTheCompanies theHolder, TheCompanies theCompanies) {
        // Casts the context to FragmentActivity, so the adapter must be built with an activity
        // context, and the ViewModel is shared with that activity.
        ViewModelLocalImage viewModelLocalImage=ViewModelProviders.of((FragmentActivity)context).get(ViewModelLocalImage.class);

        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(theCompanies.getImage_link());
        // The observer is kept on the view, and dropped when the row is recycled.
        theHolder.getIvTheCompaniesIcon().setTag(localImageLiveData);
        localImageLiveData.observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImages) {
                try {
                    // If the value is null, getLocal_storage_file_path throws and the catch falls
                    // back to the app logo.
                    Glide.with(context).load(localImages.getLocal_storage_file_path()).into(theHolder.getIvTheCompaniesIcon());
                }catch (Exception e){
                    try {
                        Glide.with(context).load(context.getDrawable(R.drawable.app_logo_splash)).into(theHolder.getIvTheCompaniesIcon());

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });


    }


    /**
     * The tag read here is the LiveData set during binding, and removeObservers drops every
     * observer that the activity registered on it.
     */
    @Override
    public void onViewRecycled(ViewHolderTheCompanies holder) {
        // A recycled row stops following the image of the company it showed.
        ((LiveData<?>) holder.getIvTheCompaniesIcon().getTag()).removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return filteredTheCompaniesList.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // The shown list is only swapped in publishResults, on the main thread.
                List<TheCompanies> filteredList = new ArrayList<>();
                // An empty query hands back the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredList =  theCompaniesList;
                } else {
                    // For example, the query "souk" keeps a company titled "Old Souk" or one whose
                    // address contains "SOUK".
                    for (TheCompanies tmpTheCompanies : theCompaniesList) {
                        // Title and address matches both ignore case.
                        if(tmpTheCompanies.getCompany_title().toLowerCase().contains(charString.toLowerCase()) ||tmpTheCompanies.getCompany_address().toLowerCase().contains(charString.toLowerCase())){
                            filteredList.add(tmpTheCompanies);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the reference and calling notifyDataSetChanged redraws every row from
                // the new list.
                filteredTheCompaniesList = (ArrayList<TheCompanies>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Replacing the data also drops any active search, since both fields are reset to the new
     * list.
     */
    public void setData(List<TheCompanies> theCompaniesList){
        this.theCompaniesList=theCompaniesList;
        this.filteredTheCompaniesList=theCompaniesList;
        notifyDataSetChanged();
    }
}
