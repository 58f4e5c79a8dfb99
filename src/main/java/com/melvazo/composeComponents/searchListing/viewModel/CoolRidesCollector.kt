/*
 * Turns the states of a saved-vehicle request into view model updates. Loading shows the loader.
 * Success parses the JSON into CoolRideAds and passes it with the context to
 * onSavedVehicleSuccess. An error parses the same type and shows its error field as a dialog.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melvazo.dto.CoolRideAds
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CoolRidesCollector(
    private val viewModel: AccessorySearchViewModel,
    private val context: Context
) : FlowCollector<Resource<JsonObject>> {

    override suspend fun emit(value: Resource<JsonObject>) {
        when (value) {
            is Resource.Loading -> {
                viewModel._showLoader.value = true
            }

            is Resource.Success -> {

                viewModel.gson.fromJson(value.data, CoolRideAds::class.java).apply {
                    value.data?.let {
                        // This call runs only when the payload is non-null. The parsed object is
                        // the receiver of apply.
                        viewModel.onSavedVehicleSuccess(this, context)
                    }
                }
                viewModel._showLoader.value = false
            }

            is Resource.Error -> {
                // On error the body is still parsed as CoolRideAds, so that its error field can
                // supply the dialog text.
                viewModel.gson.fromJson(value.data, CoolRideAds::class.java).apply {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        // The null-safe let skips the dialog when parsing yields no object.
                        this@apply?.let { viewModel._dialogEvent.value = it.error }
                    }
                    viewModel._showShimmer.value = false
                    viewModel._showLoader.value = false
                }
            }
        }
    }
}
