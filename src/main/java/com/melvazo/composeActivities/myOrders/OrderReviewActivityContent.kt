/*
 * Shows the review screen only when the view model holds both order details and a selected item;
 * otherwise it finishes the activity.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.runtime.Composable

class OrderReviewActivityContent(private val activity: OrderReviewActivity) {
    @Composable
    fun Content() {
        if(activity.vm.orderDetail!=null && activity.vm.itemSelected!=null)
            activity.OrderReviewScreen(model = activity.vm)
        else
            activity.finish()
    }
}
