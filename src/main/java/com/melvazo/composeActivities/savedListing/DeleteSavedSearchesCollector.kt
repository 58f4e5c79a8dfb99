/*
 * Handles each state of a delete-saved-searches request by updating the shared view model. Loading
 * shows the progress dialog and clears errorMessage, and Error hides the dialog and shows a toast.
 * Success hides the dialog, and when the server reports success it also removes the selected
 * searches from savedSearchList and empties the selection.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.dto.GenericResponseDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class DeleteSavedSearchesCollector(
    private val viewModel: SavedListingViewModel,
    private val context: Context
): FlowCollector<Resource<JsonElement>> {
    override suspend fun emit(value: Resource<JsonElement>) {
        when(value){
            is Resource.Error -> {

                // Toasts must be shown on the main thread, but emit may be called from another
                // dispatcher.
                withContext(Dispatchers.Main){
                    Toast.makeText(context, value.message ?: context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                viewModel.showProgressDialog.value = false
            }

            is Resource.Loading -> {
                viewModel.showProgressDialog.value = true
                viewModel.errorMessage.value = null
            }
            is Resource.Success -> {
                viewModel.showProgressDialog.value = false
                val response = viewModel.gson.fromJson(value.data, GenericResponseDTO::class.java)
                if (response?.success == true){
                    // filter builds a separate list first, so removeAll never walks the list it is
                    // changing; e.g. ids 1,2,3 with 2 and 3 selected leaves only 1.
                    viewModel.savedSearchList.removeAll(viewModel.savedSearchList.filter { viewModel.selectedSearches.contains(it.id) })
                    viewModel.selectedSearches.clear()
                }
                withContext(Dispatchers.Main){
                    Toast.makeText(context, response?.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
