/*
 * Wraps an accessory ad found under the "ad_listing" key, readable by both Gson and Jackson;
 * getAdListing returns it as the general AdResult so callers can handle every listing kind alike.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.search.AdListingBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessoryAdListing extends AdListingBase
{
    @SerializedName("ad_listing")
    @JsonProperty("ad_listing")
    private UsedAccessorySearchResult adlisting;

    @Override
    public AdResult getAdListing()
    {
        return adlisting;
    }

    public void setAdlisting(UsedAccessorySearchResult adlisting)
    {
        this.adlisting = adlisting;
    }
}
