/*
 * Gson and Jackson fill the same fields through the paired annotations, and Jackson skips any
 * reply key not mapped here. Extending PwItem lets the reply be handled wherever that base type is
 * accepted.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply to requesting or checking a mobile number verification code: status and message, and when verifying signs the user in, the access token and profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NumVerificationCodeReqResponse extends PwItem {

    /**
     * Kept as raw text; nothing in this class interprets the status value.
     */
    @SerializedName("status")
    @JsonProperty("status")
    private String status;

    @SerializedName("message")
    @JsonProperty("message")
    private String message;

    /**
     * Stays null when the reply has no "access_token" key, as when a code was only requested and
     * no sign-in happened.
     */
    @SerializedName("access_token")
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * Read from the key "user", so renaming the field must keep that key.
     */
    @SerializedName("user")
    @JsonProperty("user")
    private UserProfileDetail userProfileDetail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public UserProfileDetail getUserProfileDetail() {
        return userProfileDetail;
    }

    public void setUserProfileDetail(UserProfileDetail userProfileDetail) {
        this.userProfileDetail = userProfileDetail;
    }
}
