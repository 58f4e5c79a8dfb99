/*
 * Counts started activities to tell when the whole app moves between foreground and background,
 * and reports each change as an analytics event. A start raises the count and fires AppForeground
 * only when the app was marked as in background, and a stop lowers it and fires AppBackground when
 * it reaches zero.
 */
package com.melvazo.activities.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.Events
import com.melvazo.libs.EnumToStringValueHashMap

@StabilityInferred(parameters = 0)
class AppLifecycleListener : Application.ActivityLifecycleCallbacks {
    @JvmField
    var foregroundActivityCount = 0
    @JvmField
    var isInBackground = true
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        foregroundActivityCount++
        if (isInBackground) {
            isInBackground = false
            trackEvent(Events.AppForeground.toString(), EnumToStringValueHashMap())
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        foregroundActivityCount--
        if (foregroundActivityCount == 0) {
            isInBackground = true
            trackEvent(Events.AppBackground.toString(), EnumToStringValueHashMap())
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
