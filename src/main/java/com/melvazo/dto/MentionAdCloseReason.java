/*
 * Wraps an AdCloseReason under the "ad_listing" key for both Gson and Jackson, so it serialises
 * the same way through either library.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MentionAdCloseReason implements Serializable {

        @SerializedName("ad_listing")
        @JsonProperty("ad_listing")
        private AdCloseReason adCloseReason;

    public AdCloseReason getAdCloseReason() {
        return adCloseReason;
    }

    public void setAdCloseReason(AdCloseReason adCloseReason) {
        this.adCloseReason = adCloseReason;
    }
    /**
     * Creates the inner reason on first use, so the status can be set without calling
     * setAdCloseReason first.
     */
    public void setClosedStatus(String closeStatus){
        if(adCloseReason==null){
            adCloseReason = new AdCloseReason();
        }
        adCloseReason.setClosedStatus(closeStatus);
    }
}
