package com.melvazo.dto;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.io.Serializable;

/**
 * The user of a request, identified by email (sent as "user" of inspection and sell-it-for-me
 * requests and of queued ad posts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    public User() {
    }

    public User(String email) {
        this.email = email;
    }

    /**
     * Reads the email of a queued ad post; the cursor must be positioned on the row.
     */
    public User(Cursor cursor) {
        this.email = cursor.getString(cursor.getColumnIndex("email"));
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
