package com.caldatro.unitswebclient.Repositories;

import android.app.Application;
import android.os.AsyncTask;

import io.paperdb.Paper;

/**
 * Applications orders: posted to the back end, and their recent processes downloaded into the local
 * history.
 */
public class RepositoryApplicationsProcess extends RepositoryProcess {

    public RepositoryApplicationsProcess(Application application) {
        super(application, "applications");
    }

    public void addProcess(String deviceID, String password, int checkProcessId, String applicationName, String accountId, String playerName, String processNotes, String processValue, int applicationId, int serviceId, boolean isCreditedProcess) {
        postProcess("deviceID", deviceID,
                "password", password,
                "checkProcessId", String.valueOf(checkProcessId),
                "applicationName", applicationName,
                "accountId", accountId,
                "playerName", playerName,
                "processNotes", processNotes,
                "processValue", processValue,
                "applicationId", String.valueOf(applicationId),
                "serviceId", String.valueOf(serviceId),
                "isCreditedProcess", String.valueOf(isCreditedProcess));
    }

    /**
     * Downloads the applications and their bundles for this user and keeps the reply in Paper
     * under "applicationsBundles".
     */
    public void getBundles(String deviceID) {
        new TaskGetBundles().execute(deviceID);
    }

    private static class TaskGetBundles extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... deviceIDs) {
            return post("GetBundles.php", "deviceID", deviceIDs[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed request keeps the list stored before.
            if (result != null && result.startsWith("[")) {
                Paper.book().write("applicationsBundles", result);
            }
        }
    }
}
