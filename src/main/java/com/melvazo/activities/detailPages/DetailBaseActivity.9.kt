package com.melvazo.activities.detailPages

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.melvazo.R
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BottomSheets.RemoveAdBottomSheet
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity
import com.melvazo.analytics.trackEventOfferStartedPlaced
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.CustomToastVariantBBinding
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.NumVerificationCodeReqResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil

open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry,
    AdSaveActionListener, IVerifyNumberRequest, EventObserver,
    ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters,
    MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {
    var currentAdDetail: AdResult? = null
    var removeAdBottomSheet: RemoveAdBottomSheet? = null
    var shouldShowPriceScreen = false
    var detailPageViews: MutableList<Any?>? = null
    var similarAdRequestKey = 0
    var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    var isFromBoostUpsellNotification: Boolean? = false
    var source: String? = null
    var refreshOnResume = false

    fun removeCurrentSimilarAds() {
        // drop every entry of view types 14 and 13
        var indexOf = detailPageViews!!.indexOf(14)
        while (indexOf != -1) {
            if (-1 != indexOf && detailPageViews!!.size > indexOf) {
                detailPageViews!!.removeAt(indexOf)
            }
            indexOf = detailPageViews!!.indexOf(14)
        }
        indexOf = detailPageViews!!.indexOf(13)
        while (indexOf != -1) {
            if (-1 != indexOf && detailPageViews!!.size > indexOf) {
                detailPageViews!!.removeAt(indexOf)
            }
            indexOf = detailPageViews!!.indexOf(13)
        }
    }

    /**
     * Counts back three entries from the end of detailPageViews, e.g. size 10 gives 7. The list
     * must not be null.
     */
    val positionStartForChangedIndex: Int
        get() {
            return detailPageViews!!.size - 3
        }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // Unlike onSuccess, this returns before hiding the progress dialog when the activity is
        // finishing or has no layout.
        if (isFinishing || layoutView == null) return
        hideprogressDialog()
        when (errorResponseDTO.requestCode) {
            129 -> {
                DebugHelper.printData("failure requestDetailObject ")
                DebugHelper.printData("failure requestDetailObject AD_DETAIL_CODE : 129")
                hideMainContent(errorResponseDTO.message)
            }

            // On failure the saved state is set to false and the pictures header and options menu
            // are redrawn to match.
            27 -> {
                NetworkUtils.onError(context, errorResponseDTO.message)
                notifySaveAdStatus(false)
                if (detailPagePicturesViewHolder != null) detailPagePicturesViewHolder!!.updateSaveAdStatus()
                supportInvalidateOptionsMenu()
            }

            // On failure the saved state is set back to true.
            26 -> {
                NetworkUtils.onError(context, errorResponseDTO.message)
                supportInvalidateOptionsMenu()
                notifySaveAdStatus(true)
                if (detailPagePicturesViewHolder != null) detailPagePicturesViewHolder!!.updateSaveAdStatus()
                supportInvalidateOptionsMenu()
            }

            11,
            12 -> NetworkUtils.onError(context, errorResponseDTO.message)
        }
    }

    fun hideMainContent(errorMsg: String?) {
        hideprogressDialog()
        showRetryIfNecassory(errorMsg)
    }

    fun verifyNumberRequestSuccessOp(result: NumVerificationCodeReqResponse?) {
        numberVerifiedSuccessfullyOperations()
    }

    private fun showErrorMessage(errorMessage: String?) {
        // A null message falls back to the feature ad success string rather than showing an empty
        // dialog.
        if (errorMessage != null) CustomDialogBox.showDialogWithoutTitle(context, errorMessage) else CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.msg_feature_ad_success))
    }

    fun numberVerifiedSuccessfullyOperations() {
        // Requires currentAdDetail to be set; the detail is fetched again so the verified number
        // is reflected.
        requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
        notifyCallingActivity()
        supportInvalidateOptionsMenu()
    }


    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        if (isFinishing || layoutView == null) return
        onSuccessActions(responseDTO)
    }

    open fun onSuccessActions(responseDTO: ResponseDTO?) {
        if (isFinishing) return
        when (responseDTO!!.requestCode) {
            129 -> {
                hideprogressDialog()
                onDetailFetchedFromServer(responseDTO)
                // Nullable flag asserted non-null; it defaults to false. The extra is reset to
                // false on the activity's intent, so reading it again later does not trigger
                // another boost.
                if (isFromBoostUpsellNotification!!) {
                    DebugHelper.printData("boost update: Coming from boost ad deeplink")
                    boostAd()
                    intent.putExtra("IS_FROM_BOOST_NOTIFICATION", false)
                    activity.intent = intent
                }
            }

            12 -> {
                hideprogressDialog()
                val response = responseDTO.responseObject as NumVerificationCodeReqResponse
                // Any status other than the success keyword shows the message, or a default text
                // when the message is null.
                if (response.status != StringUtils.getSuccessKeyWord()) {
                    showErrorMessage(response.message)
                }
                hideprogressDialog()
                notifyCallingActivity()
            }

            // no action for this request code
            267 -> {}

            11 -> {
                hideprogressDialog()
                val responseObject = responseDTO.responseObject as NumVerificationCodeReqResponse
                verifyNumberRequestSuccessOp(responseObject)
                notifyCallingActivity()
            }

            27 -> {
                val response = responseDTO.responseObject as DefaultResponse
                // An unsuccessful save response sets the saved state back to false and shows the
                // server error.
                if (!response.isRequestSuccessfull) {
                    saveAd(false)
                    CustomDialogBox.showDialogWithoutTitle(context, response.error)
                } else {
                    onAdSaveSuccess(null)
                }
            }

            26 -> {
                val response = responseDTO.responseObject as DefaultResponse
                // An unsuccessful response sets the saved state back to true. A successful one
                // needs no further action here.
                if (!response.isRequestSuccessfull) {
                    saveAd(true)
                    CustomDialogBox.showDialogWithoutTitle(context, response.error)
                }
            }

            130 -> {
                hideprogressDialog()
                showMessageOnBoost(responseDTO)
                updateDetailAfterAdOperation()
                // The refetch runs without a loader, after the boost message and local update have
                // been shown.
                requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
            }

            131 -> {
                hideprogressDialog()
                val adActivateSuccessResponseDTO = responseDTO.responseObject as ActivateAdResponseDTO?
                val error: String
                // With no response object, the generic error string is shown instead.
                if (adActivateSuccessResponseDTO != null) {
                    error = adActivateSuccessResponseDTO.error
                } else error = getString(R.string.other_error)
                // Treated as success only when the error is missing and a listing came back. The
                // listing then replaces currentAdDetail before the upsell check.
                if (adActivateSuccessResponseDTO != null && ValueVerificationHelper.isValueMissing(adActivateSuccessResponseDTO.error) && adActivateSuccessResponseDTO.adListing != null) {
                    currentAdDetail = SearchActivitiesUtil.convertMyAdToParticularAd(adActivateSuccessResponseDTO.adListing)
                    Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
                    updateDetailAfterAdOperation()
                    val detailResult = currentAdDetail!!
                    if (detailResult.shouldPitchUpsell()) proceedToFeatureAdStep(detailResult, true)
                } else {
                    CustomDialogBox.showDialogWithoutTitle(this, error)
                }
            }

            132 -> {
                hideprogressDialog()
                // Responses of any other type are ignored, with no refresh and no refetch.
                if (responseDTO.responseObject is AdStatusChangeResponse) {
                    val response = responseDTO.responseObject as AdStatusChangeResponse
                    val success = response.success
                    if (success != null && success.length > 0) {
                        // Every path sets refreshOnResume. The sold-at-price screen opens only for
                        // a UsedCarSearchRecord when shouldShowPriceScreen is set, and its result
                        // is passed on under code 312.
                        if (currentAdDetail is UsedCarSearchRecord) {
                            if (shouldShowPriceScreen) {
                                refreshOnResume = true
                                val intent = Intent(context, RemoveAdCarSoldAtPriceActivity::class.java)
                                intent.putExtra("ad_price", currentAdDetail!!.price)
                                intent.putExtra("AD_ID", currentAdDetail)
                                launchActivityForResultWithLauncher(intent) { r ->
                                    onOperationsPerformedResult(312, r.resultCode, r.data)
                                }
                            } else {
                                refreshOnResume = true
                            }
                        } else {
                            refreshOnResume = true
                        }
                    } else {
                        refreshOnResume = true
                    }

                    // The detail is refetched whether or not the price screen was launched.
                    requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                }
            }

            326 -> {
                hideprogressDialog()
                // If the mobile number is not verified, seller info is requested under code 318,
                // but only when the ad has no phone. If it is verified, the result is shown as a
                // toast.
                if (!(responseDTO.responseObject as DefaultResponse).isMobileVerified) {
                    if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.phone)) sendRequestToGetSellerInfo(318)
                } else {
                    showCustomToast(responseDTO.responseObject as DefaultResponse)
                }
            }

            // This branch's value is only known at runtime and is checked after the constant codes
            // above. If similarAdRequestKey equals one of them, the earlier branch handles the
            // response instead.
            similarAdRequestKey -> onSimilarSearchesReceived(responseDTO)
        }
    }

    fun showCustomToast(response: DefaultResponse) {
        val layout: LinearLayout
        val layoutInflater = layoutInflater

        val customToast: CustomToastVariantBBinding = CustomToastVariantBBinding.inflate(layoutInflater)
        layout = customToast.toastLayoutRoot

        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout


        // error is asserted non-null. An empty error counts as success, logs the offer-placed
        // event and shows the success text.
        if (response.error!!.length > 0) {

            toast.view?.findViewById<TextView>(R.id.text)?.text = response.error
            toast.view?.findViewById<TextView>(R.id.text)?.setTextColor(ContextCompat.getColor(this, R.color.mainDark))
            toast.view?.findViewById<TextView>(R.id.text)?.setBackgroundResource(R.drawable.custom_toast_error_drawable)
        } else {
            // The casts allow null but throw if currentAdDetail is some other non-null type.
            trackEventOfferStartedPlaced(context, (currentAdDetail as UsedCarSearchRecord?)?.make, source, (currentAdDetail as UsedCarSearchRecord?)?.model, (currentAdDetail as UsedCarSearchRecord?)?.version, "Yes")
            toast.view?.findViewById<TextView>(R.id.text)?.text = response.success
            toast.view?.findViewById<TextView>(R.id.text)?.setTextColor(ContextCompat.getColor(this, R.color.mainDark))
            toast.view?.findViewById<TextView>(R.id.text)?.setBackgroundResource(R.drawable.custom_toast_drawable)
        }
        // Padding values are in pixels, not dp.
        toast.view?.findViewById<TextView>(R.id.text)?.setPadding(36, 32, 32, 36);

        toast.show()
    }

    fun sendRemoveAdRequest(adCloseReason: AdCloseReason?) {
        // removeAdBottomSheet must be non-null. The sheet is dismissed before the close request is
        // sent under code 132.
        removeAdBottomSheet!!.dismiss()
        val closeAdURL = BuildURLConfig.getCloseAdURL(currentAdDetail!!.urlSlug)
        val reason = MentionAdCloseReason()
        reason.adCloseReason = adCloseReason
        fillPostRequestObject(132, closeAdURL, this, reason)
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse::class.java, postRequestObject)
        showProgressDialog(false)
        broadcastObjectChangedEvent()
    }

    fun showMessageOnBoost(responseDTO: ResponseDTO?) {
        val response = responseDTO!!.responseObject as DefaultResponse
        var error = response.error
        // When the response has no error, its success text is shown instead.
        if (ValueVerificationHelper.isValueMissing(error)) error = response
            .success
        if (!isFinishing) CustomDialogBox.showDialogWithoutTitle(this, error)
    }

    private val viewSaveAdClickListener: View.OnClickListener
        get() = View.OnClickListener { NavigationMediator.navigateToSavedAdsActivity(context, "ad_detail") }

}
