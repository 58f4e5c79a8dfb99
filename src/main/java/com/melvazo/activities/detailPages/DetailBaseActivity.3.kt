package com.melvazo.activities.detailPages

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.facebook.appevents.AppEventsLogger
import com.google.ads.conversiontracking.AdWordsConversionReporter
import com.moengage.core.Properties
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BuildConfig
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.activities.users.SellerContactVerificationActivity
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.SellerNumberDialogBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Constants

open class DetailBaseActivity :
    NetworkRetryActivity(),
    PwRequestListener,
    IOBoundry,
    AdSaveActionListener,
    IVerifyNumberRequest,
    EventObserver,
    ReducePriceBottomSheetParameters,
    SafetyTipsBottomSheetParameters,
    MaximumPriceBottomSheetParameters,
    PushPreferencesBottomSheetInteractor {
    lateinit var appEventsLogger: AppEventsLogger
    var currentAdDetail: AdResult? = null

    var actionAfterLogin = 0
    var objAppRaterSharedPreferencesHelper: SharedPreferencesHelper? = null
        get() {
            if (field == null) {
                field = SharedPreferencesHelper(
                    MelvaZoApplication.getAppContext(),
                    "apprater"
                )
            }
            return field
        }

    val MIN_TIME_TO_ALLOW_CLICK_AGAIN = 500
    var mLastClickTime = 0L

    val CONVERSION_ID = BuildConfig.AD_WORD_CONVERSION_ID
    val CONVERSION_LABEL_CALL = BuildConfig.AD_WORD_CALL_CONVERSION_LABEL
    val VALUE = BuildConfig.AD_WORD_EVENT_VALUE
    val LEADS_COUNT = Constants.LEADS_COUNT
    val CONTACT_OWNER_POST_LOGIN_ACTION = 301

    var source: String? = null

    open fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        return Properties()
    }

    private fun logShowNumberEvent() {
        currentAdDetail?.let { adResult ->
            val params = getDetailPageParamsForContactEventsTracking()
            val callAction = Events.Call

            // Call is tracked before the format, method and source keys are added, so only
            // ContactSeller carries them; the same map is then reused and mutated.
            trackEvent(callAction, params)

            val adFormatKey = EventParamKeys.AdFormat
            params[adFormatKey] = adResult.getAdFormat()

            val eventKey = EventParamKeys.Method
            val eventValue = EventParamValues.Call
            params[eventKey] = eventValue

            // A null source is not equal to "", so a null value is still written under the Source
            // key; only an empty string is skipped.
            if (source != "") {
                params[EventParamKeys.Source] = source
            }

            val contactSellerAction = Events.ContactSeller
            trackEvent(contactSellerAction, params)

            val moeEngageParams = getMoengageDetailPageParamsForContactEventsTracking()
            moeEngageParams.addAttribute(adFormatKey.toString(), adResult.getAdFormat())
            moeEngageParams.addAttribute(eventKey.toString(), eventValue.toString())
            MoEngageTrackingHelper.trackEvent(
                context,
                contactSellerAction.toString(),
                moeEngageParams,
            )
            // For sell-it-for-me used-car ads the Call event is also sent to MoEngage, reusing the
            // ContactSeller attributes.
            if (adResult is UsedCarSearchRecord) {
                if (adResult.isSellItForMeAd) {
                    MoEngageTrackingHelper.trackEvent(
                        context,
                        callAction.toString(),
                        moeEngageParams,
                    )
                }
            }
        }
    }

    /**
     * Compares the ad's class name case-insensitively; with no current ad this is false.
     */
    private fun isCarAdSearch(): Boolean =
        if (currentAdDetail != null)
            "UsedCar".equals(
                currentAdDetail!!.getKlass(),
                ignoreCase = true
            )
        else
            false

    private fun logAdWordCallEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context, CONVERSION_ID,
            CONVERSION_LABEL_CALL, VALUE, true
        )
    }

    /**
     * AdWords call conversions are reported only for used-car ads, while the phone count request
     * and local leads counter run for every ad.
     */
    fun callScreenLeadEvent() {
        if(isCarAdSearch()) {
            logAdWordCallEvent()
        }
        sendPhoneIncrementRequest()
        updateSharedPrefsLeadsCount()
    }

    private fun sendPhoneIncrementRequest() {
        // Requires currentAdDetail to be set; a null ad throws here, including on retries.
        val url = BuildURLConfig.getPhoneCountURL(currentAdDetail!!.getUrlSlug())
        fillPostRequestObject(
            133,
            url, phoneIncrementListener, Any()
        )
        iNetworkRequest.performPostRequest(
            DefaultResponse::class.java,
            postRequestObject
        )
    }

    // Retries the phone count request up to three times before giving up
    val phoneIncrementListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                phoneCountIncrementRetry = 0
            }

            // A failed call bumps the shared counter and reissues the request, so one lead makes
            // at most three attempts before the counter resets to 0; success also resets it, so
            // the next lead starts fresh.
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                phoneCountIncrementRetry += 1
                if (phoneCountIncrementRetry < 3) {
                    sendPhoneIncrementRequest()
                } else {
                    phoneCountIncrementRetry = 0
                }
            }
        }

    fun updateSharedPrefsLeadsCount() {
        // Reads and writes the lead count in the apprater preferences, starting from 0 when
        // absent; e.g. a stored 4 becomes 5.
        var numberOfLeads = objAppRaterSharedPreferencesHelper!!.getLong(LEADS_COUNT, 0)
        objAppRaterSharedPreferencesHelper!!.setLong(LEADS_COUNT, ++numberOfLeads)
    }

    /**
     * Rebuilt on each read, taking the phone number current at that moment; requires
     * currentAdDetail to be non-null.
     */
    private val sellerNumberBuilder: SellerNumberDialogBuilder
        get() = SellerNumberDialogBuilder()
            .setContext(context)
            .setSellerNumberDialogCallBack {
                NavigationMediator.navigateToCallScreen(context, currentAdDetail!!.getPhone())
                logCallEventFromPopUp()
            }
            .setSellerNumber(currentAdDetail!!.getPhone())
            .setVisibilty(View.VISIBLE)
            .setLayoutId(R.layout.layout_show_seller_number_dialog)

    private val listenerToFetchContactSellerInfo: PwRequestListener
        get() = object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                // The activity may be finishing by the time the response arrives; returning early
                // avoids touching dialogs on a dying window.
                if (isFinishing) {
                    return
                }
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO.getMessage())
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if (isFinishing) {
                    return
                }
                hideprogressDialog()
                if (responseDTO.isSuccessfull()) {
                    val sellerInfo = responseDTO.getResponseObject() as SellerInfoDTO?
                    if (sellerInfo != null && sellerInfo.getMobileVerified() == true) {
                        showContactOptions(responseDTO, sellerInfo)
                    } else {
                        val intent = Intent(context, SellerContactVerificationActivity::class.java)
                        intent.putExtra("DATA", responseDTO)
                        // After verification succeeds, the original action is retried using the
                        // request code carried by the response.
                        launchActivityForResultWithLauncher(intent) { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // 304: call, 305: sms, 306: whatsapp, 318: offer
                                when (responseDTO.getRequestCode()) {
                                    305, 304, 306 -> sendRequestToGetSellerInfo(responseDTO.getRequestCode())
                                    318 -> submitUserOfferOnOfferPlaced()
                                }
                            }
                        }
                    }
                } else {
                    if (responseDTO.getMessage() != null) {
                        CustomDialogBox.showDialogWithoutTitle(context, responseDTO.getMessage())
                    }
                    try {
                        // Only call and sms requests count toward the contact views limit event.
                        if (responseDTO.getRequestCode() == 305 || responseDTO.getRequestCode() == 304) {
                            trackEvent(
                                Events.ContactViewsLimitReached,
                                getDetailPageParamsForContactEventsTracking()
                            )
                        }
                    } catch (e: Exception) {
                        DebugHelper.printException(e)
                    }
                }
            }
        }

    private fun showContactOptions(responseDTO: ResponseDTO, sellerInfo: SellerInfoDTO) {
        val phone = sellerInfo.getPhone()
        val whatsapp = sellerInfo.getWhatsapp()
        val textMessage = sellerInfo.getTextMessage()
        // Each branch needs the value for its own channel; a matching request code with a missing
        // value falls through to the generic error.
        if (responseDTO.getRequestCode() == 305 && !ValueVerificationHelper.isValueMissing(textMessage)) {
            // All three numbers are copied onto the ad before acting, so later contact actions on
            // this page can use them.
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            onSmsClickActions()
        } else if (responseDTO.getRequestCode() == 304 && !ValueVerificationHelper.isValueMissing(phone)) {
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            onCallClickActions()
        } else if (responseDTO.getRequestCode() == 306 && !ValueVerificationHelper.isValueMissing(whatsapp)) {
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            performWhatsAppClickActions()
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.other_error))
        }
    }

    val featureBtnClickListener: View.OnClickListener
        get() = View.OnClickListener { featureThisAd() }

    val boostBtnClickListener: View.OnClickListener
        get() = View.OnClickListener { boostAd() }

    open val sellerOptionsViewClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View ->
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < MIN_TIME_TO_ALLOW_CLICK_AGAIN) {
                return@OnClickListener
            }
            // The time is stored only for accepted taps, so a burst of rapid taps lets one through
            // every 500 ms.
            mLastClickTime = SystemClock.elapsedRealtime()
            when (v.id) {
                R.id.btnDetailPageEditAction -> editAd()
                R.id.btnDetailPageBoostAdAction,
                R.id.btn_action,
                -> boostAd()
                R.id.btnFeatureThisAd -> featureThisAd()
                R.id.btnDetailPageReActivateAction -> republishAd()
                R.id.btnActivateThisAd,
                R.id.btnActivateThisAdDetailPage,
                -> tryToActivateLimitExceededAd()
                R.id.btnDetailPageRemoveAction -> showCloseAdDialog()
                R.id.btnShareAd, R.id.btnDetailPageShareAction -> shareAdDetail()
                R.id.btnVerifyNumber, R.id.btnVerifyNumberDetailPage -> showVerifyNumberDialog()
            }
        }

    fun boostAd() {
        // With no bumps left (zero or below) the user goes to the upsell screen, passing the
        // credits needed, or 0 when unknown.
        if (currentAdDetail!!.getBumpedCount() <= 0) {
            NavigationMediator.navigateToUpsellScreen(
                this,
                currentAdDetail!!.getUrlSlug(),
                false,
                false,
                false,
                EventParamValues.AdDetail.toString(),
                true,
                currentAdDetail?.getRequiredBoostCredits() ?: 0
            )
        } else {
            showBoostYourAdDialog()
        }
    }

    fun featureThisAd() {
        proceedToFeatureAdStep(currentAdDetail!!, false)
    }

    open val contactButtonsClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View ->
            appEventsLogger = AppEventsLogger.newLogger(context)
            // Records that a contact action was requested, so the same flow can continue after
            // login.
            actionAfterLogin = CONTACT_OWNER_POST_LOGIN_ACTION
            when (v.id) {
                R.id.btn_make_an_offer_new -> {
                    stopLeadButtonAnimation()
                    onMakeAnOfferClickActions()
                }

                R.id.call_button_detail_page -> {
                    stopLeadButtonAnimation()
                    onCallClickActions()
                }

                R.id.sms_detail_page -> {
                    stopLeadButtonAnimation()
                    onSmsClickActions()
                }

                R.id.email_detail_page -> {
                    stopLeadButtonAnimation()
                    performEmailClickActions()
                }

                R.id.whatsapp_detail_page -> {
                    stopLeadButtonAnimation()
                    performWhatsAppClickActions()
                }

                R.id.browse_more_button_detail_page -> navigateToSearch()
            }
        }

}
