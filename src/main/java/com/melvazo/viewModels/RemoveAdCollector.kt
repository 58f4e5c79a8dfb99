/*
 * Applies the outcome of an ad-removal request to the listing view model as results arrive. On
 * Success, the ad is marked unsaved, written back into _results at its position and dropped from
 * the saved hash. On Error, any JSON error body is shown as a dialog and the ad is marked saved
 * again. Loading is ignored.
 */
package com.melvazo.viewModels

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RemoveAdCollector(
    private val adResult: AdResult,
    private val viewModel: SearchListingBaseViewModel,
    private val position: Int
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                adResult.isSaveAd = false
                viewModel.toggleSavedState(position)
                // The same adResult, now with isSaveAd cleared, is stored at position after
                // toggleSavedState runs.
                viewModel._results[position] = adResult
                viewModel.removeFromSavedHash(adResult)
            }

            is Resource.Error -> {
                val errorBody = (value.data as? JsonElement)?.let {
                    viewModel.gson.fromJson(
                        it,
                        DefaultResponse::class.java
                    )
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // An empty string is posted when there is no parsable body or its error is
                    // null.
                    viewModel._dialogEvent.value = errorBody?.error ?: ""
                }
                // The removal failed, so the ad is still treated as saved.
                adResult.isSaveAd = true
                viewModel.toggleSavedState(position)
            }
        }
    }
}
