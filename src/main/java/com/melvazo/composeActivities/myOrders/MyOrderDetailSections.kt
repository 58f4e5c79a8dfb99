package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.autostore.AutoStoreTopSelling
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util

/*
 * Pieces of MyOrderDetailActivity (the Hilt version): the first-composition effect, the content and
 * the detail list, built from this package's section classes.
 */

/** Runs once when the screen is first composed: loads the order detail and the top selling accessories. */
fun onCreateEffect(activity: MyOrderDetailActivity) {
    activity.vm.getMyOrderDetail()
    activity.vm.getTopSellingItem()
}

@Composable
fun onCreateContent(activity: MyOrderDetailActivity) {
    activity.MyOrdersList()
}

/**
 * Detail list, top to bottom: header (order id, vendor, status, items), order history, contact
 * info, summary, then the top selling accessories when there are any.
 */
fun LazyListScope.orderDetailItems(activity: MyOrderDetailActivity) {
    item { OrderDetailHeaderItem(activity)(this) }
    item { with(OrderCardItem(activity)) { Content() } }
    item { ContactInfoItem(activity)(this) }
    item { OrderSummaryItem(activity)(this) }
    item { TopSellingSection(activity) }
}

@Composable
private fun TopSellingSection(activity: MyOrderDetailActivity) {
    if (activity.vm.topSellingAccessories.isEmpty()) return
    val context = LocalContext.current
    val items = ArrayList<HorizontalListViewDataItem>()
    // A missing price or original price is shown as 0; the discount badge ("15%") only when the
    // discount is present and not zero.
    activity.vm.topSellingAccessories.forEach {
        val discount = it.discount?.toInt() ?: 0
        items.add(
            HorizontalListViewDataItem(
                title = it.title ?: "",
                price = "${Util.getCurrency(context)} ${
                    Util.getPriceInLacsOrProperlyFormatted((it.price ?: "0").toLong(), context)
                }",
                image = it.getPictures()?.firstOrNull()?.medium,
                slug = it.urlSlug,
                actualPrice = "${Util.getCurrency(context)} ${
                    Util.getPriceInLacsOrProperlyFormatted((it.originalPrice ?: "0").toLong(), context)
                }",
                discount = if (discount != 0) "$discount%" else null,
                shippingCost = it.shippingCostForLanding,
                isDiscounted = discount != 0
            )
        )
    }
    Column(
        modifier = Modifier.background(AppTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        AutoStoreTopSelling(
            widgetHeading = stringResource(id = R.string.top_selling_products_beta),
            autoStoreTopSelling = items,
            onItemClicked = TopSellingItemClick(activity, items),
            onViewAllClicked = NavigateToUsedPartsClick(activity)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
