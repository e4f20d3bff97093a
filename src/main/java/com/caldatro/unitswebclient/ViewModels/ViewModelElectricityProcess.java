/*
 * Routes electricity-bill process requests from a screen to one repository created from the
 * Application and kept as long as this ViewModel. Both methods forward their arguments as given
 * and return nothing, leaving all checking and I/O to the repository.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryElectricityProcess;

public class ViewModelElectricityProcess extends AndroidViewModel {
    private RepositoryElectricityProcess repositoryElectricityProcess;

    public ViewModelElectricityProcess(@NonNull Application application) {
        super(application);
        this.repositoryElectricityProcess = new RepositoryElectricityProcess(application);
    }

    /**
     * billNumber, subscriptionNumber and processValue stay strings here, so any leading zeros or
     * formatting reach the repository unchanged.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String processCity, String billNumber, String subscriptionNumber, String electricityOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryElectricityProcess.addProcess(deviceID, password, checkProcessId, processCity, billNumber, subscriptionNumber, electricityOwnerName, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryElectricityProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
