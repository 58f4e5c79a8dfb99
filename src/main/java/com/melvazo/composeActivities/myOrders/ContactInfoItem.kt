/*
 * Renders one row of the order detail list by passing the order from the activity's view model to
 * ContactInfo, then adding a 4dp gap below it.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.composeComponents.myOrders.ContactInfo

class ContactInfoItem(private val activity: MyOrderDetailActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both orderDetail and its order must be non-null before this composes, because the !!
        // assertions throw otherwise.
        ContactInfo(n = activity.vm.orderDetail!!.order!!)
        Spacer(modifier = Modifier.height(4.dp))
    }
}
