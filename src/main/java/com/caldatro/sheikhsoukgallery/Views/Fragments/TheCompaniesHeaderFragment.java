/*
 * Shows a company's icon, title and address at the top of a screen. Once the view exists,
 * onActivityCreated first finds the three views and then fills them. When
 * MainActivity.selectedTheProducts is set, the company is loaded through ViewModelTheCompanies by
 * that product's company id, and the views update on each emission. Otherwise the company held in
 * MainActivity.selectedTheCompanies is shown directly. In both cases the icon goes through
 * loadImageFromStorage, which maps the image link to a locally stored file and hands its bytes to
 * Glide.
 */
package com.caldatro.sheikhsoukgallery.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.caldatro.sheikhsoukgallery.Views.Activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;

public class TheCompaniesHeaderFragment extends Fragment {

    private ImageView ivTheCompaniesHeaderFragmentIcon;
    private TextView tvTheCompaniesHeaderFragmentTitle, tvTheCompaniesHeaderFragmentAddress;
    private ViewModelTheCompanies viewModelTheCompanies;

    public static TheCompaniesHeaderFragment newInstance() {
        return new TheCompaniesHeaderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_companies_header, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are assigned before data setup because both branches of setupTheCompaniesData
        // write to these fields. getView() is usable here since onCreateView has already returned.
        customAssignViews();

        setupTheCompaniesData();
    }

    private void setupTheCompaniesData() {
        if (MainActivity.selectedTheProducts != null) {
            // The view model is scoped to this fragment, and the observer is tied to the view
            // lifecycle, so updates stop once the view is destroyed.
            viewModelTheCompanies = ViewModelProviders.of(this).get(ViewModelTheCompanies.class);
            LiveData<TheCompanies> theCompaniesLiveData = viewModelTheCompanies.getTheCompaniesById(MainActivity.selectedTheProducts.getThe_product_company_id());
            theCompaniesLiveData.observe(getViewLifecycleOwner(), new Observer<TheCompanies>() {
                @Override
                public void onChanged(TheCompanies theCompanies) {
                    loadImageFromStorage(ivTheCompaniesHeaderFragmentIcon, theCompanies.getImage_link());
                    tvTheCompaniesHeaderFragmentTitle.setText(theCompanies.getCompany_title());
                    tvTheCompaniesHeaderFragmentAddress.setText(theCompanies.getCompany_address());
                }
            });
        } else {
            // Without a selected product, the company is read straight from MainActivity with no
            // observation, so later changes to that object do not reach the views.
            loadImageFromStorage(ivTheCompaniesHeaderFragmentIcon, MainActivity.selectedTheCompanies.getImage_link());
            tvTheCompaniesHeaderFragmentTitle.setText(MainActivity.selectedTheCompanies.getCompany_title());
            tvTheCompaniesHeaderFragmentAddress.setText(MainActivity.selectedTheCompanies.getCompany_address());
        }

    }

    private void loadImageFromStorage(final ImageView imageView, String imageLink) {
        // The image view model is scoped to the activity, so this header shares one instance with
        // any other fragment of that activity that requests it.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of(getActivity()).get(ViewModelLocalImage.class);
        LiveData<LocalImage> localImageLiveData = viewModelLocalImage.getLocalImageByLink(imageLink);

        localImageLiveData.observe(getViewLifecycleOwner(), new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImages) {
                try {
                    // A null LocalImage or a missing file raises an exception on this or the next
                    // lines, and the outer catch shows the splash logo instead.
                    File f = new File(localImages.getLocal_storage_file_path());

                    // The buffer is sized from the file length, so a 20000-byte file gives a
                    // 20000-byte array that Glide decodes from memory.
                    byte[] b = new byte[(int) f.length()];
                    FileInputStream fileInputStream = new FileInputStream(f);
                    fileInputStream.read(b);
                    fileInputStream.close();
                    try {
                        // If Glide fails, the bundled splash logo is shown, the same image used
                        // when reading the file fails.
                        Glide.with(getContext()).load(b).into(imageView);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(getContext().getDrawable(R.drawable.app_logo_splash)).into(imageView);
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                    Glide.with(getContext()).load(getContext().getDrawable(R.drawable.app_logo_splash)).into(imageView);
                }
            }
        });
    }

    private void customAssignViews() {
        // These ids must exist in gallery_fragment_the_companies_header, or findViewById returns
        // null and the later setText calls fail.
        ivTheCompaniesHeaderFragmentIcon = getView().findViewById(R.id.ivTheCompaniesHeaderFragmentIcon);
        tvTheCompaniesHeaderFragmentTitle = getView().findViewById(R.id.tvTheCompaniesHeaderFragmentTitle);
        tvTheCompaniesHeaderFragmentAddress = getView().findViewById(R.id.tvTheCompaniesHeaderFragmentAddress);
    }
}
