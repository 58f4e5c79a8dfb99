/*
 * Int callback whose invoke ignores the index and does nothing.
 */
package com.melvazo.composeActivities.myOrders

class OrderDetailIndexNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
