/*
 * Wraps the user profile reply: the profile under "user" and any error text, with both libraries
 * using the same keys.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply of the user profile request: the signed-in user's profile under "user".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile extends PwItem {

    /**
     * Null when the reply has no "user" key, so check it before use.
     */
    @SerializedName("user")
    @JsonProperty("user")
    private UserProfileDetail user;

    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    public UserProfileDetail getUser() {
        return user;
    }

    public void setUser(UserProfileDetail user) {
        this.user = user;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
