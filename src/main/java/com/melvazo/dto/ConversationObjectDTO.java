/*
 * Maps one conversation entry from JSON, through Gson or Jackson, into its id, title, slug, sender
 * name, start time as text, and its unread, blocked, reported and blocked-by state. Jackson
 * ignores keys it does not know, and the three boolean flags stay false when their keys are
 * missing.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConversationObjectDTO {

    @SerializedName("conversation_id")
    @JsonProperty("conversation_id")
    private String conversationID;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    private String urlSlug;

    @SerializedName("sender_name")
    @JsonProperty("sender_name")
    private String senderName;

    /**
     * The start time is kept as the raw string from JSON; it is not parsed into a date here.
     */
    @SerializedName("started_at")
    @JsonProperty("started_at")
    private String startedAt;

    @SerializedName("unread")
    @JsonProperty("unread")
    private  boolean isUnread;

    @SerializedName("is_blocked")
    @JsonProperty("is_blocked")
    private  boolean isblocked;

    @SerializedName("is_reported")
    @JsonProperty("is_reported")
    private boolean isReported;

    @SerializedName("blocked_by")
    @JsonProperty("blocked_by")
    private String blockedBy;

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    /**
     * Prints the id, title, sender, start time and the three flags, but leaves out urlSlug and
     * blockedBy.
     */
    @Override
    public String toString() {
        return "ConversationObjectDTO [conversationID=" + conversationID
                + ", title=" + title + ", senderName=" + senderName
                + ", startedAt=" + startedAt + ", isUnread=" + isUnread + " isBlocked = " + isblocked + "isReported = " + isReported + "]";
    }

    /**
     * The getter and setter keep the lowercase b of the field name, so callers use isIsblocked and
     * setIsblocked.
     */
    public boolean isIsblocked() {
        return isblocked;
    }

    public void setIsblocked(boolean isblocked) {
        this.isblocked = isblocked;
    }

    public boolean isReported() {
        return isReported;
    }

    /**
     * Named setIsReported, while its getter is isReported, so the two names do not match as a
     * pair.
     */
    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }

    public String getBlockedBy() {
        return blockedBy;
    }

    public void setBlockedBy(String blockedBy) {
        this.blockedBy = blockedBy;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
    }
}
