/*
 * Sends an edit for one saved search as an alert object nested under an "alert" key, then mirrors
 * the request's progress into the view model's state. The Loading value emitted at the start shows
 * the progress dialog before any response arrives. Success hides the dialog, and Error hides it
 * and stores the message.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.google.gson.JsonObject
import com.melvazo.dto.AlertDTO
import com.melvazo.dto.SavedSearchDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.onStart

suspend fun SavedListingViewModel.editSavedSearch(
    search: SavedSearchDTO,
    toggleAlert: Boolean,
    context: Context
) {
    val url = BuildURLConfig.editSavedSearchesUrl(search.id.toString())

    // Alert state the search gets when the alert is toggled
    val status = search.alertEnabled != true
    val body = AlertDTO().apply {
        id = search.id
        duration = if (search.alertDuration == null) 1 else search.alertDuration
        // If toggleAlert is false, the current flag is sent unchanged; if it is true, the flag
        // flips, so a null alertEnabled becomes true.
        isAlert = if (toggleAlert) status else search.alertEnabled
        filters = search.filters
    }
    
    // The id is replaced by its string form, so the request body carries it as text.
    val formattedBody: JsonObject = body.toJsonObject().apply {
        remove("id")
        addProperty("id", search.id.toString())
    }

    val params = JsonObject().apply {
        add("alert", formattedBody)
    }

    // Executing the editSavedSearch call using the repository
    repo.toggleSavedSearchAlert(url!!, params)
        .onStart { emit(Resource.Loading(null)) }
        .collect {
            when (it) {
                is Resource.Loading -> {
                    showProgressDialog.value = true
                }
                is Resource.Success -> {
                    showProgressDialog.value = false
                }
                is Resource.Error -> {
                    showProgressDialog.value = false
                    errorMessage.value = it.message
                }
            }
        }
}
