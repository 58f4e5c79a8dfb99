/*
 * Holds four notification setting keys, each spelled like its constant name, in a final class that
 * cannot be instantiated.
 */
package com.melvazo.keys;

public final class PushNotificationsSettingsKeys {

    private PushNotificationsSettingsKeys(){}

    public static final String EMAIL_ALERTS = "EMAIL_ALERTS";
    public static final String AD_PUBLISHED = "AD_PUBLISHED";
    public static final String FEATURED_AD = "FEATURED_AD";
    public static final String MESSAGE_RECEIVED = "MESSAGE_RECEIVED";

}
