/*
 * Holds four on/off notification preferences that Jackson maps from snake_case keys, ignoring
 * unknown ones. A key missing from the JSON leaves its flag at false. Two field names differ from
 * their keys, so the JSON name must be checked before a field is renamed or a key is changed.
 * toString lists all four flags under their field names.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AllNotificationSettingsDTO extends PwItem
{
    @JsonProperty("notify_for_featured")
    private boolean notifyForFeatured;

    /**
     * The message preference travels under the "notify_for_email" key, not a message-named one.
     */
    @JsonProperty("notify_for_email")
    private boolean notifyForMessage;

    /**
     * Ad-published notifications map to the "notify_for_approval" key.
     */
    @JsonProperty("notify_for_approval")
    private boolean notifyForAdPublished;

    @JsonProperty("notify_for_alert")
    private boolean notifyForAlert;

    public boolean isNotifyForFeatured()
    {
        return notifyForFeatured;
    }

    public void setNotifyForFeatured(boolean notifyForFeatured)
    {
        this.notifyForFeatured = notifyForFeatured;
    }

    public boolean isNotifyForMessage()
    {
        return notifyForMessage;
    }

    public void setNotifyForMessage(boolean notifyForMessage)
    {
        this.notifyForMessage = notifyForMessage;
    }

    public boolean isNotifyForAdPublished()
    {
        return notifyForAdPublished;
    }

    public void setNotifyForAdPublished(boolean notifyForAdPublished)
    {
        this.notifyForAdPublished = notifyForAdPublished;
    }

    public boolean isNotifyForAlert()
    {
        return notifyForAlert;
    }

    public void setNotifyForAlert(boolean notifyForAlert)
    {
        this.notifyForAlert = notifyForAlert;
    }

    @Override
    public String toString()
    {
        return "AllNotificationSettingsDTO [notifyForFeatured=" + notifyForFeatured + ", notifyForMessage="
                + notifyForMessage + ", notifyForAdPublished=" + notifyForAdPublished + ", notifyForAlert="
                + notifyForAlert + "]";
    }
}
