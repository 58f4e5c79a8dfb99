/*
 * Dispatches background data updates by intent action. enqueueWork puts the action string on an
 * intent for this service and queues it under the given job ID, and onHandleWork maps each known
 * action to an update helper. The six file-download actions each start their helper on a new
 * thread, so onHandleWork returns while that update keeps running. "date_check" instead runs
 * AppDataRetrieverHelper on the work thread itself. A null or unknown action does nothing.
 */
package com.melvazo.services.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.melvazo.helper.update.AccessoriesUpdateHelper;
import com.melvazo.helper.update.ActiveCarDBUpdateHelper;
import com.melvazo.helper.update.AppDataRetrieverHelper;
import com.melvazo.helper.update.BikeDataUpdateHelper;
import com.melvazo.helper.update.CarModelVersionDBUpdateHelper;
import com.melvazo.helper.update.CityDBUpdateHelper;
import com.melvazo.helper.update.ServiceTypesDBUpdateHelper;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

public class PWJobIntentService extends JobIntentService {

    /**
     * updateFor should be one of the action strings matched in onHandleWork; any other value is
     * queued but then ignored. jobID is passed unchanged to JobIntentService.enqueueWork.
     */
    public static void enqueueWork(Context context, String updateFor, int jobID) {
        DebugHelper.printData("PWJobIntentService: Enqueue work: " + updateFor);
        Intent intent = new Intent(context, PWJobIntentService.class);
        // The action is the only data the intent carries; no extras are added.
        intent.setAction(updateFor);
        JobIntentService.enqueueWork(context, PWJobIntentService.class, jobID, intent);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onHandleWork(@NonNull Intent workIntent) {

        final String action = workIntent.getAction();

        if (action != null) {
            // A switch on a String compares with equals and throws on null, which is why the
            // action is checked for null first.
            switch (action) {
                case "cities_file_download":
                    // Each download case runs on its own new thread. Several updates enqueued one
                    // after another can therefore run at the same time, and the job counts as
                    // finished as soon as the thread has started.
                    new Thread() {
                        @Override
                        public void run() {
                            CityDBUpdateHelper cityUpdateHelper = new CityDBUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting city");
                            cityUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;

                case "active_car_file_download":
                    new Thread() {
                        @Override
                        public void run() {
                            ActiveCarDBUpdateHelper automotiveDataUpdateHelper
                                    = new ActiveCarDBUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting active");
                            automotiveDataUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;

                case "accessories_file_download":
                    new Thread() {
                        @Override
                        public void run() {
                            AccessoriesUpdateHelper accessoriesUpdateHelper
                                    = new AccessoriesUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting accessories");
                            accessoriesUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;


                case "bike_file_download":
                    new Thread() {
                        @Override
                        public void run() {
                            BikeDataUpdateHelper bikeModelVersionUpdateHelper
                                    = new BikeDataUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting bike");
                            bikeModelVersionUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;

                case "car_file_download":
                    new Thread() {
                        @Override
                        public void run() {
                            CarModelVersionDBUpdateHelper carModelVersionUpdateHelper
                                    = new CarModelVersionDBUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting car");
                            carModelVersionUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;


                case "service_file_download":
                    new Thread() {
                        @Override
                        public void run() {
                            ServiceTypesDBUpdateHelper serviceTypesUpdateHelper
                                    = new ServiceTypesDBUpdateHelper();
                            DebugHelper.printData("PWJobIntentService: Starting service");
                            serviceTypesUpdateHelper.startUpdate();
                        }
                    }.start();
                    break;

                case "date_check":
                    // Unlike the download cases, this runs synchronously, so the work item stays
                    // active until starting_all returns.
                    AppDataRetrieverHelper appDataRetrieverHelper = new AppDataRetrieverHelper();
                    DebugHelper.printData("PWJobIntentService: Starting all " + Util.getTime());
                    appDataRetrieverHelper.starting_all();
                    break;
            }
        }

    }
}
