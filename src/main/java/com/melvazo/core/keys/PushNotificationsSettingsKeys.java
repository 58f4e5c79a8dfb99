/*
 * Holds four push notification setting keys, each of whose value equals its constant name.
 */
package com.melvazo.core.keys;

public final class PushNotificationsSettingsKeys {

    private PushNotificationsSettingsKeys() {
    }

    public static final String FEATURED_AD = "FEATURED_AD";
    public static final String AD_PUBLISHED = "AD_PUBLISHED";
    public static final String MESSAGE_RECEIVED = "MESSAGE_RECEIVED";
    public static final String EMAIL_ALERTS = "EMAIL_ALERTS";
}
