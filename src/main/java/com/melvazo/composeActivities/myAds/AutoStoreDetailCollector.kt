/*
 * Handles the states of a request for a single accessory ad listing. Loading dismisses errors and
 * raises the loading flag, an error is handed to the view model, and success parses the payload
 * into AccessoryAdListing. When a listing is present and no error text is set, requestCode picks
 * which view model follow-up receives it. Otherwise the error text is shown in a dialog.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * requestCode values other than 164 and 165 still parse the response but take no further action.
 */
class AutoStoreDetailCollector(private val model: MyAdsViewModel, private val requestCode: Int, private val context: Context) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        Coroutines.main {
            when (resource) {
                is Resource.Error -> {
                    model.onError(resource.message)
                }

                is Resource.Loading -> {
                    model.dismissErrors()
                    model._showLoadingDialog.value = true
                }

                is Resource.Success<*> -> {
                    val response = model.gson.fromJson(
                        resource.data as JsonElement?,
                        AccessoryAdListing::class.java
                    )
                    model._showLoadingDialog.value = false
                    // A null response or a missing listing ends here with nothing shown, even if
                    // error text is present, because the error dialog sits inside this block.
                    response?.adListing?.let {
                        if (ValueVerificationHelper.isValueMissing(response.error)) {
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
                                // The dialog runs on the main dispatcher and shows response.error
                                // as its only text.
                                CustomDialogBox.showDialogWithoutTitle(context, response.error)
                            }
                        }
                    }
                }
            }
        }


    }
}
