/*
 * Turns a notification broadcast into in-app navigation by converting the intent's extras to a
 * JSON object and passing it to PushOpenHelper.
 */
package com.melvazo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.helper.PushOpenHelper
import com.melvazo.utils.Util

@StabilityInferred(parameters = 1)
class FCMNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are ignored.
        if (intent.action == "com.melvazo.FCM_NOTIFICATION") {
            var bundle: Bundle?
            intent.let {
                // The bundle is null when the intent carries no extras.
                bundle = it.extras
            }
            PushOpenHelper().navigateToAppropriateScreen(context, Util.bundleToJsonObject(bundle), null)
        }

    }
}
