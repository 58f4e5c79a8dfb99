// Stand-in for Google Analytics v2/v3 SDK's com.google.analytics.tracking.android.Tracker
// (libGoogleAnalytics jar, no Maven artifact). Hits go to the debug log only.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
    private static final String TAG = "GAv3Tracker";

    Tracker() {
    }

    public void sendEvent(String category, String action, String label, Long value) {
        Log.d(TAG, "event " + category + "/" + action + "/" + label + "/" + value);
    }

    public void sendException(String description, boolean fatal) {
        Log.d(TAG, "exception " + description + (fatal ? " (fatal)" : ""));
    }

    public void sendTiming(String category, long intervalInMilliseconds, String name, String label) {
        Log.d(TAG, "timing " + category + "/" + name + "/" + label + " " + intervalInMilliseconds + "ms");
    }

    public void sendView(String appScreen) {
        Log.d(TAG, "view " + appScreen);
    }
}
