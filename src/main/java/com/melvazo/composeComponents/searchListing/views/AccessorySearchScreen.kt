/*
 * Renders the accessory search listing, with every visible part driven by state held in
 * AccessorySearchViewModel and FreehandSearchViewModel. One-shot snackbar, dialog and toast events
 * are read from the view model, shown, then reset so they fire once. A lifecycle observer reloads
 * recent searches each time the screen resumes. Inside the Scaffold, flags pick which bottom sheet
 * shows and whether the body is a shimmer, an error, the results list, a fitment card or an empty
 * state. Effects at the end hook the list state to auto-loading, scroll-to-top requests and
 * pull-to-refresh.
 */
package com.melvazo.composeComponents.searchListing.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.melvazo.R
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
import com.melvazo.composeActivities.myAds.views.NoResultsFound
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.autostoreAdDetail.widgets.ViewCartButton
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.AdListingShimmer
import com.melvazo.core.components.general.ComposeServiceCard
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.interfaces.IOperationPerformedListener
import kotlinx.coroutines.launch

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun AccessorySearchScreen(
    freehandSearchViewModel: FreehandSearchViewModel,
    vm: AccessorySearchViewModel,
    context: Context,
    finish: () -> Unit,
    operationPerformedListener: (Int) -> IOperationPerformedListener,
    showLoginDialog: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val pullToRefreshState = rememberPullToRefreshState()
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading the value here makes this composable recompose whenever the view model posts a new
    // snackbar event; null means nothing to show.
    val snackbarEvent = vm.snackbarEvent.collectAsState().value
    if (snackbarEvent != null) {
        // The snackbar runs in the remembered scope so it keeps its own timing. The captured event
        // still holds onClick after the reset below, so the action button works even though the
        // view model has already cleared it.
        coroutineScope.launch {
            val result = snackbarHostState.showSnackbar(
                message = snackbarEvent.message,
                actionLabel = snackbarEvent.buttonText,
                duration = snackbarEvent.duration
            )
            if (result == SnackbarResult.ActionPerformed) {
                snackbarEvent.onClick()
            }
        }
        // Clearing right after launching means the next recomposition sees null and does not queue
        // the same snackbar again.
        vm.resetSnackbarEvent()
    }
    // Keyed on Unit, so the observer is registered once while the screen stays in composition.
    // onDispose removes it, so it does not outlive the screen.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The cast requires the passed context to be an Activity and throws otherwise. The
                // destroyed check stops a late resume callback from loading data for a finished
                // activity.
                if (!(context as Activity).isDestroyed) {
                    freehandSearchViewModel.getRecentSearchListData(context)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(
        modifier = Modifier
            .nestedScroll(pullToRefreshState.nestedScrollConnection)
            .navigationBarsPadding(),
        topBar = {
            AccessorySearchFilterBar(
                freehandSearchViewModel = freehandSearchViewModel,
                vm = vm,
                finish = finish
            )
        },
        bottomBar = { FooterView(vm.footerLoader.value) },
        snackbarHost = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 0.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Sits inside a full-size Box aligned to the bottom center, so snackbars appear at
                // the bottom edge.
                SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
            }
        },
        containerColor = AppTheme.colors.backgroundPrimary,
    ) { paddingValues ->
        val dialogEvent = vm.dialogEvent.collectAsState().value
        // Follows the same show-then-reset pattern as the snackbar, so each dialog event is shown
        // once.
        if (dialogEvent != null) {
            CustomDialogBox.showDialogWithoutTitle(context, dialogEvent)
            vm.resetDialogEvent()
        }
        if (vm.showRangeBottomSheet.value) {
            // A fresh builder is made on every recomposition while the sheet is open. The slider
            // spans 0 to 200000 in steps of the view model's priceRangeStepSize, and the handles
            // start at the view model's stored min and max.
            val rangeSliderState = RangeWidgetBuilder(
                stringResource(R.string.lbl_price_range),
                "ic-tag",
                0L,
                200000L,
                vm.priceRangeStepSize,
                R.drawable.auto_store_price_range_drawable
            )
            // The callbacks receive the view model, so selecting a range or dismissing is handled
            // there, including hiding this sheet.
            RangeSliderBottomSheet(
                rangeSliderWidget = rangeSliderState,
                currentMinRange = vm.priceMinRange,
                currentMaxRange = vm.priceMaxRange,
                function = PriceRangeSelectedCallback(vm, context),
                onDismissAction = HideRangeSheetCallback(vm)
            )
        }
        if (vm.showSortByBottomSheet.value) {
            // The sort options come from a string array resource. selectedSortParamIndex indexes
            // into it to mark the current choice.
            val data = LocalContext.current.resources.getStringArray(R.array.sort_values_accessory)
            SortBottomSheet(
                listOfFilters = data, selectedPosition = vm.selectedSortParamIndex.value,
                onClick = SortOptionSelectedCallback(vm, context),
                onCloseAction = HideSortSheetCallback(vm)
            )
        }
        // Request code 316 opens the vehicle picker instead of the generic selection sheet
        if (vm.showCategoryBottomSheet.value && vm.selectionBottomSheetRequestCode == 316) {
            // Keying on the request code gives each request code its own composition state, so
            // switching codes does not reuse the previous sheet's remembered values.
            key(vm.selectionBottomSheetRequestCode) {
                VehicleSelectionBottomSheet(
                    vm.selectionBottomSheetRequestCode,
                    vm.selectionBottomSheetDataService!!,
                    operationPerformedListener = operationPerformedListener(vm.selectionBottomSheetRequestCode)
                )
            }
        } else if (vm.showCategoryBottomSheet.value) {
            key(vm.selectionBottomSheetRequestCode) {
                // Same precondition on the data service as above. The listener factory is called
                // with the request code, so the chosen item reaches the handler for that code.
                SelectionBottomSheet(
                    vm.selectionBottomSheetRequestCode,
                    vm.selectionBottomSheetDataService!!,
                    operationPerformedListener = operationPerformedListener(vm.selectionBottomSheetRequestCode),
                    showingVersionSpecs = false,
                    showSearch = vm.showSearchBarOnSelectionBottomSheet.value,
                    showAllOption = false
                )
            }
        }
        // Toast events use the same consume-once pattern as the dialog and snackbar events.
        val toastEvent = vm.toastEvent.collectAsState().value
        if (toastEvent != null) {
            CustomDialogBox.showToast(context = context, message = toastEvent.message, duration = toastEvent.duration)
            vm.resetToastEvent()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(AppTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            // The progress dialog is drawn independently of the branches below, so it can cover
            // the shimmer, an error or the results.
            if (vm.showLoader.value) {
                ProgressDialog(onDismiss = HideLoaderCallback(vm))
            }
            // While the shimmer flag is set, six placeholder rows replace everything else and the
            // error flags are not consulted.
            if (vm.showShimmer.value) {
                Column {
                    repeat(6) {
                        AdListingShimmer()
                    }
                }
            } else {
                // The no-internet screen takes precedence over the generic error. Both retry by
                // re-running performSearchRequest.
                if (vm.showInternetError.value) {
                    NoInternetScreen { vm.performSearchRequest(context) }
                } else if (vm.showOtherError.value) {
                    ErrorView(vm.errorMessage, showButton = true, buttonText = stringResource(R.string.retry_text), buttonAction = { vm.performSearchRequest(context) })
                } else {
                    // A non-empty result list always wins. With no results, the fitment card is
                    // added above the empty state only when a make and model are selected in
                    // accessoryFilters.
                    when {
                        vm.results.isNotEmpty() -> {
                            LazyColumn(
                                state = lazyListState,
                                content = AccessorySearchLazyColumnContent(vm, context, showLoginDialog)
                            )
                        }
                        vm.accessoryFilters.selectedMakeModel != null && vm.results.isEmpty() -> {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The card's heading, subtext and body are read from view model
                                // state, so they change without rebuilding the card.
                                ComposeServiceCard(
                                    h1 = vm.fitmentCardH1.value,
                                    subtext = vm.fitmentCardSubtext.value,
                                    body = vm.fitmentCardBody.value,
                                    drawable = R.drawable.fitment_widget_drawable,
                                    clickListener = AccessorySearchNoFitmentClick(vm, context),
                                    animation = false,
                                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
                                )
                                NoResultsFound(
                                    R.drawable.no_results,
                                    stringResource(R.string.no_results),
                                    stringResource(R.string.no_results_text)
                                )
                            }
                        }
                        else -> {
                            NoResultsFound(
                                R.drawable.no_results,
                                stringResource(R.string.no_results),
                                stringResource(R.string.no_results_text)
                            )
                        }
                    }
                    // The refresh indicator is only placed in the non-shimmer, non-error branch,
                    // so it is not drawn over loading placeholders or error screens.
                    PullToRefreshContainer(
                        state = pullToRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = AppTheme.colors.mainWhite,
                        contentColor = AppTheme.colors.overlay
                    )
                }
            }
            // Declared after the content inside the Box, so the cart button draws on top of the
            // list at the bottom end. The count reads an int state, which makes the badge
            // recompose as items are added.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(AppTheme.colors.transparent),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                ViewCartButton(
                    cartCount = vm.numberOfItemsInCart.intValue,
                    onClick = AccessorySearchFloatingButtonClick(context)
                )
            }

            // lazyListState is remembered, so this effect starts once and keeps running with the
            // same list state while the screen is shown.
            LaunchedEffect(lazyListState) {
                accessorySearchAutoLoad(lazyListState, vm, context)
            }
            // Keyed on the flag's value, so the effect restarts each time the view model flips
            // scrollToFirstPosition, as well as once on first composition.
            LaunchedEffect(vm.scrollToFirstPosition.value) {
                accessorySearchScrollToTop(lazyListState, vm)
            }
            // The effect only exists while refreshing. Each new pull adds it again and runs the
            // refresh once. When isRefreshing turns false, the effect leaves composition and its
            // coroutine is cancelled if still running.
            if (pullToRefreshState.isRefreshing) {
                LaunchedEffect(key1 = Unit) {
                    // RefreshOnPull returns a function, and it is invoked at once inside the
                    // effect's coroutine.
                    RefreshOnPull(pullToRefreshState, vm, context)()
                }
            }
        }
    }
}
