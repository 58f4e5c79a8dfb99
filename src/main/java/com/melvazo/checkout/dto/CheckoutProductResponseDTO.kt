/*
 * Describes one product in the checkout order-details response, mapping JSON keys to same-named
 * fields and ignoring unknown keys. Every field starts null, so any key missing from the response
 * leaves its field null.
 */
package com.melvazo.checkout.dto

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutProductResponseDTO : Serializable {
    @JsonProperty("category")
    var category: String? = null
    @JsonProperty("id")
    var id: Int? = null
    @JsonProperty("name")
    var name: String? = null
    @JsonProperty("picture_url")
    var picture_url: String? = null
    @JsonProperty("price")
    var price: Int? = null
    @JsonProperty("quantity")
    var quantity: Int? = null
    @JsonProperty("sub_category")
    var sub_category: String? = null
}
