/*
 * Shows the selling points screen by inflating its layout, with no view binding or logic beyond
 * the default activity lifecycle.
 */
package com.caldatro.unitswebclient;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.kazitakmaakalzahrab.R;

public class SellingPointsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selling_points_old);
    }
}
