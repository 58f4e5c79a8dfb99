package com.melvazo.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.facebook.FacebookSdk;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.melvazo.core.Session;
import com.melvazo.core.utilities.DebugHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles OneSignal notifications as they arrive and broadcasts those that belong to the chat
 * conversation currently stored in the session.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * When a notification is received, checks whether it belongs to the currently open chat conversation.
     * If its conversation id matches the open conversation, a broadcast carrying the notification data is sent.
     * The notification is always completed afterwards.
     *
     * @param osNotificationReceivedEvent is an event of notification when received.
     */
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent osNotificationReceivedEvent) {
        OSNotification notification = osNotificationReceivedEvent.getNotification();
        OSMutableNotification mutableNotification = notification.mutableCopy();
        // The extender returns the builder unchanged, so the displayed notification keeps its
        // default appearance.
        mutableNotification.setExtender(new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                return builder;
            }
        });
        JSONObject data = notification.getAdditionalData();
        Log.i("OneSignalExample", "Received Notification Data: "+data);
        try {
            // getString throws JSONException when the key is absent; the catch below keeps this
            // from skipping completion of the event.
            if(data != null && data.getString("conversation_id").equals(String.valueOf(extractConversationId()))){
                Intent intent=new Intent();
                intent.setAction("com.CHAT_NOTIFICATION_RECIEVED");
                intent.setPackage(FacebookSdk.getApplicationContext().getPackageName());
                intent.putExtra("notification_data",data.toString());
                // The broadcast uses the Facebook SDK's application context rather than the
                // context passed in.
                FacebookSdk.getApplicationContext().sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Completing with the mutable copy shows the notification; this runs whether or not a
        // broadcast was sent or parsing failed.
        osNotificationReceivedEvent.complete(mutableNotification);
    }

    /**
     * Extracting conversation id to check if notification was related to open chat conversation.
     */
    public final long extractConversationId(){
        // Falls back to 0 when the session value cannot be parsed as a number, so no real
        // conversation id is matched then.
        long conversationId = 0;
        try {
            conversationId = Long.valueOf(Session.get("conversation_id"));
        } catch (NumberFormatException nfe){
            DebugHelper.printException(nfe);
        }
        return conversationId;
    }
}
