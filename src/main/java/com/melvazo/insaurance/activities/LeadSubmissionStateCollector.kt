/*
 * Handles each state of a lead-submission request for the car insurance product page. A successful
 * JSON response with an id is copied into the activity's localData, along with the car make,
 * model, variant, year and estimated value from the view model. The user is then sent either to
 * mobile verification or to the insurance listing. A response without an id, or an Error state,
 * shows a dialog with the server's message or a generic fallback. Loading states are ignored.
 */
package com.melvazo.insaurance.activities

import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import kotlinx.coroutines.flow.FlowCollector

class LeadSubmissionStateCollector(private val activity: CarInsuranceProductPageActivity) :
    FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // The cast allows null data, so a Success with no body goes to the error branch
                // below.
                val response = value.data as JsonObject?
                if (response != null && response.has("id")) {
                    val leadId = response["id"].asInt
                    // Missing optional fields become null, and a missing mobile_verified becomes
                    // false, so a response without that flag always leads to verification.
                    val mobileNumber = if (response.has("mobile")) {
                        response["mobile"].asString
                    } else null
                    val mobileUuid = if (response.has("mobile_uuid")) {
                        response["mobile_uuid"].asString
                    } else null
                    val mobileVerified = if (response.has("mobile_verified")) {
                        response["mobile_verified"].asBoolean
                    } else false

                    // localData is filled before navigating because both navigation calls below
                    // read their arguments back from it.
                    activity.localData.leadId = leadId
                    activity.localData.mobileNumber = mobileNumber
                    activity.localData.name =
                        UserAuthentication.getLoggedInUserDisplayName()
                    activity.localData.source = activity.intent.getStringExtra(
                        EventParamKeys.Source.toString()
                    )

                    val carInfo = CarAdInformation()
                    carInfo.make = activity.viewModel.makeInfo
                    carInfo.model = activity.viewModel.modelInfo
                    carInfo.version = activity.viewModel.variantInfo
                    activity.localData.carAdInfo = carInfo
                    activity.localData.yearInfo = activity.viewModel.modelYear
                    // The estimate is the current text of the state returned for this activity,
                    // read once at this moment.
                    activity.localData.estimatedPrice =
                        activity.viewModel.getMarketEstimatedValue(
                            activity
                        ).textState.value

                    // Example: {"id":7,"mobile_verified":true} skips verification and opens the
                    // listing with leadId 7 and a null mobile number.
                    if (!mobileVerified) {
                        // Verification gets the mobile number, mobile_uuid, lead id and display
                        // name, and uses MOBILE_NUMBER_VERIFICATION as its request key.
                        NavigationMediator.navigateToMobileVerificationScreen(
                            activity,
                            activity.localData.mobileNumber,
                            mobileUuid,
                            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                            true,
                            true,
                            activity.localData.leadId,
                            activity.localData.name
                        )
                    } else {
                        NavigationMediator.navigateToCarInsuranceListingScreen(
                            activity,
                            activity.localData.source,
                            activity.localData.carAdInfo,
                            activity.localData.yearInfo,
                            activity.localData.estimatedPrice,
                            activity.localData.leadId,
                            activity.localData.mobileNumber,
                            activity.localData.name
                        )
                    }
                } else {
                    // Reached when the body is null or has no id; an error field supplies the
                    // message, otherwise the other_error string is shown.
                    val errorMessage = if (response != null && response.has("error")) {
                        response["error"].asString

                    } else null
                    CustomDialogBox.showDialogWithoutTitle(
                        activity,
                        errorMessage ?: activity.getString(R.string.other_error)
                    )
                }
            }

            is Resource.Error -> {
                // A null message falls back to the same generic string.
                val errorMessage = value.message
                CustomDialogBox.showDialogWithoutTitle(
                    activity,
                    errorMessage ?: activity.getString(R.string.other_error)
                )
            }
        }
    }
}
