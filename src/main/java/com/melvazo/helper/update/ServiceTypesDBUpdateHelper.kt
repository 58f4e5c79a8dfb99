/*
 * Downloads service-type data, inserts it into the database through ServiceTypesDBUpdater, then
 * copies the JSON held under a temporary preference key into the live "all_service_types" key.
 * startUpdate, the UpdateBase entry point, only delegates to startToUpdateServiceTypesData. Each
 * stage is logged with a timestamp. On any exception, the live key is overwritten with the
 * "blank_string_key" placeholder rather than left at its earlier value.
 */
package com.melvazo.helper.update

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.ServiceTypesDBUpdater
import com.melvazo.utils.Util

class ServiceTypesDBUpdateHelper : UpdateBase(TAG)
{
    // <editor-fold desc="Constants">
    // </editor-fold>

    // <editor-fold desc="data">
    // </editor-fold>

    // <editor-fold desc="getters/setters">
    private val sharedPreferenceHelper:SharedPreferencesHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())
    // </editor-fold>

    // <editor-fold desc="Constructors">
    // </editor-fold>

    // <editor-fold desc="Methods">
    fun startToUpdateServiceTypesData()
    {
        DebugHelper.printData("start startToUpdateServiceTypesData()" + Util.getTime())
        val serviceTypesDBUpdate = ServiceTypesDBUpdater()

        try {
            DebugHelper.printData("TIME: Service Get file " + Util.getTime())
            val svData = serviceTypesDBUpdate.getFileFromURL()
            DebugHelper.printData("TIME: Service File downloaded, starting insert " + Util.getTime())
            serviceTypesDBUpdate.updateDBServiceTypes(svData)
            // This runs only after the insert returns without throwing. The live key therefore
            // changes to the temporary value only when both the download and the insert succeed.
            val updatedSvJsonData = sharedPreferenceHelper.getString("temp_all_service_types", "blank_string_key")
            sharedPreferenceHelper.setString("all_service_types", updatedSvJsonData)
            DebugHelper.printData("TIME: Service Complete " + Util.getTime())
        } catch (e: Exception) {
            // Any failure in the download, the insert or the preference copy lands here. The
            // exception is swallowed, so callers of startUpdate never see it.
            sharedPreferenceHelper.setString("all_service_types", "blank_string_key")
        } finally {
            // The end log is written on both success and failure.
            DebugHelper.printData("end startToUpdateServiceTypesData()" + Util.getTime())
        }
    }

    override fun startUpdate()
    {
        startToUpdateServiceTypesData()
    }
    // </editor-fold>

    // <editor-fold desc="Kotlin version">
    // </editor-fold>

    // <editor-fold desc="Version 2.x">
    // </editor-fold>

    // <editor-fold desc="Version 3.x">
    // </editor-fold>

    // <editor-fold desc="Version 4.x">
    // </editor-fold>

    // <editor-fold desc="Version 5.x">
    // </editor-fold>

    companion object
    {
        // <editor-fold desc="Logger">
        private const val TAG: String = "ServiceTypesUpdateService"
        // </editor-fold>

        // <editor-fold desc="Constants">
        // </editor-fold>
    }
}
