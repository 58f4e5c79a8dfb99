/*
 * Handles the opening of a OneSignal notification by routing the user into the app through the
 * application context. A notification with additional data is handed to PushOpenHelper, which
 * picks a screen from that JSON. A notification without data opens the home screen intent instead.
 */
package com.melvazo.listeners;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.controller.HomeScreenController;
import com.melvazo.helper.PushOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalNotificationHandler implements OneSignal.OSNotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        OSNotification notification = result.getNotification();
        JSONObject data = notification.getAdditionalData();
        Context context = MelvaZoApplication.getAppContext();
        try {
            if(data != null) {
                new PushOpenHelper().navigateToAppropriateScreen(context, data, null);
            } else {
                Intent intent = HomeScreenController.getIntentAfterSplash(context, false);
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK, and setFlags also replaces any flags the intent already
                // had.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
