/*
 * Back handler for the review screen, which picks its route from the activity's fromDeepLink flag.
 */
package com.melvazo.composeActivities.myOrders

import android.content.Context
import com.melvazo.methods.NavigationMediator

class OrderReviewScreenBackAction(
    private val activity: OrderReviewActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Deep-link launches go through NavigationMediator's home-screen call; any other launch
        // just finishes the activity.
        if (activity.fromDeepLink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            activity.finish()
        }
    }
}
