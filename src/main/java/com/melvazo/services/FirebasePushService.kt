/*
 * Turns incoming push messages into system notifications: onPushReceived passes the notification
 * title, body and data map to showNotification. showNotification packs the data into a broadcast
 * Intent for FCMNotificationReceiver, wraps it in a PendingIntent that fires on tap, and posts the
 * notification under an id taken from the clock. Any exception while building or posting is caught
 * and handed to DebugHelper instead of reaching the caller.
 */
package com.melvazo.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.listener.NonMoEngagePushListener
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.receiver.FCMNotificationReceiver

class FirebasePushService(val mContext: Context) : NonMoEngagePushListener {

    fun showNotification(
        title: String?, message: String?,
        data: Map<String, String>?
    ) {
        try {
            val fcmIntent = Intent(mContext, FCMNotificationReceiver::class.java)
            fcmIntent.action = "com.melvazo.FCM_NOTIFICATION"
            fcmIntent.putExtra("timestamp", System.currentTimeMillis())
            // A data key named timestamp replaces the Long value set on the line above.
            data?.forEach { entry ->
                fcmIntent.putExtra(entry.key, entry.value)
            }

            // toInt keeps only the low 32 bits of the millisecond clock, so the id can be
            // negative.
            val notificationId = System.currentTimeMillis().toInt()

            // The id doubles as the request code, which gives each notification its own
            // PendingIntent; Android 12 and later require an explicit mutability flag, hence the
            // two branches.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    PendingIntent.getBroadcast(
                        mContext,
                        notificationId,
                        fcmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        mContext,
                        notificationId,
                        fcmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

            val notification = NotificationCompat.Builder(mContext, "4e8a2d44-4dba-4e7e-bd4a-6ad9c59e1d81")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()

            val notificationManager = NotificationManagerCompat.from(mContext)
            notificationManager.notify(notificationId, notification)

        }
        catch (e: SecurityException) {
            DebugHelper.printException(e)
        }
        catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    override fun onPushReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Data-only messages, with no notification part, are never shown.
        notification?.let {
            DebugHelper.printData(it.body)
            showNotification(it.title ?: "", it.body ?: "", remoteMessage.data)
        }
    }
}
