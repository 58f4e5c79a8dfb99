/*
 * Handles the paged responses for the removed-ads tab. Page 1 replaces the list and later pages
 * add to it. Each success also refreshes the active, pending and removed counts. While loading,
 * page 1 shows the shimmer view and later pages show the loading dialog.
 */
package com.melvazo.composeActivities.myAds

import com.google.gson.JsonElement
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RemovedAdsCollector(private val viewModel: MyAdsViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Success -> {
                    val dto = viewModel.gson.fromJson<SearchMyAdsResult?>(
                        value.data as JsonElement?, SearchMyAdsResult::class.java
                    )

                    if (dto != null) {
                        // Only the first page clears the list, so page 2 adds its ads after the
                        // ads from page 1.
                        if (viewModel.removedTabCurrentPage == 1) {
                            viewModel._removedAdsList.clear()
                        }
                        if (dto.ads?.isEmpty() == false) viewModel._removedAdsList.addAll(dto.ads!!)
                        // A missing total_Pages falls back to 1.
                        viewModel.removedTabTotalPages = dto.total_Pages?.toInt() ?: 1

                        // The last index is size minus one, so it becomes -1 when the list is
                        // empty.
                        viewModel._removedLastIndex.intValue =
                            viewModel._removedAdsList.size - 1

                        viewModel._totalActiveAdCount.intValue = dto.totalActiveAds ?: 0
                        viewModel._totalPendingAdCount.intValue = dto.totalPendingAds ?: 0
                        viewModel._totalRemovedAdCount.intValue = dto.totalRemovedAds ?: 0
                    }

                    // No results is shown only when a response was parsed and its ads list is
                    // present but empty; a null ads list does not count as empty.
                    val valueExist = dto != null
                    val isRemovedAdsListEmpty = dto?.ads?.isEmpty() == true

                    viewModel._showNoResultsRemoved.value = valueExist && isRemovedAdsListEmpty
                    viewModel._showLoadingDialog.value = false
                    viewModel._showShimmerViewRemoved.value = false
                }

                is Resource.Error -> viewModel.onError(value.message)

                is Resource.Loading -> {
                    viewModel.dismissErrors()
                    viewModel._showNoResultsRemoved.value = false
                    // Page 1 uses the shimmer view and later pages use the loading dialog, so the
                    // two are never shown together.
                    if (viewModel.removedTabCurrentPage == 1) {
                        viewModel._showLoadingDialog.value = false
                        viewModel._showShimmerViewRemoved.value =
                            true
                    } else {
                        viewModel._showLoadingDialog.value = true
                        viewModel._showShimmerViewRemoved.value =
                            false
                    }
                }
            }
        }
    }
}
