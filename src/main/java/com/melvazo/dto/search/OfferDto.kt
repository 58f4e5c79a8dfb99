/*
 * Describes one offer, with amount, status and date kept as raw strings.
 */
package com.melvazo.dto.search

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonProperty

class OfferDto : PwItemBase() {
    /**
     * Each field names the same key for Gson and Jackson, so both libraries read and write the
     * same JSON.
     */
    @SerializedName("amount")
    @JsonProperty("amount")
    var amount: String? = null

    @SerializedName("status")
    @JsonProperty("status")
    var status: String? = null

    @SerializedName("date")
    @JsonProperty("date")
    var date: String? = null

    @SerializedName("buyer_type")
    @JsonProperty("buyer_type")
    var buyerType: String? = null

    @SerializedName("buyer_name")
    @JsonProperty("buyer_name")
    var buyerName: String? = null
}
