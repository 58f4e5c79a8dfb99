/*
 * Holds the order record from a checkout order-details response, mapping snake_case JSON keys to
 * fields of the same names and skipping unknown keys. Every field starts null except
 * mobile_verified, which stays false when its key is absent.
 */
package com.melvazo.checkout.dto

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutOrderDetailsResponseDTO : Serializable {
    @JsonProperty("address")
    var address: String? = null
    @JsonProperty("comment")
    var comment: String? = null
    @JsonProperty("date")
    var date: String? = null
    @JsonProperty("estimated_delivery")
    var estimated_delivery: String? = null
    @JsonProperty("id")
    var id: Int? = null
    @JsonProperty("mobile")
    var mobile: String? = null
    @JsonProperty("mobile_uuid")
    var mobile_uuid: String? = null
    @JsonProperty("name")
    var name: String? = null
    @JsonProperty("payment_type")
    var payment_type: String? = null
    @JsonProperty("product_id")
    var product_id: Int? = null
    @JsonProperty("total_price")
    var total_price: Int? = null
    @JsonProperty("mobile_verified")
    var mobile_verified: Boolean? = false
}
