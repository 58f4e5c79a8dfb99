/*
 * Removes one saved ad on the backend and mirrors the outcome into SavedListingViewModel state. It
 * builds the removal URL from the ad's listing id and collects the repository flow. Loading raises
 * the progress flag. Success parses a DefaultResponse, then either drops the ad and lowers the
 * count or shows a dialog. Error hides progress and shows a dialog. It must run inside a
 * coroutine.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.melvazo.R
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MyAdsSearchResult
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart

suspend fun removeSavedAdsCoroutine(
    model: SavedListingViewModel,
    savedAd: MyAdsSearchResult,
    context: Context
) {
    val url = BuildURLConfig.getURLForRemoveSavedAds(savedAd.adListingId.toString())
    // onStart emits Loading before any upstream value, so the progress flag is raised even if the
    // repository never emits Loading itself.
    model.repo.removeSavedAds(url)
        .onStart { emit(Resource.Loading()) }
        .collect { resource ->
            when (resource) {

                is Resource.Loading -> {
                    model.showProgressDialog.value = true
                    model.errorMessage.value = null
                }

                is Resource.Success -> {
                    val removeSavedAdsResponse =
                        model.gson.fromJson(resource.data, DefaultResponse::class.java)
                    model.showProgressDialog.value = false

                    // Removal counts as done only when parsing gave a non-null response with a
                    // non-empty success field; a null response or a null or empty field takes the
                    // failure branch.
                    val isSuccess = removeSavedAdsResponse?.success?.isNotEmpty() == true

                    if (isSuccess) {
                        // Successfully removed from backend
                        model.savedAdsList.remove(savedAd)
                        // Update the saved ads count
                        model.savedAdsCount.intValue = model.savedAdsCount.intValue - 1
                    } else {
                        // Failure from backend
                        val hasNetworkError = Util.isNetworkError(resource.message)
                        // A message not recognised as a network error shows the parsed backend
                        // response. Otherwise the dialog shows the message itself, or the
                        // internet-check string when the message is null.
                        if (!hasNetworkError) {
                            withContext(Dispatchers.Main) {
                                removeSavedAdsErrorDialog(context, removeSavedAdsResponse)
                            }
                        } else {
                            val message = resource.message ?: context.getString(R.string.please_check_internet)
                            CustomDialogBox.showDialogWithoutTitle(context, message)
                        }
                    }
                }

                is Resource.Error -> {
                    model.showProgressDialog.value = false
                    withContext(Dispatchers.Main) {
                        removeSavedAdsResponseDialog(resource, context)
                    }
                }
            }
        }
}
