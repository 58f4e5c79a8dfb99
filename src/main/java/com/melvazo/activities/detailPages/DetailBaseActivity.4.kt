package com.melvazo.activities.detailPages

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.ads.conversiontracking.AdWordsConversionReporter
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackEventOfferStartedEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.composeActivities.chat.ChatThreadActivity
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.SafetyPrecautionCooldown
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.insaurance.dto.OfferDetails
import com.melvazo.insaurance.dto.UserOfferRequestDto
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.bottomsheets.SafetyTipsBottomSheet
import com.melvazo.modules.bottomsheets.ShowMaxiumOfferBottomSheet
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.UserAuthentication

@StabilityInferred(parameters = 0)
open class DetailBaseActivity : NetworkRetryActivity (), PwRequestListener, IOBoundry,
    AdSaveActionListener, IVerifyNumberRequest, EventObserver, ReducePriceBottomSheetParameters,
    SafetyTipsBottomSheetParameters, MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {

    // CONVERSION TRACKING VARIABLES FOR GOOGLE AND FACEBOOK
    val CONVERRSION_LABEL_SMS = ""
    val CONVERSION_ID = ""
    val CONVERSION_LABEL_EMAIL = ""
    val VALUE = ""
    val CALL="call"
    val SMS_CAPS ="sms"
    val WHATSAPP = "whatsapp"
    var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null

    var currentAdDetail: AdResult? = null
    var sharedPreferencesHelper: SharedPreferencesHelper? = null
    var source: String = ""
    var offerPriceString: String? = null

    fun stopLeadButtonAnimation() {
        if (bottomStickyContactSellerButtonsModule != null) {
            bottomStickyContactSellerButtonsModule!!.stopAnimation()
        }
    }

    private fun performWhatsAppClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                // 304, 305 and 306 tell call, SMS and WhatsApp apart when the seller info response
                // comes back to the shared listener.
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.whatsAppNumber)) {
                    sendRequestToGetSellerInfo(306)
                } else {

                    updateAdStatus(currentAdDetail!!.adId)
                    addToContactedAds()
                    sendPhoneIncrementRequest()
                        val eventParams = getDetailPageParamsForContactEventsTracking()
                        trackEvent(
                            Events.WhatsApp,
                            eventParams
                        )
                        MoEngageTrackingHelper.trackEvent(
                            context,
                            Events.WhatsApp.toString(),
                            getMoengageDetailPageParamsForContactEventsTracking()
                        )
                        // The WhatsApp event has already been sent with the base params; AdFormat,
                        // Method and Source are added only for the ContactSeller event that
                        // follows.
                        eventParams.put(EventParamKeys.AdFormat, currentAdDetail!!.getAdFormat())
                        eventParams.put(EventParamKeys.Method, EventParamValues.WhatsApp)
                        if (source != "") {
                            eventParams.put(EventParamKeys.Source, source)
                        }
                        trackEvent(Events.ContactSeller, eventParams)
                    logFacebookEvent(getSpecificFacebookEvents(WHATSAPP))
                    try {
                        // The stored WhatsApp number carries no country code, so +92 is prepended
                        // for the wa.me style link.
                        val phone = "+92" + currentAdDetail!!.whatsAppNumber

                        val preMessage = getString(
                            R.string.lbl_whatsapp_share_text,
                            currentAdDetail!!.title
                        ) + " :  " + Config.getBaseURL() + currentAdDetail!!.urlSlug
                        val url = "https://api.whatsapp.com/send?phone=$phone&text=$preMessage"
                        val i = Intent(Intent.ACTION_VIEW)
                        // NEW_TASK lets WhatsApp, or the browser if it is missing, open in its own
                        // task.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        i.data = Uri.parse(url)
                        startActivity(i)
                    } catch (e: Exception) {
                        CustomDialogBox.showDialogWithoutTitle(
                            this,
                            getString(R.string.lbl_whatsapp_launch_failed_message)
                        )
                    }
                }
            }
        } else {
            // Shown when allowContactAction refuses; the attempt has still been counted.
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "whatsapp")
        }
    }

    private fun performSmsClickActions() {
        if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.textMessageNumber)) {
            sendRequestToGetSellerInfo(305)
        } else {
            val smsNumber: String = currentAdDetail!!.textMessageNumber
            navigateToSMSScreen(smsNumber)
        }
        // Runs on both branches, so the ad is marked contacted even while seller info is still
        // being fetched.
        addToContactedAds()
    }

    private fun sendRequestToGetSellerInfo(fetchContactSellerInfoRequestKey: Int) {
        showProgressDialog()
        // Builds the shared GET request object with the request key, so the response is matched to
        // the contact action that asked for it.
        fillGetRequestObject(
            fetchContactSellerInfoRequestKey,
            BuildURLConfig.getUrlToFetchContactSellerInfo(currentAdDetail!!.urlSlug),
            getListenerToFetchContactSellerInfo()
        )
        iNetworkRequest.performGetRequest(SellerInfoDTO::class.java, getGetRequestObject())

    }

    private fun logSMSOwnerEvent() {
        FTracker.fTrackEvent(context, "Used Car SMS")
        if (currentAdDetail != null) {
                val params = getDetailPageParamsForContactEventsTracking()

                trackEvent(
                    Events.SMS,
                    params
                )
                MoEngageTrackingHelper.trackEvent(
                    context,
                    Events.SMS.toString(),
                    getMoengageDetailPageParamsForContactEventsTracking()
                )
                params.put(
                    EventParamKeys.AdFormat,
                    currentAdDetail!!.getAdFormat()
                )

                params.put(
                    EventParamKeys.Method,
                    EventParamValues.SMS
                )
                if (source != "") {
                    // Here source is stored under Action, whereas the WhatsApp and SMS button
                    // paths store it under Source.
                    params.put(EventParamKeys.Action, source)
                }
                trackEvent(Events.ContactSeller, params)



        }

    }


    private fun logAdWordSMSEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context,
            CONVERSION_ID,
            CONVERRSION_LABEL_SMS,
            VALUE,
            true
        )
    }

    private fun navigateToSMSScreen(phoneNumber: String) {
        logSMSOwnerEvent()
        // The AdWords conversion is reported only for car ad searches, while the other SMS events
        // are always logged.
        if (isCarAdSearch()) {
            logAdWordSMSEvent()
        }
        // The lead counter is updated even when the number is empty and only a toast follows.
        updateSharedPrefsLeadsCount()
        if (phoneNumber.isNotEmpty()) {
            NavigationMediator.openSMSApp(this, phoneNumber)
        } else {
            CustomDialogBox.showToast(context, getString(R.string.error_contact_number_not_available), 1)
        }

    }

    private fun onCallClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                // A missing phone number is fetched first; the dialog and contact tracking run
                // only once a number is on hand.
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.phone)) {
                    sendRequestToGetSellerInfo(304)
                } else {
                    updateAdStatus(currentAdDetail!!.adId)
                    addToContactedAds()
                    logFacebookEvent(getSpecificFacebookEvents(CALL))
                    // The ad is marked contacted before the number dialog opens, so it counts even
                    // if the user never dials.
                    showNumberDialog()
                }
            }
        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "call")
        }
    }

    fun onMakeAnOfferClickActions() {
        if (allowContactAction()) {
            // The casts throw unless currentAdDetail is a UsedCarSearchRecord or null.
            trackEventOfferStartedEvent(
                context,
                (currentAdDetail as UsedCarSearchRecord?)?.make,
                source,
                (currentAdDetail as UsedCarSearchRecord?)?.model,
                (currentAdDetail as UsedCarSearchRecord?)?.version,
                "Yes"
            )
            showMaximumOfferBottomSheet()

        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            // Logged as "call" for login pitching, the same label as the call button.
            trackEventForLoginPitching(context, "call")
        }
    }

    private fun onSmsClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                // The same missing-number check runs again inside performSmsClickActions; after
                // this branch it always takes its else path.
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.textMessageNumber)) {
                    sendRequestToGetSellerInfo(305)
                } else {
                    performSmsClickActions()
                    updateAdStatus(currentAdDetail!!.adId)
                    logFacebookEvent(getSpecificFacebookEvents(SMS_CAPS))
                    sendPhoneIncrementRequest()
                    // This ContactSeller event uses a fresh map with a fixed screen name, not the
                    // detail page params used by the other contact paths.
                    val map = EnumToStringValueHashMap()
                    map.put(EventParamKeys.ScreenName, "CarSearchActivity")
                    map.put(EventParamKeys.Action, EventParamValues.SMS)
                    if (source != "") {
                        map.put(EventParamKeys.Source, source)
                    }
                    trackEvent(Events.ContactSeller, map)
                }
            }
        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "sms")
        }
    }

    private fun showSafetyTips() {
        val safetyTipsBottomSheet: SafetyTipsBottomSheet =
            SafetyTipsBottomSheet()
        safetyTipsBottomSheet.show(supportFragmentManager, safetyTipsBottomSheet.tag)
    }

    fun showMaximumOfferBottomSheet() {
        // The sheet receives the investor rate and asking price, both null when no ad is loaded.
        val safetyTipsBottomSheet: ShowMaxiumOfferBottomSheet =
            ShowMaxiumOfferBottomSheet(
                currentAdDetail?.inVestorRate(),
                currentAdDetail?.price
            )
        safetyTipsBottomSheet.show(supportFragmentManager, safetyTipsBottomSheet.tag)
    }

    fun getSafetyTipsContinueClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The cooldown is refreshed before contacting so the tips are not shown again on the
            // next tap until it expires.
            SafetyPrecautionCooldown.updateSafetyMessageCooldown(this@DetailBaseActivity)
            contactOwnerAfterLogin()
        }
    }

    fun getOnPlacedOfferListener(): View.OnClickListener {
        return View.OnClickListener { submitUserOfferOnOfferPlaced() }
    }

    /**
     * Request key 326 identifies the offer submission in this activity's response handling;
     * offerPriceString may still be null here and is sent as is.
     */
    fun submitUserOfferOnOfferPlaced() {
        val url = BuildURLConfig.submitUserOffer()
        fillPostRequestObject(326, url, this,getPostDataUserOffer(currentAdDetail?.adId,offerPriceString))
        iNetworkRequest.performPostRequest(
            DefaultResponse::class.java,
            getPostRequestObject()
        )
    }

    fun getPostDataUserOffer(usedCarId: Int?, price: String?): UserOfferRequestDto {

        return UserOfferRequestDto(
            OfferDetails(
                usedCarId,
                price
            )
        )

    }
    private fun shouldShowSafetyTipsFirst(): Boolean {
        return SafetyPrecautionCooldown.shouldShowSafetyMessage(this)
    }
    /**
     * Every call increments PHONE_NUMBERS_ACQUIRED_COUNT before checking it, for logged-in users
     * too, so call this once per click. Example: with a remote limit of 3, the fourth attempt gets
     * count 4 and is blocked.
     */
    private fun allowContactAction():Boolean{
       // Every contact attempt counts towards the limit for users who are not logged in
       val acquiredCount = sharedPreferencesHelper!!.getInt("PHONE_NUMBERS_ACQUIRED_COUNT",0)+1
       sharedPreferencesHelper!!.setInt("PHONE_NUMBERS_ACQUIRED_COUNT",acquiredCount)
       // Blocks only when all hold: the count is over the remote limit, the user is not logged in,
       // and the ad is neither a buy-now ad nor a sold ad.
       if(acquiredCount
           > RemoteConfigHelper.getLong(RCValues.maxLeadsAllowedForNonLoggedInUser.toString())
            && !UserAuthentication.isUserLoggedIn()
           && (!currentAdDetail!!.isBuyNowAd && !currentAdDetail!!.isShowingSoldAd)){
           return false
       }
        return  true
    }
    fun logAdWordEmailEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context,
            CONVERSION_ID,
            CONVERSION_LABEL_EMAIL,
            VALUE,
            true
        )
    }

    private fun logEmailOwnerEvent() {
        FTracker.fTrackEvent(context, "Used Car Email")
        // Skips analytics when no ad is loaded, but the generic Firebase event above is still
        // sent.
        if (currentAdDetail != null) {

                val params = getDetailPageParamsForContactEventsTracking()
                trackEvent(
                    Events.Chat,
                    params
                )
                params.put(
                    EventParamKeys.AdFormat,
                    currentAdDetail!!.getAdFormat()
                )

                params.put(
                    EventParamKeys.Method,
                   EventParamValues.Chat
                )
                trackEvent(Events.ContactSeller, params)
            }

    }


    fun navigateToEmailScreen() {
        logEmailOwnerEvent()
        if (isCarAdSearch()) {
            logAdWordEmailEvent()
        }
        updateSharedPrefsLeadsCount()

        val intent = Intent(context, ChatThreadActivity::class.java)
        intent.putExtra("TYPE", "AdListing")
        // CLEAR_TOP reuses an existing chat screen in the stack instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ad_listing_id", currentAdDetail!!.adListingId)
        intent.putExtra("came_from_detail", true)
        intent.putExtra("ad_owner_name", currentAdDetail!!.adOwnerDetail.displayName)
        intent.putExtra("conversation_title", currentAdDetail!!.title)
        intent.putExtra("url_slug", currentAdDetail!!.urlSlug)
        intent.putExtra("Ad id", currentAdDetail!!.adId)
        // Set before starting the chat screen so it does not open a previously stored conversation
        // id.
        Session.put("conversation_id", "0")
        startActivity(intent)


    }
}
