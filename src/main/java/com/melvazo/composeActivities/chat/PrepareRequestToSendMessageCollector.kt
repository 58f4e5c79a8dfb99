/*
 * Tracks the request that prepares a message for sending and updates ChatThreadViewModel inside
 * Coroutines.main. Loading shows the loader, while Error and Success hide it and decode the
 * payload as a DefaultResponse. The error field is checked in both cases, so a Success that
 * carries an error still ends in a dialog, and only an error-free Success calls
 * onSuccessRequestToSendMessage.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class PrepareRequestToSendMessageCollector(private val viewModel: ChatThreadViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    viewModel.showLoader.value=false
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    // Server error text is preferred; otherwise the generic localized message
                    // fills the dialog.
                    if (!ValueVerificationHelper.isValueMissing(response?.error)) {
                        viewModel._dialogEvent.value = response?.error
                    } else {
                        viewModel._dialogEvent.value = viewModel.context.getString(R.string.something_went_wrong)
                    }
                }
                is Resource.Loading -> {
                    viewModel.showLoader.value = true
                }
                is Resource.Success -> {
                    val responseData = value.data
                    viewModel.showLoader.value=false
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    // Even a Success may carry an error message, and showing it here skips the
                    // success callback.
                    if (!ValueVerificationHelper.isValueMissing(response?.error)) {
                        viewModel._dialogEvent.value = response?.error
                    } else {
                        viewModel.onSuccessRequestToSendMessage()
                    }
                }
            }
        }
    }
}
