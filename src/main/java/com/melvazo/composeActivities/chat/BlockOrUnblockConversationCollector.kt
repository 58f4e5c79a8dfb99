/*
 * Reacts to each state of a block-or-unblock conversation request by updating the shared
 * ChatThreadViewModel inside Coroutines.main. Loading turns the loader on, while Error and Success
 * turn it off and then decode the payload as a DefaultResponse with the view model's Gson. Errors
 * become a dialog message, and success hands the decoded response to the view model.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class BlockOrUnblockConversationCollector(private val viewModel: ChatThreadViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    viewModel.showLoader.value=false
                    // The payload must be a JsonElement or null; any other type makes the cast
                    // throw, and a null element decodes to a null response.
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    // The server's error text is preferred, and the generic localized message
                    // appears only when that text is reported missing.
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
                    val response: DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    viewModel.onSuccessBlockOrUnBlockConversation(response)

                }
            }
        }
    }
}
