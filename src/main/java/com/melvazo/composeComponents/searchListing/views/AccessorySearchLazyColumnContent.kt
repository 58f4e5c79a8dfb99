/*
 * Fills the search-results lazy column with two header items (search suggestions, then a vehicle
 * quick filter) followed by one lazy item per result. Each result item always ends with its
 * listing card. Some positions insert a block above the card: a related-searches carousel at index
 * 11, a sell-auto-parts service card at index 29, and at other positions a banner ad when the view
 * model allows one. As a (LazyListScope) -> Unit object, it can be handed to a lazy list as its
 * content.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.melvazo.R
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.general.ComposeServiceCard
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.core.typography.H1 as H1_F2wB3dE
import com.melvazo.dto.AdResult
import com.melvazo.listings.common.views.SearchListingAutoStoreCard

internal class AccessorySearchLazyColumnContent(
    private val vm: AccessorySearchViewModel,
    private val context: Context,
    private val showLoginDialog: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            with(SearchSuggestionItems(vm)) { invoke() }
        }
        lazyColumn.item {
            with(VehicleQuickFilterCard(vm, context)) { invoke() }
        }
        // The index counts from zero within vm.results only, so the two header items are not
        // counted; index 11 is the twelfth result.
        lazyColumn.itemsIndexed(vm.results) { index: Int, result: AdResult ->
            when (index) {
                // Because this is a when branch, the ad check in else never runs here, so index 11
                // never gets a banner ad.
                11 -> {
                    Column(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        H1_F2wB3dE(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            text = stringResource(R.string.related_searches)
                        )

                        LazyRow(
                            modifier = Modifier.padding(end = 0.dp, bottom = 10.dp)
                        ) {
                            // The row builder is constructed and applied at once to the enclosing
                            // LazyRow's scope, using the same result index.
                            RelatedSearchesRow(
                                vm = vm,
                                index = index,
                                context = context,
                            )(this)
                        }
                    }
                }

                // Like index 11, index 29 shows its service card instead of any banner ad.
                29 -> {
                    ComposeServiceCard(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 8.dp
                        ),
                        h1 = stringResource(R.string.lbl_sell_autoparts),
                        subtext = stringResource(R.string.lbl_sell_your_auto_parts),
                        body = stringResource(R.string.lbl_i_want_to_start_selling),
                        drawable = R.drawable.ic_service_card_sell_autopart,
                        clickListener = SellIntentClick(context),
                        animation = false,
                    )
                }

                else -> {
                    // The ad unit is looked up by a hash position derived from the index; if that
                    // lookup returns null, the ad is skipped and only the card follows.
                    if (vm.shouldShowDfpAd(index)) {
                        val adUnitId =
                            vm.getSearchListingLargeBannerAdUnitId(vm.getAdHashPosition(index))
                        if (adUnitId != null) {
                            LazyMobileAdsWidget(
                                adSize = AdSize(320, 100),
                                adUnitId = adUnitId
                            )
                        }
                    }
                }
            }

            // The card is drawn after any inserted block, so that block sits directly above this
            // result inside the same lazy item.
            SearchListingAutoStoreCard(
                adResult = result,
                notFromSellerProfile = true,
                onCardClick = OpenAdDetailClick(context),
                onSaveClick = SaveAdClick(
                    vm, index, context, showLoginDialog
                ),
                isSaved = remember {
                    // derivedStateOf recomputes the saved flag only when snapshot state read by
                    // the calculation changes, and remember keeps that derived state across
                    // recompositions of this item.
                    derivedStateOf(AccessorySearchAutoStoreStateCalculation(vm, index))
                },
            )
        }
    }
}
