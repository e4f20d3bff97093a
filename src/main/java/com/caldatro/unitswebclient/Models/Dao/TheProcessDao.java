/*
 * Declares insert, delete, update and read operations on stored TheProcess records; the two list
 * reads return observable LiveData limited to numberOfRecords rows, and one of them also filters
 * by phone number and date.
 */
package com.caldatro.unitswebclient.Models.Dao;

import androidx.lifecycle.LiveData;

import com.caldatro.unitswebclient.Models.Entities.TheProcess;

import java.util.List;

/**
 * Queries of the local process history. getExistingTheProcessIdsList blocks the calling thread.
 */
public interface TheProcessDao {
    void insert(TheProcess theProcess);
    void delete(TheProcess theProcess);
    void update(TheProcess theProcess);
    LiveData<List<TheProcess>> getTheProcessList(int numberOfRecords);
    List<Integer> getExistingTheProcessIdsList(boolean isFastProcess);
    LiveData<List<TheProcess>> getTheProcessList(String filterPhoneNumber, String filterDate, int numberOfRecords);
}
