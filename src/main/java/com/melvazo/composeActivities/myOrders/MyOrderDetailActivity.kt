package com.melvazo.composeActivities.myOrders

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.appcompattheme.AppCompatTheme
import com.melvazo.R
import com.melvazo.composeComponents.autostore.AutoStoreTopSelling
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util

class MyOrderDetailActivity : ComponentActivity() {

    val vm: MyOrdersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Keyed on Unit, so the order detail request runs only when this content first enters
            // composition, not on each recomposition.
            LaunchedEffect(Unit) {
                vm.getMyOrderDetail()
            }
            AppCompatTheme {
                MyOrdersList()
            }
        }
    }

    @Composable
    fun MyOrdersList() {
        // A null id is treated as "not loaded yet", so the loading content shows until the detail
        // arrives.
        if (vm.orderDetail.id != null) {
            val listState = rememberLazyListState()
            AppCompatTheme {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.backgroundSecondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = MyOrdersListLazyContent(this@MyOrderDetailActivity)
                )
            }
        } else {
            OnLoadingContent()
        }
    }


    /**
     * Builds the LazyColumn content from the activity's sections, reading the view model through
     * the activity it holds.
     */
    private class MyOrdersListLazyContent(private val activity: MyOrderDetailActivity) :
        (LazyListScope) -> Unit {
        override fun invoke(lazyListScope: LazyListScope) {
            // Items are added in this order, so the sections appear top to bottom as numbered,
            // followed by the top selling block.
            lazyListScope.item(content = activity.MyOrdersSectionOne())
            lazyListScope.item(content = activity.MyOrdersSectionTwo())
            lazyListScope.item(content = activity.MyOrdersSectionThree())
            lazyListScope.item(content = activity.MyOrdersSectionFour())

            lazyListScope.item {
                Column(
                    modifier = Modifier.background(AppTheme.colors.backgroundSecondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Spacer(modifier = Modifier.height(12.dp))

                    val items = ArrayList<HorizontalListViewDataItem>()

                    // With no top selling accessories the whole block and its 16dp trailing spacer
                    // are skipped, leaving only the 12dp top spacer.
                    if (activity.vm.topSellingAccessories.isNotEmpty()) {


                        // A missing price or original price is formatted as 0, and a missing title
                        // becomes an empty string. A non-numeric price string makes toLong throw.
                        activity.vm.topSellingAccessories.forEach {
                            // The discount badge and watermark appear together, only when discount
                            // is present and its integer value is not zero. For example, a
                            // discount of 15 gives the badge "15%".
                            items.add(
                                HorizontalListViewDataItem(
                                    title = it.title ?: "",
                                    value = "${Util.getCurrency(activity.baseContext)} ${
                                        Util.getPriceInLacsOrProperlyFormatted(
                                            (it.price ?: "0").toLong(),
                                            LocalContext.current
                                        )
                                    }",
                                    imageUrl = it.pictures?.firstOrNull()?.medium,
                                    urlSlug = it.urlSlug,
                                    lastUpdatedDate = it.shippingCostForLanding,
                                    tag = "${Util.getCurrency(activity.baseContext)} ${
                                        Util.getPriceInLacsOrProperlyFormatted(
                                            (it.originalPrice
                                                ?: "0").toLong(), LocalContext.current
                                        )
                                    }",
                                    badge = if (it.discount != null && it.discount?.toInt() != 0) it.discount?.toInt()
                                        .toString() + "%" else null,
                                    isWatermark = it.discount != null && it.discount?.toInt() != 0
                                )
                            )
                        }



                        // The click handler gets the same list that is shown, so the item it
                        // receives matches the displayed row.
                        AutoStoreTopSelling(
                            heading = stringResource(id = R.string.top_selling_products_beta),
                            items = items,
                            isAutoStore = true,
                            onListItemClick = activity.MyOrdersTopSellingItemClick(items),
                            onSeeAllClicked = activity.MyOrdersTopSellingSeeAll()
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }


                }
                // This spacer sits inside the item but outside the Column, so it is added even
                // when the top selling block is skipped.
                Spacer(modifier = Modifier.height(4.dp))
            }

        }

    }
}
