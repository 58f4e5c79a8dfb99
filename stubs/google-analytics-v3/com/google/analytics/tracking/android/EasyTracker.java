// Stand-in for Google Analytics v2/v3 SDK's com.google.analytics.tracking.android.EasyTracker
// (libGoogleAnalytics jar, no Maven artifact). It hands out one Tracker that writes hits to the
// debug log; nothing is sent.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class EasyTracker {
    private static final EasyTracker INSTANCE = new EasyTracker();
    private static final Tracker TRACKER = new Tracker();

    private Context context;

    private EasyTracker() {
    }

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void activityStart(Activity activity) {
        setContext(activity);
    }

    public void activityStop(Activity activity) {
    }
}
