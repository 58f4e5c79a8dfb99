/*
 * Forwards events to MoEngage, first pushing the logged-in user's email, first name, username and
 * mobile number as user attributes.
 */
package com.melvazo.analytics

import android.content.Context

import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.utils.UserAuthentication

import kotlin.jvm.JvmStatic

object MoEngageTrackingHelper {

    private val tracker = MoEAnalyticsHelper

    @JvmStatic
    fun trackEvent(
        context: Context,
        eventName: String,
        properties: Properties,
    ) {
        // Attributes are set before the event, so the event is recorded against the current
        // profile values.
        setUserProperties(context)
        tracker.trackEvent(context, eventName, properties)
    }

    /**
     * Each attribute is sent only when it is not blank. Any exception while reading or sending is
     * logged and swallowed, so the event is still tracked afterwards.
     */
    private fun setUserProperties(context: Context) {
        try {
            val email = UserAuthentication.getLoggedInUserEmail()
            val firstName = UserAuthentication.getLoggedInUserDisplayName()
            val username = UserAuthentication.getProfileUserName()
            val mobileNumber = UserAuthentication.getUserMobileNumber()

            if (email.isNotBlank()) {
                tracker.setEmailId(context, email)
            }

            if (firstName.isNotBlank()) {
                tracker.setFirstName(context, firstName)
            }

            if (username.isNotBlank()) {
                tracker.setUserName(context, username)
            }

            if (mobileNumber.isNotBlank()) {
                tracker.setMobileNumber(context, mobileNumber)
            }
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

}
