/*
 * Composes the header row of the order detail list from two view-model sources: the loaded
 * orderDetail order supplies the id, status, shipping company and card contents, and
 * orderFromListing supplies the vendor name. An outer column holds the optional order id, then a
 * padded inner column with a title-and-status row above OrderDetailCard, then a centred
 * return-and-refund button. A 4dp gap follows the column.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.composeComponents.myOrders.OrderDetailCard
import com.melvazo.composeComponents.myOrders.OrderId
import com.melvazo.composeComponents.myOrders.StatusTag
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2

class OrderDetailHeaderItem(private val activity: MyOrderDetailActivity) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The id line is left out when the order has no id, but the !! on orderDetail and
            // order still throw if either is missing.
            activity.vm.orderDetail!!.order!!.id?.let { orderID ->
                OrderId(orderID.toString())
            }

            Column(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundSecondary)
                    .padding(start = 16.dp, end = 16.dp, top = 17.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title uses the listing's vendor name first; the cast throws
                    // ClassCastException unless orderFromListing holds a MyOrderStatusDTO.
                    if ((activity.vm.orderFromListing.value as MyOrderStatusDTO).vendorName!=null) {
                        H2(
                            text = (activity.vm.orderFromListing.value as MyOrderStatusDTO).vendorName!!
                        )
                    }
                    // With no vendor name, the shipping company becomes the title, read with safe
                    // calls so that a missing value falls through to the spacer.
                    if ((activity.vm.orderFromListing.value as MyOrderStatusDTO).vendorName == null) {
                        if (activity.vm.orderDetail?.order?.shippingCompany != null) {
                            H2(
                                text = activity.vm.orderDetail?.order?.shippingCompany ?: ""
                            )
                        } else {
                            // The 30dp spacer fills the first slot, so under SpaceBetween the
                            // status tag stays at the row's end instead of moving to the start.
                            Spacer(modifier = Modifier.width(30.dp))
                        }
                    }

                    // A null status draws no tag.
                    activity.vm.orderDetail!!.order!!.status?.let { orderStatus ->
                        StatusTag(
                            orderStatus
                        )
                    }
                }
                OrderDetailCard(
                    order = activity.vm.orderDetail!!.order!!,
                    OrderDetailIndexNoOp(),
                    OrderDetailIndexNoOpTwo(),
                    fromDetail = true
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tap hands control to OrderDetailReturnPolicyClick, which is built with this
                // activity.
                TertiaryButton(
                    buttonText = stringResource(id = R.string.return_and_refund),
                    modifier = Modifier.padding(bottom = 12.dp),
                    fontSize = 12,
                    onClickListener = OrderDetailReturnPolicyClick(activity)

                )
            }
        }
        // The spacer sits outside the coloured column, leaving a plain 4dp gap before the next
        // list item, as the other items do.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
