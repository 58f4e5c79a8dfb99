package com.melvazo.activities.detailPages

import android.os.Bundle
import android.view.View
import com.melvazo.BottomSheets.ReportSpamCallerBottomSheet
import com.melvazo.R
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForViewAuctionReportScore
import com.melvazo.analytics.trackEventForViewInspectionReportScore
import com.melvazo.analytics.trackReportSpamStartedEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.bottomsheets.ConfirmSifmRegisterationBottomSheet
import com.melvazo.modules.bottomsheets.ConfirmSifmUnregisterBottomSheet
import com.melvazo.utils.BuildURLConfig
import org.json.JSONException
import org.json.JSONObject

class CarDetailActivity : DetailBaseActivity(),CarInsuranceBottomSheetParameters, UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener, BottomSheetOfferEnlistedLeadsButtonParameters, AdOffersBottomSheetParameters, ReportSpamCallerParams {

    var reportSpamCallBottomSheet: ReportSpamCallerBottomSheet? = null
    var sifmConfirmationBottomSheet: ConfirmSifmRegisterationBottomSheet? = null
    var confirmSifmUnregisterBottomSheet: ConfirmSifmUnregisterBottomSheet? = null

    // Scrolls to the inspection or auction section depending on the tapped view
    val bottomSheet: View.OnClickListener
        get() = View.OnClickListener { v: View ->
            DebugHelper.printData("inspection and auction view tapped")
            // Taps on any other view id do nothing.
            when(v.id){
                R.id.ll_inspection_rating -> {
                    trackEventForViewInspectionReportScore()
                    scrollRecyclerView(detailPageViews!!.indexOf(99))
                }
                R.id.ll_auction_grade -> {
                    trackEventForViewAuctionReportScore()
                    scrollRecyclerView(detailPageViews!!.indexOf(16))
                }
            }
        }


    val toggleAuctionSheetVisibilityClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            fillGetRequestObject(163, BuildURLConfig.getUrlToFlipAuctionSheetVisibility(currentAdDetail!!.adId), this@CarDetailActivity)
            iNetworkRequest.performGetRequest(detailObjectClass, getRequestObject)
        }
    val auctionSheetAttachClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? -> showDialogToFetchAuctionSheet() }

    fun showDialogToFetchAuctionSheet() {
        // String.valueOf turns a null adId or urlSlug into the text "null" rather than failing.
        NavigationMediator.navigateToAuctionSheetVerificationScreen(context, ScreenNames.Home.toString(), java.lang.String.valueOf(currentAdDetail?.adId), java.lang.String.valueOf(currentAdDetail?.urlSlug))
    }

    fun showReportSpamCallerBottomSheet() {
        // Created once and reused on later taps.
        if (reportSpamCallBottomSheet == null) {
            reportSpamCallBottomSheet = ReportSpamCallerBottomSheet()
        }

        // Tracking failures, such as an ad that is not a UsedCarSearchRecord or a null
        // currentAdDetail, are swallowed so the sheet is still shown.
        try {
            //send event of report spam started
            val usedCarAd = currentAdDetail as UsedCarSearchRecord?
            trackReportSpamStartedEvent(EventParamValues.UsedCar.toString(), usedCarAd?.make, usedCarAd?.model, usedCarAd?.version,
                currentAdDetail!!.getAdFormat(), usedCarAd?.cityName, usedCarAd?.price)
        } catch (e: Exception) {
        }

        reportSpamCallBottomSheet?.show(supportFragmentManager,"report_spam")
    }

    fun sendRequestToFetchPwCertificationReport() {
        val usedCarDetailObject = currentAdDetail as UsedCarSearchRecord?
        fillGetRequestObject(144,BuildURLConfig.getAdDetailPageUrl(currentAdDetail!!.urlSlug),this)
        // The in-progress flag is set before the request goes out, so the adapter update that
        // follows a tap already sees the fetch as running.
        usedCarDetailObject!!.isPWCertificationRequestIsInProgress = true
        val pwGetRequestObject = getRequestObject
        // This fetch accepts cached data only up to one hour old.
        pwGetRequestObject.maxAgeCacheInHours = 1
        // No request is sent when no URL was built for the slug.
        if(pwGetRequestObject.url != null) {
            iNetworkRequest.performGetRequest(detailObjectClass, pwGetRequestObject)
        }
    }
    val sellItForMeClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
           sifmConfirmationBottomSheet = ConfirmSifmRegisterationBottomSheet()
            // Only a result of 4500 starts enrollment and broadcasts the change; any other value
            // does nothing.
            sifmConfirmationBottomSheet?.setData { data: Any ->
                if ((data as Int) == 4500) {
                    //Send Request to enroll sifm
                    requestSIFMEnrollFormThisAd()
                    broadcastObjectChangedEvent()
                }
            }
            sifmConfirmationBottomSheet?.show(supportFragmentManager, sifmConfirmationBottomSheet?.tag)
        }
    val sellItForMeUnregisterClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            confirmSifmUnregisterBottomSheet = ConfirmSifmUnregisterBottomSheet()
            val bundle = Bundle()
            bundle.putString("AD_DETAIL","From - AdDetail")
            confirmSifmUnregisterBottomSheet?.arguments = bundle
            // Only a result of 4501 sends the unregister request and broadcasts the change.
            confirmSifmUnregisterBottomSheet?.setData { data: Any ->
                if ((data as Int) == 4501) {
                    //Send Request to unregister from sifm
                    requestToUnregisterSIFM()
                    broadcastObjectChangedEvent()
                }
            }
            confirmSifmUnregisterBottomSheet?.show(supportFragmentManager, confirmSifmUnregisterBottomSheet?.tag)
        }

    fun requestToUnregisterSIFM() {
        showProgressDialog()
        // The progress dialog is shown before posting. The body carries the ad id built below.
        fillPostRequestObject(166,BuildURLConfig.getUrlToUnregisterSIFM(currentAdDetail!!.adId),this,getPostingParamsToUnregisterFromSifm())
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    /**
     * If adding ad_id fails, the object is still returned, without that key.
     */
    fun getPostingParamsToUnregisterFromSifm(): Any {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ad_id",currentAdDetail!!.adId)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        return jsonObject
    }

    fun requestSIFMEnrollFormThisAd() {
        // A remote config flag picks the beta or the regular form. On RESULT_OK the caller is
        // notified and the detail is reloaded by slug so the page shows the new state.
        launchActivityForResultWithLauncher(
            if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())){
                NavigationMediator.navigateToSellItForMeRequestIntentWithAdDetailBeta(context, "From - Detail Linking", currentAdDetail)
            }else {
                NavigationMediator.navigateToSellItForMeRequestIntentWithAdDetail(context, "From - Detail Linking", currentAdDetail)
            }
            ) { result ->
            if (result!!.resultCode == RESULT_OK) {
                notifyCallingActivity()
                requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
            }
        }
        // This event is tracked as soon as the form is launched, whatever its result.
        val hashMap = EnumToStringValueHashMap()
        hashMap[EventParamKeys.Category] = EventParamValues.Car
        hashMap[EventParamKeys.Source] = EventParamValues.SellItForMeRegisterYourCarMyAds
        trackEvent(Events.SellItForMeComplete, hashMap)
    }

    val PWInspectionReportFetchListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            sendRequestToFetchPwCertificationReport()
            adDetailMainContentAdapterB!!.updateMelvaZoCarInspectionData(currentAdDetail!!)
        }

    fun getPWInspectionReportToggleListener(): View.OnClickListener {
        return View.OnClickListener { v->
            sendRequestToToggleInspectionReportVisability()
        }
    }

    fun sendRequestToToggleInspectionReportVisability(){
        // The ad id travels only in the URL, and the body is a bare Any().
        fillPostRequestObject(195,BuildURLConfig.getUrlToFlipInspectionSheetVisibility(currentAdDetail!!.adId),this,Any())
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    override fun onSuccess(`object`: ResponseDTO) {
        // Responses that arrive after the activity starts finishing or loses its layout are
        // dropped, so late callbacks never touch torn-down views.
        if (isFinishing || layoutView == null) return
        onSuccessActions(`object`)
    }
}
