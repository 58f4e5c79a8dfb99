/*
 * Collects CartRequestItem entries for a request body, serialized under the "items" key.
 */
package com.melvazo.checkout.dto

import com.melvazo.dto.Cart.CartRequestItem
import org.codehaus.jackson.annotate.JsonProperty
import java.util.ArrayList

class CartItemsRequestsDTO {
    @JsonProperty("items")
    var itemsList: List<CartRequestItem>? = null

    fun getCartRequestItems(): ArrayList<CartRequestItem> {
        // A null list is swapped for a new ArrayList that is stored, so items added through
        // addCartRequestItem stay in itemsList.
        if (itemsList == null) {
            itemsList = ArrayList<CartRequestItem>()
            return itemsList as ArrayList<CartRequestItem>
        }
        return itemsList as ArrayList<CartRequestItem>
    }

    fun addCartRequestItem(cartRequestItem: CartRequestItem){
        getCartRequestItems().add(cartRequestItem)
    }
}
