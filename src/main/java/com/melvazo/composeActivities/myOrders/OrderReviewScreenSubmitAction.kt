/*
 * Handles review submission: it logs an analytics event, then asks the view model to submit the
 * review.
 */
package com.melvazo.composeActivities.myOrders

import android.content.Context
import com.melvazo.analytics.trackSubmitReviewEvent

class OrderReviewScreenSubmitAction(
    private val activity: OrderReviewActivity,
    private val vm: OrderReviewViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        trackSubmitReviewEvent(
            if (activity.fromDeepLink) "deeplink" else "my_orders",
            vm.orderDetail?.items?.getOrNull(vm.itemSelected!!)?.title ?: "none"
        )
        vm.submitReview(context)
    }
}
