/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.melvazo.composeActivities.myOrders

object ReviewPillNoOp : () -> Unit {
    override fun invoke() = Unit
}
