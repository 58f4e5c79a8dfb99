package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The "user" of a password reset request: the address the reset link goes to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgotPasswordDTO {

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
