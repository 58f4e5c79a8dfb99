/*
 * Reads the reply to an ad as a list of error messages and a success string. Success is judged
 * only from the errors.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReplyToAdResponseWithError extends PwItem
{
    @JsonProperty("errors")
    private String[] error;

    @JsonProperty("success")
    private String success;


    public String[] getError() {
        return error;
    }


    /**
     * True when errors is null or has no entries. A non-empty array means failure, whatever
     * success holds.
     */
    public boolean isRequestSuccessfull() {

        if (error == null || error.length == 0)
            return true;
        else
            return false;
    }


    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }


    /**
     * The array is copied, so later edits to the caller's array do not reach this object. A null
     * argument leaves error unchanged and returns null, which the caller must check before
     * chaining.
     */
    public ReplyToAdResponseWithError setError(String[] errors) {

        if (errors != null) {
            this.error = Arrays.copyOf(errors, errors.length);
            return this;
        } else {
            return null;
        }

    }
}
