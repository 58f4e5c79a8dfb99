/*
 * Holds one special campaign. Every constructor parameter is nullable but has no default, so
 * Kotlin callers must pass all six, unlike TopCampaigns.
 */
package com.melvazo.dto.accessories

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class SpecialCampaign(
        @JsonProperty("id") var id: Int?,
        @JsonProperty("title") var title: String?,
        @JsonProperty("sub_text") var sub_text: String?,
        @JsonProperty("filter_url") var filter_url: String?,
        @JsonProperty("icon") var icon: String?,
        @JsonProperty("status") var status: String?) : PwItemBase()
