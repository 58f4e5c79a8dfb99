package com.melvazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Sends events to Facebook App Events (the names may hold spaces, e.g. "Used Car SMS").
 */
public class FTracker {

    public static void fTrackEvent(Context context, String event) {
        AppEventsLogger.newLogger(context).logEvent(event);
    }

    public static void fTrackEvent(Context context, String event, Bundle params) {
        AppEventsLogger.newLogger(context).logEvent(event, params);
    }
}
