/*
 * Acts on one already-received resource for a bike ad listing, and handle() must be called to
 * process the resource given at construction. Loading and error update the view model. Success
 * parses BikeAdListing, then routes the listing by requestCode or shows the returned error text in
 * a dialog.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.BikeAdListing
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BikeDetailResponse (
    private val resource: Resource<*>,
    private val model: MyAdsViewModel,
    private val requestCode: Int,
    private val context: Context
) {
        /**
         * No Coroutines.main wrapper is used here, so the caller's coroutine context decides which
         * thread writes the view model flags.
         */
        suspend fun handle() {
        when (resource) {
            is Resource.Error -> {
                model.onError(resource.message)
            }

            is Resource.Loading -> {
                model.dismissErrors()
                model._showLoadingDialog.value = true
            }

            is Resource.Success<*> -> {
                // A null payload yields a null response, so only the loading flag changes.
                val response = model.gson.fromJson(
                    resource.data as JsonElement?,
                    BikeAdListing::class.java
                )
                model._showLoadingDialog.value = false
                response?.adListing?.let {
                    if (ValueVerificationHelper.isValueMissing(response.error)) {
                        // Codes other than 164 and 165 fall through with no action and no dialog.
                        when (requestCode) {
                            // Edit ad flow
                            164 -> {
                                model.onEditAdSuccessOptions(
                                    context,
                                    response.adListing!!
                                )
                            }

                            // Number verification flow
                            165 -> {
                                model.onNumberVerifySuccessOptions(
                                    context,
                                    response.adListing!!
                                )
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            CustomDialogBox.showDialogWithoutTitle(context, response.error)
                        }
                    }
                }
            }
        }

    }
}
