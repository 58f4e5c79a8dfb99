/*
 * Paged reply for the user's own ads, extending SearchAds with the ad list, page counters and
 * totals for active, pending, removed and all ads.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchMyAdsResult: SearchAds() {

    @JsonProperty("ads")
    var ads: List<AdResultThinVersionDTO>? = null

    /**
     * totalPages and resultCount carry a Gson name because the underscored Kotlin names would not
     * match; the other fields match their keys as written.
     */
    @SerializedName("totalPages")
    @JsonProperty("totalPages")
    var total_Pages: Int? = 0

    @SerializedName("resultCount")
    @JsonProperty("resultCount")
    var result_Count: Int? = 0

    @JsonProperty("totalActiveAds")
    var totalActiveAds : Int? = 0

    @JsonProperty("totalPendingAds")
    var totalPendingAds : Int? = 0

    @JsonProperty("totalRemovedAds")
    var totalRemovedAds : Int? = 0

    @JsonProperty("totalAds")
    var totalAds : Int? = 0

    @JsonProperty("pageNo")
    var pageNo : Int? = 0

}
