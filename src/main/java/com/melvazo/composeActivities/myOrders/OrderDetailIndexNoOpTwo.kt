/*
 * Another Int callback that discards its argument and has no effect.
 */
package com.melvazo.composeActivities.myOrders

class OrderDetailIndexNoOpTwo : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
