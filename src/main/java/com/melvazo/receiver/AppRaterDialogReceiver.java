/*
 * When the app reports through GlobalConstants that an activity is shown, the receiver opens the
 * app-rating activity; otherwise the broadcast is dropped.
 */
package com.melvazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvazo.activities.other.AppRaterAlertActivity;
import com.melvazo.core.keys.GlobalConstants;

public class AppRaterDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (GlobalConstants.isActivityShown()) {
            Intent openAppRaterDialogIntent = new Intent(context, AppRaterAlertActivity.class);
            // A receiver's context is not an activity, so the activity must be started with the
            // new-task flag.
            openAppRaterDialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openAppRaterDialogIntent);
        }
    }
}
