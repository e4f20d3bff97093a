/*
 * Posts electricity bill orders. addProcess lists the city, bill number, subscription number and
 * owner name as name and value pairs, and the inherited postProcess adds processType
 * "electricity", sends them to AddProcess.php off the main thread and shows the reply as a toast.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Electricity orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryElectricityProcess extends RepositoryProcess {

    public RepositoryElectricityProcess(Application application) {
        super(application, "electricity");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String processCity, String billNumber, String subscriptionNumber, String electricityOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        // The fields go out in this order after requestFrom and processType, each URL-encoded as
        // UTF-8.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "processCity", processCity,
                "billNumber", billNumber,
                "subscriptionNumber", subscriptionNumber,
                "electricityOwnerName", electricityOwnerName,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
