/*
 * Declares the company table's operations: single-row writes, a full clear, and reads by id, as a
 * whole list, or filtered by city_id.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;

import java.util.List;

public interface TheCompaniesDao {
    void insert(TheCompanies theCompanies);
    void delete(TheCompanies theCompanies);
    void update(TheCompanies theCompanies);
    void truncate();
    LiveData<TheCompanies> getTheCompaniesById(int theCompaniesId);
    TheCompanies instantGetTheCompaniesById(int theCompaniesId);
    LiveData<List<TheCompanies>> getTheCompaniesList();
    /**
     * Gives only the ids of a city's companies, where the next method gives full rows.
     */
    LiveData<List<Integer>> getTheCompaniesIdsListByCity(int city_id);
    LiveData<List<TheCompanies>> getTheCompaniesListByCity(int city_id);
}
