/*
 * Refreshes city data when an intent is handled. It downloads a file through CityUpdateDB and
 * stores it with that class's updateDBAccessories. A ready flag is cleared before the work, set
 * after success, and followed by a finish broadcast. Work errors go to the base class handler. A
 * separate outer catch logs a locked-database exception raised outside the inner try.
 */
package com.melvazo.services;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.melvazo.db.CityUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class CityUpdateService extends UpdateServiceBase
{
    public static final String TAG = "CityUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper;

    public CityUpdateService()
    {
        super(TAG);
        sharedPreferenceHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        startUpdate();
    }

    public final void startToUpdateCityData()
    {
        try
        {
            // Cleared before the download, so the city data reads as not ready until the insert
            // completes.
            sharedPreferenceHelper.setBoolean("CITY_TEMP_DATA_READY", false);
            DebugHelper.printData("start startToUpdateCityData()" + Util.getTime());
            CityUpdateDB cityObj = new CityUpdateDB();
            try
            {
                DebugHelper.printData("TIME: City Get file " + Util.getTime());
                String s = cityObj.getFileFromURL();
                DebugHelper.printData("TIME: City File downloaded, starting insert " + Util.getTime());
                cityObj.updateDBAccessories(s);
                DebugHelper.printData("TIME: City Complete " + Util.getTime());
                // Set only after the insert returns; any exception in the inner block leaves the
                // flag false and skips the broadcast.
                sharedPreferenceHelper.setBoolean("CITY_TEMP_DATA_READY", true);
                broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_CITY);
            }
            catch (Exception e)
            {
                catchExceptionOperations(e);
            }
            finally
            {
                DebugHelper.printData("end startToUpdateCityData()" + Util.getTime());
            }
        }
        catch (SQLiteDatabaseLockedException e)
        {
            // The inner block already catches every Exception, so this catch can see only a lock
            // raised by the flag write, the print or the CityUpdateDB constructor. It only logs
            // and does not call catchExceptionOperations.
            DebugHelper.printException(e);
        }
    }

    @Override
    public void startUpdate()
    {
        startToUpdateCityData();
    }
}
