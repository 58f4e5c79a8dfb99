/*
 * Jackson response for posting a car ad. It reads the "ad_listing" object into a
 * UsedCarSearchRecord, and getAdListing returns that narrower type. Unknown keys are ignored.
 */
package com.melvazo.dto.post;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.UsedCarSearchRecord;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostCarAdResponse extends PostAdResponse {
    @JsonProperty("ad_listing")
    private UsedCarSearchRecord adListing;

    @Override
    public UsedCarSearchRecord getAdListing() {
        return adListing;
    }
}
