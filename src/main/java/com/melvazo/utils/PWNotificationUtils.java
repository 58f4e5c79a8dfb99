/*
 * Registers the app's single notification channel with the system on Android 8.0 and later, where
 * notifications must name a channel. init wraps the given context in a throwaway instance and
 * calls createChannels. The wrapper asks for the NotificationManager itself and caches it in
 * mManager on first use.
 */
package com.melvazo.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PWNotificationUtils extends ContextWrapper
{
    /**
     * The system keys channels by this id, so repeated init calls update the one channel rather
     * than adding more; after first creation the system keeps the importance it was created with.
     */
    public static final String ANDROID_CHANNEL_ID = "4e8a2d44-4dba-4e7e-bd4a-6ad9c59e1d81";
    public static final String ANDROID_CHANNEL_NAME = "Other";


    public NotificationManager mManager;

    public PWNotificationUtils(Context base)
    {
        super(base);
    }

    public static void init(Context context)
    {
        PWNotificationUtils utils = new PWNotificationUtils(context);
        utils.createChannels();
    }

    public void createChannels()
    {
        // NotificationChannel exists only from API 26, so below that this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // create android channel
            NotificationChannel androidChannel = getChannelObject(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME);
            List<NotificationChannel> channels = new ArrayList<>();
            channels.add(androidChannel);

            // add channels to manager
            getManager()
                    .createNotificationChannels(channels);
        }
    }


    /**
     * Builds the channel without registering it, and needs API 26 or later because the class does
     * not exist earlier.
     */
    public final NotificationChannel getChannelObject(String id,String name)
    {
        // High importance allows heads-up display; public visibility shows full content on the
        // lock screen.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return channel;
    }


    public final NotificationManager getManager()
    {
        // Looked up lazily and reused on later calls.
        if (mManager == null)
        {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
