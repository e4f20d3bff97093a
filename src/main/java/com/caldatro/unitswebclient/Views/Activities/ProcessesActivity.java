/*
 * Shows a list of TheProcess records from a view model in a RecyclerView and lets the user narrow
 * it by phone number and date from a bottom sheet. onCreate observes the view model's unfiltered
 * list, asks it to download a batch of records, then builds the adapter. Whenever the observed
 * list changes, the new list is stored and handed to the adapter. Applying a filter swaps which
 * LiveData the activity observes, so observableHistoryRecords tracks the source currently feeding
 * the adapter.
 */
package com.caldatro.unitswebclient.Views.Activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.Adapters.AdapterRecyclerTheProcess;
import com.caldatro.unitswebclient.MainActivity;
import com.caldatro.unitswebclient.Models.Entities.TheProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelTheProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProcessesActivity extends AppCompatActivity {

    RecyclerView rvProcessesActivity;
    AdapterRecyclerTheProcess adapterRecyclerTheProcess;
    ViewModelTheProcess viewModelTheProcess;
    /**
     * Holds the latest list delivered by the observed LiveData; it starts empty so the adapter can
     * be built before any data arrives.
     */
    private List<TheProcess> historyRecordsList = new ArrayList<>();
    /**
     * The LiveData currently feeding the adapter; the filter handler removes its observers before
     * replacing it, so two sources never write to the adapter at once.
     */
    private LiveData<List<TheProcess>> observableHistoryRecords;

    public static int displayNumOfRecords = 100;
    /**
     * Record count passed to the view model's download call in onCreate.
     */
    int downloadNumOfRecords = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processes);

        rvProcessesActivity = findViewById(R.id.rvProcessesActivity);
        viewModelTheProcess = new ViewModelProvider(this).get(ViewModelTheProcess.class);
        observableHistoryRecords = viewModelTheProcess.getTheProcessesList();
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        observableHistoryRecords.observe(this, (historyRecordsList) -> {
            this.historyRecordsList = historyRecordsList;
            adapterRecyclerTheProcess.setData(historyRecordsList);
        });
        // Passes the identifier held in MainActivity and downloadNumOfRecords (50) to the view
        // model; whatever it delivers reaches the list only through the observer registered above.
        viewModelTheProcess.download(MainActivity.imeiForBackgroundWorker, this.downloadNumOfRecords);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvProcessesActivity.setLayoutManager(layoutManager);
        // The adapter starts with the current list, which is empty unless the observer has already
        // fired.
        adapterRecyclerTheProcess = new AdapterRecyclerTheProcess(this, historyRecordsList);
        rvProcessesActivity.setAdapter(adapterRecyclerTheProcess);
    }


    /**
     * Click handler for the filter button; each tap inflates a fresh bottom sheet, so entries from
     * an earlier sheet are not kept.
     */
    public void fabProcessesActivityFilterResultsOnClick(View view) {
        View bsdView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_dialog_filter_options, null);
        BottomSheetDialog bsdFilterOptions = new BottomSheetDialog(this);
        bsdFilterOptions.setContentView(bsdView);
        bsdFilterOptions.show();
        EditText etFilterPhoneNumber = bsdView.findViewById(R.id.etFilterPhoneNumber);
        EditText etFilterDate = bsdView.findViewById(R.id.etFilterDate);
        Button bApplyFilters = bsdView.findViewById(R.id.bApplyFilters);

        //attach date picker to the edittext
        etFilterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on its default date; the chosen date only fills the text field
                // and takes effect when Apply is tapped.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ProcessesActivity.this);
                datePickerDialog.show();
                // Months and days are written with two digits, as process dates are stored, e.g.
                // month 0 becomes "01".
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based
                        etFilterDate.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                });
            }
        });

        //attach filter clicks function
        bApplyFilters.setOnClickListener(view1 -> {
            // Both fields are read at tap time, so edits made after an earlier apply are used on
            // the next tap.
            LiveData<List<TheProcess>> observableFilteredHistoryRecords = viewModelTheProcess.getTheProcessesList(etFilterPhoneNumber.getText().toString(), etFilterDate.getText().toString());
            // Each apply tap replaces the list's source, so only the latest filter fills it.
            observableHistoryRecords.removeObservers(this);
            observableHistoryRecords = observableFilteredHistoryRecords;
            // Registers the new source with the same update steps as onCreate, keeping
            // historyRecordsList and the adapter in step.
            observableFilteredHistoryRecords.observe(this, (historyRecordsList) -> {
                this.historyRecordsList = historyRecordsList;
                adapterRecyclerTheProcess.setData(historyRecordsList);
            });
        });
    }


}
