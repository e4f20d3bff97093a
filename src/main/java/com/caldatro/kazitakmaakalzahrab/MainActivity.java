/*
 * Shows the activity_main layout when the activity is created; it holds no other state or
 * behaviour.
 */
package com.caldatro.kazitakmaakalzahrab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
