/*
 * Routes water-bill process requests from a screen to one repository created from the Application
 * and kept while this ViewModel lives. Both methods forward their arguments unchanged and return
 * nothing.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryWaterProcess;

public class ViewModelWaterProcess extends AndroidViewModel {
    private RepositoryWaterProcess repositoryWaterProcess;

    public ViewModelWaterProcess(@NonNull Application application) {
        super(application);
        this.repositoryWaterProcess = new RepositoryWaterProcess(application);
    }

    /**
     * waterBarcodeNumber and waterCounterNumber are strings, so leading zeros and formatting pass
     * to the repository unchanged.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String processCity, String waterBarcodeNumber, String waterCounterNumber, String waterOwnerName, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryWaterProcess.addProcess(deviceID, password, checkProcessId, processCity, waterBarcodeNumber, waterCounterNumber, waterOwnerName, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryWaterProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
