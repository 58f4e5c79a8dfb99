/*
 * Shows the user's bookings in two pager tabs, active and history, loads them page by page through
 * the view model, and collects feedback in a modal bottom sheet. The activity keeps the page
 * counters as Compose state, and bookingApiCall and historyApiCall turn a counter into a request
 * URL. When the view model raises bookingDataRefresh, both counters restart at 1 and the first
 * bookings page is requested again. A call-to-action click in TabContent resets the rating and
 * text, keeps the action URL and opens the sheet. Submitting builds the feedback URL from that
 * action URL and logs an analytics event.
 */
package com.melvazo.activities.myBookings

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.analytics.trackEventForSubmitFeedbackBooking
import com.melvazo.composeComponents.BottomSheets
import com.melvazo.composeComponents.CustomToolbarScreen
import com.melvazo.composeComponents.TextSwitch
import com.melvazo.composeComponents.bottomsheets.ModalBottomSheet
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.utils.BuildURLConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fields are Compose state, so writing them from callbacks recomposes the content set in onCreate.
 */
@Suppress("SameParameterValue", "DEPRECATION")
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class MyBookingsActivity : Hilt_MyBookingsActivity() {

    /**
     * Scoped to the activity through viewModels(), so its lists and flags outlive a configuration
     * change, while the fields below start over in each new instance.
     */
    val viewModel: MyBookingViewModel by viewModels()

    /**
     * Next page to request, starting at 1, and advanced by the api call methods.
     */
    var apiBookingPage by mutableIntStateOf(1)
    var apiHistoryPage by mutableIntStateOf(1)
    var selectedIndex by mutableIntStateOf(0)
    /**
     * Set on each call-to-action click and used as the base of the submitted feedback URL.
     */
    var feedbackActionUrl by mutableStateOf("")
    /**
     * Reset to 0 and empty before the sheet opens; they seed the sheet's state holders.
     */
    var rating by mutableIntStateOf(0)
    var feedbackText by mutableStateOf("")

    /**
     * A restored activity starts its counters at 1 again, so the sheet is hidden and both view
     * model lists are emptied to match that restart.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.showBottomSheet.value = false
        viewModel.myBookingList.clear()
        viewModel.myHistoryList.clear()
    }

    @SuppressLint("CoroutineCreationDuringComposition", "UnrememberedMutableState")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val coroutineScope = rememberCoroutineScope()
            val tabItems = remember {
                listOf(
                    getString(R.string.active_tab),
                    getString(R.string.history_tab)
                )
            }
            // Page count comes from the tab labels, so the pager has two pages.
            val pagerState = androidx.compose.foundation.pager.rememberPagerState { tabItems.size }
            // With half expansion skipped, the sheet goes straight from hidden to fully expanded.
            val modalBottomSheetState =
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
            val bottomSheetCoroutineScope = rememberCoroutineScope()
            // Keyed on the flag's value, so the effect reruns each time it changes. Clearing it
            // first lets a later true trigger another reload. The history counter is reset but not
            // requested here, so the next historyApiCall starts at page 1.
            LaunchedEffect(viewModel.bookingDataRefresh.value) {
                if (viewModel.bookingDataRefresh.value) {
                    viewModel.bookingDataRefresh.value = false
                    apiBookingPage = 1
                    apiHistoryPage = 1
                    bookingApiCall()
                }
            }
            // Checked on every composition while offline; showToast's effect keeps one toast per
            // entry into composition.
            if (!viewModel.isInternetAvailable.value) showToast(getString(com.melvazo.R.string.internet_connection_error))
            AppTheme(isDarkMode = darkTheme.value) {
                Box(
                    modifier = Modifier.background(AppTheme.colors.appBackground),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The toolbar's back action finishes the activity directly, bypassing the
                        // onBackPressed check.
                        CustomToolbarScreen(getString(R.string.lbl_my_booking)) {
                            this@MyBookingsActivity.finish()
                        }

                        // Gets the same pagerState as TabContent, so the switch and the pager
                        // share one current page.
                        TextSwitch(
                            modifier = Modifier
                                .padding(horizontal = 42.dp)
                                .padding(top = 16.dp),
                            items = tabItems,
                            onSelectionChange = { index ->
                                selectedIndex = index
                            },
                            pagerState = pagerState,
                            coroutineScope = coroutineScope
                        )

                        TabContent(
                            context = this@MyBookingsActivity,
                            viewModel = viewModel,
                            pagerState = pagerState,
                            bookingApiCall = {
                                bookingApiCall()
                            },
                            historyApiCall = {
                                historyApiCall()
                            },
                            onCtaClicked = { actionUrl ->
                                bottomSheetCoroutineScope.launch {
                                    // The reset happens before the flag is set, so the sheet,
                                    // which enters composition when the flag turns true, is seeded
                                    // with 0 and empty text. show() then animates it open. The
                                    // action URL is assigned outside the coroutine, right away on
                                    // click.
                                    rating = 0
                                    feedbackText = ""
                                    viewModel.showBottomSheet.value = true
                                    modalBottomSheetState.show()

                                }
                                feedbackActionUrl = actionUrl
                            })
                    }

                    if (viewModel.showBottomSheet.value)
                        // State holders are remembered while the sheet is shown, seeded from the
                        // current rating and feedback text, so the sheet starts from these
                        // activity values.
                        ModalBottomSheet(
                            remember { mutableIntStateOf(rating) },
                            remember { mutableStateOf(feedbackText) },
                            modalBottomSheetState,
                            BottomSheets.FeedBack,
                            { ratings, feedback ->
                                viewModel.submitFeedback(
                                    BuildURLConfig.submitFeedback(
                                        feedbackActionUrl,
                                        ratings,
                                        feedback
                                    )
                                )
                                // The event label is fixed, whatever the action URL.
                                trackEventForSubmitFeedbackBooking(
                                    this@MyBookingsActivity,
                                    "car_inspection"
                                )
                            },
                            null,
                            painterResource(R.drawable.ic_feedback),
                            { viewModel.showBottomSheet.value = false }
                        )
                }
            }
        }
    }

    /**
     * Composable rather than a plain function, so the toast is tied to composition through
     * LaunchedEffect(Unit) and shown once while this call stays composed.
     */
    @Composable
    fun showToast(message: String) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Requests the current history page and advances the page counter
    fun historyApiCall() {
        // Only requests while the counter is within the total. With historyTotalPages 3, pages 1
        // to 3 are fetched and a fourth call does nothing.
        if (apiHistoryPage <= viewModel.historyTotalPages) {
            // Post-increment: with the counter at 1, the URL is built for page 1 and the counter
            // becomes 2, so getMyHistory receives 2, the next page.
            val url = BuildURLConfig.getMyHistoryUrl(apiHistoryPage++)
            viewModel.getMyHistory(url, apiHistoryPage)
        }
    }

    // Requests the current bookings page and advances the page counter
    fun bookingApiCall() {
        // Same bound as history: once apiBookingPage exceeds bookingTotalPages, further calls do
        // nothing.
        if (apiBookingPage <= viewModel.bookingTotalPages) {
            // The URL uses the current page and the view model gets the already advanced value.
            // From 1, page 1 is requested and 2 is passed.
            val url = BuildURLConfig.getMyBookingsUrl(apiBookingPage++)
            viewModel.getMyBookings(url, apiBookingPage)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the feedback sheet is shown
        if (!viewModel.showBottomSheet.value) super.onBackPressed()
    }

}
