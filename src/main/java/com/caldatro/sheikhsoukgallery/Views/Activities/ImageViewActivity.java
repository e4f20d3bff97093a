package com.caldatro.sheikhsoukgallery.Views.Activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.ortiz.touchview.TouchImageView;

import io.paperdb.Paper;

public class ImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_image_view);
        // Paper must be initialised before the book read below, or the read fails.
        Paper.init(this);
        final TouchImageView tivSelectedImage= findViewById(R.id.tivSelectedImage);
        // Null when nothing has been stored under "SelectedImage"; the view is then left empty.
        LocalImage localImage=Paper.book().read("SelectedImage");
        if(localImage!=null){
            try {
                // Only exceptions thrown while starting the load are caught here; the app logo is
                // then shown instead.
                Glide.with(this).load( localImage.getLocal_storage_file_path()).into(tivSelectedImage);
            } catch (Exception e) {
                Glide.with(this).load(getDrawable(R.drawable.app_logo_splash)).into(tivSelectedImage);
            }
        }
        // The flags are XORed, so this first call hides the bars, assuming they start visible.
        fullScreen();
        // Toggle full screen when the image is tapped
        tivSelectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the same flags again, so taps alternate between full screen and
                // normal.
                fullScreen();
            }
        });

    }

    // Custom method to toggle the activity's full screen view
    public void fullScreen(){
        // Get the current window
        Window w = getWindow();

        // Toggle the navigation bar if API is greater or equal to 14
        int uiOptions = w.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // XOR rather than OR, so two calls restore the original flags.
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // Toggle the status bar if API is greater or equal to 16
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Toggle sticky immersive mode if API is greater or equal to 18
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        // Apply the current ui options
        w.getDecorView().setSystemUiVisibility(uiOptions);
    }
}
