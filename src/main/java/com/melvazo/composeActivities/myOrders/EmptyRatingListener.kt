/*
 * A shared rating callback that ignores every rating it receives.
 */
package com.melvazo.composeActivities.myOrders

internal object EmptyRatingListener : (Float) -> Unit {
    override fun invoke(rating: Float) {

    }

}
