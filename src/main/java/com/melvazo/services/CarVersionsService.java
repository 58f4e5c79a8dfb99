/*
 * Queries the app database for a car model's versions, either all of them or those matching a
 * prefix, and returns a Cursor placed on its first row. Each method parses the model id string,
 * runs the DAO call on the database's UI-thread instance and logs; on any exception it logs,
 * reports and returns null. The two sell and refine matching queries also pass through getCursor,
 * which walks every row to log its name before rewinding.
 */
package com.melvazo.services;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.analytics.GTracker;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;

public class CarVersionsService {

    public Context context;

    public CarVersionsService(Context context) {
        this.context = context;
    }

    public Cursor getModelVersions(String selectedModelIdStr) {
        try {
            // The application context is used here rather than the stored field; a null or
            // non-numeric id makes Integer.valueOf throw, and the catch turns that into a null
            // result.
            Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO()
                    .getModelVersions(Integer.valueOf(selectedModelIdStr));

            // Positioning on the first row lets callers read row 0 directly; on an empty result
            // moveToFirst returns false and no row is readable.
            cursor.moveToFirst();

            DebugHelper.printData("CarVersionsService getModelVersions CarVersionsService");
            return cursor;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }

    public Cursor getCarVersionsMatching(String selectedModelIdStr, String prefixStr) {
        try {
            Cursor dataMatching = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO()
                    .getModelVersionsMatching(Integer.valueOf(selectedModelIdStr), prefixStr);

            dataMatching = getCursor(dataMatching);
            DebugHelper.printData("CarVersionsService getCarVersionsMatching CarVersionsService");
            return dataMatching;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }

    // Logs the matched version names and rewinds the cursor to the first row
    public final Cursor getCursor(Cursor dataCursor) {
        // Resetting to before the first row lets the moveToNext loop visit row 0 too, whatever
        // position the DAO left the cursor in.
        dataCursor.moveToPosition(-1);
        String values = "";
        int nameColumnIndex = dataCursor.getColumnIndex("name");
        while (dataCursor.moveToNext()) {
            // For rows named Petrol and Diesel the log reads "Petrol , Diesel , " with a trailing
            // separator.
            values = values + dataCursor.getString(nameColumnIndex) + " , ";
        }

        DebugHelper.printData("versions refine filter : "+values);

        // The loop leaves the cursor past the last row, so it is rewound for callers to start on
        // row 0.
        dataCursor.moveToFirst();
        return dataCursor;
    }

    public Cursor getCarVersionsMatchingForSell(String selectedModelIdStr, String prefixStr) {
        try {
            Cursor dataMatching = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO().getCarVersionsMatchingForSell(Integer.valueOf(selectedModelIdStr), prefixStr);

            dataMatching = getCursor(dataMatching);
            DebugHelper.printData(" getCarVersionsMatchingForSell CarVersionsService");
            return dataMatching;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }

    public Cursor getModelVersions(String selectedModelIdStr, String prefixStr) {
        try {
            Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO()
                    .getModelVersions(Integer.valueOf(selectedModelIdStr), prefixStr);

            cursor.moveToFirst();
            DebugHelper.printData(" getModelVersions CarVersionsService");
            return cursor;
        }catch (Exception e){
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
        }
        return null;
    }
}
