/*
 * Shows the user accounts screen by inflating its layout; no data, view model or listeners are
 * attached here.
 */
package com.caldatro.unitswebclient.Views.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.kazitakmaakalzahrab.R;

public class UserAccountsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_accounts);
    }
}
