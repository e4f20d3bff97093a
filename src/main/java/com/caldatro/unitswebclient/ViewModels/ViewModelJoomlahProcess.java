/*
 * Passes process requests of this kind from a screen to one repository made from the Application
 * and held for the ViewModel's lifetime. Both methods forward their arguments unchanged and return
 * nothing.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryJoomlahProcess;

public class ViewModelJoomlahProcess extends AndroidViewModel {
    private RepositoryJoomlahProcess repositoryJoomlahProcess;

    public ViewModelJoomlahProcess(@NonNull Application application) {
        super(application);
        this.repositoryJoomlahProcess = new RepositoryJoomlahProcess(application);
    }

    /**
     * postPaid is passed as a string, not a boolean, while isCreditedProcess is a boolean; neither
     * is interpreted here.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String phoneNumber, String kazieCode, String kazieCity, String postPaid, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryJoomlahProcess.addProcess(deviceID, password, checkProcessId, phoneNumber, kazieCode, kazieCity, postPaid, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryJoomlahProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
