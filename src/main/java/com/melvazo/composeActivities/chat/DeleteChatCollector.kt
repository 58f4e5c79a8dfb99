/*
 * Drives the delete-chat request's UI through ChatThreadViewModel inside Coroutines.main. Loading
 * shows the loader, and Error hides it and raises a dialog from the decoded DefaultResponse error
 * or a generic string. Success hides the loader and finishes the activity without reading the
 * response body.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DeleteChatCollector(private val viewModel: ChatThreadViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    viewModel.showLoader.value=false
                    val response :DefaultResponse? = viewModel.gson
                        .fromJson(value.data as JsonElement?, DefaultResponse::class.java)
                    // Prefers the server's error text over the generic something_went_wrong
                    // string.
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
                    viewModel.finishActivity()
                }
            }
        }
    }
}
