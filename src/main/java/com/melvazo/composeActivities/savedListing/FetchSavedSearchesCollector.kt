/*
 * Collects the saved-searches fetch into SavedListingViewModel state. Loading shows the progress
 * dialog and clears any old error. Success hides the dialog, parses the JSON with the view model's
 * gson and appends any searches. Error hides the dialog and stores the message.
 */
package com.melvazo.composeActivities.savedListing

import com.google.gson.JsonElement
import com.melvazo.dto.SavedSearchesResponseDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchSavedSearchesCollector(
    private val viewModel: SavedListingViewModel
) : FlowCollector<Resource<JsonElement?>> {

    override suspend fun emit(value: Resource<JsonElement?>) {
        when (value) {
            is Resource.Loading -> {
                viewModel.showProgressDialog.value = true
                viewModel.errorMessage.value = null
            }
            is Resource.Success -> {
                viewModel.showProgressDialog.value = false
                val response = viewModel.gson.fromJson(
                    value.data,
                    SavedSearchesResponseDTO::class.java
                )
                response?.searches?.let {
                    if (it.isNotEmpty()) {
                        // New searches are appended, so entries already in the list are kept.
                        viewModel.savedSearchList.addAll(it)
                    }
                }
            }
            is Resource.Error -> {
                viewModel.showProgressDialog.value = false
                viewModel.errorMessage.value = value.message.toString()
                // Any message containing "malformed" is replaced by a generic user-facing text.
                if (viewModel.errorMessage.value?.contains("malformed") == true) {
                    viewModel.errorMessage.value = "Something went wrong. Please try again later"
                }
            }
        }
    }
}
