package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply to posting or editing an ad (and a ride): the success text, the error messages and the id of the ad listing. The subclasses for cars, bikes and accessories add the posted listing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostAdResponse extends PwItem {

    @SerializedName("success")
    @JsonProperty("success")
    private String success;

    @SerializedName("error")
    @JsonProperty("error")
    private String[] error;

    @SerializedName("ad_listing_id")
    @JsonProperty("ad_listing_id")
    private int adListingId;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String[] getError() {
        return error;
    }

    public void setError(String[] error) {
        this.error = error;
    }

    public int getAdListingId() {
        return adListingId;
    }

    public void setAdListingId(int adListingId) {
        this.adListingId = adListingId;
    }

    /**
     * The posted listing; the subclass for each category reads it from the reply.
     */
    public AdResult getAdListing() {
        return null;
    }
}
