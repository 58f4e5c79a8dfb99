package com.melvazo.analytics;

import android.content.Intent;

import com.melvazo.builder.AppPerformanceBuilder;

/**
 * Google Analytics entry points used across the app: events, screen views, timings and exceptions,
 * sent through the GoogleAnalytics wrapper.
 */
public class GTracker {

    public static void initializeTracker() {
        GoogleAnalytics.initializeTracker();
    }

    public static void trackEvent(String category, String action, String label, long value) {
        GoogleAnalytics.trackEvent(category, action, label, value);
    }

    /**
     * The intent is the one that opened the screen; only the view name is reported.
     */
    public static void trackView(String viewName, Intent intent) {
        GoogleAnalytics.trackView(viewName);
    }

    public static void trackTiming(AppPerformanceBuilder timingBuilder) {
        GoogleAnalytics.initializeTracker();
        GoogleAnalytics.trackTimings(timingBuilder.getTimingCategory(), timingBuilder.getTimingInterval(),
                timingBuilder.getTimingName(), timingBuilder.getLabel());
    }

    public static void sendExceptions(Exception e) {
        GoogleAnalytics.sendExceptions(e);
    }
}
