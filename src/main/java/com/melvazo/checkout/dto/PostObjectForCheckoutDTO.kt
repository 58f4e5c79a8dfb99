/*
 * Builds a checkout request body from a buyer request, a product list and a user, all required at
 * construction.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PostObjectForCheckoutDTO(@field:JsonProperty("buying_request") var buying_request: UserDetailForCheckoutDTO,  @field:JsonProperty("products") var products: List<CheckoutProductDTO>,  @field:JsonProperty("user") var user: CheckoutUserDTO,) {
    /**
     * Always serialized, sending the string "no" unless changed before sending.
     */
    @JsonProperty("create_payment")
    var createPayment: String = "no"
}
