/*
 * Accepts a float rating value and discards it, changing no state.
 */
package com.melvazo.composeActivities.myOrders

object SellerRatingNoOp : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }

}
