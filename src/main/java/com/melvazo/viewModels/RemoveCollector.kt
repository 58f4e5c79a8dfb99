/*
 * Maps Resource states onto AdDetailBaseViewModel. A Success with data hides the loader, clears
 * the error and sets fetchDetail to true. An Error posts its message as a dialog event, hides the
 * loader and sets the error flag.
 */
package com.melvazo.viewModels

import androidx.lifecycle.viewModelScope
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollector(private val viewModel: AdDetailBaseViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> viewModel.showLoader.value = true
            is Resource.Success -> {
                (value.data)?.let { res ->
                    viewModel.showLoader.value = false
                    viewModel.showError.value = false
                    viewModel.fetchDetail.value = true
                }
            }

            is Resource.Error -> {
                // The dialog message is set in a coroutine on the Main dispatcher, so it may land
                // after the flags below are set.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel._dialogEvent.value = value.message
                }
                viewModel.showLoader.value = false
                viewModel.showError.value = true
            }
        }
    }
}
