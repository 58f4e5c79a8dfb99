/*
 * Stores the current time in milliseconds under CARSURE_PUSH_TRIGGERED_DATE in the general shared
 * preferences, overwriting any earlier value.
 */
package com.melvazo.helper;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.SharedPreferencesHelper;

public class CarSurePushObjHelper {


    public static void carSurePushTriggeredActions(){
        new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE")
                .setLong("CARSURE_PUSH_TRIGGERED_DATE", System.currentTimeMillis());

    }
}
