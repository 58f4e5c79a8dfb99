/*
 * Wraps a car ad under the "ad_listing" key for both Gson and Jackson; the setter takes a
 * UsedCarSearchRecord, but getAdListing returns it as the general AdResult.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.search.AdListingBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarAdListing extends AdListingBase
{
    @SerializedName("ad_listing")
    @JsonProperty("ad_listing")
    private UsedCarSearchRecord adListing;

    @Override
    public AdResult getAdListing()
    {
        return adListing;
    }

    public void setAdListing(UsedCarSearchRecord adListing)
    {
        this.adListing = adListing;
    }
}
