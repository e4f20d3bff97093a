/*
 * Posts cash orders. addProcess pairs each argument with its form field name and passes them to
 * the inherited postProcess, which adds processType "cash" and posts them in the background.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Cash orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryCashProcess extends RepositoryProcess {

    public RepositoryCashProcess(Application application) {
        super(application, "cash");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String cashNetwork, String phoneIdentifier, String processNotes, String processValue, boolean isCreditedProcess) {
        // A null argument makes URL encoding throw NullPointerException, so post returns null and
        // the toast shows the message mapped for "false".
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "cashNetwork", cashNetwork,
                "phoneIdentifier", phoneIdentifier,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
