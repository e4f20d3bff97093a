/*
 * Posts car violation orders. addProcess turns its arguments into alternating name and value
 * strings for the inherited postProcess, which puts processType first, sends the fields to
 * AddProcess.php in a background task and toasts the reply.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * CarViolation orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryCarViolationProcess extends RepositoryProcess {

    public RepositoryCarViolationProcess(Application application) {
        // The same type tag also chooses which processes getRecentProcesses downloads.
        super(application, "carViolation");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String carPlateNumber, String carCity, String carCategory, String processNotes, String processValue, boolean isCreditedProcess) {
        // Each name must be followed directly by its value, since post reads the array two items
        // at a time.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "carPlateNumber", carPlateNumber,
                "carCity", carCity,
                "carCategory", carCategory,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
