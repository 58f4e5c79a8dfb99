/*
 * Receiver that does nothing when a broadcast arrives; it only holds a notification id of zero,
 * the same literal id that the other push receivers here pass to notify.
 */
package com.melvazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AbandonedCartPushNotificationReceiver extends BroadcastReceiver {

    public static final int ABANDONED_CART_PUSH_NOTIFICATION_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
