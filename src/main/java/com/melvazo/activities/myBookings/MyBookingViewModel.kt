/*
 * Holds the Compose state for a bookings screen with two paged lists, upcoming bookings and
 * history, which are filled from repository flows. Each successful response is parsed with Gson
 * into MyBookingsResponse, its leads are appended, and its page count is stored. The page number
 * decides whether the inherited full-screen progress flag or a list's bottom loader is shown. CTA
 * clicks are dispatched by type to navigation, popups or bottom sheets, and some send analytics
 * events. A successful feedback submit empties both lists and resets their page counts so the
 * screen can reload from page one.
 */
package com.melvazo.activities.myBookings

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.melvazo.activities.myBookings.models.Ctas
import com.melvazo.activities.myBookings.models.Leads
import com.melvazo.activities.myBookings.models.MyBookingsResponse
import com.melvazo.activities.myBookings.repo.MyBookingRepo
import com.melvazo.activities.myBookings.views.isScheduled
import com.melvazo.analytics.trackEventForCancelBooking
import com.melvazo.analytics.trackEventForCompletePayment
import com.melvazo.analytics.trackEventForReportProblem
import com.melvazo.analytics.trackEventForReschedule
import com.melvazo.analytics.trackEventForSelectMySlot
import com.melvazo.analytics.trackEventForShareFeedbackBooking
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyBookingViewModel @Inject constructor(private val myBookingRepo: MyBookingRepo) :
    BaseViewModel() {

    /**
     * Both lists only grow, through addAll once per successful page, and only submitFeedback
     * clears them, so requesting the same page twice appends its leads twice.
     */
    val myBookingList = mutableStateListOf<Leads>()
    val myHistoryList = mutableStateListOf<Leads>()
    var isShowMyBookingBottomLoader = mutableStateOf(false)
    var isInitialLoading = mutableStateOf(true)

    var isShowMyHistoryBottomLoader = mutableStateOf(false)
    /**
     * Each holds totalPages from the latest successful response for its list. Each starts at 1 and
     * goes back to 1 after feedback is submitted.
     */
    var bookingTotalPages: Int = 1
    var historyTotalPages: Int = 1

    var showFeedbackBottomSheet = mutableStateOf(false)
    var showGeneralBottomSheet = mutableStateOf(false)

    /**
     * Bookings start flagged for refresh and history does not; submitFeedback sets both to true
     * and nothing in this class sets them back to false.
     */
    var bookingDataRefresh = mutableStateOf(true)
    var historyDataRefresh = mutableStateOf(false)

    var showIsRescheduleBottomSheet = mutableStateOf(false)
    var showPopup = mutableStateOf(false)

    /**
     * Holds the last enabled CTA that was clicked. handleDeepLink navigates with
     * selectedCTA.value.action rather than its own argument, so onCTAClicked must assign this
     * first.
     */
    var selectedCTA = mutableStateOf(Ctas())

    var rating = mutableIntStateOf(0)
    var feedbackText = mutableStateOf("")

    private val gson = Gson()

    /**
     * The page argument only picks which loader is shown, and the url is passed to the repository
     * unchanged. For example, page 1 shows the full-screen progress, while page 3 hides it and
     * shows the bottom loader.
     */
    fun getMyBookings(url: String, apiBookingPage: Int) {
        Coroutines.default(this) {
            // The first page shows the full-screen progress, later pages the bottom loader
            if (apiBookingPage == 1) {
                isShowProgressDialog.value = true
                isShowMyBookingBottomLoader.value = false
            } else {
                isShowProgressDialog.value = false
                isShowMyBookingBottomLoader.value = true
            }
            myBookingRepo.getMyBookings(url).collect {
                when (it) {
                    is Resource.Loading -> {
                        // The Loading state applies the same page-1 rule again, so the loader
                        // matches even if a flag was changed in between.
                        isShowProgressDialog.value = apiBookingPage == 1
                        isShowMyBookingBottomLoader.value = apiBookingPage != 1
                    }

                    is Resource.Success -> {
                        val myBookingData =
                            gson.fromJson(it.data, MyBookingsResponse::class.java)
                        // The first response that arrives, success or error, ends the
                        // initial-loading state.
                        isInitialLoading.value = false
                        bookingTotalPages = myBookingData?.totalPages!!
                        isShowProgressDialog.value = false
                        isShowMyBookingBottomLoader.value = false
                        // The leads from this page go after the ones already loaded, which keeps
                        // the earlier pages in their order.
                        myBookingList.addAll(myBookingData.leads)
                    }

                    is Resource.Error -> {
                        isInitialLoading.value = false
                        isShowProgressDialog.value = false
                        isShowMyBookingBottomLoader.value = false
                        // An error for bookings also clears the inherited connectivity flag, which
                        // the history request does not do.
                        isInternetAvailable.value = false
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Works the same way as getMyBookings but for the history list, and leaves isInitialLoading
     * and isInternetAvailable untouched.
     */
    fun getMyHistory(url: String, apiHistoryPage: Int) {
        Coroutines.default(this) {
            if (apiHistoryPage == 1) {
                isShowProgressDialog.value = true
                isShowMyHistoryBottomLoader.value = false
            } else {
                isShowProgressDialog.value = false
                isShowMyHistoryBottomLoader.value = true
            }
            myBookingRepo.getMyHistory(url).collect {
                when (it) {
                    is Resource.Loading -> {
                        isShowProgressDialog.value = apiHistoryPage == 1
                        isShowMyHistoryBottomLoader.value = apiHistoryPage != 1
                    }

                    is Resource.Success -> {
                        val myBookingData =
                            gson.fromJson(it.data, MyBookingsResponse::class.java)
                        historyTotalPages = myBookingData?.totalPages!!
                        isShowProgressDialog.value = false
                        isShowMyHistoryBottomLoader.value = false
                        myHistoryList.addAll(myBookingData?.leads!!)
                    }

                    is Resource.Error -> {
                        isShowProgressDialog.value = false
                        isShowMyHistoryBottomLoader.value = false
                    }

                    else -> {}
                }
            }
        }
    }

    fun onCTAClicked(cta: Ctas, context: Context) {
        // A disabled CTA is ignored completely, so selectedCTA keeps the previous value.
        if (cta.state == "disabled") return
        selectedCTA.value = cta

        // A type not listed below still updates selectedCTA but changes nothing on screen.
        when (cta.type) {
            "deep_link" -> {
                handleDeepLink(cta, context)
            }
            "url" -> {
                NavigationMediator.navigateToScreenSelectionActivity(context, cta.action, false)
            }
            "popup" -> {
                // Titles are compared without regard to case. Only these three titles send an
                // event, and the popup opens for every popup CTA.
                if (cta.title.equals("Reschedule Visit", true)) {
                    trackEventForReschedule(context, "car_inspection")
                } else if (cta.title.equals("Report a Problem", true)) {
                    trackEventForReportProblem(context, "car_inspection")
                } else if (cta.title.equals("Cancel my booking", true)) {
                    trackEventForCancelBooking(context, "car_inspection")
                }

                showPopup.value = true
            }
            "bottom_sheet" -> {
                showGeneralBottomSheet.value = true
            }
            "share_feedback" -> {
                trackEventForShareFeedbackBooking(context, "car_inspection")
                // The rating and text are reset before the sheet opens, so earlier input does not
                // carry over.
                rating.intValue = 0
                feedbackText.value = ""
                showFeedbackBottomSheet.value = true
            }
        }
    }

    fun handleDeepLink(cta: Ctas, context: Context) {
        if (cta.title.equals("Complete my payment", true)) {
            trackEventForCompletePayment(context, "car_inspection")
        } else if (cta.title.equals("Select Slot", true)) {
            trackEventForSelectMySlot(context, "car_inspection")
        }

        when {
            // When isScheduled accepts the action, the reschedule sheet is shown instead of
            // navigating.
            isScheduled(cta.action!!) -> {
                showIsRescheduleBottomSheet.value = true
            }

            else -> {
                NavigationMediator.navigateToScreenSelectionActivity(
                    context,
                    selectedCTA.value.action,
                    false
                )
            }
        }
    }

    /**
     * On success the sheet closes and both lists and page counts are reset, with the refresh flags
     * raised to reload them. On error only the progress is hidden, so the sheet stays open with
     * the user's input.
     */
    fun submitFeedback(url: String) {
        Coroutines.default(this) {
            isShowProgressDialog.value = true
            myBookingRepo.submitFeedback(url).collect {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        isShowProgressDialog.value = false
                        showFeedbackBottomSheet.value = false
                        bookingDataRefresh.value = true
                        historyDataRefresh.value = true
                        bookingTotalPages = 1
                        historyTotalPages = 1
                        myBookingList.clear()
                        myHistoryList.clear()
                    }

                    is Resource.Error -> {
                        isShowProgressDialog.value = false
                    }
                }
            }
        }
    }
}
