/*
 * Wraps the list of orders found under the "orders" key; the list stays null when that key is
 * absent.
 */
package com.melvazo.checkout.dto

import com.melvazo.dto.DefaultResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MyOrdersListingResponseDTO : DefaultResponse() {

    @JsonProperty("orders")
    var orders: ArrayList<MyOrderStatusDTO>? = null
}
