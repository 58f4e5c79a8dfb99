/*
 * Holds three plain strings that either Gson or Jackson writes out under the same keys. The class
 * only stores them, with no checks.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The "user" of a change password request: the current password, the new one and its retyped
 * confirmation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordChangeDetail {

    @SerializedName("current_password")
    @JsonProperty("current_password")
    private String currentPassword;

    /**
     * The new password goes out under the key "password", not "new_password", so the key must stay
     * as it is.
     */
    @SerializedName("password")
    @JsonProperty("password")
    private String newPassword;

    /**
     * Sent as typed; nothing here compares it with the new password, so a mismatch passes through
     * unchanged.
     */
    @SerializedName("password_confirmation")
    @JsonProperty("password_confirmation")
    private String passwordConfirmation;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }
}
