/*
 * Jackson response for posting an accessory ad. It reads the "ad_listing" object into a
 * UsedAccessorySearchResult, and getAdListing returns that narrower type. Unknown keys are
 * ignored.
 */
package com.melvazo.dto.post;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.UsedAccessorySearchResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostAccessoryAdResponse extends PostAdResponse {
    @JsonProperty("ad_listing")
    private UsedAccessorySearchResult adListing;

    @Override
    public UsedAccessorySearchResult getAdListing() {
        return adListing;
    }
}
