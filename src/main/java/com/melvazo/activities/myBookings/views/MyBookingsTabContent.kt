/*
 * Shows bookings in a two-page horizontal pager: page 0 lists active bookings from
 * viewModel.myBookingList and page 1 lists past bookings from myHistoryList. While the view
 * model's initial-loading flag is set, either page shows a ProgressDialog. Otherwise it shows a
 * card list with a pulsing-dots footer that depends on that list's own bottom-loader flag. The
 * caller supplies the paging callbacks and CTA handler, which are passed straight to
 * MyBookingCardLayout. Settling on a page sends an analytics event.
 */
package com.melvazo.activities.myBookings.views

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.activities.myBookings.MyBookingViewModel
import com.melvazo.activities.myBookings.models.Ctas
import com.melvazo.analytics.trackEventForActiveMyBooking
import com.melvazo.analytics.trackEventForHistoryMyBooking
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.DotsPulsing

@Composable
@ExperimentalFoundationApi
fun MyBookingsTabContent(
    context: Context,
    viewModel: MyBookingViewModel,
    pagerState: PagerState,
    bookingApiCall: (() -> Unit),
    historyApiCall: (() -> Unit),
    onCtaClicked: (Ctas) -> Unit
) {
    // Both list states are remembered here, outside the pager, so each tab keeps its scroll
    // position when the pager disposes and recomposes its pages.
    val activeLazyListState = rememberLazyListState()
    val historyLazyListState = rememberLazyListState()

    // Keyed on the current page, so this runs on first composition and again on every page change.
    // No event is sent while the feedback bottom sheet is showing.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 0 && !viewModel.showFeedbackBottomSheet.value) {
            trackEventForActiveMyBooking(context, "car_inspection")
        } else if (pagerState.currentPage == 1 && !viewModel.showFeedbackBottomSheet.value)
            trackEventForHistoryMyBooking(context, "car_inspection")
    }

    // Only page indices 0 and 1 draw content; any other index the caller's pagerState allows gives
    // an empty page.
    HorizontalPager(
        state = pagerState,modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxHeight()
    ) { page ->
        if (page == 0) {
            // One shared loading flag gates both tabs, so both tabs show the spinner until it
            // clears.
            if (viewModel.isInitialLoading.value) {
                ProgressDialog()
            } else {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the list the height left over in the column, which
                        // keeps the DotsPulsing footer on screen below it.
                        MyBookingCardLayout(
                            Modifier.weight(1f),
                            apiCallWithPageIncrement = bookingApiCall,
                            myBookingsResponse = viewModel.myBookingList,
                            isHistory = false,
                            onCtaPressed = onCtaClicked,
                            lazyListState = activeLazyListState
                        )

                        // Shown while the next page of active bookings is being fetched.
                        if (viewModel.isShowMyBookingBottomLoader.value) {
                            DotsPulsing()
                        }
                    }
                }
            }
        } else if (page == 1) {
            if (viewModel.isInitialLoading.value) {
                ProgressDialog()
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same layout as the active tab, but with isHistory true, the history list and
                    // history paging callback.
                    MyBookingCardLayout(
                        Modifier.weight(1f),
                        apiCallWithPageIncrement = historyApiCall,
                        myBookingsResponse = viewModel.myHistoryList,
                        isHistory = true,
                        onCtaPressed = onCtaClicked,
                        lazyListState = historyLazyListState
                    )

                    // Shown while the next page of history is being fetched.
                    if (viewModel.isShowMyHistoryBottomLoader.value) {
                        DotsPulsing()
                    }
                }
            }
        }
    }
}
