/*
 * Wraps a bike ad under the "ad_listing" key for both Gson and Jackson. getAdListing narrows its
 * return to UsedBikeSearchRecord, so code that holds a BikeAdListing needs no cast.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.search.AdListingBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeAdListing extends AdListingBase
{
    @SerializedName("ad_listing")
    @JsonProperty("ad_listing")
    private UsedBikeSearchRecord adListing;

    @Override
    public UsedBikeSearchRecord getAdListing()
    {
        return adListing;
    }

    public void setAdListing(UsedBikeSearchRecord adListing)
    {
        this.adListing = adListing;
    }
}
