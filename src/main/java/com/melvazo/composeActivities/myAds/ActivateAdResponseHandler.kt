/*
 * Handles each state of an activate-ad request. An error goes to onError, Loading clears old
 * errors and raises the loading dialog, and Success parses the JSON into ActivateAdResponseDTO and
 * hides the dialog.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context

import com.google.gson.JsonElement
import com.melvazo.analytics.trackEventToOpenUpsell
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyAdsViewModel.handleActivateAdResponse(
    response: Resource<out Any>,
    context: Context,
    ad: AdResultThinVersionDTO
) {
    when (response) {
        is Resource.Error -> {
            onError(response.message)
        }

        is Resource.Loading -> {
            dismissErrors()
            _showLoadingDialog.value = true
        }

        is Resource.Success -> {
            val data =
                gson.fromJson(response.data as JsonElement, ActivateAdResponseDTO::class.java)
            _showLoadingDialog.value = false
            data?.let {
                // When isValueMissing treats the error field as missing, the activation counts as
                // done: the ads are reloaded, the first tab is selected and needsReload is set.
                if (ValueVerificationHelper.isValueMissing(it.error)) {
                    // The upsell is tracked and opened only when the returned listing asks for it,
                    // and this happens before the reload.
                    if (it.adListing.shouldPitchUpsell()){
                        trackEventToOpenUpsell(context,getAdResult(ad))
                        navigateToUpsellScreen(context,ad,true)}
                    reloadData()
                    _selectedTabIndex.intValue = 0
                    _needsReload.value = true
                } else {
                    // Any other error text is shown in a dialog on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        showActivateAdError(context,it)
                    }
                }
            }

        }
    }
}
