package com.melvazo.dto.Cart

import org.codehaus.jackson.annotate.JsonProperty

/**
 * One product and its quantity in a cart sync request.
 */
class CartRequestItem(
    @get:JsonProperty("product_id") var productId: Int,
    @JsonProperty("quantity") var quantity: Int
)
