/*
 * Posts the car inspection push notification. onReceive stores the context, builds a broadcast
 * PendingIntent that targets CarInspectionOnClickBroadcastReceiver, runs the push-triggered
 * actions, logs an analytics event and then posts the notification. Its text comes from remote
 * config. The helper methods read the stored context, so they only work after onReceive has set
 * it.
 */
package com.melvazo.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.helper.CarSurePushObjHelper;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.utils.PWNotificationUtils;

public class CarInspectionNotificationReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive and read by getPendingIntent and getNotificationBuilder.
     */
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        PendingIntent pendingIntent = getPendingIntent();
        if (pendingIntent != null) {
            // These side effects run only when a PendingIntent was obtained, and they run before
            // the notification is shown.
            CarSurePushObjHelper.carSurePushTriggeredActions();
            AnalyticsTrackerKt.trackEvent(Events.CarInspectionPushTriggered, new EnumToStringValueHashMap());
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = getNotificationBuilder();
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setContentIntent(pendingIntent);
            // The id is fixed at 0, so a new post replaces any shown notification with id 0,
            // including the ad draft one from PWAlarmReceiver.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    public final PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, CarInspectionOnClickBroadcastReceiver.class);
        // From Android 12 (S) a PendingIntent has to state whether it is mutable, so
        // FLAG_IMMUTABLE is added there. The time cast to int keeps only the low 32 bits and can
        // be negative, but it only serves as the request code.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public final NotificationCompat.Builder getNotificationBuilder() {
        PWNotificationUtils.init(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "4e8a2d44-4dba-4e7e-bd4a-6ad9c59e1d81")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(getMessageOnIntentType()))
                .setContentText(getMessageOnIntentType());
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder;
    }

    public final CharSequence getMessageOnIntentType() {
        // The remote config key is the enum's string form. The builder calls this method twice,
        // for the big text and for the short text.
        return RemoteConfigHelper.getString(RCValues.melvaZoCarInspectionPushNotification.toString());
    }
}
