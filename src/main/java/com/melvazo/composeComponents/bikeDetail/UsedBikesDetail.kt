/*
 * Draws the detail screen for one used-bike ad from a view model's flows and flags, and holds
 * small helpers that read the loaded ad to set that view model's flags. The composable collects
 * the detail and similar-ads flows, builds a Scaffold with a top bar, contact bar, snackbar host
 * and body, and overlays bottom sheets that each show while a view-model flag is true. In the
 * body, a non-null detail response wins over the error views, which are tried in a fixed order.
 * The internal helpers read the same detail State and either return a Boolean or write the view
 * model's bottom-button, save-icon and like flags.
 */
package com.melvazo.composeComponents.bikeDetail

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackReportSpamStartedEvent
import com.melvazo.composeActivities.galleryView.views.PhoneNumberBottomSheet
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesSimilarUiStates
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.composeComponents.bikeDetail.widgets.ContactButtonsAdDetail
import com.melvazo.composeComponents.bottomsheets.ReportSpamBottomSheet
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.RemoveAdBottomSheet
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.SafetyTipsBottomSheet
import com.melvazo.composeComponents.general.CustomSnackBar
import com.melvazo.composeComponents.general.CustomTopBarDetailPage
import com.melvazo.composeComponents.pushNotificationPermission.PushNotificationPermissionBottomSheet
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedBikeSearchRecord as SimilarPostsVO
import com.melvazo.enums.ADStatus
import kotlinx.coroutines.launch

/**
 * The suppressions cover the unused Scaffold content padding, reading StateFlow.value during
 * composition, and unremembered mutable state.
 */
@SuppressLint(
    "UnusedMaterialScaffoldPaddingParameter",
    "StateFlowValueCalledInComposition",
    "UnrememberedMutableState"
)
/**
 * Wholly state-driven: each recomposition reads the view model's flags and collected flows and
 * draws whichever sheets, events, list or error view they select, while the callbacks passed in
 * handle navigation, sharing, saving and fetching.
 */
