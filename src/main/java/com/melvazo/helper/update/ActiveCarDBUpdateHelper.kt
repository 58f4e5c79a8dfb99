/*
 * Refreshes active car model data. ActiveCarDataUpdateDBNew downloads a file and inserts it. The
 * ID list stored under TEMP_ALL_ACTIVE_CAR_MODELS is then copied to ALL_ACTIVE_CAR_MODELS. If any
 * step throws, the blank marker is written to ALL_ACTIVE_CAR_MODELS instead.
 */
package com.melvazo.helper.update

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.selection.car.ActiveCarDataUpdateDBNew
import com.melvazo.utils.Util

class ActiveCarDBUpdateHelper : UpdateBase(TAG) {

    private val sharedPreferenceHelper: SharedPreferencesHelper =
            SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())

    override fun startUpdate() {
        startUpdateForActiveCarsData()
    }

    fun startUpdateForActiveCarsData() {
        DebugHelper.printData("start startUpdateForActiveCarsData()" + Util.getTime())
        val updater = ActiveCarDataUpdateDBNew()
        try {
            DebugHelper.printData("TIME: Active Get file " + Util.getTime())
            val json = updater.getFileFromURL()
            DebugHelper.printData("TIME: Active File downloaded, starting insert " + Util.getTime())
            updater.updateActiveDBCarModelVersion(json)

            // Reached only after the download and insert both return without throwing.
            // "blank_string_key" is passed as the default for an unset temporary key.
            val activeCarStrIds =
                    sharedPreferenceHelper.getString(
                            "TEMP_ALL_ACTIVE_CAR_MODELS",
                            "blank_string_key");

            sharedPreferenceHelper.setString(
                    "ALL_ACTIVE_CAR_MODELS",
                    activeCarStrIds);

            DebugHelper.printData("TIME: Active Car Models Complete " + Util.getTime());
        } catch (e: Exception) {
            // An exception from the download, the insert or the preference read ends up here and
            // overwrites any earlier good value.
            sharedPreferenceHelper.setString(
                    "ALL_ACTIVE_CAR_MODELS",
                    "blank_string_key");
        } finally {
            DebugHelper.printData("end startUpdateForActiveCarsData()" + Util.getTime())
        }
    }

    companion object {
        const val TAG = "ActiveCarDataUpdateService"
    }
}
