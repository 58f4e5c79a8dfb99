/*
 * Zero-argument function that does nothing and returns Unit when invoked.
 */
package com.melvazo.activities.myBookings.views

internal object CardLayoutItemNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
