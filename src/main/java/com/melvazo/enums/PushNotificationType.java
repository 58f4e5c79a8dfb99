/*
 * Push notification kinds whose string value equals each constant's name, so getValue matches
 * name(). Enum.valueOf is case-sensitive, so approve throws while Approve works.
 */
package com.melvazo.enums;

public enum PushNotificationType {
    Approve("Approve"),
    Feature("Feature"),
    Conversation("Conversation"),
    Alert("Alert"),
    boost_single("boost_single"),
    boost_multiple("boost_multiple"),
    None("None"),
    Blog("Blog"),
    general_push("general_push"),
    order("order"),
    track_order("track_order"),
    saved_ad("saved_ad");
    
    private PushNotificationType(String notificationType) {
        this.value = notificationType;
    }

    public String value;

    public String getValue() {
        return value;
    }
}