@Composable
fun UsedBikesDetail(
    usedBikesViewModel: UsedBikesViewModel,
    source: String?,
    onShareClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSaveAdsClick: () -> Unit,
    fromDeeplink: Boolean,
    navigateToCarouselActivity: (position: Int) -> Unit,
    onBoostClicked: () -> Unit,
    onFeaturedClicked: () -> Unit,
    urlSlug: String?,
    fetchDetail: () -> Unit
) {

    // The effect runs on first composition and again whenever this key differs on a later
    // recomposition, so fetchDetail is re-invoked each time the view model changes the value.
    LaunchedEffect(usedBikesViewModel.fetchDetail.value) {
        fetchDetail()
    }

    val keyboardHeight = 8.dp
    // This state is remembered across recompositions. With
    // skipPartiallyExpanded the sheet is only ever expanded or hidden, and it opens already
    // expanded.
    val density = LocalDensity.current
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded,
        )
    }

    val context = LocalContext.current
    // collectAsState turns each flow into a State, so every reader below is recomposed when the
    // view model emits a new value.
    val usedBikeSimilarUiState = usedBikesViewModel.usedSimilarState.collectAsState()
    val usedBikeDetailUiState = usedBikesViewModel.uiUsedBikesState.collectAsState()

    // Two coroutine scopes tied to this composition: uiScope goes to the sheets, and snackbarScope
    // only launches snackbars. Both are cancelled when the screen leaves composition.
    val uiScope = rememberCoroutineScope()
    val snackbarHostState = remember { androidx.compose.material.SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    // Remembered and starting as null, so the similar-ads list held here outlives recompositions.
    // It is passed with the similar-ads flow to similarAdsList.
    val similarAds = remember { mutableStateOf<List<SimilarPostsVO?>?>(null) }

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            CustomTopBarDetailPage(
                title = detailUiStates(usedBikeDetailUiState).response?.title.orEmpty(),
                backEnabled = true,
                backAction = backClick(
                    fromDeeplink = fromDeeplink,
                    context = context,
                    onBackPressed = onBackPressed
                ),
                actionItemIcon = R.drawable.foreward,
                actionItemClick = onShareClick,
                shouldShowSavedIcon = usedBikesViewModel.showSaveIcon.value,
                actionItemFavClick = saveClick(
                    viewModel = usedBikesViewModel,
                    onSaveAdsClick = onSaveAdsClick
                ),
                valueforLike = usedBikesViewModel.isLiked.value
            )
        },
        bottomBar = {
            if (usedBikesViewModel.showBottomButtons.value) {
                // Shown only while showBottomButtons is true, which initBottomBar sets for ads
                // that are neither the user's own nor sold.
                ContactButtonsAdDetail(viewModel = usedBikesViewModel)
            }
        },
        snackbarHost = {
            CustomSnackBar(snackbarHostState)
        },
        backgroundColor = AppTheme.colors.backgroundPrimary,
        content = {
            if (usedBikesViewModel.showLoader.value) ProgressDialog()

            // for showing Safety bottom sheet
            if (usedBikesViewModel.showSafetyBottomSheet.value) {
                // This sheet, the notification sheet and the remove-ad sheet receive the flag's
                // State object itself, not its value, together with uiScope.
                SafetyTipsBottomSheet(
                    scope = uiScope,
                    state = usedBikesViewModel.showSafetyBottomSheet,
                    function = safetyTipsClick(
                        viewModel = usedBikesViewModel,
                        context = context
                    )
                )
            }

            // for showing Report Spam bottom sheet
            if (usedBikesViewModel.showReportSpamBottomSheet.value) {

                // The started event is sent once each time the report sheet opens.
                val response = detailUiStates(usedBikeDetailUiState).response
                // tracking report spam started
                LaunchedEffect(Unit) {
                // Any exception thrown while building or sending the started event is dropped
                // here, so the report sheet below still shows.
                try {
                    trackReportSpamStartedEvent(
                        cat1 = EventParamValues.UsedBike.toString(),
                        cat2 = (response as UsedBikeSearchRecord?)?.make,
                        cat3 = response?.model,
                        cat4 = EventParamValues.None.toString(),
                        adFormat = getAdFormat(adDetail = detailUiStates(usedBikeDetailUiState).response!!),
                        city = response?.cityName,
                        price = response?.price
                    )
                } catch (_: Exception) {}
                }

                // Only this sheet gets the remembered sheetState, so it opens fully expanded. Its
                // callbacks come from helpers given the view model, context and detail state.
                ReportSpamBottomSheet(
                    sheetState = sheetState,
                    onCloseAction = reportSpamDismiss(
                        viewModel = usedBikesViewModel
                    ),
                    phoneNumberVM = usedBikesViewModel.getReportSpamPhoneViewModel(
                        context = context
                    ),
                    reasonVM = usedBikesViewModel.getReportSpamDescriptionViewModel(
                        context = context
                    ),
                    onSubmit = reportSpamSubmit(
                        viewModel = usedBikesViewModel,
                        context = context,
                        dataState = usedBikeDetailUiState
                    )
                )
            }

            // for showing allow push notification bottom sheet
            if (usedBikesViewModel.showAllowNotificationBottomSheet.value) {
                PushNotificationPermissionBottomSheet(
                    scope = uiScope,
                    state = usedBikesViewModel.showAllowNotificationBottomSheet,
                    function = notificationPermissionDismiss(
                        viewModel = usedBikesViewModel
                    )
                )
            }

            // for showing call seller phone bottom sheet
            if (usedBikesViewModel.showCallSellerBottomSheet.value) {
                // Uses the response with !!, so this branch needs the detail response to be loaded
                // whenever showCallSellerBottomSheet is true.
                PhoneNumberBottomSheet(
                    phoneNumber = detailUiStates(usedBikeDetailUiState).response!!.phone,
                    function = phoneCall(
                        viewModel = usedBikesViewModel,
                        context = context,
                        dataState = usedBikeDetailUiState
                    ),
                    onDismissAction = phoneDismiss(
                        viewModel = usedBikesViewModel
                    )
                )
            }

            // for showing un publish/close ad bottom sheet
            if (usedBikesViewModel.showCloseAdBottomSheet.value) {
                RemoveAdBottomSheet(
                    scope = uiScope,
                    state = usedBikesViewModel.showCloseAdBottomSheet,
                    function = removeAdDismiss(
                        viewModel = usedBikesViewModel
                    )
                )
            }

            // for showing dialogs if any
            usedBikesViewModel.dialogEvent.collectAsState().value?.let { message ->
                CustomDialogBox.showDialogWithoutTitle(context, message)
                // Handles the event first and resets it second, so a later recomposition reading
                // the same flow does not show the message again.
                usedBikesViewModel.resetDialogEvent()
            }
            usedBikesViewModel.toastEvent.collectAsState().value?.let { event ->
                CustomDialogBox.showToast(context, event.message, event.duration)
                // Same handle-then-reset order as the dialog above, for a toast that carries its
                // own message and duration.
                usedBikesViewModel.resetToastEvent()
            }
            usedBikesViewModel.snackbarEvent.collectAsState().value?.let { event ->
                snackbarScope.launch {
                    // showSnackbarEvent runs in a launched coroutine, so the reset below runs at
                    // once without waiting for the snackbar to be shown or dismissed.
                    showSnackbarEvent(snackbarHostState, event)
                }
                usedBikesViewModel.resetSnackbarEvent()
            }

            if (detailUiStates(usedBikeDetailUiState).response != null) {

                // Sent once when the response first shows, not on each recomposition. A null
                // source is sent as an empty string.
                LaunchedEffect(Unit) {
                usedBikesViewModel.trackDetailOpenEvent(
                    currentAdDetail = detailUiStates(usedBikeDetailUiState).response,
                    source =  source ?: ""
                )
                }

                // A user's own ad gets no padding. Any other ad gets 120dp of bottom padding, so
                // the end of the list can scroll up past the contact bar that such ads may show.
                val contentPadding = if (detailUiStates(usedBikeDetailUiState).response?.isLoggedInUserAd() == true) { PaddingValues(0.dp) } else { PaddingValues(bottom = 120.dp) }

                // The list content comes from similarAdsList, which gets the detail and
                // similar-ads states, the remembered similar-ads holder and the navigation
                // callbacks.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = contentPadding,
                    content = {

                        similarAdsList(
                            viewModel = usedBikesViewModel,
                            context = context,
                            dataState = usedBikeDetailUiState,
                            carouselActivity = navigateToCarouselActivity,
                            onFeaturedClicked = onFeaturedClicked,
                            onBoostClicked = onBoostClicked,
                            similarAds = similarAds,
                            similarUiState = usedBikeSimilarUiState
                        )
                    }
                )

            } else if (usedBikesViewModel.showErrorScreen.value) {

                // Reached only when the response is null. Priority is showErrorScreen, then
                // showError, then noInternet, and the first true flag wins. With all three false
                // and no response, the body shows nothing besides the loader and sheets.
                ErrorView(
                    message = usedBikesViewModel.errorMessage ?: stringResource(R.string.other_error),
                    icon = R.drawable.ic_information,
                    showButton = true,
                    buttonText = stringResource(R.string.retry_text),
                    buttonAction = errorRetry(
                        id = urlSlug,
                        viewModel = usedBikesViewModel
                    )
                )

            } else if (usedBikesViewModel.showError.value) {

                // No button text or showButton is passed here, so ErrorView's defaults decide
                // whether a button appears.
                ErrorView(
                    message = stringResource(R.string.something_went_wrong),
                    icon = R.drawable.ic_information,
                    buttonAction = somethingWentWrongClick()
                )

            } else if (usedBikesViewModel.noInternet.value) {

                // Retry goes through noInternetRetry with the same urlSlug as the error-screen
                // retry.
                ErrorView(
                    message = stringResource(R.string.internet_connection_error),
                    icon = R.drawable.ic_error_outline,
                    showButton = true,
                    buttonText = stringResource(R.string.retry_text),
                    buttonAction = noInternetRetry(
                        id = urlSlug,
                        viewModel = usedBikesViewModel
                    )
                )
            }
        }
    )
}

