/*
 * Applies paged active-ads results to the view model. Loading picks a placeholder by page number,
 * and Success replaces or extends the list and updates the tab counters.
 */
package com.melvazo.composeActivities.myAds

import com.google.gson.JsonElement
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.utils.Resource

fun MyAdsViewModel.handleActiveAdsResponse(response: Resource<out Any>) {
    when (response) {
        is Resource.Error -> {
            onError(response.message)
        }

        is Resource.Loading -> {
            dismissErrors()
            // Page 1 shows the shimmer placeholder instead of the dialog. Later pages keep the
            // current list visible and show the loading dialog.
            if (activeTabCurrentPage == 1) {
                _showLoadingDialog.value = false
                _showNoResultsActive.value = false
                _showShimmerViewActive.value = true
            } else {
                _showLoadingDialog.value = true
                _showShimmerViewActive.value = false
            }
        }

        is Resource.Success -> {
            val data =
                gson.fromJson(response.data as JsonElement, SearchMyAdsResult::class.java)

            if (data != null) {
                // A null total_Pages counts as one page.
                activeTabTotalPages = data.total_Pages?.toInt() ?: 1

                // Page 1 replaces the list, and every later page is added to its end.
                if (activeTabCurrentPage == 1) {
                    _activeAdsList.clear()
                }

                if (!data.ads.isNullOrEmpty()) {
                    _activeAdsList.addAll(data.ads!!)
                }

                // Index of the last item: 20 loaded ads give 19, and an empty list gives -1.
                _activeLastIndex.intValue = _activeAdsList.size - 1

                _totalActiveAdCount.intValue = data.totalActiveAds ?: 0
                _totalPendingAdCount.intValue = data.totalPendingAds ?: 0
                _totalRemovedAdCount.intValue = data.totalRemovedAds ?: 0
            }
            // The no-results view shows only for an empty ads list. A null ads list or null data
            // leaves it hidden.
            if (data?.ads?.isEmpty() == true) {
                _showNoResultsActive.value = true
            } else {
                _showNoResultsActive.value = false
            }
            _showShimmerViewActive.value = false
            _showLoadingDialog.value = false
        }
    }
}
