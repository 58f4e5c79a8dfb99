/*
 * Shows a help-line number from remote config on a button and opens the phone dialer with that
 * number when the button is tapped. All wiring happens in the constructor, so creating the object
 * is enough to bind the given view. Each tap first sends an analytics event tagged with the
 * tracking source and then starts the dial screen.
 */
package com.melvazo.modules.common

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.libs.EnumToStringValueHashMap

class ContactPWHelpLineWidget(view: View, showOfficeTiming: Boolean, var eventTrackingSource: String) {

    init {

        val btnHelpLine: Button = view.findViewById(R.id.btnCallMelvaZoHelpLine)
        val officeTimingView: View = view.findViewById(R.id.officeTimingView)

        // The number is read once at construction, and the click lambda captures this local, so
        // later remote config changes do not reach this button.
        val sifmHelpLineNumber = RemoteConfigHelper.getString(RCValues.SifmHelplineNumber.toString())
        btnHelpLine.text = sifmHelpLineNumber

        // The office timing row is shown or removed purely from the constructor flag.
        if (showOfficeTiming)
            officeTimingView.visibility = View.VISIBLE
        else
            officeTimingView.visibility = View.GONE

        btnHelpLine.setOnClickListener {
            trackEvent(Events.ContactPWSupport, getParamsToTrackContactPWEvent())

            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$sifmHelpLineNumber")
            // Starting an activity from the application context rather than an Activity requires
            // this flag on Android.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MelvaZoApplication.getAppContext().startActivity(intent)
        }
    }

    /**
     * Builds a fresh map on each tap, and because eventTrackingSource is a var, a source changed
     * after construction applies to later taps.
     */
    fun getParamsToTrackContactPWEvent(): MutableMap<String, String> {
        val params = EnumToStringValueHashMap()
        params[EventParamKeys.Source] = eventTrackingSource
        return params
    }
}
