/*
 * Posts Joomlah orders. addProcess pairs the phone number, kazieCode, kazieCity and postPaid with
 * their field names for the inherited postProcess, which adds processType and posts them off the
 * main thread.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Joomlah orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryJoomlahProcess extends RepositoryProcess {

    public RepositoryJoomlahProcess(Application application) {
        super(application, "joomlah");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String phoneNumber, String kazieCode, String kazieCity, String postPaid, String processNotes, String processValue, boolean isCreditedProcess) {
        // postPaid is sent as the string it is given, while isCreditedProcess is turned from a
        // boolean into "true" or "false".
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "phoneNumber", phoneNumber,
                "kazieCode", kazieCode,
                "kazieCity", kazieCity,
                "postPaid", postPaid,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
