/*
 * Accepts a float rating value and discards it, changing no state.
 */
package com.melvazo.composeActivities.myOrders

object DeliveryRatingNoOp : (Float) -> Unit {
    override fun invoke(p1: Float) {

    }
}
