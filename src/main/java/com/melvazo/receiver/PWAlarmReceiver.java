/*
 * When the alarm fires, this receiver reminds the user about an unfinished car ad draft. It loads
 * the saved draft through DraftSaveHelper, and if one exists it builds a notification with the
 * draft's own message. The tap opens the draft intent from the helper, tagged with a campaign
 * query and launch options. When no draft exists, nothing is posted.
 */
package com.melvazo.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.melvazo.R;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.utils.PWNotificationUtils;

public class PWAlarmReceiver extends BroadcastReceiver {

    public static final String DATA_FOR_LOCAL_PUSH = "?utm_source=notification&utm_medium=push&utm_campaign=ad-draft";
    /**
     * Set at the start of onReceive; getPendingIntent and getNotificationBuilder read it, so they
     * depend on that order.
     */
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        DraftSaveHelper draftSaveHelper = new DraftSaveHelper(context);
        // The stored draft is cast to SellFormCarDTO; a draft of another type would throw here.
        SellFormCarDTO dto = (SellFormCarDTO) draftSaveHelper.getCarDraft();

        if (dto != null) {
            NotificationCompat.Builder notificationBuilder = getNotificationBuilder(dto);

            // The string tells the draft intent where it was opened from.
            Intent intentfoDraft = draftSaveHelper.getIntentForCarDraft(dto, "AdDraftPush");
            PendingIntent pendingIntent = getPendingIntent(intentfoDraft);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setContentIntent(pendingIntent);
            // Uses the fixed id 0, as the car inspection receiver does, so each of the two
            // replaces the other's notification.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    public final PendingIntent getPendingIntent(Intent intent) {
        // This replaces any data URI the helper set on the draft intent.
        intent.setData(Uri.parse(DATA_FOR_LOCAL_PUSH));
        Bundle bundle = new Bundle();
        // Icon splash screen style when launched from the notification
        bundle.putInt("android.activity.splashScreenStyle", 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code comes from the current time, which keeps each PendingIntent
            // distinct, and the options bundle goes to getActivity so the launch uses the splash
            // style.
            return PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, bundle);
        } else {
            return PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT, bundle);
        }
    }

    public final NotificationCompat.Builder getNotificationBuilder(SellFormCarDTO dto) {

        PWNotificationUtils.init(context);

        // The draft's message fills both the short text and the expanded big text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "4e8a2d44-4dba-4e7e-bd4a-6ad9c59e1d81")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(dto.getMessageToCompleteDraftViaPush()))
                .setContentText(dto.getMessageToCompleteDraftViaPush());

        notificationBuilder.setAutoCancel(true);

        return notificationBuilder;
    }
}
