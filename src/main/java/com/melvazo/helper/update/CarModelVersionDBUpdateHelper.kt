/*
 * Updates car model-version data. CarModelVersionsUpdateDBNew downloads a file and inserts it. The
 * temp_all_car_models list is then copied into all_car_models. If any step throws, the blank
 * marker is written instead.
 */
package com.melvazo.helper.update

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.selection.car.CarModelVersionsUpdateDBNew
import com.melvazo.utils.Util

class CarModelVersionDBUpdateHelper : UpdateBase(TAG) {

    /**
     * Declared as var because startUpdateCarData replaces it on every run.
     */
    private var sharedPreferenceHelper: SharedPreferencesHelper =
            SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())

    override fun startUpdate() {
        startUpdateCarData()
    }

    fun startUpdateCarData() {
        // Fetches the helper again on every run. Writes therefore go through whatever
        // getUpdateDbSharedPrefObj returns at call time, not the instance built with this object.
        sharedPreferenceHelper =
                SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())
        DebugHelper.printData("start startUpdateCarData()" + Util.getTime());
        val cmvupdatedbNew = CarModelVersionsUpdateDBNew()
        try {
            DebugHelper.printData("TIME: Car Get file " + Util.getTime());
            val fileStr = cmvupdatedbNew.getFileFromURL()
            DebugHelper.printData("TIME: Car File downloaded, starting insert " + Util.getTime());
            cmvupdatedbNew.updateDBCarModelVersion(fileStr)

            // Reached only after a successful download and insert. "blank_string_key" is the
            // default passed for an unset temporary key.
            val carStrIds =
                    sharedPreferenceHelper.getString(
                            "temp_all_car_models",
                            "blank_string_key")

            sharedPreferenceHelper
                    .setString("all_car_models", carStrIds)
            DebugHelper.printData("TIME: Car Complete " + Util.getTime());
        } catch (e: Exception) {
            // A failure in the download, the insert or the read overwrites all_car_models with the
            // blank marker.
            sharedPreferenceHelper
                    .setString("all_car_models", "blank_string_key")
        } finally {
            DebugHelper.printData("end startUpdateCarData()" + Util.getTime());
        }
    }

    companion object {
        const val TAG = "CarModelVersionUpdateHelper"
    }
}
