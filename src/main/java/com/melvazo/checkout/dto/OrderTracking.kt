/*
 * Holds one step of an order's tracking history: a status, the time it changed and a line of extra
 * text, all strings read by Gson or Jackson from the same keys.
 */
package com.melvazo.checkout.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class OrderTracking : PwItemBase() {
    @SerializedName("status")
    @JsonProperty("status")
    var status: String? = null

    @SerializedName("status_updated_at")
    @JsonProperty("status_updated_at")
    var statusUpdate: String? = null

    @SerializedName("sub_text")
    @JsonProperty("sub_text")
    var subText: String? = null
}
