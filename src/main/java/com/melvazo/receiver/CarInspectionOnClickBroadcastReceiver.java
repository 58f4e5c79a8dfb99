/*
 * Handles a tap on the car inspection notification. It gets the product page intent from
 * NavigationMediator, which also tracks the event, marks the intent as coming from the push,
 * attaches campaign query data and starts the activity.
 */
package com.melvazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.methods.NavigationMediator;

public class CarInspectionOnClickBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(context,
                "From - CarInspection push notification", EventParamValues.CarInspectionPush.toString());
        // The extra lets the product page tell that it was opened from this push.
        i.putExtra("FROM_CARSURE_PUSH", true);
        // The data is a bare query string with no scheme or host; it carries only the notification
        // campaign parameters.
        i.setData(Uri.parse("?utm_source=notification&utm_medium=push&utm_content=&utm_campaign=CarSure-multi-cars"));
        context.startActivity(i);
    }
}
