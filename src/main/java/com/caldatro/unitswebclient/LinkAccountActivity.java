/*
 * Shows a form with phone number, password and code fields, a send button and a progress bar, and
 * binds each view in onCreate. The send button's click handler has an empty body, so none of the
 * fields are read or sent.
 */
package com.caldatro.unitswebclient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.kazitakmaakalzahrab.R;

public class LinkAccountActivity extends AppCompatActivity {
    private EditText etLinkAccountPhoneNumber, etLinkAccountPass, etLinkAccountCode;
    private Button bLinkAccountSend;
    private ProgressBar pbLinkAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_account);

        // The views are looked up only after setContentView, because findViewById returns null
        // before the activity's layout is set.
        etLinkAccountPhoneNumber = findViewById(R.id.etLinkAccountPhoneNumber);
        etLinkAccountPass = findViewById(R.id.etLinkAccountPass);
        etLinkAccountCode = findViewById(R.id.etLinkAccountCode);
        bLinkAccountSend = findViewById(R.id.bLinkAccountSend);
        pbLinkAccount = findViewById(R.id.pbLinkAccount);


    }

    public void bLinkAccountSendOnClick(View view) {
    }
}
