/*
 * Collects the paged saved-ads fetch into SavedListingViewModel state. Loading sets
 * savedAdsLoading while no ads are held yet, otherwise it shows the progress dialog, and it clears
 * any old error. Success parses the JSON with the view model's gson, appends the results and
 * records the totals. Error clears both indicators, stores the message and steps the page counter
 * back.
 */
package com.melvazo.composeActivities.savedListing

import com.google.gson.JsonElement
import com.melvazo.dto.SavedAdsResult
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchSavedAdsCollector(
    private val viewModel: SavedListingViewModel
) : FlowCollector<Resource<JsonElement?>> {

    override suspend fun emit(value: Resource<JsonElement?>) {
        when (value) {
            is Resource.Loading -> {
                if (viewModel.savedAdsList.isEmpty()) {
                    viewModel.savedAdsLoading.value = true
                } else {
                    viewModel.showProgressDialog.value = true
                }
                viewModel.errorMessage.value = null
            }
            is Resource.Success -> {
                val response = viewModel.gson.fromJson(value.data, SavedAdsResult::class.java)

                response?.results?.let {
                    if (it.isNotEmpty()) {
                        // Pages are appended to the ads already held, so each page adds to the
                        // list rather than replacing it.
                        viewModel.savedAdsList.addAll(it)
                    }
                }

                viewModel.savedAdsLoading.value = false
                viewModel.showProgressDialog.value = false
                // If the response or its totals are missing, the count falls back to 0 and the
                // page count to 1.
                viewModel.savedAdsCount.intValue = response?.totalCount ?: 0
                viewModel.savedAdsTotalPages = response?.totalPages ?: 1
            }
            is Resource.Error -> {
                viewModel.showProgressDialog.value = false
                viewModel.savedAdsLoading.value = false
                viewModel.errorMessage.value = value.message.toString()
                // The page counter goes back by one on failure, for example from 3 to 2.
                viewModel.savedAdsCurrentPage--
                if (viewModel.errorMessage.value?.contains("malformed") == true) {
                    viewModel.errorMessage.value = "Something went wrong. Please try again later"
                }
            }
        }
    }
}
