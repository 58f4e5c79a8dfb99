/*
 * A singleton Float callback whose invoke ignores its argument entirely.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object NoReviewsNoOpFloat2 : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}
