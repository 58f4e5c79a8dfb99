/*
 * Writes a message to an ad's seller as three string keys that Gson and Jackson read the same way.
 * The class only stores the values; it checks neither the email format nor whether the text is
 * empty.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A message to an ad's seller or owner: the sender's name (login) and email, and the message text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendMessagePost {

    /**
     * The sender's name travels under the key "login", so renaming the field must keep that key.
     */
    @SerializedName("login")
    @JsonProperty("login")
    private String login;

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    /**
     * The user's message text, which stays null until it is set.
     */
    @SerializedName("message")
    @JsonProperty("message")
    private String message;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
