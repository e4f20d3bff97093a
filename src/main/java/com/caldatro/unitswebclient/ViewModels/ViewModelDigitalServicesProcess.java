/*
 * Passes digital-service process requests from a screen to one repository made from the
 * Application when the ViewModel is built. Both methods forward every argument in the same order
 * and return nothing, so this class adds no checking, conversion or state of its own.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caldatro.unitswebclient.Repositories.RepositoryDigitalServicesProcess;

public class ViewModelDigitalServicesProcess extends AndroidViewModel {

    private RepositoryDigitalServicesProcess repositoryDigitalServicesProcess;

    public ViewModelDigitalServicesProcess(@NonNull Application application) {
        super(application);
        this.repositoryDigitalServicesProcess = new RepositoryDigitalServicesProcess(application);
    }

    /**
     * detail1 to detail5 are generic slots passed by position; this class gives them no meaning
     * and does not check them against digitalServiceType.
     */
    public void addProcess(String deviceID, String password, int checkProcessId, String digitalServiceType,
                           String detail1, String detail2, String detail3, String detail4,
                           String detail5, String processNotes, String processValue, boolean isCreditedProcess) {
        repositoryDigitalServicesProcess.addProcess(deviceID, password, checkProcessId, digitalServiceType,
                detail1, detail2, detail3, detail4, detail5,
                processNotes, processValue, isCreditedProcess);
    }

    public void getRecentProcesses(String deviceID, int numberOfRecords){
        repositoryDigitalServicesProcess.getRecentProcesses(deviceID, numberOfRecords);
    }
}