private fun similarUiStates(dataState: State<UsedBikesSimilarUiStates>) = dataState.value
/**
 * Reads the State's current value. When this is called during composition, the read subscribes the
 * caller to later detail emissions.
 */
private fun detailUiStates(dataState: State<UsedBikesDetailUiStates>) = dataState.value

private fun similarAds(
    similarAds: MutableState<List<SimilarPostsVO?>?>
) = similarAds.value

private fun setSimilarAds(
    similarAds: MutableState<List<SimilarPostsVO?>?>,
    value: List<SimilarPostsVO?>?
) {
    similarAds.value = value
}

/**
 * Precondition: the detail response must be loaded, because !! throws on null. True only when the
 * numeric status converts to ADStatus.ACTIVE.
 */
internal fun shouldShowBoostAd(dataState: State<UsedBikesDetailUiStates>): Boolean =
    ADStatus.convertIntToADStatus(detailUiStates(dataState).response!!.status) == ADStatus.ACTIVE

/**
 * Only ever sets showBottomButtons to true, never back to false. A null response, the user's own
 * ad or a sold ad leaves the flag as it was.
 */
internal fun initBottomBar(viewModel: UsedBikesViewModel, dataState: State<UsedBikesDetailUiStates>) {
    if (detailUiStates(dataState).response != null) {
        // Both tests must pass. An own ad and a sold ad each keep the contact buttons from being
        // turned on here.
        if (!detailUiStates(dataState).response!!.isLoggedInUserAd() && !detailUiStates(
                dataState
            ).response!!.isShowingSoldAd()
        )
            viewModel.showBottomButtons.value = true
    }
}

