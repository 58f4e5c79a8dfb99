/*
 * Updates city and area data with CityDBUpdater. It downloads a file, logs the whole payload,
 * inserts it, and then copies temp_all_city_areas into all_city_areas. Failures write the blank
 * marker to all_city_areas at either of two levels of handling.
 */
package com.melvazo.helper.update

import android.database.sqlite.SQLiteDatabaseLockedException

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.CityDBUpdater
import com.melvazo.utils.Util

class CityDBUpdateHelper : UpdateBase(TAG) {
    private val sharedPreferenceHelper: SharedPreferencesHelper =
            SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())

    override fun startUpdate() {
        startUpdatingCityData()
    }

    fun startUpdatingCityData() {
        // The inner catch takes every Exception from the download through the preference copy.
        // This outer handler therefore only sees a locked-database error raised outside that inner
        // block, such as from the first log line, the CityDBUpdater constructor or the fallback
        // write itself.
        try {
            DebugHelper.printData("start startUpdatingCityData()" + Util.getTime())
            val cityUpdateDB = CityDBUpdater()
            try {
                DebugHelper.printData("TIME: City Get file " + Util.getTime())
                val cities = cityUpdateDB.getFileFromURL()
                DebugHelper.printData("TIME: City File downloaded, starting insert " + Util.getTime())
                DebugHelper.printData("City JSON FILE : $cities")
                cityUpdateDB.updateDBCities(cities)

                val citStrIds = sharedPreferenceHelper
                        .getString(
                                "temp_all_city_areas",
                                "blank_string_key"
                        )
                sharedPreferenceHelper
                        .setString("all_city_areas", citStrIds)
                DebugHelper.printData("TIME: City Complete " + Util.getTime())
            } catch (e: Exception) {
                // Any exception from the steps above ends here and overwrites the final key. The
                // finally block logs the end in both outcomes.
                sharedPreferenceHelper
                        .setString(
                                "all_city_areas",
                                "blank_string_key"
                        )
            } finally {
                DebugHelper.printData("end startUpdatingCityData()" + Util.getTime())
            }
        } catch (ex: SQLiteDatabaseLockedException) {
            DebugHelper.printException(ex)
            sharedPreferenceHelper
                    .setString("all_city_areas",
                            "blank_string_key")
        }
    }

    companion object {
        const val TAG = "CityUpdateService"
    }
}
