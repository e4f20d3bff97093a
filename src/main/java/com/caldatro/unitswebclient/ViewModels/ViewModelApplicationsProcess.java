/*
 * Gives a screen a lifecycle-scoped way to run application-process operations. It creates one
 * repository from the Application and forwards each call to it with the arguments unchanged and in
 * the same order. None of the methods returns a value, so their only outcome is whatever the
 * repository call does.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryApplicationsProcess;

public class ViewModelApplicationsProcess extends AndroidViewModel {

    private RepositoryApplicationsProcess repositoryApplicationsProcess;
    public ViewModelApplicationsProcess(@NonNull Application application) {
        super(application);
        this.repositoryApplicationsProcess = new RepositoryApplicationsProcess(application);
    }

    public void getBundles(String deviceID){
        repositoryApplicationsProcess.getBundles(deviceID);
    }

    /**
     * processValue travels as text and checkProcessId as an int; nothing is checked or converted
     * here.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String applicationName, String accountId, String playerName, String processNotes, String processValue, int applicationId, int serviceId, boolean isCreditedProcess) {
        repositoryApplicationsProcess.addProcess(deviceID, password, checkProcessId, applicationName, accountId, playerName, processNotes, processValue, applicationId, serviceId, isCreditedProcess);
    }

    /**
     * numberOfRecords is forwarded as given, with no bound applied, so zero or negative values
     * reach the repository.
     */
    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryApplicationsProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
