/*
 * A singleton Float callback that ignores its argument and does nothing.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object AverageRatingNoOpFloat2 : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
