/*
 * Refreshes car model and version data when an intent is handled. It downloads a file through
 * CarModelVersionsUpdateDB and writes it into the local database. The car ready flag is cleared at
 * the start and set only after a successful insert, followed by a finish broadcast. Errors go to
 * catchExceptionOperations.
 */
package com.melvazo.services;

import android.content.Intent;

import com.melvazo.db.selection.car.CarModelVersionsUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class CarModelVersionUpdateService extends UpdateServiceBase
{
    public static final String TAG = "CarModelVersionUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper;

    public CarModelVersionUpdateService()
    {
        super(TAG);
        sharedPreferenceHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
       startUpdate();
    }

    public final void startUpdateCarData()
    {
        // Cleared first, so the data reads as not ready while the update is in progress.
        sharedPreferenceHelper.setBoolean("CAR_TEMP_DATA_READY", false);
        DebugHelper.printData("start startUpdateCarData()" + Util.getTime());
        CarModelVersionsUpdateDB carDbObj = new CarModelVersionsUpdateDB();
        try
        {
            DebugHelper.printData("TIME: Car Get file " + Util.getTime());
            String s = carDbObj.getFileFromURL();
            DebugHelper.printData("TIME: Car File downloaded, starting insert " + Util.getTime());
            carDbObj.updateDBCarModelVersion(s);
            DebugHelper.printData("TIME: Car Complete " + Util.getTime());
            // Only a completed insert reaches this line; after an exception the flag stays false
            // and no finish action is sent.
            sharedPreferenceHelper.setBoolean("CAR_TEMP_DATA_READY", true);
            broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_CAR);
        }
        catch (Exception e)
        {
            catchExceptionOperations(e);
        }
        finally
        {
            DebugHelper.printData("end startUpdateCarData()" + Util.getTime());
        }
    }

    @Override
    public void startUpdate()
    {
        startUpdateCarData();
    }
}
