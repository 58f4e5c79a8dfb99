/*
 * Refreshes bike model and version data on each handled intent. It downloads a file through
 * BikeDBUpdate and inserts it into the local database. The bike ready flag in the update
 * preferences is false during the work and true only after success, when the finish action is
 * broadcast. Exceptions go to the base class handler.
 */
package com.melvazo.services;

import android.content.Intent;

import com.melvazo.db.BikeDBUpdate;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class BikeModelVersionUpdateService extends UpdateServiceBase
{
    public static final String TAG = "BikeModelVersionUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper;

    public BikeModelVersionUpdateService()
    {
        super(TAG);
        sharedPreferenceHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        startUpdate();
    }

    public final void startUpdateBikeData()
    {
        // Marks bike data as not ready before anything else runs, including the debug print.
        sharedPreferenceHelper.setBoolean("BIKE_TEMP_DATA_READY", false);
        DebugHelper.printData("start startUpdateBikeData()" + Util.getTime());
        BikeDBUpdate bikeDbObj = new BikeDBUpdate();
        try
        {
            DebugHelper.printData("TIME: Bike Get file " + Util.getTime());
            String s = bikeDbObj.getFileFromURL();
            DebugHelper.printData("TIME: Bike File downloaded, starting insert " + Util.getTime());
            bikeDbObj.updateDBBikeModelVersion(s);
            DebugHelper.printData("TIME: Bike Complete " + Util.getTime());
            // Set true only on success; a failed download or insert leaves it false and skips the
            // broadcast.
            sharedPreferenceHelper.setBoolean("BIKE_TEMP_DATA_READY", true);
            broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_BIKE);
        }
        catch (Exception e)
        {
            catchExceptionOperations(e);
        }
        finally
        {
            DebugHelper.printData("end startUpdateBikeData()" + Util.getTime());
        }
    }

    @Override
    public void startUpdate()
    {
        startUpdateBikeData();
    }
}
