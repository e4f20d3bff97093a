/*
 * Gives a screen access to landline process operations through one repository created from the
 * Application when the ViewModel is built. Both methods forward their arguments in the same order
 * and return nothing.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryLandlineProcess;

public class ViewModelLandlineProcess extends AndroidViewModel {
    private RepositoryLandlineProcess repositoryLandlineProcess;

    public ViewModelLandlineProcess(@NonNull Application application) {
        super(application);
        this.repositoryLandlineProcess = new RepositoryLandlineProcess(application);
    }

    /**
     * landlineNumber and processValue are passed as text, so formatting and leading zeros reach
     * the repository unchanged.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String landlineNumber, String landlineOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryLandlineProcess.addProcess(deviceID, password, checkProcessId, landlineNumber, landlineOwnerName, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryLandlineProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
