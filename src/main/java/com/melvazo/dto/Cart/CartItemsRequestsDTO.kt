/*
 * Collects cart request items under the JSON key "items". The getter replaces a null list with an
 * empty one, so addCartRequestItem can append even when no list was set.
 */
package com.melvazo.dto.Cart

import org.codehaus.jackson.annotate.JsonProperty

class CartItemsRequestsDTO {

    @JsonProperty("items") var itemsList: List<CartRequestItem>? = null

    fun getCartRequestItems(): ArrayList<CartRequestItem> {
        if (itemsList == null) {
            itemsList = java.util.ArrayList()
        }
        return itemsList as ArrayList<CartRequestItem>
    }

    fun addCartRequestItem(cartRequestItem: CartRequestItem) {
        getCartRequestItems().add(cartRequestItem)
    }

}
