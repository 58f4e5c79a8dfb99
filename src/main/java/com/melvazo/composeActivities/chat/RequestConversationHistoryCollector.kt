/*
 * Applies the conversation-history request's states to ChatThreadViewModel inside Coroutines.main.
 * An Error shows no dialog; it hides the loader and sets errorOnLastRequest. Success hides the
 * loader, decodes the payload into a UserConversationThreadDTO held as chatObject, and then calls
 * onSuccessRequestChatHistory.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.dto.UserConversationThreadDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class RequestConversationHistoryCollector(private val viewModel: ChatThreadViewModel) :
    FlowCollector<Resource<*>> {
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
                    // It is stored before the callback so the callback reads the freshly loaded
                    // history.
                    viewModel.chatObject = viewModel.gson
                        .fromJson(value.data as JsonElement?, UserConversationThreadDTO::class.java)
                    viewModel.onSuccessRequestChatHistory()

                }
            }
        }
    }
}
