/*
 * Robolectric tests of MainActivity and ProcessesActivity against the local HTTPS BackEnd. They
 * cover the user lookup by device id, the fallback to the Paper-stored user when the server is
 * down, the settings checkboxes and plan B host, and the history screen's download, incremental
 * re-download, filters and row rendering. Results land in static fields of MainActivity and in
 * Paper, and replies arrive asynchronously, so tests wait with idleUntil before asserting.
 * openHistory opens ProcessesActivity by clicking the main screen's button and replaying the
 * intent it recorded.
 */
package com.caldatro.unitswebclient;

import static com.caldatro.Testing.count;
import static com.caldatro.Testing.idleUntil;
import static com.caldatro.Testing.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caldatro.Testing;
import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.Models.AppUser;
import com.caldatro.unitswebclient.Views.Activities.ProcessesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.paperdb.Paper;

import backend.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class UnitsMainTest {

    private static MainActivity openMain() {
        // setup runs create, start and resume but does not wait for any back-end reply.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ProcessesActivity openHistory(MainActivity main) {
        main.findViewById(R.id.bProcesses).performClick();
        // getNextStartedActivity consumes the intent, so repeated calls to openHistory each get
        // the newest one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ProcessesActivity.class, intent).setup().get();
    }

    @Test
    public void knownDeviceIsStoredAndSetsTheStatics() {
        Testing.unitsDevice("reseller-device-01");
        openMain();
        idleUntil(() -> Paper.book().read("appUser") != null);
        AppUser stored = Paper.book().read("appUser");
        assertEquals("مكتب الوسيط", stored.getClientName());
        assertEquals("reseller-device-01", MainActivity.imeiForBackgroundWorker);
        assertTrue(MainActivity.isReseller);
        assertFalse(MainActivity.isUnderReseller);
        // The first logged request is the user lookup, and it carries requestFrom in its form
        // fields.
        assertEquals("Android", BackEnd.requests.get(0).params.get("requestFrom"));
    }

    @Test
    public void unknownDeviceOpensTheNewUserForm() {
        Testing.unitsDevice("device-nobody-knows");
        MainActivity main = openMain();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(NewUserForm.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // An unknown device leads only to the sign-up form; nothing is written to the stored user.
        assertNull(Paper.book().read("appUser"));
    }

    @Test
    public void withNoReplyTheStoredUserServes() {
        Testing.unitsDevice("user-device-0001");
        MainActivity first = openMain();
        idleUntil(() -> MainActivity.appUser != null);
        // Clearing the statics and stopping the server makes the second launch fill them with no
        // reply available, so only stored data can serve.
        first.finish();
        MainActivity.appUser = null;
        MainActivity.imeiForBackgroundWorker = null;
        BackEnd.stop();
        try {
            openMain();
            // The device id is set during setup, without any network reply.
            assertEquals("user-device-0001", MainActivity.imeiForBackgroundWorker);
            Testing.idleFor(300);
            // The client name can only have come from the copy stored in Paper by the first
            // launch.
            assertEquals("أحمد خليل", MainActivity.appUser.getClientName());
        } finally {
            // The server is restored even if an assertion fails, because later tests rely on it
            // running.
            BackEnd.start();
        }
    }

    @Test
    public void eachSettingsBoxChangesItsSetting() {
        Testing.unitsDevice("user-device-0001");
        MainActivity main = openMain();
        CheckBox clearFields = main.findViewById(R.id.cbClearFields);
        // The clear-fields box stays hidden until its option box is ticked.
        assertEquals(View.GONE, clearFields.getVisibility());
        // clearing is on from the first launch
        assertTrue(clearFields.isChecked());
        main.findViewById(R.id.cbClearFieldsOption).performClick();
        assertTrue(MainActivity.appSettings.isEnableClearFieldsOption());
        assertEquals(View.VISIBLE, clearFields.getVisibility());
        boolean clearing = MainActivity.appSettings.isClearFields();
        // The toggle is checked against the value read just before, not against a fixed value.
        clearFields.performClick();
        assertEquals(!clearing, MainActivity.appSettings.isClearFields());

        main.findViewById(R.id.cbEnableProcessNotes).performClick();
        assertFalse(MainActivity.appSettings.isEnableProcessNotes());
        assertEquals(View.GONE, MainActivity.etProcessNotes.getVisibility());
        main.findViewById(R.id.cbEnableNotifications).performClick();
        assertFalse(MainActivity.appSettings.isEnableNotifications());
        main.findViewById(R.id.cbWorkOffline).performClick();
        assertTrue(MainActivity.appSettings.isWorkOffline());

        // Reset restores notifications on, clearing on and the clear-fields box hidden, undoing
        // every change made above.
        main.findViewById(R.id.bResetSettings).performClick();
        assertTrue(MainActivity.appSettings.isEnableNotifications());
        assertTrue(((CheckBox) main.findViewById(R.id.cbEnableNotifications)).isChecked());
        assertTrue(MainActivity.appSettings.isClearFields());
        assertEquals(View.GONE, clearFields.getVisibility());

        // plan B: the history download goes to the backup host, and back to the primary once off
        idleUntil(() -> MainActivity.appUser != null);
        main.findViewById(R.id.cbEnablePlanBe).performClick();
        assertTrue(Paper.book().read("isEnabledPlanBe", false));
        assertEquals("backup.example", historyDownloadHost(main));
        main.findViewById(R.id.cbEnablePlanBe).performClick();
        assertFalse(Paper.book().read("isEnabledPlanBe", true));
        assertEquals("primary.example", historyDownloadHost(main));
    }

    private static String historyDownloadHost(MainActivity main) {
        // The first request logged after `before` is taken as the download; the path assertion
        // confirms it.
        int before = BackEnd.requests.size();
        openHistory(main);
        idleUntil(() -> BackEnd.requests.size() > before);
        BackEnd.Request download = BackEnd.requests.get(before);
        assertEquals("/.api/v1/processes/index.php", download.path);
        return download.host;
    }

    @Test
    public void historyDownloadsListsAndFilters() {
        Testing.unitsDevice("user-device-0001");
        MainActivity main = openMain();
        idleUntil(() -> MainActivity.appUser != null);
        ProcessesActivity history = openHistory(main);
        // The seeded user has six history rows.
        idleUntil(() -> count(history, R.id.rvProcessesActivity) == 6);

        // A copy of row 0 with new ids and a later date becomes the newest row on the next
        // download.
        JsonObject newer = BackEnd.table("processes").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("OrderID", 1007);
        newer.addProperty("ProcessID", 505);
        newer.addProperty("ProcessDate", "2024-03-08 09:30:00");
        BackEnd.table("processes").add(newer);
        ProcessesActivity again = openHistory(main);
        idleUntil(() -> count(again, R.id.rvProcessesActivity) == 7);
        BackEnd.Request second = BackEnd.requests.get(BackEnd.requests.size() - 1);
        // The second download lists the ids the client already holds, four in existing_ids and two
        // in existing_fast_ids, six in all, the size of the first list.
        assertEquals("501,502,503,504", second.params.get("existing_ids"));
        assertEquals("77,78", second.params.get("existing_fast_ids"));

        again.findViewById(R.id.fabProcessesActivityFilterResults).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etFilterPhoneNumber)).setText("0944");
        sheet.findViewById(R.id.bApplyFilters).performClick();
        // The phone filter "0944" leaves two of the seven rows.
        idleUntil(() -> count(again, R.id.rvProcessesActivity) == 2);

        ((EditText) sheet.findViewById(R.id.etFilterPhoneNumber)).setText("");
        sheet.findViewById(R.id.etFilterDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March, matching the "2024-03-05"
        // asserted below.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Testing.idleFor(100);
        assertEquals("2024-03-05", ((EditText) sheet.findViewById(R.id.etFilterDate)).getText().toString());
        sheet.findViewById(R.id.bApplyFilters).performClick();
        idleUntil(() -> count(again, R.id.rvProcessesActivity) == 1);

        // a later download leaves the filtered list as it is
        List<Integer> shown = Testing.countsShown(again, R.id.rvProcessesActivity);
        JsonObject later = newer.deepCopy();
        later.addProperty("OrderID", 1008);
        later.addProperty("ProcessID", 506);
        BackEnd.table("processes").add(later);
        ProcessesActivity third = openHistory(main);
        // The assertions run only after the third screen has listed all eight rows and idled, so
        // any change the download made to the filtered screen would have happened by then.
        idleUntil(() -> count(third, R.id.rvProcessesActivity) == 8);
        Testing.idleFor(300);
        assertFalse(shown.isEmpty());
        // Every count recorded in shown must still be 1.
        assertEquals(Set.of(1), new HashSet<>(shown));
    }

    private static int background(View view) {
        // Cast fails if a row's background is not a plain colour, which is itself a failure of the
        // colour rules.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void historyRowsFollowTheirRules() {
        Testing.unitsDevice("user-device-0001");
        MainActivity main = openMain();
        idleUntil(() -> MainActivity.appUser != null);
        ProcessesActivity history = openHistory(main);
        idleUntil(() -> count(history, R.id.rvProcessesActivity) == 6);
        // newest first: 1006 cash, 1005 fast internet, 1004 failed, 1003 fast credited, 1002 postpaid, 1001
        View failed = row(history, R.id.rvProcessesActivity, 2);
        View credited = row(history, R.id.rvProcessesActivity, 3);
        View postpaid = row(history, R.id.rvProcessesActivity, 4);
        View plain = row(history, R.id.rvProcessesActivity, 5);
        assertEquals("MTN", ((TextView) plain.findViewById(R.id.tvNetworkType)).getText().toString());
        assertEquals("Syriatel", ((TextView) postpaid.findViewById(R.id.tvNetworkType)).getText().toString());
        assertEquals("MTN", ((TextView) credited.findViewById(R.id.tvNetworkType)).getText().toString());
        assertEquals("فاتورة", ((TextView) postpaid.findViewById(R.id.tvTheProcessPostpaid)).getText().toString());
        assertEquals("وحدات", ((TextView) plain.findViewById(R.id.tvTheProcessPostpaid)).getText().toString());

        assertEquals(history.getColor(R.color.colorPrimaryDarkLessTransparent), background(plain));
        assertEquals(history.getColor(R.color.colorPurpleTransparent), background(credited));
        assertEquals(history.getColor(R.color.colorRedTransparent), background(failed));
        assertEquals(history.getColor(R.color.colorRed), ((TextView) failed.findViewById(R.id.tvTheProcessTransactionStatus)).getCurrentTextColor());

        TextView flag = credited.findViewById(R.id.tvRemoveCreditedFlag);
        assertEquals(View.GONE, plain.findViewById(R.id.tvRemoveCreditedFlag).getVisibility());
        assertEquals(View.VISIBLE, flag.getVisibility());
        // The first click only asks for confirmation and leaves the flag visible; the second click
        // removes it.
        flag.performClick();
        assertEquals("هل أنت متأكد؟", flag.getText().toString());
        assertEquals(View.VISIBLE, flag.getVisibility());
        flag.performClick();
        assertEquals(View.GONE, flag.getVisibility());

        // Clicking a row's phone number copies it to the clipboard.
        plain.findViewById(R.id.tvTheProcessPhoneNumber).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0944123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
