/*
 * Reacts to each state of an auction-sheet verification request for one of the user's ads. Loading
 * raises the shared loading flag, and an error lowers it and shows an error. Success parses the
 * payload and either opens the auction sheet screen or reports that no sheet was found. All UI
 * state is written into fields of the view model passed in.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import android.content.Intent
import com.google.gson.JsonElement
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetBasicInfoActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The context is used both to build and start the intent and to show the dialogs, and the ad
 * supplies the id and slug forwarded to the next screen.
 */
class AuctionSheetCollector(
    private val model: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Error -> {
                    model._showLoadingDialog.value = false
                    // The loading flag is cleared before the error is shown, and the dialog is
                    // shown explicitly on the main dispatcher.
                    withContext(Dispatchers.Main) { showAuctionSheetError(context, value) }
                }

                is Resource.Loading -> {
                    // Earlier errors are dismissed before the spinner is raised.
                    model.dismissErrors()
                    model._showLoadingDialog.value = true
                }

                is Resource.Success<*> -> {
                    // The success payload is cast to a Gson JsonElement, and a null payload makes
                    // fromJson return null. The let below then skips it, so only the loading flag
                    // is cleared.
                    val apiResponse = model.gson.fromJson(
                        value.data as JsonElement?,
                        AuctionSheetVerificationResultDTO::class.java
                    )
                    model._showLoadingDialog.value = false
                    apiResponse?.let { res ->
                        model._showAttachAuctionSheetBottomSheet.value = false

                        // Only a found sheet navigates, while the attach bottom sheet is hidden in
                        // both outcomes.
                        if (res.isAuctionSheetFound) {
                            val intent =
                                Intent(context, AuctionSheetBasicInfoActivity::class.java)
                            // The whole parsed result is passed under the Product key, so
                            // AuctionSheetVerificationResultDTO must be a type that putExtra
                            // accepts.
                            intent.putExtra(EventParamKeys.Product.toString(), apiResponse)
                            intent.putExtra(
                                "USED_CAR_ID",
                                ad.id.toString()
                            )
                            intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.MyAds.toString())
                            intent.putExtra("url_slug", ad.urlSlug)
                            // Marks the list for reload before the new screen is started.
                            model._needsReload.value = true
                            context.startActivity(intent)
                        } else {
                            withContext(Dispatchers.Main) {
                                showAuctionSheetNotFound(context)
                            }
                        }
                    }
                }
            }
        }
    }
}
