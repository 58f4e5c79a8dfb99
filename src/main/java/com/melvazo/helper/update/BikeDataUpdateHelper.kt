/*
 * Runs the bike model update. BikeDBUpdate downloads a file and inserts it. On success the list
 * saved under temp_all_bike_models is copied to all_bike_models. startUpdate, the UpdateBase hook,
 * only calls startUpdateBikeData.
 */
package com.melvazo.helper.update

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.BikeDBUpdate
import com.melvazo.utils.Util

class BikeDataUpdateHelper : UpdateBase(TAG) {

    private val sharedPreferenceHelper: SharedPreferencesHelper =
            SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())

    override fun startUpdate() {
        startUpdateBikeData()
    }

    fun startUpdateBikeData() {
        DebugHelper.printData("start startUpdateBikeData()" + Util.getTime())
        val updater = BikeDBUpdate()
        try {
            DebugHelper.printData("TIME: Bike Get file " + Util.getTime())
            val fileStr = updater.getFileFromURL()
            DebugHelper.printData("TIME: Bike File downloaded, starting insert " + Util.getTime())
            updater.updateDBBikeModelVersion(fileStr)

            // Only runs if both steps above returned without throwing. "blank_string_key" is
            // passed as the default in case the temporary key is unset.
            val bikeStrIds = sharedPreferenceHelper
                    .getString(
                            "temp_all_bike_models",
                            "blank_string_key"
                    )

            sharedPreferenceHelper
                    .setString("all_bike_models", bikeStrIds)

            DebugHelper.printData("TIME: Bike Complete " + Util.getTime());
        } catch (e: Exception) {
            // On any exception, all_bike_models is set to the blank marker and does not keep its
            // earlier value.
            sharedPreferenceHelper
                    .setString("all_bike_models", "blank_string_key");
        } finally {
            DebugHelper.printData("end startUpdateBikeData()" + Util.getTime())
        }
    }

    companion object {
        const val TAG = "BikeModelVersionUpdateService"
    }
}
