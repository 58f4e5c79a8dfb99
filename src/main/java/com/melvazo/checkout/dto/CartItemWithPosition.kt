/*
 * Wraps a CartSubOrderItem, copied through the super constructor, with flags for whether it is the
 * first or last item of its sub-order and a shipping charge amount.
 */
package com.melvazo.checkout.dto

class CartItemWithPosition : CartSubOrderItem {

    var isFirstItemInSubOrder: Boolean
    var lastItemInSubOrder: Boolean = false
    var shippingCharges = 0

    constructor(
        cartSubOrderItem: CartSubOrderItem,
        isFirstItemInSubOrder: Boolean,
        lastItemInSubOrder: Boolean,
        shippingCharges: Int
    ) : super(
        cartSubOrderItem
    ) {
        this.isFirstItemInSubOrder = isFirstItemInSubOrder
        this.lastItemInSubOrder = lastItemInSubOrder
        this.shippingCharges = shippingCharges

    }
}
