/*
 * Draws the order history card of the order detail screen as one lazy-list item, reading the order
 * from the activity's view model. A heading row holds an optional track button wired to
 * TrackingLinkClick, followed by the OrderTracking view for the same order and a small gap after
 * the card.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.myOrders.OrderTracking
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2

class OrderCardItem(val activity: MyOrderDetailActivity) {

    /**
     * Declared on LazyItemScope, so it can only be called from within a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults
                .cardColors()
                .copy(containerColor = AppTheme.colors.backgroundSecondary)
        ) {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    H2(text = stringResource(id = R.string.order_history))
                    // Tracking is only offered for orders that are still in progress
                    if (activity.vm.orderDetail!!.order?.status != "Cancelled"
                        && activity.vm.orderDetail!!.order?.status != "Returned"
                        && activity.vm.orderDetail!!.order?.status != "Delivered"
                        && activity.vm.orderDetail!!.order?.trackingLink != null
                        ){
                        TertiaryButton(
                            buttonText = stringResource(id = R.string.track),
                            modifier = Modifier,
                            fontSize = 12,
                            onClickListener = TrackingLinkClick(activity = activity)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Both orderDetail and its order must be set before this composes, since the !!
                // here throws on null.
                OrderTracking(
                    order = activity.vm.orderDetail!!.order!!
                )
            }
        }
        // Placed outside the Card, so it adds 4dp of empty space below the card rather than inside
        // it.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
