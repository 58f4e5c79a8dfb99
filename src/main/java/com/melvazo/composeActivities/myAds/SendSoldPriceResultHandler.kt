/*
 * Maps one result of the sold-price request onto MyAdsViewModel state. Loading clears errors and
 * shows the loading dialog, and Error is passed to onError. Success hides the dialog and only
 * shows a message when the response carries an error.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendSoldPriceResultHandler(
    private val resource: Resource<*>, private val viewModel: MyAdsViewModel,
    private val context: Context
) {
    suspend fun handle() {
        when (resource) {
            is Resource.Success -> {
                val dto = viewModel.gson.fromJson<DefaultResponse?>(
                    resource.data as JsonElement?, DefaultResponse::class.java
                )

                viewModel._showLoadingDialog.value = false
                // A success with no error text, or JSON that parses to null, only hides the
                // loading dialog.
                if (dto != null && !ValueVerificationHelper.isValueMissing(dto.error)) {
                    // The dialog is shown on the Main dispatcher because handle itself does not
                    // switch threads.
                    withContext(Dispatchers.Main) {
                        CustomDialogBox.showDialogWithoutTitle(context, dto.error)
                    }
                }
            }

            is Resource.Error -> viewModel.onError(resource.message)
            is Resource.Loading -> {
                viewModel.dismissErrors()
                viewModel._showLoadingDialog.value = true
            }
        }
    }
}
