/*
 * Holds the JSON reply to an email PIN check: whether the email is now verified, the remaining
 * attempts and any error; missing keys leave false and 0.
 */
package com.melvazo.dto.login;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailVerifyPinDTO extends PwItem {
    @JsonProperty("is_email_verified")
    public boolean is_email_verified;
    @JsonProperty("attempts_remaining")
    public int attempts_remaining;
    @JsonProperty("error")
    public String error;
}
