package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Body of the request that registers the device's push (OneSignal) id with the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendAppIdDTO {

    @SerializedName("app_id")
    @JsonProperty("app_id")
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
