/*
 * Maps Resource states from a flow onto AdDetailBaseViewModel's loader and error flags. On
 * success, the data is parsed into ActivateAdResponseDTO and passed to handleReActivation.
 */
package com.melvazo.viewModels

import com.google.gson.JsonElement
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ReactivateAdCollector(private val viewModel: AdDetailBaseViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> viewModel.showLoader.value = true
            is Resource.Success -> {
                (value.data)?.let { res ->
                    val resp: ActivateAdResponseDTO? = viewModel.gson.fromJson(value.data as JsonElement, ActivateAdResponseDTO::class.java)
                    // Both flags are reset only when data is non-null, so a Success without data
                    // leaves the loader on.
                    viewModel.showLoader.value = false
                    viewModel.showError.value = false
                    // The !! throws if Gson parsed the data to null.
                    viewModel.handleReActivation(resp!!)
                }
            }

            is Resource.Error -> {
                val errorMessage = value.message
                val errorData = value.data
                viewModel.showLoader.value = false
                viewModel.showError.value = true
            }
        }
    }
}
