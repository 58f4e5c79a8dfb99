/*
 * Turns each state of a remove-ad request into MyAdsViewModel state, with all handling run inside
 * Coroutines.main. Loading clears errors and shows the loading dialog, and Error is passed to
 * onError. Success parses an AdStatusChangeResponse from the JSON, hides the dialog and clears any
 * earlier redirect. An error text in the response is shown in a dialog; otherwise used car records
 * may set up a redirect and the sold-price screen, and then the list is reloaded.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAdCollector(
    private val viewModel: MyAdsViewModel,
    private val adDetail: AdResult,
    private val ad: AdResultThinVersionDTO,
    private val context: Context
) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        Coroutines.main {
            when (value) {
                is Resource.Success -> {
                    val dto = viewModel.gson.fromJson<AdStatusChangeResponse?>(
                        value.data as JsonElement?, AdStatusChangeResponse::class.java
                    )

                    viewModel._showLoadingDialog.value = false
                    // Both redirect fields are reset before the response is checked, so a redirect
                    // from an earlier removal is not left in place.
                    viewModel._redirectToVoluntaryContribution.value =
                        false
                    viewModel.redirectionURL = null
                    if (dto != null) {
                        // A missing error value means the removal succeeded; any error text goes
                        // to the dialog branch instead, and no reload happens.
                        if (ValueVerificationHelper.isValueMissing(dto.error)) {
                            if (adDetail is UsedCarSearchRecord) {
                                if (!dto.redirectionUrl.isNullOrBlank()) {
                                    // The URL is stored for every user, but the redirect flag
                                    // below is raised only when a non-dealer profile is found in
                                    // the session.
                                    viewModel.redirectionURL =
                                        dto.redirectionUrl
                                    val userInfo = Session.get("PROFILE_INFO")
                                    if (!ValueVerificationHelper.isValueMissing(userInfo)) {
                                        val user = Gson().fromJson(
                                            userInfo, UserProfileDetail::class.java
                                        )

                                        if ((user != null) && !user.isDealerOrDealerAgent) {
                                            viewModel._redirectToVoluntaryContribution.value =
                                                true
                                        }
                                    }
                                }
                                // selectedAd is set before the navigation flag, so the sold-price
                                // screen has the ad when it opens.
                                if (viewModel._showPriceScreen) {
                                    viewModel.selectedAd = ad
                                    viewModel.navigateToSoldPriceScreen.value =
                                        true
                                }
                            }
                            // Runs for every error-free response, whether or not the ad is a used
                            // car record.
                            viewModel.reloadData()
                        } else withContext(Dispatchers.Main) {
                            CustomDialogBox.showDialogWithoutTitle(context, dto.error)
                        }
                    }
                }

                is Resource.Error -> viewModel.onError(value.message)

                is Resource.Loading -> {
                    viewModel.dismissErrors()
                    viewModel._showLoadingDialog.value = true
                }
            }
        }
    }
}
