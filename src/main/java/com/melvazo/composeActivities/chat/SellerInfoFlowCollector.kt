/*
 * Applies each Resource emission for seller info to the chat view model on the main thread.
 * Loading shows the loader and Error hides it. Success hides the loader, decodes the JSON with the
 * view model's Gson into a SellerInfoDTO and passes it to sellerInfoSuccessActions.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.JsonElement
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SellerInfoFlowCollector(private val viewModel: ChatThreadViewModel) : FlowCollector<Resource<out JsonElement>> {
    override suspend fun emit(value: Resource<out JsonElement>) {
        Coroutines.main {
            when (value) {
                is Resource.Success -> {
                    viewModel.showLoader.value = false

                    val sellerInfoDTO = viewModel.gson.fromJson(value.data, SellerInfoDTO::class.java)
                    viewModel.sellerInfoSuccessActions(sellerInfoDTO)
                }

                is Resource.Error -> {
                    // An error only clears the loader; its payload is not read.
                    viewModel.showLoader.value = false
                }

                is Resource.Loading -> {
                    viewModel.showLoader.value = true
                }
            }
        }
    }
}
