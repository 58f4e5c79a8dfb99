/*
 * Draws the user's ad management screen entirely from the state held in `vm`, and sends every user
 * action back to `vm` as a method call or a flag write. Five bottom sheets come first, and each is
 * shown only while its own flag is true and `vm.selectedAd` is not null. Then either a full-screen
 * error or a tab row with one of three ad lists (active, pending, removed), each list stacked with
 * its own empty-state and shimmer placeholders. A progress dialog is drawn last. Three effects
 * watch the list scroll positions and ask `vm` for the next page of the matching list.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeActivities.myAds.views.AdActionsBottomSheet
import com.melvazo.composeActivities.myAds.views.AdOffersBottomSheet
import com.melvazo.composeActivities.myAds.views.AttachAuctionBottomSheet
import com.melvazo.composeActivities.myAds.views.NoResultsFound
import com.melvazo.composeActivities.myAds.views.RemoveAdBottomSheet
import com.melvazo.composeActivities.myAds.views.SIFMAdStatisticsBottomSheet
import com.melvazo.core.components.AdListingShimmer
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.keys.GlobalConstants
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The sheet and list states are passed in rather than created here. Each pagination effect below
 * is keyed on its `LazyListState` object, so a caller that passes a new state object restarts the
 * matching effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAdsScreenContent(
    vm: MyAdsViewModel,
    paddingValues: PaddingValues,
    sifmStatsSheetState: SheetState,
    context: Context,
    offersSheetState: SheetState,
    attachAuctionSheetState: SheetState,
    removeAdSheetState: SheetState,
    adOptionsSheetState: SheetState,
    activeAdsListState: LazyListState,
    pendingAdsListState: LazyListState,
    removedAdsListState: LazyListState,
) {
    // Every sheet needs both its flag and a non-null `selectedAd`. Any close callback that nulls
    // `selectedAd` therefore also hides every other sheet that is open. This dismiss also clears
    // `dataForSIFMStats`, so the next opening starts without this ad's statistics unless `vm` sets
    // them again.
    if (vm.showSIFMStatsBottomSheet.value && vm.selectedAd != null) {
        SIFMAdStatisticsBottomSheet(
            sheetState = sifmStatsSheetState,
            onDismiss = {
                vm.showSIFMStatsBottomSheet.value = false
                vm.dataForSIFMStats = null
                vm.selectedAd = null
            },
            data = vm.dataForSIFMStats,
            onOffersClick = {
                vm.onSIFMOffersClick(context)
            }
        )
    }

    // Reads the same `dataForSIFMStats` as the statistics sheet. Its dismiss clears only the flag
    // and `selectedAd`, so that data stays in `vm`.
    if (vm.showOffersBottomSheet.value && vm.selectedAd != null) {
        AdOffersBottomSheet(
            sheetState = offersSheetState,
            onDismiss = {
                vm.showOffersBottomSheet.value = false
                vm.selectedAd = null
            },
            data = vm.dataForSIFMStats
        )
    }
    // `getChassisNumberViewModel(context)` is called on every composition while this sheet is
    // shown. `onSubmit` stores the chassis number in `vm` before calling `attachAuction`, so the
    // auction call can read it from there. `onClose` resets the number to an empty string and
    // clears `auctionInitData`, but leaves `selectedAd` set.
    if (vm.showAttachAuctionSheetBottomSheet.value && vm.selectedAd != null) {
        AttachAuctionBottomSheet(
            sheetState = attachAuctionSheetState,
            viewModel = vm.getChassisNumberViewModel(context),
            onSubmit = { chassisNumber ->
                vm.pendingAuctionChassisNumber = chassisNumber
                vm.attachAuction(context)
            },
            onClose = {
                vm.showAttachAuctionSheetBottomSheet.value = false
                vm.pendingAuctionChassisNumber = ""
                vm.auctionInitData = null
            }
        )
    }

    // The submit and cancel actions both call `removeAd` and differ only in `isMarkAsSold`. Submit
    // leaves it at its default, while cancel passes false explicitly.
    if (vm.showRemoveAdBottomSheet.value && vm.selectedAd != null) {
        RemoveAdBottomSheet(
            sheetState = removeAdSheetState,
            selectedAd = vm.selectedAd,
            onSubmit = {
                vm.removeAd(context = context)
            },
            onCancelClick = {
                vm.removeAd(context = context, isMarkAsSold = false)
            },
            onError = { errorMsg ->
                vm.showError(context, errorMsg)
            },
            onClose = {
                vm.showRemoveAdBottomSheet.value = false
                vm.selectedAd = null
            }
        )
    }

    // Closing the options sheet nulls `selectedAd`, which also hides any other sheet still gated
    // on it.
    if (vm.showAdOptionBottomSheet.value && vm.selectedAd != null) {
        AdActionsBottomSheet(
            sheetState = adOptionsSheetState,
            selectedAd = vm.selectedAd,
            onEditClick = { vm.onEditClick() },
            onShareClick = { vm.onShareClick(context) },
            onDeleteClick = { vm.onDeleteClick() },
            onClose = {
                vm.showAdOptionBottomSheet.value = false
                vm.selectedAd = null
            }
        )
    }

    when {
        // Branch order sets precedence: a network error wins over any other error, and either one
        // replaces the tabs and lists completely. The sheets above and the loader below sit
        // outside this `when`, so they can still appear over an error view.
        vm.showNetworkError.value -> {
            NoInternetScreen(onRetry = vm::onRetry)
        }

        vm.showOtherError.value -> {
            ErrorView(
                message = vm.getErrorMessage(context),
                onRetry = vm::onRetry
            )
        }

        else -> {
            // Applies the padding passed in as `paddingValues` once, so the tab row and all three
            // lists sit inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Forces left-to-right layout for the tab row only, so the tab order stays the
                // same whatever the device direction. The lists below keep the ambient direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    MyAdsTabs(
                        vm = vm,
                    )
                }

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Index 0 is active, 1 is pending and 2 is removed. Any other value draws
                    // nothing inside this box.
                    when (vm.selectedTabIndex.value) {
                        0 -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            )
                            {
                                // The empty-state view, the shimmer and the list are siblings in
                                // one `Box`, not alternatives. If more than one flag is true they
                                // overlap, with the `LazyColumn` drawn last and on top. The
                                // message uses the dealer text when
                                // `isDealerApp("CLASSIFIED_PRODUCTION")` returns true.
                                if (vm.showNoResultsActive.value) {
                                    NoResultsFound(
                                        drawable = R.drawable.ic_no_ads,
                                        title = stringResource(R.string.no_active_ads),
                                        message = if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                                            stringResource(R.string.no_my_ads_text_dealer)
                                        else stringResource(R.string.no_my_ads_text)
                                    )
                                }
                                if (vm.showShimmerActive.value) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // Ten placeholder rows.
                                        repeat(10) { AdListingShimmer() }
                                    }
                                }

                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    state = activeAdsListState
                                ) {
                                    // The key is the ad's id, or its position when the id is null.
                                    // Compose requires keys to be unique within one list, so ids
                                    // must not repeat and must not equal the position of an ad
                                    // that has no id.
                                    items(
                                        count = vm.litsingThinADsActive.size,
                                        key = { index ->
                                            vm.litsingThinADsActive[index].id ?: index
                                        }
                                    ) { index ->
                                        val item = vm.litsingThinADsActive[index]
                                        // A new `MyAdListingViewModel` is built each time this
                                        // item is composed. Its `refreshAdList` callback closes
                                        // the options sheet and raises `showRefreshAdActionSheet`.
                                        MyAdsAdListingItem(
                                            myAdListingViewModel = MyAdListingViewModel(
                                                selectedAd = item, currentActivityContext = context,
                                                refreshAdList = {
                                                    vm.showAdOptionBottomSheet.value = false
                                                    vm.showRefreshAdActionSheet.value = true
                                                }
                                            ),
                                            cardModifier = Modifier.padding(
                                                top = 10.dp
                                            )
                                        )
                                    }
                                }
                            }

                        }

                        // Same layout as the active tab, driven by the pending flags, list and
                        // scroll state.
                        1 -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            )
                            {
                                // Same dealer or non-dealer message choice as the active tab, with
                                // the pending-ads title.
                                if (vm.showNoResultsPending.value) {
                                    NoResultsFound(
                                        drawable = R.drawable.ic_no_ads,
                                        title = stringResource(R.string.no_pending_ads),
                                        message = if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                                            stringResource(R.string.no_my_ads_text_dealer)
                                        else stringResource(R.string.no_my_ads_text)
                                    )
                                }

                                if (vm.showShimmerPending.value) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        repeat(10) { AdListingShimmer() }
                                    }
                                }

                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    state = pendingAdsListState
                                ) {
                                    // Same key rule as the active list: the id, or the position
                                    // when the id is null.
                                    items(
                                        count = vm.litsingThinADsPending.size,
                                        key = { index ->
                                            vm.litsingThinADsPending[index].id ?: index
                                        }
                                    ) { index ->
                                        val item = vm.litsingThinADsPending[index]
                                        MyAdsAdListingItem(
                                            myAdListingViewModel = MyAdListingViewModel(
                                                selectedAd = item, currentActivityContext = context,
                                                refreshAdList = {
                                                    vm.showAdOptionBottomSheet.value = false
                                                    vm.showRefreshAdActionSheet.value = true
                                                }
                                            ),
                                            cardModifier = Modifier.padding(
                                                top = 10.dp
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // Same layout again, driven by the removed flags, list and scroll state.
                        2 -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            )
                            {
                                if (vm.showNoResultsRemoved.value) {
                                    NoResultsFound(
                                        drawable = R.drawable.ic_no_ads,
                                        title = stringResource(R.string.no_removed_ads),
                                        message = if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                                            stringResource(R.string.no_my_ads_text_dealer)
                                        else stringResource(R.string.no_my_ads_text)
                                    )
                                }
                                if (vm.showShimmerRemoved.value) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        repeat(10) { AdListingShimmer() }
                                    }
                                }

                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    state = removedAdsListState
                                ) {
                                    // Same key rule, applied to the removed list.
                                    items(
                                        count = vm.litsingThinADsRemoved.size,
                                        key = { index ->
                                            vm.litsingThinADsRemoved[index].id ?: index
                                        }
                                    ) { index ->
                                        val item = vm.litsingThinADsRemoved[index]
                                        MyAdsAdListingItem(
                                            myAdListingViewModel = MyAdListingViewModel(
                                                selectedAd = item, currentActivityContext = context,
                                                refreshAdList = {
                                                    vm.showAdOptionBottomSheet.value = false
                                                    vm.showRefreshAdActionSheet.value = true
                                                }
                                            ),
                                            cardModifier = Modifier.padding(
                                                top = 10.dp
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Drawn after the screen content so it appears above it. The same `showLoader` flag also
    // blocks pagination in the effects below.
    if (vm.showLoader.value) {
        ProgressDialog()
    }

    // Load the next page when the user scrolls near the end of a list
    LaunchedEffect(activeAdsListState) {
        // Emits the index of the last item in the current layout, or null when nothing is laid
        // out. `distinctUntilChanged` drops repeats, so small scrolls that leave the same last
        // item visible do not fire again. After a page loads, another request needs the last
        // visible index to change.
        snapshotFlow {
            val list = activeAdsListState.layoutInfo.visibleItemsInfo
            list.lastOrNull()?.index
        }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex == null || vm.litsingThinADsActive.isEmpty())
                    // Also returns on an empty list. There `lastIndex` is -1, the threshold below
                    // would be -7, and any visible index would pass.
                    return@collect

                // Triggers within six items of the end. For example, with 20 ads `lastIndex` is 19
                // and the threshold is 13, so a last visible index of 13 or more qualifies. With 5
                // ads the threshold is -2, so any visible item qualifies. No request is made while
                // the loader or either error flag is on. A null `endOfListActive` counts as not at
                // the end.
                val shouldPaginate = lastVisibleIndex >= vm.litsingThinADsActive.lastIndex - 6 &&
                        !vm.showLoader.value &&
                        !vm.showOtherError.value &&
                        !vm.showNetworkError.value &&
                        vm.endOfListActive.value != true

                if (shouldPaginate) {
                    // The page number is raised before the call, so `getMyAdsActive` sees the new
                    // page. Nothing here lowers it again if that load fails.
                    vm.stateActive.activePageNumber += 1
                    vm.getMyAdsActive()
                }
            }
    }
    // Same rule for the pending list: last visible index, distinct changes only, six-item
    // threshold.
    LaunchedEffect(pendingAdsListState) {
        snapshotFlow {
            val list = pendingAdsListState.layoutInfo.visibleItemsInfo
            list.lastOrNull()?.index
        }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex == null || vm.litsingThinADsPending.isEmpty()) return@collect

                // Uses the same six-item margin and blocking flags, with `endOfListPending`
                // marking the end.
                val shouldPaginate = lastVisibleIndex >= vm.litsingThinADsPending.lastIndex - 6 &&
                        !vm.showLoader.value &&
                        !vm.showOtherError.value &&
                        !vm.showNetworkError.value &&
                        vm.endOfListPending.value != true

                if (shouldPaginate) {
                    // Raises `pendingPageNumber` before `getMyAdsPending` runs.
                    vm.statePending.pendingPageNumber += 1
                    vm.getMyAdsPending()
                }
            }
    }

    // Same rule for the removed list.
    LaunchedEffect(removedAdsListState) {
        snapshotFlow {
            val list = removedAdsListState.layoutInfo.visibleItemsInfo
            list.lastOrNull()?.index
        }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex == null || vm.litsingThinADsRemoved.isEmpty()) return@collect

                // Uses the same six-item margin and blocking flags, with `endOfListRemoved`
                // marking the end.
                val shouldPaginate = lastVisibleIndex >= vm.litsingThinADsRemoved.lastIndex - 6 &&
                        !vm.showLoader.value &&
                        !vm.showOtherError.value &&
                        !vm.showNetworkError.value &&
                        vm.endOfListRemoved.value != true

                if (shouldPaginate) {
                    // Raises the page number held in `stateRemvoed` before `getMyAdsRemoved` runs.
                    vm.stateRemvoed.removedPageNumber += 1
                    vm.getMyAdsRemoved()
                }
            }
    }

}
