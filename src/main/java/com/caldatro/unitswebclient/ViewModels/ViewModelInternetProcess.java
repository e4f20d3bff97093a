/*
 * Forwards internet-service process requests from a screen to a single repository built from the
 * Application in the constructor. Both methods return nothing and pass every argument through in
 * the original order. No checking, conversion or caching happens in this class.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryInternetProcess;

public class ViewModelInternetProcess extends AndroidViewModel {
    private RepositoryInternetProcess repositoryInternetProcess;

    public ViewModelInternetProcess(@NonNull Application application) {
        super(application);
        this.repositoryInternetProcess = new RepositoryInternetProcess(application);
    }

    /**
     * Eleven positional arguments, nine of them strings, so number, speed and provider can be
     * swapped without a compile error.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String number,
                           String speed, String provider, String ownerName, String messagePhoneNumber,
                           String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryInternetProcess.addProcess(deviceID, password, checkProcessId, number, speed,
                provider, ownerName, messagePhoneNumber, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryInternetProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
