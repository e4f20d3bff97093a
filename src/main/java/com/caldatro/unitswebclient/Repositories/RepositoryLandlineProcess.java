/*
 * Posts landline orders. addProcess pairs the landline number and owner name, together with the
 * common account and order fields, for the inherited postProcess, which adds processType
 * "landline" and posts them in the background.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Landline orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryLandlineProcess extends RepositoryProcess {

    public RepositoryLandlineProcess(Application application) {
        super(application, "landline");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String landlineNumber, String landlineOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        // A reply other than the three known ones is toasted exactly as it was received.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "landlineNumber", landlineNumber,
                "landlineOwnerName", landlineOwnerName,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
