/*
 * Collects Resource values for the car ad edit and number-verification requests and turns them
 * into view-model state. Loading clears errors and raises the loading dialog, and Error goes to
 * model.onError. Success parses the JSON into a CarAdListing and lowers the dialog. When a listing
 * is present, it either dispatches on requestCode or shows the response's error text in a dialog.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarAdListing
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * --------------------------------------------------------------------+
 * [CarDetailCollector]
 * ▶︎ Car edit/number verify detail collector (reads requestCode).
 * --------------------------------------------------------------------+
 */
internal class CarDetailCollector(
    private val model: MyAdsViewModel,
    private val requestCode: Int,
    private val context: Context
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> model.onError(value.message)
                is Resource.Loading -> {
                    model.dismissErrors()
                    model._showLoadingDialog.value = true
                }
                is Resource.Success -> {

                    // value.data is cast to JsonElement?, and Gson returns null for a null
                    // element, which the safe call on carDetailsObj below absorbs.
                    val carDetailsObj = model.gson.fromJson(value.data as JsonElement?, CarAdListing::class.java)
                    model._showLoadingDialog.value = false

                    val responseListing = carDetailsObj?.adListing

                    // A null listing ends the success branch quietly: the loading dialog is
                    // already hidden, but neither options nor an error dialog appear.
                    if (responseListing != null){
                        if (ValueVerificationHelper.isValueMissing(carDetailsObj.error)) {
                            // 164: edit ad, 165: number verification
                            when (requestCode){
                                // Any requestCode other than these two matches no branch and does
                                // nothing.
                                164 ->
                                    model.onEditAdSuccessOptions(context, responseListing)
                                165 ->
                                    model.onNumberVerifySuccessOptions(context, responseListing)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // An error dialog is shown only when a listing came back together
                                // with a non-missing error value.
                                CustomDialogBox.showDialogWithoutTitle(context, carDetailsObj.error)
                            }
                        }
                    }
                }
            }
        }
    }
}
