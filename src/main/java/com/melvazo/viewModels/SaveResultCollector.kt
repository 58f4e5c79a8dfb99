/*
 * Collects the results of a save-ad request and turns them into UI state on the view model: the
 * loader flag, the error flag, a dialog event and a snackbar event. A success body is parsed into
 * a DefaultResponse. If it has server error text, that text becomes the dialog event; otherwise a
 * snackbar offers to open the saved-ads screen. A failed request sets the dialog from the resource
 * message and raises the error flag. The event writes are launched on the main dispatcher in the
 * view model scope, while the flags are set directly from the collecting coroutine.
 */
package com.melvazo.viewModels

import androidx.compose.material.SnackbarDuration
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class SaveResultCollector(
    private val viewModel: AdDetailBaseViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                viewModel.showLoader.value = true
            }

            is Resource.Success -> {
                // The loader is cleared even when the data is null.
                viewModel.showLoader.value = false
                // A null body skips this block and leaves showError and both events unchanged.
                resource.data?.let { data ->
                    viewModel.showError.value = false
                    val response = viewModel.gson.fromJson(data as JsonElement, DefaultResponse::class.java)

                    if (!ValueVerificationHelper.isValueMissing(response?.error)) {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            viewModel._dialogEvent.value =
                                response?.error

                        }
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            // Built-in English text is used when the view model has no context.
                            val saved_message =
                                viewModel.context?.getString(R.string.ad_saved_success)
                                    ?: "Ad saved successfully"
                            val action =
                                viewModel.context?.getString(R.string.view_saved_ads)
                                    ?: "View Saved Ads"
                            viewModel._snackbarEvent.value = SnackbarEvent(
                                message = saved_message,
                                buttonText = action,
                                onClick = {
                                    NavigationMediator.navigateToSavedAdsActivity(
                                        viewModel.context,
                                        "ad_detail"
                                    )
                                },
                                duration = SnackbarDuration.Long
                            )

                        }
                    }

                }
            }

            is Resource.Error -> {
                // This write is launched rather than run in place, so the flags below may be set
                // before the dialog event.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel._dialogEvent.value =
                        resource.message
                }
                viewModel.showLoader.value = false
                viewModel.showError.value = true
            }
        }
    }
}
