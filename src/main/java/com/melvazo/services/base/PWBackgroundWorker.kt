/*
 * Runs one background update task per WorkManager job, chosen by the ACTION string in the input
 * data. Each recognised action builds a fresh helper and starts it: six of them call startUpdate
 * with no arguments, while date_check passes the application context and calls starting_all. A
 * missing or unrecognised ACTION does nothing and still reports success. Exceptions are logged
 * both locally and to FirebaseCrashlyticsLogger, and the job reports success on that path too.
 */
package com.melvazo.services.base

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.helper.update.AccessoriesUpdateHelper
import com.melvazo.helper.update.ActiveCarDBUpdateHelper
import com.melvazo.helper.update.AppDataRetrieverHelper
import com.melvazo.helper.update.BikeDataUpdateHelper
import com.melvazo.helper.update.CarModelVersionDBUpdateHelper
import com.melvazo.helper.update.CityDBUpdateHelper
import com.melvazo.helper.update.ServiceTypesDBUpdateHelper
import com.melvazo.utils.Util

class PWBackgroundWorker(
    ctx: Context,
    params: WorkerParameters
) : Worker(ctx, params) {

    override fun doWork(): Result {

        try {
            val mAction = inputData.getString("ACTION")
            mAction?.let {
                // The when has no else branch, so an unknown action falls through to success
                // without any log line.
                when (it) {
                    "service_file_download" -> {
                        val updateWorker = ServiceTypesDBUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting service")
                        updateWorker.startUpdate()
                    }

                    "bike_file_download" -> {
                        val updateWorker = BikeDataUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting bike")
                        updateWorker.startUpdate()
                    }

                    "accessories_file_download" -> {
                        val updateWorker = AccessoriesUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting accessories")
                        updateWorker.startUpdate()
                    }

                    "cities_file_download" -> {
                        val updateWorker = CityDBUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting city")
                        updateWorker.startUpdate()
                    }

                    "date_check" -> {
                        val updateWorker = AppDataRetrieverHelper(applicationContext)
                        // Only this branch adds Util.getTime to its log line and needs the
                        // application context.
                        DebugHelper.printData("PWBackgroundWorker: Starting Date Check " + Util.getTime())
                        updateWorker.starting_all()
                    }

                    "car_file_download" -> {
                        val updateWorker = CarModelVersionDBUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting car")
                        updateWorker.startUpdate()
                    }

                    "active_car_file_download" -> {
                        val updateWorker = ActiveCarDBUpdateHelper()
                        DebugHelper.printData("PWBackgroundWorker: Starting active")
                        updateWorker.startUpdate()
                    }
                }
            }
            return Result.success()
        } catch (e: Exception) {
            // Both log lines use e.message, which can be null and then appears as the text null.
            DebugHelper.printData("PWBackgroundWorker failed: ${e.message}")
            FirebaseCrashlyticsLogger.getInstance().logGenericException("WorkManager retry failed: ${e.message}")
            // Returning success rather than retry or failure tells WorkManager the work is
            // finished, so a thrown exception never causes this job to be rerun or any chained
            // work to be cancelled.
            return ListenableWorker.Result.success()
        }
    }
}
