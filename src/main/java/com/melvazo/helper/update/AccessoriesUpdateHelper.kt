package com.melvazo.helper.update

import android.content.Intent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.AccessoriesUpdateDB
import com.melvazo.helper.BroadCastHelper
import com.melvazo.receiver.PWActions
import com.melvazo.utils.Util

/**
 * Downloads the accessories file into the temp tables (as AccessoriesUpdateService does), then marks
 * the temp data ready so PWDBHelper promotes it, and broadcasts the finish action.
 */
class AccessoriesUpdateHelper : UpdateBase(TAG) {

    private val sharedPreferenceHelper: SharedPreferencesHelper =
            SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext())

    override fun startUpdate() {
        startUpdatingAccessoryData()
    }

    fun startUpdatingAccessoryData() {
        // Cleared first, so a failed or interrupted run leaves the temp data marked not ready.
        sharedPreferenceHelper.setBoolean("ACCESSORY_TEMP_DATA_READY", false)
        DebugHelper.printData("start startUpdatingAccessoryData()" + Util.getTime())
        val updater = AccessoriesUpdateDB()
        try {
            DebugHelper.printData("TIME: Accessories Get file " + Util.getTime())
            val fileStr = updater.getFileFromURL()
            DebugHelper.printData("TIME: Accessories File downloaded, starting insert " + Util.getTime())
            updater.updateDBAccessories(fileStr)
            DebugHelper.printData("TIME: Accessories Complete " + Util.getTime())
            sharedPreferenceHelper.setBoolean("ACCESSORY_TEMP_DATA_READY", true)
            val intent = Intent()
            intent.action = PWActions.UpdateDbActions.FINISH_UPDATE_ACCESSORIES
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), intent)
        } catch (e: Exception) {
            DebugHelper.printData("Accessories update failed: " + e.message)
        } finally {
            DebugHelper.printData("end startUpdatingAccessoryData()" + Util.getTime())
        }
    }

    companion object {
        const val TAG = "AccessoriesUpdateService"
    }
}
