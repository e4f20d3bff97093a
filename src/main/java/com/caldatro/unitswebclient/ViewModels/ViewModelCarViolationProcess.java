/*
 * Forwards car-violation process requests from a screen to a repository created once from the
 * Application, which lives as long as this AndroidViewModel. Each method passes its arguments
 * through unchanged and returns nothing, so any checking or I/O is left to the repository.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryCarViolationProcess;

public class ViewModelCarViolationProcess extends AndroidViewModel {
    private RepositoryCarViolationProcess repositoryCarViolationProcess;

    public ViewModelCarViolationProcess(@NonNull Application application) {
        super(application);
        this.repositoryCarViolationProcess = new RepositoryCarViolationProcess(application);
    }

    /**
     * The arguments keep the repository's order, and most are strings, so swapping two of them in
     * either signature would still compile.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String carPlateNumber, String carCity, String carCategory, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryCarViolationProcess.addProcess(deviceID, password, checkProcessId, carPlateNumber, carCity, carCategory, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryCarViolationProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
