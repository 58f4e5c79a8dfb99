/*
 * Renders the two-page my-bookings pager, where page 0 lists active bookings and page 1 lists
 * history, both read from the shared MyBookingViewModel. Each page passes its list, its load
 * callback and its own scroll state to MyBookingCardLayout, with a loader under the list and an
 * optional progress dialog. Swiping changes pagerState.currentPage, which triggers an analytics
 * event for the newly shown tab.
 */
package com.melvazo.activities.myBookings

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.analytics.trackEventForActiveMyBooking
import com.melvazo.analytics.trackEventForHistoryMyBooking
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.DotsPulsing

@ExperimentalFoundationApi
@Composable
fun TabContent(
    context: Context,
    viewModel: MyBookingViewModel,
    pagerState: PagerState,
    bookingApiCall: () -> Unit,
    historyApiCall: () -> Unit,
    onCtaClicked: (type: String) -> Unit
) {
    // Both scroll states are remembered outside the pager pages, so each tab keeps its own scroll
    // position when it leaves composition and comes back.
    val bookingListState = rememberLazyListState()
    val historyListState = rememberLazyListState()

    // This runs again only when the page index changes, and it tracks nothing while the bottom
    // sheet is open; indexes other than 0 and 1 are ignored.
    LaunchedEffect(key1 = pagerState.currentPage) {
        if (pagerState.currentPage == 0 && !viewModel.showBottomSheet.value) {
            trackEventForActiveMyBooking(context, "car_inspection")
        } else if (pagerState.currentPage == 1 && !viewModel.showBottomSheet.value) {
            trackEventForHistoryMyBooking(context, "car_inspection")
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .fillMaxHeight()
    ) { index ->
        if (index == 0) {
            if (viewModel.isShowProgressDialog.value) {
                ProgressDialog()
            }
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The false flag is the only argument besides the list, callback and state
                    // that differs from the history call below.
                    MyBookingCardLayout(
                        Modifier.weight(1f),
                        bookingApiCall,
                        viewModel.myBookingList,
                        false,
                        onCtaClicked,
                        bookingListState
                    )
                    // Weight 1f on the list leaves just enough room for this pulsing loader at the
                    // bottom.
                    if (viewModel.isShowMyBookingBottomLoader.value) {
                        DotsPulsing()
                    }
                }
            }
        } else if (index == 1) {
            if (viewModel.isShowProgressDialog.value) {
                ProgressDialog()
            }
            // This refresh runs during composition. The list is cleared before historyApiCall, so
            // old rows are not mixed with reloaded ones, and the flag is reset right after so the
            // next recomposition does not fetch again.
            if (viewModel.historyDataRefresh.value) {
                viewModel.myHistoryList.clear()
                historyApiCall()
                viewModel.historyDataRefresh.value = false
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyBookingCardLayout(
                    Modifier.weight(1f),
                    historyApiCall,
                    viewModel.myHistoryList,
                    true,
                    onCtaClicked,
                    historyListState
                )
                if (viewModel.isShowMyHistoryBottomLoader.value) {
                    DotsPulsing()
                }
            }
        }
    }
}
