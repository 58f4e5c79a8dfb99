/*
 * Handles each state of a brand-list request for the shared view model. Loading turns on the
 * loader. Success parses the JSON into brands, builds a selection data service over them and opens
 * the bottom sheet. An error posts its message as a dialog event and hides the loader and shimmer.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.dto.filters.AutoPartsBrandsResponseDTO
import com.melvazo.services.selection.GenericDataService
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AutostoreBrandsCollector(
    private val viewModel: AccessorySearchViewModel
) : FlowCollector<Resource<JsonObject>> {


    override suspend fun emit(value: Resource<JsonObject>) {

        when (value) {

            is Resource.Loading -> {
                viewModel._showLoader.value = true
            }

            is Resource.Success -> {
                value.data?.let {
                    val brandsResponse = viewModel.gson.fromJson(
                        it,
                        AutoPartsBrandsResponseDTO::class.java
                    )
                    // A fresh list replaces the previous one, so brands from an earlier response
                    // are not carried over. If the payload is null this block is skipped and the
                    // old list stays.
                    viewModel.mAutoPartsBrandsList = ArrayList()
                    viewModel.mAutoPartsBrandsList!!.addAll(
                        brandsResponse.getAllBrands()
                    )
                }
                viewModel._showLoader.value = false

                // The service is built even when the payload was null. In that case it receives
                // whatever list the view model already held.
                viewModel.selectionBottomSheetDataService = GenericDataService(
                    viewModel.appContext,
                    viewModel.mAutoPartsBrandsList,
                    viewModel.appContext.getString(R.string.lbl_select_brands)
                        ?: "Select Brand"
                )

                viewModel._showShimmer.value = false
                viewModel._showLoader.value = false
                // The sheet is opened last, after the data service and flags are set, so it opens
                // with the new brand list.
                viewModel._showSelectionBottomSheet.value = true
            }

            is Resource.Error -> {
                // The dialog event is set from a coroutine on the main dispatcher, so it may run
                // after the flags below have been cleared in this call.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel._dialogEvent.value = value.message
                }
                viewModel._showShimmer.value = false
                viewModel._showLoader.value = false

            }

        }

    }

}
