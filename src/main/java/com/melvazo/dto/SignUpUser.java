/*
 * Holds the account fields of an email sign-up, each named for Gson and for Jackson with the same
 * snake_case key. No value is checked, trimmed or defaulted here, so every field goes out exactly
 * as the caller set it, and unset ones stay null.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The account fields of an email sign-up, sent as "user" of a {@link PostSignUp}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpUser {

    @SerializedName("display_name")
    @JsonProperty("display_name")
    private String displayName;

    @SerializedName("username")
    @JsonProperty("username")
    private String username;

    /**
     * Kept and serialized as the plain text set by the caller, with no hashing in this class.
     */
    @SerializedName("password")
    @JsonProperty("password")
    private String password;

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    /**
     * Typed as a String here, although UserProfileDetail maps the same "user_type" key to an int.
     */
    @SerializedName("user_type")
    @JsonProperty("user_type")
    private String userType;

    /**
     * Free text as set; the class gives it no format and no default.
     */
    @SerializedName("updates")
    @JsonProperty("updates")
    private String updates;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUpdates() {
        return updates;
    }

    public void setUpdates(String updates) {
        this.updates = updates;
    }
}
