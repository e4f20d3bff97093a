/*
 * Shows the company of the product in MainActivity.selectedTheProducts as a card with logo, title
 * and address, and opens TheCompaniesActivity when the card is tapped. onActivityCreated binds the
 * views, sets the tap listener and then observes the company by id. Each non-null company fills
 * the texts, starts a logo lookup and records its phone number in the static companyPhoneNumber.
 * The logo is read from a local file found through ViewModelLocalImage, which is scoped to the
 * activity, while the company ViewModel is scoped to this fragment. A failure while reading or
 * loading the logo falls back to the app logo.
 */
package com.caldatro.sheikhsoukgallery.Views.Fragments;

import android.content.Intent;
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
import com.caldatro.sheikhsoukgallery.Views.Activities.TheCompaniesActivity;

import java.io.File;
import java.io.FileInputStream;

public class TheCompaniesFragment extends Fragment {
    /**
     * Null until the first non-null company arrives. It keeps the last number even after this
     * fragment is gone.
     */
    public static String companyPhoneNumber;
    public static TheCompaniesFragment newInstance() {
        return new TheCompaniesFragment();
    }

    private ViewModelTheCompanies viewModelTheCompanies;
    /**
     * The last company received; it stays null until the first non-null emission and is what a tap
     * hands to MainActivity.
     */
    private TheCompanies theCompanies;

    private View itemView;
    private ImageView ivTheCompaniesFragmentIcon;
    private TextView tvTheCompaniesFragmentTitle, tvTheCompaniesFragmentAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_companies, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        customAssignViews();

        customSetListeners();

        setupTheCompaniesData();

    }

    private void setupTheCompaniesData() {
        try {
            // Scoped to this fragment through ViewModelProviders, so the same instance is returned
            // while the fragment lives.
            viewModelTheCompanies = ViewModelProviders
                    .of(this)
                    .get(ViewModelTheCompanies.class);
            // If MainActivity.selectedTheProducts is null, the NullPointerException is caught
            // below and only logged, no observer is added, and the layout keeps its default
            // content.
            LiveData<TheCompanies> theCompaniesLiveData =
                    viewModelTheCompanies
                            .getTheCompaniesById(
                                    MainActivity.selectedTheProducts.getThe_product_company_id());
            theCompaniesLiveData.observe(getViewLifecycleOwner(), new Observer<TheCompanies>() {
                @Override
                public void onChanged(TheCompanies theCompanies) {
                    if (theCompanies != null) {
                        TheCompaniesFragment.this.theCompanies = theCompanies;
                        loadImageFromStorage(TheCompaniesFragment.this.ivTheCompaniesFragmentIcon, theCompanies.getImage_link());
                        TheCompaniesFragment.this.tvTheCompaniesFragmentTitle.setText(theCompanies.getCompany_title());
                        TheCompaniesFragment.this.tvTheCompaniesFragmentAddress.setText(theCompanies.getCompany_address());
                        // Written only for non-null companies.
                        companyPhoneNumber = theCompanies.getPhone_number();
                    }
                }
            });
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the stored image record by its link and, on each emission, loads the file's bytes
     * into imageView through Glide.
     */
    private void loadImageFromStorage(ImageView imageView, String imageLink) {
        // Scoped to the activity, so fragments of the same activity share this ViewModel.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders
                .of(getActivity())
                .get(ViewModelLocalImage.class);
        LiveData<LocalImage> localImageLiveData =
                viewModelLocalImage.getLocalImageByLink(imageLink);
        localImageLiveData.observe(getViewLifecycleOwner(),
                new Observer<LocalImage>() {
                    @Override
                    public void onChanged(LocalImage localImages) {

                        try {
                            // A null LocalImage or missing file throws. The catch below logs it
                            // and shows the app logo.
                            File imgFile = new File(localImages.getLocal_storage_file_path());

                            // The buffer is sized by the file length, cast to int. A file that
                            // does not exist reports length 0, and FileInputStream then throws,
                            // which lands in the outer catch.
                            byte[] buff = new byte[(int) imgFile.length()];

                            FileInputStream fis = new FileInputStream(imgFile);
                            fis.read(buff);
                            fis.close();

                            try {
                                // Glide decodes the bytes; if this call throws, the inner catch
                                // shows the app logo instead.
                                Glide.with(getContext()).load(buff).into(imageView);
                            }catch (Exception ex) {
                                Glide.with(getContext()).load(getContext().getDrawable(R.drawable.app_logo_splash)).into(imageView);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Glide.with(getContext()).load(getContext().getDrawable(R.drawable.app_logo_splash)).into(imageView);
                        }
                    }
                });
    }

    private void customSetListeners() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLooping works as a guard: the activity starts only while it is false, and it
                // is set to true first, so further taps do nothing while it stays true.
                if(!MainActivity.isLooping.getValue()) {
                    MainActivity.isLooping.setValue(true);
                    // If the company has not arrived yet, theCompanies is null, and null is what
                    // gets stored.
                    MainActivity.selectedTheCompanies = theCompanies;
                    getActivity().startActivity(new Intent(getContext(),
                            TheCompaniesActivity.class));
                }
            }
        });
    }

    /**
     * Looks up views in the fragment's inflated layout; getView() is non-null because this runs
     * from onActivityCreated.
     */
    private void customAssignViews() {
        itemView = getView().findViewById(R.id.itemView);
        ivTheCompaniesFragmentIcon = getView().findViewById(R.id.ivTheCompaniesFragmentIcon);
        tvTheCompaniesFragmentTitle = getView().findViewById(R.id.tvTheCompaniesFragmentTitle);
        tvTheCompaniesFragmentAddress = getView().findViewById(R.id.tvTheCompaniesFragmentAddress);
    }
}
