// Stand-in for MoEngage SDK's com.moengage.core.analytics.MoEAnalyticsHelper (not served).
// A Kotlin object like the SDK's (Java callers use MoEAnalyticsHelper.INSTANCE): it accepts the
// app's events and user attributes and writes them to the debug log; nothing is sent anywhere.
package com.moengage.core.analytics

import android.content.Context
import android.util.Log
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    private const val TAG = "MoEAnalyticsHelper"

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        Log.d(TAG, "event $eventName $properties")
    }

    fun setAppStatus(context: Context, status: AppStatus) {
        Log.d(TAG, "app status $status")
    }

    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        Log.d(TAG, "user attribute $attributeName=$attributeValue")
    }

    fun setUniqueId(context: Context, uniqueId: String?) = setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId)

    fun setEmailId(context: Context, value: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)

    fun setMobileNumber(context: Context, value: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)

    fun setFirstName(context: Context, value: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)

    fun setUserName(context: Context, value: String?) = setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)
}
