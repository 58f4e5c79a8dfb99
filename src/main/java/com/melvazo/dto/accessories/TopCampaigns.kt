/*
 * Holds one top campaign entry with the same fields as SpecialCampaign. Because every parameter
 * defaults to null, Kotlin also generates a no-argument constructor.
 */
package com.melvazo.dto.accessories

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class TopCampaigns(
        @JsonProperty("id") var id: Int? = null,
        @JsonProperty("title") var title: String? = null,
        @JsonProperty("sub_text") var sub_text: String? = null,
        @JsonProperty("filter_url") var filter_url: String? = null,
        @JsonProperty("icon") var icon: String? = null,
        @JsonProperty("status") var status: String? = null
) : PwItemBase()
