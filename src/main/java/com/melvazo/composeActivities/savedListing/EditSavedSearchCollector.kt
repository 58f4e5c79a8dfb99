/*
 * Follows the states of one saved-search edit request and copies its outcome into the shared view
 * model. Loading shows the progress dialog and clears errorMessage, and Error shows a toast and
 * hides the dialog. Success hides the dialog and, when the server reports success, patches the
 * matching entry in savedSearchList without reloading it. The toggleAlert value given at
 * construction decides whether the alert flag or the alert duration is copied.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.dto.GenericResponseDTO
import com.melvazo.dto.SavedSearchDTO
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EditSavedSearchCollector(
    private val viewModel: SavedListingViewModel,
    private val search: SavedSearchDTO,
    private val toggleAlert: Boolean,
    private val alertEnabled: Boolean,
    private val context: Context
): FlowCollector<Resource<JsonElement>> {

    override suspend fun emit(value: Resource<JsonElement>) {
        when(value){
            is Resource.Error -> {
                // Switches to the main thread for the toast, since emit may run on another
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
                val response = viewModel.gson.fromJson(
                    value.data,
                    GenericResponseDTO::class.java
                )

                viewModel.showProgressDialog.value = false
                if (response?.success == true){
                    // Only the first entry with the edited id changes, and if no entry matches,
                    // the list is left as it is.
                    viewModel.savedSearchList.firstOrNull{ it.id == search.id }?.let {
                        // With toggleAlert true and alertEnabled false, the entry's alertEnabled
                        // becomes false and its duration is untouched. With toggleAlert false,
                        // only alertDuration is copied from search.
                        if (toggleAlert) it.alertEnabled = alertEnabled
                        else it.alertDuration = search.alertDuration
                    }
                }
                withContext(Dispatchers.Main){
                    Toast.makeText(
                        context,
                        response?.message ?: "",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
