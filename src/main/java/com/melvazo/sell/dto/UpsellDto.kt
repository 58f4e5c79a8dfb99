/*
 * Groups the payment options and several upsell product lists parsed from one JSON response. Each
 * list stays null when its key is missing, so callers must handle null as well as empty lists.
 */
package com.melvazo.sell.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UpsellDto : PwItem() {
    @JsonProperty("payments")
    var payments: List<PaymentOption>? = null

    @JsonProperty("products")
    var products: List<UpsellProduct>? = null

    @JsonProperty("businessProduct")
    var businessProduct: List<UpsellProduct>? = null

    @JsonProperty("normalProduct")
    var normalProduct: List<UpsellProduct>? = null
}
