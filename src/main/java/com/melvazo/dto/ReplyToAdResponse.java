package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply to an ad request (reply to an ad, close or renew it): the success text or an error message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReplyToAdResponse extends PwItem {

    @SerializedName("success")
    @JsonProperty("success")
    private String success;

    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
