/*
 * Shows the companies screen with a back button. The button and the system back key both go
 * through onBackPressed, which closes the screen and resets MainActivity.isLooping to false. The
 * status bar is made transparent while the views are being assigned.
 */
package com.caldatro.sheikhsoukgallery.Views.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.kazitakmaakalzahrab.R;

public class TheCompaniesActivity extends AppCompatActivity {

    /*VIEWS*/
    private ImageButton ibTheStoreActivityBack;

    /*ON CREATE*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_the_companies);
        customAssignViews();
        customSetListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the flag is cleared whichever path closed the screen.
        MainActivity.isLooping.setValue(false);
    }



    /*CUSTOM SET LISTENERS*/
    private void customSetListeners() {
        ibTheStoreActivityBack.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onBackPressed();
             }
         });
    }

    /*ON CUSTOM ASSIGN VIEWS*/
    /*ASSIGN VIEWS*/
    private void customAssignViews() {
        showTransparentNotificationBar();
        ibTheStoreActivityBack=findViewById(R.id.ibTheCompaniesActivityBack);
    }

    /*ShowTransparentNotificationBar*/
    private void showTransparentNotificationBar()
    {
        // Lays content out behind a transparent status bar with dark icons, replacing any flags
        // set before.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }
}
