/*
 * Top-level checkout order-details response extending PwItem, nesting the order record and its
 * product list. Error and success arrive as strings and stay null when absent.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutResponseObjectForOrderDetails : PwItem() {
    @JsonProperty("error")
    var error: String? = null
    @JsonProperty("order_details")
    var order_details: CheckoutOrderDetailsResponseDTO? = null
    @JsonProperty("products")
    var products: List<CheckoutProductResponseDTO>? = null
    @JsonProperty("success")
    var success: String? = null
}
