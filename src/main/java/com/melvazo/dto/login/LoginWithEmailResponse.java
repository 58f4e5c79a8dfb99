/*
 * Holds the JSON reply to an email login request: PIN details, the email, a success value kept as
 * text, an error, and a verified flag that stays false when its key is absent.
 */
package com.melvazo.dto.login;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginWithEmailResponse extends PwItem {
    @JsonProperty("pin_id")
    public String pin_id;

    @JsonProperty("resend_code_at")
    public String resend_code_at;

    @JsonProperty("email")
    public String email;

    @JsonProperty("success")
    public String success;

    @JsonProperty("error")
    public String error;
    @JsonProperty("is_email_verified")
    public boolean is_email_verified;

}
