/*
 * Holds the reply to an auction sheet query, with Gson and Jackson names on every field. success
 * and error are raw strings, and Jackson skips unknown keys.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AuctionSheetResponseDTO : PwItem() {

    @SerializedName("success")
    @JsonProperty("success")
    var success: String? = null

    @SerializedName("error")
    @JsonProperty("error")
    var error: String? = null

    @SerializedName("mobile_uuid")
    @JsonProperty("mobile_uuid")
    var mobile_uuid: String? = null

    /**
     * The type is a non-null Boolean inferred from false, so a reply that omits this key reads as
     * false.
     */
    @SerializedName("mobile_verified")
    @JsonProperty("mobile_verified")
    var mobile_verified = false
}
