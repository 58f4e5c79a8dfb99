/*
 * Click handler for the top-selling list that opens the detail screen of the item at the clicked
 * position, found by its slug.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.methods.NavigationMediator

import java.util.ArrayList

class TopSellingItemClick(
    val activity: MyOrderDetailActivity,
    val topSellingItems: ArrayList<HorizontalListViewDataItem>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into topSellingItems, or the lookup throws.
        activity.baseContext.startActivity(
            NavigationMediator.getDetailActivityIntentWithUrlSlug(
                activity.baseContext,
                topSellingItems[position].slug,
                EventParamValues.AdDetailFrequentlyBoughtTogether.toString()
            )
        )
    }
}
