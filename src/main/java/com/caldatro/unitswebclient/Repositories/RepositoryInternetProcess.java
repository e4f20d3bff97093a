/*
 * Posts internet orders. addProcess pairs the line number, speed, provider, owner name and message
 * phone number with their field names and hands them to the inherited postProcess, which posts
 * them in a background task.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Internet orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryInternetProcess extends RepositoryProcess {

    public RepositoryInternetProcess(Application application) {
        // Tags each posted order and limits getRecentProcesses to this type.
        super(application, "internet");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String number, String speed, String provider, String ownerName, String messagePhoneNumber, String processNotes, String processValue, boolean isCreditedProcess) {
        // The call returns at once, and the result only appears later as a toast.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "number", number,
                "speed", speed,
                "provider", provider,
                "ownerName", ownerName,
                "messagePhoneNumber", messagePhoneNumber,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
