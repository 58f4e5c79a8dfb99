/*
 * Bundles address id, price and cart id for checkout as required non-null constructor values,
 * annotated on their backing fields.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserDetailForCheckoutDTO(
    @field:JsonProperty("address_id")
    var address_id: Int,
    @field:JsonProperty("price")
    var price: Int,
    @field:JsonProperty("cart_id")
    var cartId: String
) {
}
