package com.melvazo.activities.detailPages

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.melvazo.R
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackEventForReducePriceSIfm
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeActivities.savedListing.SavedListingActivity
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AdResult
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.search.AdListingBase
import com.melvazo.dto.user.InitChatResponseDTO
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.ContactSellerButtonsModuleForAuctionAd
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry,
    AdSaveActionListener, IVerifyNumberRequest, EventObserver,
    ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters,
    MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {

    var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null
    var bottomStickyContactSellerButtonsModuleForAuctionAd: ContactSellerButtonsModuleForAuctionAd? = null
    var currentAdDetail: AdResult? = null
    var dataReceivedSuccessfully: Boolean = false
    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null
    var newPriceSelectedToReducePrice: String? = null

    var tvCartBadgeCount: TextView? = null


    private fun logCallEventFromPopUp() {
    }
    fun onDetailFetchedFromServer(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        // The cast is nullable, so a null response or null responseObject yields null here instead
        // of throwing. A non-null object that is not an AdListingBase still throws.
        val responseObject = responseDTO?.responseObject as AdListingBase?
        if (responseObject?.adListing != null && ValueVerificationHelper.isValueMissing(responseObject.error)) {

            // Only car listings are tracked with "my_ad_detail", using extraInfo and the SIFM
            // flag. Other listing types skip the tracking and are still shown.
            if (responseDTO != null && responseDTO?.responseObject is CarAdListing) {
                val carAdListing = responseDTO?.responseObject as CarAdListing
                val extraInfo = carAdListing.adListing.extraInfo
                trackEventForReducePriceSIfm(
                    "my_ad_detail",
                    extraInfo,
                    carAdListing.adListing.isUserSifmAd
                )

            }
            // The ad is stored before onDetailObjectPopulated and the menu refresh, since both can
            // read currentAdDetail.
            currentAdDetail = responseObject.adListing
            onDetailObjectPopulated()
            supportInvalidateOptionsMenu()
        } else {
            var messageToShow: String? = ""
            // The server message is preferred. When it is missing or blank, the generic
            // other_error string is shown instead.
            messageToShow = if (!ValueVerificationHelper.isValueMissing(responseDTO?.message)) {
                responseDTO?.message ?: ""
            } else {
                Util.getStringFromAppResources(this, R.string.other_error)
            }
            CustomDialogBox.showDialogWithoutTitle(this, messageToShow)
        }
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

    open fun showContactButtonsForActiveAd() {}

    fun renderSimilarAds() {
        // Runs on a plain background thread, so sendRequestForSimilarAds is called off the main
        // thread. The checks dereference currentAdDetail and detailPageRenderingBuilder with !!,
        // so both must be set before this is called or the thread throws.
        Thread {
            if (!this.currentAdDetail!!.isLoggedInUserAd && !this.currentAdDetail!!.isShowingAuctionAd && !this.detailPageRenderingBuilder!!.shouldHideSimilarAds())
                sendRequestForSimilarAds()
        }.start()
    }

    override fun getDataFromServer() {
        // The slug from getUrlSlug wins. The slug of an already loaded ad is the fallback, so a
        // retry can refetch it. If neither exists, no request is made.
        var urlSlug = getUrlSlug()
        if (ValueVerificationHelper.isValueMissing(urlSlug) && currentAdDetail != null) {
            urlSlug = currentAdDetail!!.urlSlug
        }
        if (!ValueVerificationHelper.isValueMissing(urlSlug))
            requestDetailObjectAgainstURlSlug(urlSlug)
    }

    override fun getBadgeNoOneLayoutView(): View {
        return findViewById(R.id.action_item_1_with_badge_actionbar_menu)
    }

    override fun getBadgeNoTwoLayoutView(): View {
        return findViewById(R.id.action_item_2_with_badge_actionbar_menu)

    }

    fun updateCartBadgeCount() {
       if (tvCartBadgeCount!=null){
           // A zero or negative count hides the badge rather than showing "0".
           if (CartServiceNew.cartCount > 0) {
               tvCartBadgeCount?.visibility = View.VISIBLE
               tvCartBadgeCount?.text = CartServiceNew.cartCount.toString()
           } else {
               tvCartBadgeCount?.visibility = View.GONE
           }
       }
    }

    override fun firstPageReqFailed(): Boolean {
        // The first page counts as failed until dataReceivedSuccessfully is set true.
        return !dataReceivedSuccessfully
    }

    override fun onAdRemoveFailure(error: String) {
        DebugHelper.printData(error)
    }

    override fun onAdRemoveSuccess(result: String) {

    }

    fun saveAd(saved: Boolean) {
        currentAdDetail!!.setSaveAd(saved)
        notifySaveAdStatus(saved)
    }

    override fun onAdSaveFailure(error: String) {
        DebugHelper.printData(error)
    }

    /**
     * With no regular contact module, the auction module must be non-null or the !! throws. The
     * snackbar anchors to whichever module is present.
     */
    override fun onAdSaveSuccess(result: String?) {
        if (bottomStickyContactSellerButtonsModule != null)
            CustomDialogBox.showSavedAdStatusSnackBar(
                bottomStickyContactSellerButtonsModule!!.getLayoutView(), "Ad saved successfully",
                "View Saved Ads", getViewSaveAdClickListener()
            )
        else CustomDialogBox.showSavedAdStatusSnackBar(
            bottomStickyContactSellerButtonsModuleForAuctionAd!!.getLayoutView(),
            "Ad saved successfully",
            "View Saved Ads",
            getViewSaveAdClickListener()
        )
    }

    override fun getChangePriceListener(): IOBoundry? {
        return reducePriceClickListenerOnBottomSheet()
    }

    override fun getPriceInLacs(): String? {
        return currentAdDetail!!.getPriceInLacs(context)
    }

    override fun getPrice(): String? {
        return currentAdDetail!!.price
    }

    override fun getCategoryToTrackEvent(): String? {
        return currentAdDetail!!.eventLogCategory
    }

    override fun getContinueClickListener(): View.OnClickListener? {
        return getSafetyTipsContinueClickListener()
    }

    override fun getPlacedOfferClickListener(offer: String?): View.OnClickListener? {
        // A null offer throws here. The value is stored before the listener is returned so the
        // listener can read it.
        this.offerPriceString = offer!!
        return getOnPlacedOfferListener()
    }

    var offerPriceString: String? = null

    open fun navigateToSearch() {

    }

    override fun getOfferPriceChangeListener(): IOBoundry? {
        return offerPriceChangeListenerOnBottomSheet
    }

    /**
     * A getter, so every read builds a new IOBoundry instance rather than reusing one.
     */
    val offerPriceChangeListenerOnBottomSheet: IOBoundry
        get() = IOBoundry { `object` ->
            newPriceSelectedToReducePrice = `object`[0] as String
            // Outside Urdu, the price reduction request goes out directly. In Urdu, the ad detail
            // is fetched again first and handled by getDetailFetchListenerToReducePrice.
            if (!LocaleManager.isCurrentLanguageUrdu())
                sendRequestToReducePrice()
            else {
                val adDetailRequestInteractor =
                    AdDetailRequestInteractor(getDetailFetchListenerToReducePrice(), 180)
                showProgressDialog()
                adDetailRequestInteractor.execute(
                    currentAdDetail!!.urlSlug,
                    SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.klass),
                    true
                )
            }
        }

    fun showToast(context: Context?, info: String) {
        // The info text is put into the HTML without escaping, so any markup in it is rendered. It
        // shows bold and red.
        val textTokened = Html.fromHtml("<font color='#FF0000' ><b>$info</b></font>")
        val toast = Toast.makeText(context, textTokened, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onBackNavigationPerformed() {
        // Both extras are checked on their own, so when both are set, home navigation and the
        // saved listings screen are both started before the default back handling runs.
        if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        }
        if (intent.getBooleanExtra("IS_SAVED_ADS_PUSH", false)) {
            startActivity(Intent(activity, SavedListingActivity::class.java))
        }
        super.onBackNavigationPerformed()
    }

    fun trackEventToAddToWishList() {
    }

    fun performEmailClickActions() {
        navigateToChat()
    }

    open fun setLeadsButtonsFromView() {}

    fun navigateToChat() {
        // Logged-out users get the login dialog and a login-pitching event with the "chat" source
        // instead of chat.
        if (UserAuthentication.isUserLoggedIn()) {
            // When shouldShowSafetyTipsFirst is true, safety tips are shown in place of starting
            // the chat here.
            if (shouldShowSafetyTipsFirst())
                showSafetyTips()
            else
                initChatActions()
        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "chat")
        }
    }

    fun initChatActions() {
        showProgressDialog()
        // The listener is registered through fillGetRequestObject before performGetRequest sends
        // getRequestObject, so the request object must be filled first.
        fillGetRequestObject(BuildURLConfig.getCanCreateNewConversationUrl(), object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                val responseObject = responseDTO.responseObject as InitChatResponseDTO?
                if (responseObject != null) {
                    // On success, the email screen opens, the email Facebook event is logged, and
                    // the ad is added to contacted ads. Otherwise the server message is shown and
                    // a chat limit event is tracked.
                    if (responseObject.success) {
                        navigateToEmailScreen()
                        logFacebookEvent(getSpecificFacebookEvents(getEMAIL()))
                        addToContactedAds()
                    } else {
                        showToast(responseObject.message)
                        // A failure while building or sending the tracking event is logged so it
                        // cannot break the chat flow.
                        try {
                            trackEvent(
                                Events.ChatLimitReached,
                                getDetailPageParamsForContactEventsTracking()
                            )
                        } catch (e: Exception) {
                            DebugHelper.printException(e)
                        }

                    }
                }
            }

        })
        iNetworkRequest.performGetRequest(InitChatResponseDTO::class.java, getRequestObject)
    }

}
