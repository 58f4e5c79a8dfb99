/*
 * Shows a user's bookings in a Compose screen with two tabs, one for active bookings and one for
 * history, both backed by MyBookingViewModel. Each list is fetched page by page through
 * bookingApiCall and historyApiCall, and each has its own page counter on the activity. The view
 * model's bookingDataRefresh flag resets both counters and reloads both lists. Flags on the view
 * model decide when the helpline popup and the three bottom sheets appear, and those overlays read
 * their action and data from the shared selectedCTA value.
 */
package com.melvazo.activities.myBookings.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.myBookings.MyBookingViewModel
import com.melvazo.activities.myBookings.views.BottomSheets.FeedbackBottomSheet
import com.melvazo.activities.myBookings.views.BottomSheets.GeneralBottomSheet
import com.melvazo.activities.myBookings.views.BottomSheets.RescheduleBottomSheet
import com.melvazo.analytics.trackEventForSubmitFeedbackBooking
import com.melvazo.composeComponents.CustomAlertDialog
import com.melvazo.composeComponents.TextSwitch
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.theme.AppTheme
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The class extends the Hilt-generated Hilt_MyBookingsActivity, which Hilt builds on
 * ComposeBaseActivity, so field injection happens in that generated superclass.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class MyBookingsActivity : Hilt_MyBookingsActivity() {
    /**
     * The view model outlives configuration changes, while the fields below are recreated with
     * each new activity instance.
     */
    val viewModel: MyBookingViewModel by viewModels()
    /**
     * Holds the next active-bookings page to request, starting at 1. It moves forward by one after
     * each request made by bookingApiCall.
     */
    var apiBookingPage by mutableIntStateOf(1)
    /**
     * Holds the next history page to request. It follows the same rules as apiBookingPage, but
     * historyApiCall advances it.
     */
    var apiHistoryPage by mutableIntStateOf(1)
    /**
     * Records the tab index reported by TextSwitch. The pager state keeps its own page separately.
     */
    var selectedIndex by mutableIntStateOf(0)

    /**
     * The page counters restart at 1 in a new instance, but the view model's lists survive.
     * Clearing both lists keeps later page-1 results from being appended after stale items.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.myBookingList.clear()
        viewModel.myHistoryList.clear()
    }

    @SuppressLint("CoroutineCreationDuringComposition", "UnrememberedMutableState")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val scope = rememberCoroutineScope()
            val tabs = remember {
                listOf(
                    resources.getString(R.string.active_tab),
                    resources.getString(R.string.history_tab)
                )
            }
            val pager = rememberPagerState(pageCount = {
                tabs.size
            })

            // When a refresh is requested, reload both lists from the first page
            LaunchedEffect(viewModel.bookingDataRefresh.value) {
                if (viewModel.bookingDataRefresh.value) {
                    viewModel.bookingDataRefresh.value = false
                    apiBookingPage = 1
                    apiHistoryPage = 1
                    bookingApiCall()
                    historyApiCall()
                }
            }

            // This is evaluated on every recomposition. ShowToast's Unit-keyed effect only fires
            // once per entry into composition, so one toast appears each time the flag turns
            // false.
            if (!viewModel.isInternetAvailable.value) {
                ShowToast(getString(R.string.internet_connection_error))
            }

            AppTheme(darkTheme.value) {
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.backgroundPrimary)
                        .navigationBarsPadding(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column {
                        CustomTopBar(
                            title = getString(R.string.lbl_my_booking),
                            backAction = {
                                if(intent != null &&  intent.extras != null) {
                                    // The extra is set by the caller when this screen is the
                                    // task's entry point. Home is started on a new task that
                                    // clears activities above it, and finish() runs in either
                                    // case.
                                    if(intent.extras!!.getBoolean("NAVIGATE_TO_HOME", false)){
                                        val intent = NavigationMediator.getAppropriateHomeScreenIntent(baseContext)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        startActivity(intent)
                                    }
                                }
                                finish()
                            }
                        )

                        TextSwitch(
                            modifier = Modifier
                                .padding(horizontal = 42.dp)
                                .padding(top = 16.dp),
                            items = tabs,
                            onSelectionChange = { index ->
                                selectedIndex = index
                            },
                            pagerState = pager,
                            coroutineScope = scope
                        )
                        MyBookingsTabContent(
                            context = this@MyBookingsActivity,
                            viewModel = viewModel,
                            pagerState = pager,
                            bookingApiCall = { bookingApiCall() },
                            historyApiCall = { historyApiCall() },
                            onCtaClicked = { action ->
                                viewModel.onCTAClicked(action, this@MyBookingsActivity)
                            }
                        )
                    }

                    // The popup is only drawn when the selected CTA has a non-null title.
                    if (viewModel.showPopup.value) {
                        viewModel.selectedCTA.value.title?.let { PopupView(it) }
                    }

                    if (viewModel.showFeedbackBottomSheet.value) {
                        // Submitting hides the sheet first, then sends a URL built from the
                        // selected CTA's action plus the rating and feedback text, then logs an
                        // analytics event.
                        FeedbackBottomSheet(
                            scope = scope,
                            state = viewModel.showFeedbackBottomSheet,
                            onCrossPressed = {
                                viewModel.showFeedbackBottomSheet.value = false
                            },
                            onButtonPressed = { rating, feedback ->
                                viewModel.showFeedbackBottomSheet.value = false
                                viewModel.submitFeedback(
                                    BuildURLConfig.submitFeedback(viewModel.selectedCTA.value.action,rating,feedback))
                                trackEventForSubmitFeedbackBooking(context = this@MyBookingsActivity, source = "car_inspection")
                            }
                        )
                    }

                    if (viewModel.showIsRescheduleBottomSheet.value) {
                        // Confirming hides the sheet and opens the scheduling flow with the
                        // selected CTA's action.
                        RescheduleBottomSheet(
                            scope = scope,
                            state = viewModel.showIsRescheduleBottomSheet,
                            onCrossPressed = {
                                viewModel.showIsRescheduleBottomSheet.value = false
                            },
                            onButtonPressed = {
                                viewModel.showIsRescheduleBottomSheet.value = false
                                NavigationMediator.navigateToScreenSelectionActivity(
                                    this@MyBookingsActivity,
                                    viewModel.selectedCTA.value.action,
                                    false)
                            }
                        )
                    }

                    if (viewModel.showGeneralBottomSheet.value) {
                        // bottomSheetData is force-unwrapped here, so showGeneralBottomSheet must
                        // only become true after a CTA with non-null bottomSheetData has been
                        // selected. Otherwise composition throws.
                        GeneralBottomSheet(
                            scope = scope,
                            state = viewModel.showGeneralBottomSheet,
                            data = viewModel.selectedCTA.value.bottomSheetData!!,
                            function = { viewModel.showGeneralBottomSheet.value = false },
                        )
                    }
                }
            }
        }
    }

    /**
     * The toast is posted from a coroutine launched inside the effect, using the composition's
     * LocalContext.
     */
    @Composable
    fun ShowToast(message: String) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        LaunchedEffect(key1 = Unit, block = {
            scope.launch {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The guard stops requests once the counter passes historyTotalPages. The first argument reads
     * the counter before the increment and the second reads it after. For example, with counter 2
     * and total 3, the URL is for page 2 and getMyHistory receives 3. With counter 4, nothing is
     * sent.
     */
    fun historyApiCall() {
        if (apiHistoryPage <= viewModel.historyTotalPages) {
            viewModel.getMyHistory(
                BuildURLConfig.getMyHistoryUrl(apiHistoryPage++),
                apiHistoryPage
            )
        }
    }

    /**
     * This works like historyApiCall but for active bookings. With apiBookingPage 1 and
     * bookingTotalPages 1, the page-1 URL is requested, the view model receives 2, and any later
     * call does nothing until a refresh resets the counter.
     */
    fun bookingApiCall() {
        if (apiBookingPage <= viewModel.bookingTotalPages) {
            viewModel.getMyBookings(
                BuildURLConfig.getMyBookingsUrl(apiBookingPage++),
                apiBookingPage
            )
        }
    }

    /**
     * The system back press is ignored while the feedback sheet is showing. Every other overlay
     * lets back finish the activity as usual.
     */
    override fun onBackPressed() {
        if (!viewModel.showFeedbackBottomSheet.value)
            super.onBackPressed()
    }

    @Composable
    fun PopupView(title: String) {
        // The title is built by concatenating three localized fragments around the CTA title.
        // Confirm opens the call screen with a fixed number, and dismiss only clears showPopup.
        CustomAlertDialog(
            title = stringResource(R.string.please_call_our_helpline) + stringResource(R.string.to) + title + stringResource(R.string.your_booking),
            confirmButtonText = stringResource(R.string.call_now),
            dismissButtonText = stringResource(R.string.go_back),
            confirmButton = { NavigationMediator.navigateToCallScreen(this@MyBookingsActivity, "000111222333") },
            dismissButton = { viewModel.showPopup.value = false }
        )
    }
}
