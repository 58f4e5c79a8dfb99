/*
 * Applies the outcome of a save-ad request to the listing view model. A Success with a body is
 * parsed as a DefaultResponse. A missing error counts as a saved ad and triggers a long snackbar
 * that can open the saved-ads screen. A present error shows a dialog and rolls the save back by
 * leaving the saved hash and clearing isSaveAd. An Error always rolls back the same way. Both
 * outcomes then call toggleSavedState for the position, and Loading changes nothing.
 */
package com.melvazo.viewModels

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent

import androidx.compose.material.SnackbarDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SaveAdCollector(
    private val viewModel: SearchListingBaseViewModel,
    private val adResult: AdResult,
    private val position: Int,
    private val context: Context
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                // A Success with null data skips everything, including toggleSavedState.
                if (resource.data != null) {
                    val res = viewModel.gson.fromJson(
                        resource.data as JsonElement,
                        DefaultResponse::class.java
                    )
                    if (ValueVerificationHelper.isValueMissing(res.error)) {
                        // Launching on Dispatchers.Main keeps the event write on the main thread,
                        // whatever dispatcher the flow is collected on.
                        viewModel.viewModelScope.launch (Dispatchers.Main) {
                            viewModel._snackbarEvent.value = SnackbarEvent(
                                viewModel.appContext.getString(R.string.ad_saved_success),
                                viewModel.appContext.getString(R.string.view_saved_ads),
                                {
                                    // This third SnackbarEvent argument navigates with the
                                    // collector's own context, passing "ad_detail".
                                    NavigationMediator.navigateToSavedAdsActivity(context, "ad_detail")
                                },
                                SnackbarDuration.Long
                            )
                        }
                    } else {
                        viewModel.viewModelScope.launch (Dispatchers.Main) {
                            viewModel._dialogEvent.value = res.error
                        }
                        // The server reported an error despite success, so the save is undone
                        // locally.
                        viewModel.removeFromSavedHash(adResult)
                        adResult.isSaveAd = false
                    }
                    // This runs after both branches, so the row refreshes whether the save stuck
                    // or was rolled back.
                    viewModel.toggleSavedState(position)
                }
            }
            is Resource.Error -> {
                // Only a JsonElement error payload is parsed; without one no dialog is shown.
                val res = (resource.data as? JsonElement)?.let {
                    viewModel.gson.fromJson(
                        it,
                        DefaultResponse::class.java
                    )
                }
                if (res != null) viewModel.viewModelScope.launch (Dispatchers.Main) {
                    viewModel._dialogEvent.value = res.error
                }
                // The rollback happens even when no error body was parsed.
                viewModel.removeFromSavedHash(adResult)
                adResult.isSaveAd = false
                viewModel.toggleSavedState(position)
            }

            is Resource.Loading -> { }
        }
    }
}
