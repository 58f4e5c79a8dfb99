/*
 * Holds one reply in a conversation as mapped to and from JSON. Gson and Jackson both get the same
 * wire names for name, message, sent_at and my_message, so either library reads the same payload,
 * and Jackson skips unknown keys. The isLocal flag carries no wire-name annotation and takes no
 * part in equals, hashCode or toString.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConversationReplyDTO {

    @SerializedName("name")
    @JsonProperty("name")
    private String name;

    @SerializedName("message")
    @JsonProperty("message")
    private String message;

    @SerializedName("sent_at")
    @JsonProperty("sent_at")
    private String sentAt;

    @SerializedName("my_message")
    @JsonProperty("my_message")
    private boolean myMessage;

    private boolean isLocal;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The text shows only name, message and sentAt; myMessage and isLocal are left out.
        return "ConversationReplyDTO [name=" + name +
                ", message=" + message +
                ", sentAt=" + sentAt +
                "]";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // A null argument is ignored, so the previous message stays in place. Otherwise each
        // "<br>" becomes a newline, so "hi<br>there" is stored as "hi" and "there" on two lines.
        if(message != null){
            this.message = message.replaceAll("<br>","\n");
        }
    }

    public String getSentAt() {
        return sentAt;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public boolean isMyMessage() {
        return myMessage;
    }

    public void setMyMessage(boolean myMessage) {
        this.myMessage = myMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversationReplyDTO that = (ConversationReplyDTO) o;

        // Equality compares myMessage, name, message and sentAt, each null-safe. Two replies that
        // differ only in isLocal are therefore equal.
        if (myMessage != that.myMessage) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        return sentAt != null ? sentAt.equals(that.sentAt) : that.sentAt == null;

    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for myMessage and folds in the three strings with the usual 31
        // multiplier, a null counting as 0. It covers exactly the fields equals compares, so equal
        // replies always hash alike.
        int result = (myMessage ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (sentAt != null ? sentAt.hashCode() : 0);
        return result;
    }
}