/**
 * Precondition: a non-null response, since each test uses !!. True only for an ad that is active,
 * belongs to the logged-in user and is not removed. For example, an active own ad that has been
 * removed gives false.
 */
internal fun shouldShowMarketingWidget(dataState: State<UsedBikesDetailUiStates>) =
    detailUiStates(dataState).response!!.isAdActive() &&
            detailUiStates(dataState).response!!.isLoggedInUserAd() &&
            !detailUiStates(dataState).response!!.isAdRemoved()

/**
 * With a null response neither flag is touched. An own ad hides the save icon and leaves isLiked
 * unchanged.
 */
internal fun initLikeButton(viewModel: UsedBikesViewModel, dataState: State<UsedBikesDetailUiStates>) {
    if (detailUiStates(dataState).response != null &&
        detailUiStates(dataState).response!!.isLoggedInUserAd()
    ) {
        viewModel.showSaveIcon.value = false
    } else if (detailUiStates(dataState).response != null) {
        // For another user's ad the save icon is shown, and isLiked takes its value from the ad's
        // isSaveAd.
        viewModel.showSaveIcon.value = true
        viewModel.isLiked.value = detailUiStates(dataState).response != null &&
                detailUiStates(dataState).response!!.isSaveAd()
    }
}

/**
 * Joins city and area for display. A null, empty or "N/A" city gives just the area, or "" when the
 * area is null. For example, ("CityA", "AreaB") gives "CityA, AreaB". A null area with a city
 * gives just the city, "CityA".
 */
fun formatCityAreaAndName(cityName: String?, areaName: String?): String {
    // The "N/A" check is case-sensitive, so a city of "n/a" counts as a real city and becomes
    // "n/a, AreaB".
    return if (cityName.isNullOrEmpty() || cityName.equals("N/A")) {
        areaName ?: ""
    } else {
        areaName?.let { "${cityName}, $it" } ?: cityName
    }
}
