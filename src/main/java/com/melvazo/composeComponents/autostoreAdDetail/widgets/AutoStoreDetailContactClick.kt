/*
 * Handles the contact-support tap. It logs a contact-support analytics event tagged with the
 * screen source, then opens a fixed https link in a new task through a view intent.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.libs.EnumToStringValueHashMap

internal class AutoStoreDetailContactClick(
    private val source: String,
    private val context: Context
) :
    () -> Unit {
    override fun invoke() {
        val eventParams = EnumToStringValueHashMap()
        eventParams.put(EventParamKeys.Source, source)
        trackEvent(
            Events.ContactPWSupport,
            eventParams
        )

        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets startActivity succeed when the given context is not an Activity, such as
        // an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=920000000000")
        context.startActivity(intent)
    }

}
