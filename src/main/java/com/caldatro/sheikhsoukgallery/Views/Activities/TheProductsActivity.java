/*
 * Shows one product's detail screen: images in an auto-cycling slider, price, availability, title,
 * description, a favourite toggle, and buttons that dial or message a phone number. The product
 * comes either as a JSON string in the "Gallery" intent extra, which also carries the phone
 * number, or from MainActivity.selectedTheProducts, where the number comes from the product's
 * company once its LiveData emits. onCreate fixes the order: views are bound first, then the
 * product is resolved, then image downloads start. Listeners, text and the slider observer are set
 * up only after that, since each of them reads theProducts. Favourite state lives in Paper
 * storage, both as a boolean per product and as a map of all favourites.
 */
package com.caldatro.sheikhsoukgallery.Views.Activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Adapters.AdapterAutoImageSlider;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.caldatro.sheikhsoukgallery.ViewModels.ViewModelTheCompanies;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TheProductsActivity extends AppCompatActivity {
    /**
     * Resolved once in onCreate; every later method reads it and assumes it is non-null.
     */
    private TheProducts theProducts;
    /**
     * In-memory copy of the persisted favourites map, keyed by product id; loaded in onCreate and
     * written back whole after each toggle.
     */
    private HashMap<Integer,TheProducts> favouritesHashMap;
    private ViewModelLocalImage viewModelLocalImage;
    /**
     * Starts empty so the slider adapter has a list before the LiveData query returns; each
     * emission replaces it.
     */
    private List<LocalImage> localImageList = new ArrayList<>();
    /**
     * Null until the JSON extra is parsed or the company LiveData emits a non-null company; the
     * WhatsApp handler strips its prefix in place.
     */
    private String phoneNumber;
    private AdapterAutoImageSlider adapterAutoImageSlider;
    private SliderView svTheProductsImages;
    private ImageView ivTheProductsActivityBack;
    private TextView tvTheProductsActivityPrice;
    private TextView tvTheProductsActivityAvailability;
    private ImageView ivTheProductsActivityFavoured;
    private TextView tvTheProductsActivityCallToReserve;
    private TextView tvTheProductsActivityTitle;
    private TextView tvTheProductsActivityDescription;
    private FragmentContainerView frTheProductses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_the_products);
        // Paper must be initialised before any Paper.book() call below and in the click handlers.
        Paper.init(this);

        // Views must be bound before the branches below touch frTheProductses and before the setup
        // methods fill them.
        customAssignViews();

        // When nothing has been stored yet, the empty map given as the default is returned, so
        // later put and remove calls always have a map.
        favouritesHashMap = Paper.book().read("FavouritesHashMap",new HashMap<Integer, TheProducts>());

        // The "Gallery" extra carries the product as a JSON string. Without it, the product comes
        // from a static field filled by other screens.
        String sProduct = getIntent().getStringExtra("Gallery");

        if(sProduct != null) {
            try {
                JSONObject jsonProduct = new JSONObject(sProduct);

                // Every key must be present or getInt/getString throws JSONException and the
                // screen closes. The two flags are strings compared with "1", so "1" gives true
                // and "0" or any other text gives false.
                theProducts = new TheProducts(jsonProduct.getInt("product_id"),
                        jsonProduct.getString("created_at"),
                        jsonProduct.getString("updated_at"),
                        jsonProduct.getString("deleted_at"),
                        jsonProduct.getString("product_title"),
                        jsonProduct.getString("product_description"),
                        jsonProduct.getInt("the_product_category_id"),
                        jsonProduct.getInt("the_product_company_id"),
                        jsonProduct.getString("images_links_array"),
                        jsonProduct.getString("images_thumbnails_links_array"),
                        jsonProduct.getString("product_price"),
                        jsonProduct.getString("is_featured").equals("1"),
                        jsonProduct.getString("is_available").equals("1"));

                // The phone number rides in the same JSON, so this path needs no company lookup.
                phoneNumber = jsonProduct.getString("phone_number");

                // The fragment container is hidden only on this path.
                frTheProductses.setVisibility(View.GONE);

            } catch (JSONException e) {
                Toast.makeText(this, "حصل خطأ ما", Toast.LENGTH_SHORT).show();
                // finish() does not end onCreate, so the return is needed to skip the setup calls,
                // which would otherwise read a null theProducts.
                finish();
                e.printStackTrace();
                return;
            }

        } else {
            // MainActivity.selectedTheProducts must be set before this screen opens, or
            // downloadImages fails. The phone number is the product's company's, once it loads.
            theProducts = MainActivity.selectedTheProducts;
            // The observer is bound to this activity's lifecycle; a tap on the dial or WhatsApp
            // button before it fires finds phoneNumber still null.
            new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelTheCompanies.class)
                    .getTheCompaniesById(theProducts.getThe_product_company_id())
                    .observe(this, new Observer<TheCompanies>() {
                        @Override
                        public void onChanged(TheCompanies theCompanies) {
                            if (theCompanies != null)
                                phoneNumber = theCompanies.getPhone_number();
                        }
                    });
        }

        // Starts fetching every image link of the product; the slider later reads the stored
        // results by the same links.
        downloadImages();

        customSetListener();
        setupTheProductsData();
        setupMutableLiveDataObservers();
        setupImageSlider();
    }


    /**
     * Hands the product's full list of image links to a newly created ViewModelLocalImage for
     * download; the result is read not here but through the LiveData query in setupImageSlider.
     */
    private void downloadImages() {
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new
                ViewModelProvider.AndroidViewModelFactory(getApplication());
        ViewModelLocalImage viewModelLocalImage = androidViewModelFactory.create(ViewModelLocalImage.class);
        viewModelLocalImage.download(theProducts.getImages_links_arrayAsList());
    }

    private void setupTheProductsData() {

        // The currency text is appended directly, so a price of "150" shows as "150" followed by
        // MainActivity.APPLICATION_CURRENCY, with no space added here.
        tvTheProductsActivityPrice.setText(theProducts.getProduct_price()+MainActivity.APPLICATION_CURRENCY);

        // Colour and label both follow the availability flag resolved in onCreate.
        if(theProducts.isIs_available()) {
            tvTheProductsActivityAvailability.setTextColor(getResources().getColor(R.color.colorAvailable));
            tvTheProductsActivityAvailability.setText("متوفر");
        } else {
            tvTheProductsActivityAvailability.setTextColor(getResources().getColor(R.color.colorUnAvailable));
            tvTheProductsActivityAvailability.setText("غير متوفر");
        }
        // The key is "FavouriteId" plus the id, e.g. "FavouriteId42"; an unset key reads as false,
        // so a product that was never toggled shows the un-favoured icon.
        if(Paper.book().read("FavouriteId"+theProducts.getProduct_id(), false)) {
            ivTheProductsActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_favoured));
            ivTheProductsActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_favorite_white_24px));
        } else {
            ivTheProductsActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_un_favoured));
            ivTheProductsActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_un_favorite_24px));
        }

        tvTheProductsActivityTitle.setText(theProducts.getProduct_title());

        tvTheProductsActivityDescription.setText(theProducts.getProduct_description());

        // The back icon behaves like the system back button.
        ivTheProductsActivityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void customSetListener() {
        // Toggles by writing the negation of the stored flag, then reads it back to pick the icon
        // and update the map. For example, a stored false becomes true, the filled icon shows and
        // the product is put into the map; a second tap reverses each step.
        ivTheProductsActivityFavoured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("FavouriteId" + theProducts.getProduct_id(),
                        !Paper.book().read("FavouriteId"+theProducts.getProduct_id(),false));
                if(Paper.book().read("FavouriteId"+theProducts.getProduct_id(),false)) {
                    ivTheProductsActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_favoured));
                    ivTheProductsActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_favorite_white_24px));
                    favouritesHashMap.put(theProducts.getProduct_id(), theProducts);
                    // The whole map is rewritten each time so the stored copy matches the
                    // in-memory one.
                    Paper.book().write("FavouritesHashMap", favouritesHashMap);
                } else {
                    ivTheProductsActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_un_favoured));
                    ivTheProductsActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_un_favorite_24px));
                    // Removing an id that is absent leaves the map unchanged, but it is still
                    // written back.
                    favouritesHashMap.remove(theProducts.getProduct_id());
                    Paper.book().write("FavouritesHashMap", favouritesHashMap);
                }
            }
        });

        tvTheProductsActivityCallToReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call. Any exception here, including one from building the URI
                    // while phoneNumber is still null, is only logged.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    private void setupImageSlider() {
        // The adapter is created with the current, usually empty, list and is filled later through
        // setData.
        adapterAutoImageSlider = new AdapterAutoImageSlider(this, localImageList);
        svTheProductsImages.setSliderAdapter(adapterAutoImageSlider);
        svTheProductsImages.startAutoCycle();
        svTheProductsImages.setIndicatorAnimation(IndicatorAnimationType.WORM);
        svTheProductsImages.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        viewModelLocalImage = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(ViewModelLocalImage.class);
        // The same links passed to download in downloadImages serve here as the lookup keys for
        // stored images.
        String[] localImagesLinks = theProducts.getImages_links_arrayAsList().toArray(new String[0]);
        LiveData<List<LocalImage>> localImagesListLiveData = viewModelLocalImage.getLocalImagesByLinks(localImagesLinks);
        localImagesListLiveData.observe(this, new Observer<List<LocalImage>>() {
            @Override
            public void onChanged(List<LocalImage> localImages) {
                // Each emission replaces the list reference and pushes it to the adapter, so the
                // slider shows the latest stored set.
                localImageList = localImages;
                adapterAutoImageSlider.setData(localImageList);
            }
        }) ;
    }

    private void setupMutableLiveDataObservers() {

    }

    private void customAssignViews() {
        showTransparentNotificationBar();

        svTheProductsImages = findViewById(R.id.svTheProductsImages);
        ivTheProductsActivityBack = findViewById(R.id.ivTheProductsActivityBack);
        tvTheProductsActivityPrice = findViewById(R.id.tvTheProductsActivityPrice);
        tvTheProductsActivityAvailability = findViewById(R.id.tvTheProductsActivityAvailability);
        ivTheProductsActivityFavoured = findViewById(R.id.ivTheProductsActivityFavoured);
        tvTheProductsActivityCallToReserve = findViewById(R.id.tvTheProductsActivityCallToReserve);
        tvTheProductsActivityTitle = findViewById(R.id.tvTheProductsActivityTitle);
        tvTheProductsActivityDescription = findViewById(R.id.tvTheProductsActivityDescription);
        frTheProductses = findViewById(R.id.frTheProductses);
    }

    private void showTransparentNotificationBar() {
        // The light status bar flag gives dark status icons, and the two layout flags let content
        // draw under the status bar while keeping insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Normalises the number to digits without a leading international marker: "+12 345" becomes
     * "12 345" and "0012345" becomes "12345". replace drops every "+", not only the first. The
     * result is stored back into phoneNumber, so later calls see the stripped form. A null number
     * throws inside the try and is only logged.
     */
    public void ivTheProductsActivityWhatsappOnClick(View view) {
        try {
            if (phoneNumber.startsWith("+"))
                phoneNumber = phoneNumber.replace("+", "");
            else if(phoneNumber.startsWith("00"))
                phoneNumber = phoneNumber.substring(2);

            whatsApp(phoneNumber);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void whatsApp(String _smsNumber) {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(_smsNumber) + "@s.whatsapp.net");
            //phone number without "+" prefix

            startActivity(sendIntent);
        } else{
            //WhatsApp not installed on the device: open the web link instead
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+_smsNumber));
            startActivity(intent);
        }
    }

    /**
     * Checks whether a package is installed by asking PackageManager for its info: success means
     * installed, and NameNotFoundException means not.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
