/*
 * A singleton Float callback whose invoke accepts any value and performs no action.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object AverageRatingNoOpFloat3 : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
