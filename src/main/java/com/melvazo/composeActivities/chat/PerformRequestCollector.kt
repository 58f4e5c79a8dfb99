/*
 * Handles the user chat request's states on the shared ChatThreadViewModel inside Coroutines.main.
 * Failures show no dialog; they only hide the loader and set errorOnLastRequest. Success decodes
 * the payload into a UserConversationThreadDTO, stores it as chatObject and then runs
 * onSuccessUserChatRequest.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.dto.UserConversationThreadDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class PerformRequestCollector(private val viewModel: ChatThreadViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    viewModel.showLoader.value=false
                    viewModel.errorOnLastRequest=true
                }
                is Resource.Loading -> {
                    viewModel.showLoader.value = true
                }
                is Resource.Success -> {
                    viewModel.showLoader.value=false
                    // This is assigned first so the callback below sees the new thread; a null
                    // payload leaves chatObject null.
                    viewModel.chatObject = viewModel.gson
                        .fromJson(value.data as JsonElement?, UserConversationThreadDTO::class.java)
                    viewModel.onSuccessUserChatRequest()

                }
            }
        }
    }
}
