/*
 * Reads the sign-up reply: error messages, a success string, the email, a pin id, the time a code
 * may be resent, and whether the email is verified. The last four are public snake_case fields
 * that Jackson fills directly.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponse extends PwItem {


    public SignUpResponse() {
        super();
    }
    /**
     * Mapped from the singular key "error", while the ad reply uses "errors".
     */
    @JsonProperty("error")
    private String[] error;

    @JsonProperty("success")
    private String success;

    @JsonProperty("email")
    public String email;

    @JsonProperty("pin_id")
    public String pin_id;

    @JsonProperty("resend_code_at")
    public String resend_code_at;

    /**
     * False when the key is missing, because a primitive boolean has no null state.
     */
    @JsonProperty("is_email_verified")
    public boolean is_email_verified;

    public String[] getError() {
        return error;
    }



    /**
     * Copies the array so later edits by the caller are not seen. A null argument keeps the
     * current value and returns nothing.
     */
    public void setError(String[] errors) {

        if (errors != null) {
            this.error = Arrays.copyOf(errors, errors.length);

        }
    }



    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }






}
