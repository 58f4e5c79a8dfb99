/*
 * Callback given the URL carried by a general push notification.
 */
package com.melvazo.interfaces;

public interface PushNavigationCallback {

    void onGeneralPushReceived(String url);
}
