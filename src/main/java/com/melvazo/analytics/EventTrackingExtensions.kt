package com.melvazo.analytics

import com.melvazo.core.analytics.Events

/**
 * Sends this event with the given parameters through the shared tracker.
 */
fun Events.trackEvent(param: MutableMap<String, String>?) {
    trackEvent(toString(), param)
}

/**
 * Sends the event with this name with the given parameters through the shared tracker.
 */
fun String.trackEvent(param: MutableMap<String, String>?) {
    trackEvent(this, param)
}
