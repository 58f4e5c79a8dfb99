/*
 * Downloads the service types file and loads it into the database through ServiceTypesUpdateDB,
 * then signals completion with a broadcast. onHandleIntent and startUpdate both lead to
 * startToUpdateServiceTypesData. That method runs the download and then the insert, and keeps a
 * shared-preference flag that says whether the loaded data is ready.
 */
package com.melvazo.services;

import android.content.Intent;

import com.melvazo.db.ServiceTypesUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class ServiceTypesUpdateService extends UpdateServiceBase {

    public static final String TAG = "ServiceTypesUpdateService";
    public SharedPreferencesHelper sharedPreferenceHelper
            = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);


    public ServiceTypesUpdateService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        startUpdate();
    }

    public final void startToUpdateServiceTypesData() {

        DebugHelper.printData("start startToUpdateServiceTypesData()" + Util.getTime());
        // The flag is cleared first and set to true only after both the download and the insert
        // succeed, so an exception in either leaves it false.
        sharedPreferenceHelper.setBoolean("SERVICE_TYPES_TEMP_DATA_READY", false);

        ServiceTypesUpdateDB serviceTypesUpdateDb = new ServiceTypesUpdateDB();

        try {
            DebugHelper.printData("TIME: Service Get file" + " " + Util.getTime());
            String downloadedFilePath = serviceTypesUpdateDb.getFileFromURL();
            DebugHelper.printData("TIME: Service File downloaded, starting insert" + " " + Util.getTime());
            serviceTypesUpdateDb.updateDBServiceTypes(downloadedFilePath);
            DebugHelper.printData("TIME: Service Complete" + " " + Util.getTime());

            sharedPreferenceHelper.setBoolean("SERVICE_TYPES_TEMP_DATA_READY", true);
            broadCastAction(PWActions.UpdateDbActions.FINISH_UPDATE_SERVICE_TYPES);

        } catch (Exception ex) {
            // No finish broadcast is sent on failure; the exception is handed to the base class.
            catchExceptionOperations(ex);
        } finally {
            DebugHelper.printData("end startToUpdateServiceTypesData()" + Util.getTime());
        }
    }


    @Override
    public void startUpdate() {
        startToUpdateServiceTypesData();
    }
}
