/*
 * Holds a campaign block with an optional heading, a required list of top campaigns, and an
 * optional special label with one special campaign. Each field carries the same JSON key for both
 * Gson and Jackson.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Campaigns(
        @SerializedName("heading")
        @JsonProperty("heading")
        var heading: String? = null,
        @SerializedName("topCampaigns")
        @JsonProperty("topCampaigns")
        var topCampaigns: List<TopCampaigns>,
        @SerializedName("special")
        @JsonProperty("special")
        var special: String? = null,
        @SerializedName("specialCampaign")
        @JsonProperty("specialCampaign")
        var specialCampaign: SpecialCampaign? = null

) : PwItemBase()
