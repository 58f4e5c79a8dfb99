/*
 * Carries the reply to a sign-in or sign-up, with each field mapped to the same JSON key for Gson
 * and for Jackson. Nothing in the class links the fields, so which of the error, the token and the
 * user are filled depends only on what the reply contains.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply to a sign-in or sign-up: the access token and the signed-in user's profile, or an error message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignInResponse extends PwItem {

    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    @SerializedName("access_token")
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * Same profile type that UserProfile holds under the same key, so both replies yield a
     * UserProfileDetail.
     */
    @SerializedName("user")
    @JsonProperty("user")
    private UserProfileDetail user;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public UserProfileDetail getUser() {
        return user;
    }

    public void setUser(UserProfileDetail user) {
        this.user = user;
    }
}
