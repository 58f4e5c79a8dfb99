/*
 * Queries the app database for cities and for the areas of a city, returning cursors placed on the
 * first row, or null after logging and reporting any exception. Area lookups take the city id
 * either as a string argument or, for prefix matching, from the Session value stored under
 * sell_user_city_id_key.
 */
package com.melvazo.services;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.analytics.GTracker;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;

public class CityService {

    public Context context;

    public CityService(Context context) {
        this.context = context;
    }

    public Cursor getCities() {
        try {
            Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).citiesDAO().getCities();
            cursor.moveToFirst();
            DebugHelper.printData(" CityService getCities");
            return cursor;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }

    public Cursor getCitySubAreas(String selectedCityIdStr) {
        try {
            // A null or non-numeric id makes Integer.valueOf throw, and the caller then gets null.
            Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).cityAreasDAO()
                    .getCityAreaData2(Integer.valueOf(selectedCityIdStr));

            cursor.moveToFirst();
            DebugHelper.printData(" getCitySubAreas CityService");
            return cursor;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }

        return null;
    }

    public Cursor getCitySubAreasMatching(String filterStr) {
        try {
            // The city comes from the session rather than a parameter, so it must have been stored
            // as a numeric string before this is called; otherwise parsing fails and null is
            // returned.
            int selectedCityId = Integer.valueOf(Session.get("sell_user_city_id_key"));
            Cursor dataMatching = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).cityAreasDAO()
                    .getDataMatching(selectedCityId, filterStr);

            dataMatching.moveToFirst();
            DebugHelper.printData("getCitySubAreasMatching CityService");

            return dataMatching;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }
}
