/*
 * Top-level functions forward every event name, parameter map, bundle and screen name to the one
 * tracker that the mutable property below gets from AnalyticsFactory.
 */
package com.melvazo.analytics

import android.app.Activity
import android.os.Bundle

import com.melvazo.factories.AnalyticsFactory

var tracker: GtmTracker = AnalyticsFactory.getAnalyticsObject()
fun trackEvent(event: String, param: MutableMap<String, String>?) {
    tracker.trackEvent(event, param)
}

fun trackEvent(event: String, bundle: Bundle) {
    tracker.trackEvent(event, bundle)
}

/**
 * Any event object is sent under its toString() text as the event name, so an Events constant can
 * be passed directly.
 */
fun trackEvent(event: Any, param: MutableMap<String, String>?) {
    tracker.trackEvent(event = event.toString(), params = param)
}


fun setCurrentScreen(activity: Activity, screen: String?) {
    tracker.setCurrentScreen(activity, screen)
}
