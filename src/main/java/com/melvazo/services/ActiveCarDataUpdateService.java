/*
 * Refreshes the active car model and version data when an intent is handled. It downloads a file
 * through ActiveCarDataUpdateDB and writes it to the local database. A ready flag in the update
 * preferences is cleared first and set again only after success, followed by a finish broadcast.
 * Exceptions go to catchExceptionOperations.
 */
package com.melvazo.services;

import android.content.Intent;

import com.melvazo.db.selection.car.ActiveCarDataUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class ActiveCarDataUpdateService extends UpdateServiceBase
{
    public static final String TAG = "ActiveCarDataUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper;

    public ActiveCarDataUpdateService()
    {
        super(TAG);
        sharedPreferenceHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        startUpdate();
    }

    public final void startUpdateForActiveCarsData()
    {
        DebugHelper.printData("start startUpdateForActiveCarsData()" + Util.getTime());
        // Cleared before any download, so the flag reads false for as long as the update is
        // unfinished.
        sharedPreferenceHelper.setBoolean("ACTIVE_CAR_TEMP_DATA_READY", false);
        ActiveCarDataUpdateDB carDbObj = new ActiveCarDataUpdateDB();
        try
        {
            DebugHelper.printData("TIME: Active Get file " + Util.getTime());
            String s = carDbObj.getFileFromURL();
            DebugHelper.printData("TIME: Active File downloaded, starting insert " + Util.getTime());
            // The downloaded text is passed straight to the database update; a failure in either
            // step skips the lines below.
            carDbObj.updateActiveDBCarModelVersion(s);
            DebugHelper.printData("TIME: Active Complete " + Util.getTime());
            // Reached only when both the download and the insert succeed, so listeners of the
            // finish action can rely on the flag being true.
            sharedPreferenceHelper.setBoolean("ACTIVE_CAR_TEMP_DATA_READY", true);
            broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_ACTIVE_CAR);
        }
        catch (Exception e)
        {
            catchExceptionOperations(e);
        }
        finally
        {
            DebugHelper.printData("end startUpdateForActiveCarsData()" + Util.getTime());
        }
    }

    @Override
    public void startUpdate()
    {
        startUpdateForActiveCarsData();
    }
}
