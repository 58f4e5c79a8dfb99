/*
 * Maps Resource states onto AdDetailBaseViewModel and ignores Loading. A Success with data is
 * parsed into DefaultResponse and sets fetchDetail to true. Either the response's error or its
 * success text then goes to the dialog event. An Error hides the loader and posts its message as a
 * short toast.
 */
package com.melvazo.viewModels

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class RenewAdCollector(private val viewModel: AdDetailBaseViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                (value.data)?.let { res ->
                    val renewAdResponse = viewModel.gson.fromJson(value.data as JsonElement, DefaultResponse::class.java)
                    // fetchDetail is set before the message is chosen, whichever branch follows.
                    viewModel.fetchDetail.value = true
                    // A present error wins over success: with error "x" and success "y", the
                    // dialog gets "x".
                    val error: String = if (!ValueVerificationHelper.isValueMissing(renewAdResponse?.error)) {
                        renewAdResponse.error // Assign error if it exists
                    } else {
                        renewAdResponse.success // Otherwise, assign success
                    }
                    viewModel._dialogEvent.value = error
                }
            }

            is Resource.Error -> {
                viewModel.showLoader.value = false

                // A null message sets the toast event to null.
                viewModel.viewModelScope.launch {
                    viewModel._toastEvent.value = value.message?.let { ToastEvent(it, Toast.LENGTH_SHORT) }
                }
            }
        }
    }
}
