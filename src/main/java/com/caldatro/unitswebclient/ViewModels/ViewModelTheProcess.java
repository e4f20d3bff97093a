/*
 * Gives screens access to stored process records through one RepositoryTheProcess built from the
 * Application. Inserts, deletes and downloads are forwarded to the repository, which runs them as
 * background tasks. The list getters read the static row limit from ProcessesActivity at the
 * moment of each call.
 */
package com.caldatro.unitswebclient.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldatro.unitswebclient.Models.Entities.TheProcess;
import com.caldatro.unitswebclient.Repositories.RepositoryTheProcess;
import com.caldatro.unitswebclient.Views.Activities.ProcessesActivity;

import java.util.List;

public class ViewModelTheProcess extends AndroidViewModel {
    /**
     * Only the list returned by the latest call of either getter; each call replaces it.
     */
    private LiveData<List<TheProcess>> theProcessesList;
    private RepositoryTheProcess repositoryTheProcess;


    public ViewModelTheProcess(@NonNull Application application) {
        super(application);
        this.repositoryTheProcess = new RepositoryTheProcess(application);
    }

    public void insert(TheProcess newProcess){
        this.repositoryTheProcess.insert(newProcess);
    }

    public void delete(TheProcess oldProcess){
        this.repositoryTheProcess.delete(oldProcess);
    }

    /**
     * Uses the repository overload without a type, so downloads started here never send
     * processType.
     */
    public void download(String id, int numOfRows){
        this.repositoryTheProcess.download(id, numOfRows);
    }

    public LiveData<List<TheProcess>> getTheProcessesList() {
        // The limit is read on each call, so a changed displayNumOfRecords applies only to
        // LiveData fetched afterwards, and observers must switch to the new object to see it.
        theProcessesList = repositoryTheProcess.getTheProcessesList(ProcessesActivity.displayNumOfRecords);
        return theProcessesList;
    }

    public LiveData<List<TheProcess>> getTheProcessesList(String filterPhoneNumber, String filterDate) {
        theProcessesList = repositoryTheProcess.getTheProcessesList(filterPhoneNumber, filterDate, ProcessesActivity.displayNumOfRecords);
        return theProcessesList;
    }
}
