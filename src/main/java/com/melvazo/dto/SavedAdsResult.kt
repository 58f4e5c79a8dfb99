/*
 * Saved-ads result that extends SearchAds with a "result" list of MyAdsSearchResult entries, read
 * by Gson and Jackson with unknown keys ignored.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavedAdsResult : SearchAds() {

    @SerializedName("result")
    @JsonProperty("result")
    var results: List<MyAdsSearchResult>? = null

}
