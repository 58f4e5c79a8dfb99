/*
 * Draws the my-ads screen body entirely from the view model's state flags. Each bottom sheet is in
 * composition only while its flag is true, and its actions are small callback objects that take
 * the view model and, where needed, the context. For the main area, a network error comes before
 * any other error, and only with no error is the tab row shown with one of three lists picked by
 * the selected tab index. The three LazyListStates come from the caller, not from here, and each
 * feeds both its tab's list and its own paging effect.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeActivities.myAds.views.AdActionsBottomSheet
import com.melvazo.composeActivities.myAds.views.AdOffersBottomSheet
import com.melvazo.composeActivities.myAds.views.NoResultsFound
import com.melvazo.composeActivities.myAds.views.RemoveAdBottomSheet
import com.melvazo.composeActivities.myAds.views.SIFMAdStatisticsBottomSheet
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.AdListingShimmer
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2

/**
 * Body of the my-ads screen inside the scaffold (the content MyAdsScreenViewContent hands to
 * AppTheme): the sheets the view model asks for, the error screens, the tab row with the three ad
 * lists, the loading dialog and the paging effects. Put together from this package's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAdsScreenBody(
    vm: MyAdsViewModel,
    sifmStatsSheetState: SheetState,
    offersSheetState: SheetState,
    attachAuctionSheetState: SheetState,
    context: Context,
    removeAdSheetState: SheetState,
    adOptionsSheetState: SheetState,
    paddingValues: PaddingValues,
    activeAdsListState: LazyListState,
    pendingAdsListState: LazyListState,
    removedAdsListState: LazyListState,
) {
    // The sheet flags are checked one by one, so nothing here stops two sheets from being composed
    // at the same time.
    if (vm.showSIFMStatsBottomSheet.value) {
        // The statistics sheet and the offers sheet below both read their record from
        // getDataForSIFMStats.
        SIFMAdStatisticsBottomSheet(
            sheetState = sifmStatsSheetState,
            onCloseAction = DismissSifmStatsSheetCallback(vm),
            record = vm.getDataForSIFMStats(),
            onShowOffersClick = ShowOffers(vm, context)
        )
    }

    if (vm.showOffersBottomSheet.value) {
        AdOffersBottomSheet(
            sheetState = offersSheetState,
            onCloseAction = DismissOffersSheet(vm),
            record = vm.getDataForSIFMStats()
        )
    }

    // The attach auction sheet is built inline. Dismissing it goes through
    // DismissAttachAuctionSheet, so hiding it depends on that callback clearing the flag.
    if (vm.showAttachAuctionSheetBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = DismissAttachAuctionSheet(vm),
            sheetState = attachAuctionSheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            windowInsets = WindowInsets.navigationBars
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                H2(text = stringResource(R.string.attach_auction_sheet))
                // The text field is bound to the chassis number field model that the view model
                // hands out for this context.
                PWTextField(
                    vm = vm.getChassisNumberViewModel(context),
                    modifier = Modifier.padding(top = 16.dp)
                )
                // The button is always enabled, whatever the field holds. A tap hands off to
                // SearchAuctionSheet.
                PrimaryButton(
                    buttonText = stringResource(R.string.verify),
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    isEnabled = true,
                    onClickListener = SearchAuctionSheet(vm, context)
                )
            }
        }
    }

    if (vm.showRemoveAdBottomSheet.value) {
        // Each of the three outcomes has its own callback with the context. Cancel only needs the
        // view model.
        RemoveAdBottomSheet(
            sheetState = removeAdSheetState,
            data = vm.selectedAd,
            onSoldViaMelvaZo = MarkSoldViaMelvaZo(vm, context),
            onSoldViaOther = MarkSoldViaOther(vm, context),
            onNotSelling = MarkNotSelling(vm, context),
            onCancel = DismissRemoveAdSheet(vm)
        )
    }

    if (vm.showAdOptionBottomSheet.value) {
        // The options sheet and the remove sheet both read vm.selectedAd, so the remove sheet acts
        // on whatever ad is selected at that moment.
        AdActionsBottomSheet(
            sheetState = adOptionsSheetState,
            dto = vm.selectedAd,
            onRemoveClick = RemoveAdCallback(vm),
            onEditClick = EditAdCallback(vm, context),
            onAttachAuctionSheet = AttachAuctionSheetCallback(vm),
            onCancel = DismissAdOptionsCallback(vm)
        )
    }

    when {
        // The network error is checked first, so if both error flags are set only NoInternetScreen
        // is shown.
        vm.showNetworkError.value -> NoInternetScreen(onRetryClick = RetryReloadCallback(vm))

        // The message comes from the view model for this context. The button uses
        // ReloadDataCallback, not the retry callback of the network screen.
        vm.showOtherError.value -> ErrorView(
            message = vm.getErrorMessage(context),
            showButton = true,
            buttonText = stringResource(R.string.try_again),
            buttonAction = ReloadDataCallback(vm)
        )

        else -> Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab row is always laid out left to right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The tab row reads the view model itself for its tabs and the selected index.
                MyAdsTabRow(vm)
            }
            // An index other than 0, 1 or 2 leaves the tab row with nothing below it.
            when (vm.selectedTabIndex.value) {
                // Tab 0 shows the active ads, each with its own no-results, shimmer and list state
                // flags.
                0 -> MyAdsTabList(
                    showNoResults = vm.showNoResultsActive.value,
                    noResultsTitle = R.string.no_active_ads,
                    showShimmer = vm.showShimmerActive.value,
                    listState = activeAdsListState,
                    content = AdsLazyListContent(vm, context)
                )

                // Tab 1 shows the pending ads, with their items built by PendingAdsListScope.
                1 -> MyAdsTabList(
                    showNoResults = vm.showNoResultsPending.value,
                    noResultsTitle = R.string.no_pending_ads,
                    showShimmer = vm.showShimmerPending.value,
                    listState = pendingAdsListState,
                    content = PendingAdsListScope(vm, context)
                )

                // Tab 2 shows the removed ads, with their items built by MyAdsListingContent.
                2 -> MyAdsTabList(
                    showNoResults = vm.showNoResultsRemoved.value,
                    noResultsTitle = R.string.no_removed_ads,
                    showShimmer = vm.showShimmerRemoved.value,
                    listState = removedAdsListState,
                    content = MyAdsListContent(vm, context)
                )
            }
        }
    }

    // This comes after the main area, so the loading dialog is composed over the content or the
    // error screens.
    if (vm.showLoader.value) {
        ProgressDialog()
    }

    // Each effect is keyed on its list state object and restarts only if a different object is
    // passed in. All three run while this body is in composition, whichever tab is selected.
    LaunchedEffect(activeAdsListState) { ActiveAdsPagingEffect(activeAdsListState, vm) }
    LaunchedEffect(pendingAdsListState) { PendingAdsPagingEffect(pendingAdsListState, vm) }
    LaunchedEffect(removedAdsListState) { RemovedAdsPagingEffect(removedAdsListState, vm) }
}

/**
 * One tab's area: the empty state, the loading shimmer or the ads list.
 */
@Composable
private fun MyAdsTabList(
    showNoResults: Boolean,
    @StringRes noResultsTitle: Int,
    showShimmer: Boolean,
    listState: LazyListState,
    content: LazyListScope.() -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when {
            // "No results" wins over the shimmer. The description switches to the dealer text when
            // isDealerApp returns true for the given flavor name.
            showNoResults -> NoResultsFound(
                icon = R.drawable.ic_no_ads,
                title = stringResource(noResultsTitle),
                description = if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                    stringResource(R.string.no_my_ads_text_dealer)
                else stringResource(R.string.no_my_ads_text)
            )

            // Ten placeholder rows in a plain Column that does not scroll, shown while the tab
            // loads.
            showShimmer -> Column(modifier = Modifier.fillMaxSize()) {
                repeat(10) { AdListingShimmer() }
            }

            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = content
            )
        }
    }
}
