/*
 * Abstract base for ad-listing responses. It holds the success and error strings, named for both
 * Jackson and Gson so either parser fills them, while subclasses supply the AdResult through
 * getAdListing.
 */
package com.melvazo.dto.search;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.AdResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AdListingBase extends PwItem {

    @JsonProperty(value = "success")
    @SerializedName("success")
    private String success;

    @JsonProperty(value = "error")
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    /**
     * Returns this so it can be chained with other calls on the response.
     */
    public AdListingBase setError(String error) {
        this.error = error;
        return this;
    }

    public String getSuccess() {
        return success;
    }

    public abstract AdResult getAdListing();

    /**
     * Marks the listed ad as saved or not (after a save/remove request); nothing without an ad.
     */
    public void setIsSavedAd(boolean isSavedAd) {
        AdResult adListing = getAdListing();
        if (adListing != null) {
            adListing.setIsSaveAd(isSavedAd);
        }
    }


}
