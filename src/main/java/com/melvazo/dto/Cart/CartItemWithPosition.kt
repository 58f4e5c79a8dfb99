/*
 * Copies a cart sub-order item, adding position flags and a shipping charge.
 */
package com.melvazo.dto.Cart

class CartItemWithPosition(cartSubOrderItem: CartSubOrderItem, var isFirstItemInSubOrder: Boolean, var lastItemInSubOrder: Boolean, var shippingCharges: Int) :
    CartSubOrderItem(cartSubOrderItem) {

}
