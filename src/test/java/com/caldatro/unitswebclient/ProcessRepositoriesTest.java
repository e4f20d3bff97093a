/*
 * Signs in a device through MainActivity, places orders through the process view models, and
 * checks each AddProcess.php request that BackEnd recorded together with the toast shown for its
 * reply. Every test calls signIn first. signIn sets the device with Testing.unitsDevice, builds
 * MainActivity, waits for MainActivity.appUser, and returns MainActivity.imeiForBackgroundWorker,
 * which each addProcess call gets as its first argument. reply ties each order to its result by
 * waiting for both the last request path and the expected toast. The last test instead checks
 * recent processes stored in the database and application bundles saved in Paper.
 */
package com.caldatro.unitswebclient;

import static com.caldatro.Testing.idleUntil;
import static com.caldatro.Testing.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caldatro.Testing;
import com.caldatro.unitswebclient.Models.Entities.TheProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelApplicationsProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelCarViolationProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelCashProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelDigitalServicesProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelElectricityProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelInternetProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelJoomlahProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelLandlineProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelTheProcess;
import com.caldatro.unitswebclient.ViewModels.ViewModelWaterProcess;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackEnd;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class ProcessRepositoriesTest {

    private Application application;

    /** MainActivity sets the statics the repositories read, as when a user opens the app. */
    private String signIn(String device) {
        Testing.unitsDevice(device);
        application = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> MainActivity.appUser != null);
        // The value returned, not the device name passed in, is what the orders send as their
        // first argument.
        return MainActivity.imeiForBackgroundWorker;
    }

    /** Waits for the order's reply toast and returns the order as the back end received it. */
    private static BackEnd.Request reply(String toast) {
        idleUntil(() -> BackEnd.requests.get(BackEnd.requests.size() - 1).path.endsWith("AddProcess.php")
                && toast.equals(ShadowToast.getTextOfLatestToast()));
        // Every successful order shows the same text, so the toast is reset to keep an earlier one
        // from satisfying the next wait.
        ShadowToast.reset();
        return BackEnd.requests.get(BackEnd.requests.size() - 1);
    }

    @Test
    public void eachTypeReachesTheBackEndWithItsOwnFields() {
        // The owner device may place every type. Each order is checked for one field that only its
        // type sends, which pins the argument order of each addProcess.
        String owner = signIn("kazie-owner-dev-01");
        String pass = "owner-pass";
        new ViewModelCashProcess(application).addProcess(owner, pass, 1, "MTN", "0944000100", "", "5000", false);
        assertEquals("0944000100", reply("تمت العملية بنجاح").params.get("phoneIdentifier"));
        new ViewModelCarViolationProcess(application).addProcess(owner, pass, 2, "123456", "دمشق", "خاصة", "", "3000", false);
        assertEquals("123456", reply("تمت العملية بنجاح").params.get("carPlateNumber"));
        new ViewModelElectricityProcess(application).addProcess(owner, pass, 3, "حلب", "B-77", "S-9", "سعاد", "", "4000", false);
        assertEquals("S-9", reply("تمت العملية بنجاح").params.get("subscriptionNumber"));
        // The trailing true is sent as isCreditedProcess with the value "true".
        new ViewModelInternetProcess(application).addProcess(owner, pass, 4, "0112223344", "4M", "Tarassul", "رامي", "0944", "", "8000", true);
        BackEnd.Request internet = reply("تمت العملية بنجاح");
        assertEquals("4M", internet.params.get("speed"));
        assertEquals("true", internet.params.get("isCreditedProcess"));
        new ViewModelJoomlahProcess(application).addProcess(owner, pass, 5, "0944555000", "K12", "حمص", "1", "", "9000", false);
        assertEquals("K12", reply("تمت العملية بنجاح").params.get("kazieCode"));
        new ViewModelLandlineProcess(application).addProcess(owner, pass, 6, "0112345678", "هاني", "", "2000", false);
        assertEquals("هاني", reply("تمت العملية بنجاح").params.get("landlineOwnerName"));
        new ViewModelWaterProcess(application).addProcess(owner, pass, 7, "دمشق", "W-1", "C-2", "منى", "", "1500", false);
        assertEquals("C-2", reply("تمت العملية بنجاح").params.get("waterCounterNumber"));
        new ViewModelDigitalServicesProcess(application).addProcess(owner, pass, 8, "gift", "a", "b", "c", "d", "e", "", "2500", false);
        assertEquals("e", reply("تمت العملية بنجاح").params.get("detail5"));
        // This addProcess takes two extra ints before the flag, and the second one, 2, is sent as
        // serviceId.
        new ViewModelApplicationsProcess(application).addProcess(owner, pass, 9, "PUBG Mobile", "55555", "player", "", "9000", 1, 2, false);
        BackEnd.Request game = reply("تمت العملية بنجاح");
        assertEquals("2", game.params.get("serviceId"));
        assertEquals("applications", game.params.get("processType"));
        assertEquals("Android", game.params.get("requestFrom"));
    }

    @Test
    public void aWrongPasswordAndADisallowedTypeAreRefused() {
        // An ordinary device is tried three times: with a wrong password, with a type it has no
        // permission for, and with a negative value. Each attempt must end with its own error
        // toast.
        String user = signIn("user-device-0001");
        new ViewModelCashProcess(application).addProcess(user, "not-my-password", 1, "MTN", "0944000100", "", "5000", false);
        reply("حصل خطأ ما");
        new ViewModelWaterProcess(application).addProcess(user, "user-pass-1", 2, "دمشق", "W-1", "C-2", "منى", "", "1500", false);
        reply("لا توجد صلاحيات كافية لهذه العملية");
        new ViewModelCashProcess(application).addProcess(user, "user-pass-1", 3, "MTN", "0944000100", "", "-5", false);
        reply("false: process value error");
    }

    @Test
    public void recentProcessesOfOneTypeAreStoredAndBundlesKept() throws Exception {
        String user = signIn("user-device-0001");
        // Asks for up to 20 recent internet processes. After the rows appear, a 300 ms idle lets
        // further writes finish, and then the table must hold exactly one row, remote order 1005.
        new ViewModelInternetProcess(application).getRecentProcesses(user, 20);
        List<TheProcess> stored = valueOf(new ViewModelTheProcess(application).getTheProcessesList(), list -> !list.isEmpty());
        Testing.idleFor(300);
        stored = valueOf(new ViewModelTheProcess(application).getTheProcessesList(), list -> true);
        assertEquals(1, stored.size());
        assertEquals(1005, stored.get(0).getRemoteOrderID());

        // getBundles saves the bundle list under applicationsBundles as a JSON string. The test
        // waits for the key and parses it.
        new ViewModelApplicationsProcess(application).getBundles(user);
        idleUntil(() -> Paper.book().read("applicationsBundles") != null);
        JSONArray applications = new JSONArray((String) Paper.book().read("applicationsBundles"));
        assertEquals("PUBG Mobile", applications.getJSONObject(0).getString("appName"));
        assertTrue(applications.getJSONObject(1).getJSONArray("bundles").length() > 0);
    }
}
