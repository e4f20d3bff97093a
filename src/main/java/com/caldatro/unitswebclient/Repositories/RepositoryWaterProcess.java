/*
 * Posts water bill orders. addProcess pairs the city, barcode number, counter number and owner
 * name with their field names and passes them to the inherited postProcess, which adds processType
 * "water" and sends them to AddProcess.php in a background task.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;

/**
 * Water orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryWaterProcess extends RepositoryProcess {

    public RepositoryWaterProcess(Application application) {
        super(application, "water");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String processCity, String waterBarcodeNumber, String waterCounterNumber, String waterOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        // Every value must be non-null, because encoding a null fails, post returns null and the
        // failure message is toasted.
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "processCity", processCity,
                "waterBarcodeNumber", waterBarcodeNumber,
                "waterCounterNumber", waterCounterNumber,
                "waterOwnerName", waterOwnerName,
                "processNotes", processNotes,
                "processValue", processValue,
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }
}
