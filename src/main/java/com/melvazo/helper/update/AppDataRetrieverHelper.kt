package com.melvazo.helper.update

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.ModifiedDatesDTO
import com.melvazo.helper.DataUpdateHelper
import com.melvazo.services.base.PWBackgroundWorker
import com.melvazo.services.base.PWJobLiterals
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Util
import org.codehaus.jackson.map.ObjectMapper

/**
 * The "date check": reads the server's modification dates of the data files, compares them with
 * the stored ones (DataUpdateHelper, which also records the new dates under the temp keys) and
 * queues one background download per data set that changed.
 */
class AppDataRetrieverHelper(private val context: Context) {

    constructor() : this(MelvaZoApplication.getAppContext())

    fun starting_all() {
        DebugHelper.printData("start starting_all()" + Util.getTime())
        try {
            val json = NetworkUtils.getFileFromURL(BuildURLConfig.getModifiedDateUrl())
            val newDates = ObjectMapper().readValue(json, ModifiedDatesDTO::class.java)
            val flags = DataUpdateHelper(SharedPreferencesHelper.getUpdateDbSharedPrefObj(context))
                .needToUpdateData(newDates)
            if (flags.isNeedToUpdateCarData) enqueue(PWJobLiterals.CAR_FILE_DOWNLOAD)
            if (flags.isNeedToUpdateActiveCarData) enqueue(PWJobLiterals.ACTIVE_CAR_FILE_DOWNLOAD)
            if (flags.isNeedToUpdateBikeData) enqueue(PWJobLiterals.BIKE_FILE_DOWNLOAD)
            if (flags.isNeedToUpdateAccessoryData) enqueue(PWJobLiterals.ACCESSORIES_FILE_DOWNLOAD)
            if (flags.isNeedToUpdateCityData) enqueue(PWJobLiterals.CITIES_FILE_DOWNLOAD)
            if (flags.isNeedToUpdateServiceTypesData) enqueue(PWJobLiterals.SERVICE_FILE_DOWNLOAD)
        } catch (e: Exception) {
            DebugHelper.printData("starting_all failed: " + e.message)
        } finally {
            DebugHelper.printData("end starting_all()" + Util.getTime())
        }
    }

    /**
     * Queues the worker for one download action; KEEP leaves an already pending one in place.
     */
    private fun enqueue(action: String) {
        val request = OneTimeWorkRequest.Builder(PWBackgroundWorker::class.java)
            .setInputData(Data.Builder().putString("ACTION", action).build())
            .addTag(action)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(action, ExistingWorkPolicy.KEEP, request)
    }
}
