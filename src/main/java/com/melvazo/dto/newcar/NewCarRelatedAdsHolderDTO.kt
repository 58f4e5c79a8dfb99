/*
 * Groups the related ads for a new car into one section. It holds the list of ads, a heading and a
 * view-more target, and all three are nullable.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarRelatedAdsHolderDTO {

    @JsonProperty("ads")
    @SerializedName("ads")
    val ads: List<NewCarRelatedAdsDTO>? = null

    /**
     * The JSON key view_more fills the property browseMore, which is typed as BrowseMoreDetails
     * from the homescreen package.
     */
    @JsonProperty("view_more")
    @SerializedName("view_more")
    val browseMore: BrowseMoreDetails? = null
    /**
     * This section reads its heading from key heading, not from the h2 key that the sibling
     * holders use.
     */
    @JsonProperty("heading")
    @SerializedName("heading")
    val heading: String? = null
}
