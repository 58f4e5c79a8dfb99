/*
 * Feeds the Pending tab from a paged Resource flow. On Loading, page 1 shows the shimmer, while
 * later pages show the loading dialog instead. On Success, the list is cleared if this is page 1
 * and the new page is appended. The page count, the last index and the three tab totals are then
 * updated, and both indicators are hidden. pendingTabCurrentPage must already hold the requested
 * page, since both branches read it to choose their mode.
 */
package com.melvazo.composeActivities.myAds

import com.google.gson.JsonElement
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * [PendingAdsCollector]
 * ▶︎ 'Pending' tab collector (appends pendingAdsList).
 * --------------------------------------------------------------------+
 */
internal class PendingAdsCollector(
    private val model: MyAdsViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> model.onError(value.message)
                is Resource.Loading -> {
                    model._showNoResultsPending.value = false
                    // Page 1 means the list is about to be replaced, so the full shimmer stands in
                    // for it; later pages keep the list visible under a dialog.
                    if (model.pendingTabCurrentPage == 1) {
                        model._showLoadingDialog.value = false
                        model._showShimmerViewPending.value = true
                    } else {
                        model._showLoadingDialog.value = true
                        model._showShimmerViewPending.value = false
                    }
                    model.dismissErrors()
                }
                is Resource.Success -> {
                    val pendingAdsObj = model.gson.fromJson(value.data as JsonElement?, SearchMyAdsResult::class.java)

                    if (pendingAdsObj != null) {
                        if (model.pendingTabCurrentPage == 1)
                            model._pendingAdsList.clear()
                        if (!pendingAdsObj.ads.isNullOrEmpty()) {
                            model._pendingAdsList.addAll(pendingAdsObj.ads!!)
                        }
                        // Missing counts fall back to one page and zero ads, so these fields
                        // always hold a number.
                        model.pendingTabTotalPages = pendingAdsObj.total_Pages ?: 1
                        // Becomes -1 when the list is empty; with 20 ads it is 19.
                        model._pendingLastIndex.intValue = model._pendingAdsList.size - 1

                        model._totalActiveAdCount.intValue = pendingAdsObj.totalActiveAds ?: 0
                        model._totalPendingAdCount.intValue = pendingAdsObj.totalPendingAds ?: 0
                        model._totalRemovedAdCount.intValue = pendingAdsObj.totalRemovedAds ?: 0
                    }

                    // Only a non-null but empty ads array shows the no-results view; a null
                    // response or a null ads field leaves it hidden.
                    model._showNoResultsPending.value =
                        (pendingAdsObj?.ads?.isEmpty() == true)
                    model._showShimmerViewPending.value = false
                    model._showLoadingDialog.value = false
                }
            }
        }
    }
}
