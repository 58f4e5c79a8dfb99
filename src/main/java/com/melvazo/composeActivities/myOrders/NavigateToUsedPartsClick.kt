/*
 * Click handler with no arguments that opens the used-parts search at a fixed path, tagging the
 * navigation with the order-summary start-shopping event value.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

class NavigateToUsedPartsClick(val activity: MyOrderDetailActivity) : ()->Unit {
    override fun invoke() {
        NavigationMediator.navigateToUsedParts(
            activity.baseContext,
            "/accessories-spare-parts/search/-/buynow_1",
            EventParamValues.OrderSummaryStartShopping.toString(),
        )
    }
}
