/*
 * Jackson response for posting a bike ad. It reads the "ad_listing" object into a
 * UsedBikeSearchRecord, and getAdListing returns that narrower type. Unknown keys are ignored.
 */
package com.melvazo.dto.post;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.UsedBikeSearchRecord;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostBikeAdResponse extends PostAdResponse {
    @JsonProperty("ad_listing")
    private UsedBikeSearchRecord adListing;

    @Override
    public UsedBikeSearchRecord getAdListing() {
        return adListing;
    }
}
