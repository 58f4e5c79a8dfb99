package com.melvazo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ChatUpdateBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (intent == null){
            return
        }
        if (null == intent.action) {
            return
        }
        // Only this action is passed on, once: an intent addressed to this receiver is re-sent
        // without its component, to the app's registered receivers. It is dropped when the
        // intent, its action or the context is null.
        if (intent.action == "com.CHAT_NOTIFICATION_RECIEVED" && intent.component != null) {
            context?.let { it.sendBroadcast(Intent(intent).setComponent(null).setPackage(it.packageName)) }
        }
    }
}
