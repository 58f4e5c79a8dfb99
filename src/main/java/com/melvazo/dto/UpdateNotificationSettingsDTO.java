/*
 * Holds four notification settings as ints, each read and written through Jackson under its own
 * key. Unknown keys are ignored, and a missing key leaves its value at 0. Two field names differ
 * from their keys, so search by key when tracing the JSON.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateNotificationSettingsDTO {

    @JsonProperty("notify_for_featured")
    private int notifyForFeatured;

    /**
     * Mapped from "notify_for_email", not from a key named after messages.
     */
    @JsonProperty("notify_for_email")
    private int notifyForMessage;

    /**
     * Mapped from "notify_for_approval".
     */
    @JsonProperty("notify_for_approval")
    private int notifyForAdPublished;

    @JsonProperty("notify_for_alert")
    private int notifyForAlert;


    public int getNotifyForFeatured() {
        return notifyForFeatured;
    }

    public void setNotifyForFeatured(int notifyForFeatured) {
        this.notifyForFeatured = notifyForFeatured;
    }

    public int getNotifyForMessage() {
        return notifyForMessage;
    }

    public void setNotifyForMessage(int notifyForMessage) {
        this.notifyForMessage = notifyForMessage;
    }

    public int getNotifyForAdPublished() {
        return notifyForAdPublished;
    }

    public void setNotifyForAdPublished(int notifyForAdPublished) {
        this.notifyForAdPublished = notifyForAdPublished;
    }

    public int getNotifyForAlert() {
        return notifyForAlert;
    }

    public void setNotifyForAlert(int notifyForAlert) {
        this.notifyForAlert = notifyForAlert;
    }

    /**
     * Prints the Java field names rather than the JSON keys, so a log line shows notifyForMessage
     * for what the server calls notify_for_email.
     */
    @Override
    public String toString() {
        return "UpdateNotificationSettingsDTO [notifyForFeatured=" + notifyForFeatured + ", notifyForMessage="
                + notifyForMessage + ", notifyForAdPublished=" + notifyForAdPublished + ", notifyForAlert="
                + notifyForAlert + "]";
    }



}
