/*
 * No-argument callback, bound to one activity, that delegates to NavigationMediator's
 * return-policy navigation.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.methods.NavigationMediator

class OrderDetailReturnPolicyClick(private val activity: MyOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        // Passes the base context, not the activity itself.
        NavigationMediator.navigateToReturnPolicyDetail(activity.baseContext)
    }
}
