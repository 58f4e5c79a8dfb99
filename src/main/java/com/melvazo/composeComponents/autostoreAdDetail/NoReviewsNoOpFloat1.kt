/*
 * A singleton Float callback that accepts a value and does nothing.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object NoReviewsNoOpFloat1 : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}
