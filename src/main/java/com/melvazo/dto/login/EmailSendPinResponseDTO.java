/*
 * Holds the JSON reply to an email PIN send request: the PIN id, when a resend becomes allowed,
 * and a message or error; unknown keys are ignored.
 */
package com.melvazo.dto.login;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailSendPinResponseDTO extends PwItem {
    @JsonProperty("pin_id")
    public String pin_id;
    @JsonProperty("resend_code_at")
    public String resend_code_at;
    @JsonProperty("message")
    public String message;
    @JsonProperty("error")
    public String error;

}
