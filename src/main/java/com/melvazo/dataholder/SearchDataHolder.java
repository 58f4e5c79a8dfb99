/*
 * Backs the search results with a static list and keeps search-screen state in static fields, so
 * every instance sees the same results and flags. It also keeps a second list of records, filled
 * either by storing a given list or by wrapping thin DTOs one by one.
 */
package com.melvazo.dataholder;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;

import java.util.ArrayList;
import java.util.List;

public class SearchDataHolder extends SearchAdsDataHolderBase {

    /**
     * These are raw lists, filled with UsedCarSearchRecord and AdResult items through the typed
     * accessors below.
     */
    public static List managedByMelvaZoAdsList = new ArrayList();
    public static List searchResult = new ArrayList();
    public static Boolean mViewAll;
    public static String viewAllString;
    public static SharedPreferencesHelper sharedPreferenceHelper;

    public static SharedPreferencesHelper getSharedPreferenceHelper() {
        // Created on the first call against the application context and reused on every later
        // call.
        if(sharedPreferenceHelper == null) {
            sharedPreferenceHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(),
                    "GENERAL_SHARED_PREFERENCE");
        }
        return sharedPreferenceHelper;
    }

    public static String getViewAllString() {
        return viewAllString;
    }

    public static void setViewAllString(String viewAllString) {
        SearchDataHolder.viewAllString = viewAllString;
    }
    public static void setViewAll(Boolean viewAll) {
        mViewAll = viewAll;
    }

    public static Boolean getmViewAll() {
        return mViewAll;
    }

    public List<AdResult> getAdsList() {
        return searchResult;
    }

    public static List<UsedCarSearchRecord> getManagedByMelvaZoAdsList() {
        return managedByMelvaZoAdsList;
    }



    public static void setManagedByMelvaZoAdsList(List<UsedCarSearchRecord> managedByMelvaZoAdsList) {
        // A null argument becomes a fresh empty list, so the getter does not return null after
        // this call. A non-null list is stored by reference, not copied.
        if(managedByMelvaZoAdsList!=null) {
            SearchDataHolder.managedByMelvaZoAdsList = managedByMelvaZoAdsList;
        }else{
            SearchDataHolder.managedByMelvaZoAdsList = new ArrayList();
        }
    }

    public static void setManagedByMelvaZoAdsListThinVersion(List<AdResultThinVersionDTO> managedByMelvaZoAdsList) {
        // Clears the list in place, so a list earlier handed to setManagedByMelvaZoAdsList is
        // emptied too. A null or empty argument leaves the list empty.
        SearchDataHolder.managedByMelvaZoAdsList.clear();
        if(managedByMelvaZoAdsList!=null && !managedByMelvaZoAdsList.isEmpty()) {
            for (AdResultThinVersionDTO thinVersionDTO:managedByMelvaZoAdsList){
                SearchDataHolder.managedByMelvaZoAdsList.add(new UsedCarSearchRecord(thinVersionDTO));
            }
        }
    }
}
