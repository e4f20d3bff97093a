/*
 * Connects a screen to cash-process operations through a single repository built from the
 * Application and kept for the life of the ViewModel. Both methods forward their arguments
 * unchanged and return nothing.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryCashProcess;

public class ViewModelCashProcess extends AndroidViewModel {
    private RepositoryCashProcess repositoryCashProcess;

    public ViewModelCashProcess(@NonNull Application application) {
        super(application);
        this.repositoryCashProcess = new RepositoryCashProcess(application);
    }

    /**
     * Eight positional arguments, mostly strings, pass through in the same order; nothing here
     * checks cashNetwork, phoneIdentifier or processValue.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String cashNetwork, String phoneIdentifier, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryCashProcess.addProcess(deviceID, password, checkProcessId, cashNetwork, phoneIdentifier, processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryCashProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
