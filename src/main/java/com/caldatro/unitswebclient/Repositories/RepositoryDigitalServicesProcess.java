/*
 * Posts digital service orders through the inherited postProcess. addProcess sends the service
 * type and the five detail fields as given, and first turns checkProcessId and isCreditedProcess
 * into text, so 7 and true become "7" and "true".
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * DigitalServices orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryDigitalServicesProcess extends RepositoryProcess {

    public RepositoryDigitalServicesProcess(Application application) {
        // Sent as processType with each order, and used to filter what getRecentProcesses
        // downloads.
        super(application, "digitalServices");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String digitalServiceType, String detail1, String detail2, String detail3, String detail4, String detail5, String processNotes, String processValue, boolean isCreditedProcess) {
        // The call returns at once, and the result only appears later as a toast.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "digitalServiceType", digitalServiceType,
                "detail1", detail1,
                "detail2", detail2,
                "detail3", detail3,
                "detail4", detail4,
                "detail5", detail5,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
