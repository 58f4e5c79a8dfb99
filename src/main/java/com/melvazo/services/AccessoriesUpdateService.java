/*
 * Downloads the accessory data file and loads it into the local database when an intent is
 * handled, running onHandleIntent, then startUpdate, then startUpdatingAccessoryData. An
 * update-preferences flag brackets the work, and a finish action is broadcast only on success. Any
 * exception goes to the base class handler.
 */
package com.melvazo.services;

import android.content.Intent;

import com.melvazo.db.AccessoriesUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class AccessoriesUpdateService extends UpdateServiceBase
{
    public static final String TAG = "AccessoriesUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper;

    public AccessoriesUpdateService()
    {
        super(TAG);
        // The preferences helper is created here and holds the readiness flag for accessory data.
        sharedPreferenceHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        startUpdate();
    }

    public final void startUpdatingAccessoryData()
    {
        // The flag is cleared before the download, so the data reads as not ready for as long as
        // the update runs.
        sharedPreferenceHelper.setBoolean("ACCESSORY_TEMP_DATA_READY", false);
        DebugHelper.printData("start startUpdatingAccessoryData()" + Util.getTime());
        AccessoriesUpdateDB accObj = new AccessoriesUpdateDB();
        try
        {
            DebugHelper.printData("TIME: Accessories Get file " + Util.getTime());
            String s = accObj.getFileFromURL();
            DebugHelper.printData("TIME: Accessories File downloaded, starting insert " + Util.getTime());
            accObj.updateDBAccessories(s);
            DebugHelper.printData("TIME: Accessories Complete " + Util.getTime());
            // Set only after the insert returns. On an exception the flag stays false and no
            // finish broadcast is sent.
            sharedPreferenceHelper.setBoolean("ACCESSORY_TEMP_DATA_READY", true);
            broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_ACCESSORIES);
        }
        catch (Exception e)
        {
            catchExceptionOperations(e);
        }
        finally
        {
            DebugHelper.printData("end startUpdatingAccessoryData()" + Util.getTime());
        }
    }

    @Override
    public void startUpdate()
    {
        startUpdatingAccessoryData();
    }
}
