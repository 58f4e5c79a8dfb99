/*
 * Wraps the sign-up user as the only field of the request body, so both Gson and Jackson nest the
 * user's fields under a "user" key.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostSignUp
{
    /**
     * The Java name differs from the key, so renaming the field is safe but changing the
     * annotation value changes the JSON shape.
     */
    @SerializedName("user")
    @JsonProperty("user")
    private SignUpUser signUpUser;

    public SignUpUser getSignUpUser() {
        return signUpUser;
    }

    public void setSignUpUser(SignUpUser signUpUser) {
        this.signUpUser = signUpUser;
    }
}
