/*
 * Follows the send-reply request and updates ChatThreadViewModel inside Coroutines.main. Loading
 * shows the loader, while Error and Success hide it before decoding the payload as a
 * DefaultResponse with the view model's Gson. Error shows the server's error or a generic string
 * in the dialog. Success also shows a server error if one is present, and otherwise runs
 * performReplyToChatSuccessOperations.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class SendReplyToConversationCollector(private val viewModel: ChatThreadViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    viewModel.showLoader.value=false
                    // A payload that is neither null nor a JsonElement makes this cast throw.
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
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
                    viewModel.showLoader.value=false
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    // A success with an error field is treated as a failure, so the reply's
                    // follow-up work does not run.
                    if (!ValueVerificationHelper.isValueMissing(response?.error)) {
                        viewModel._dialogEvent.value = response?.error
                    } else {
                        viewModel.performReplyToChatSuccessOperations()
                    }
                }
            }
        }
    }
}
