/*
 * Response that adds a MyAdsSearchResult read from the "ad_listing" key to DefaultResponse; both
 * the Jackson and Gson annotations name that key, so either parser fills adListing.
 */
package com.melvazo.dto.search;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.MyAdsSearchResult;

import org.codehaus.jackson.annotate.JsonProperty;

public class ActivateAdResponseDTO extends DefaultResponse {

    @JsonProperty(value = "ad_listing")
    @SerializedName("ad_listing")
    private MyAdsSearchResult adListing;

    public MyAdsSearchResult getAdListing() {
        return adListing;
    }

    public void setAdListing(MyAdsSearchResult myAdsSearchResult) {
        this.adListing = myAdsSearchResult;
    }
}
