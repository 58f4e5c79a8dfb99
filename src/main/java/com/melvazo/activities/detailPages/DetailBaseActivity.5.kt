package com.melvazo.activities.detailPages

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.melvazo.BottomSheets.BoostCreditsBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BottomSheets.RemoveAdBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.getAdCategoryFromAdDetail
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.AdListingBase
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.helper.shareAdDetail
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.SearchActivitiesUtil

open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry,
    AdSaveActionListener, IVerifyNumberRequest, EventObserver, ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters, MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {
    var currentAdDetail: AdResult? = null
    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null
    var isNewAd = false
    var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null
    var shouldShowPriceScreen = false

    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    var removeAdBottomSheet: RemoveAdBottomSheet? = null

    fun showOrHideBottomStickyButtons() {
        setContactBtnsVisibility(if (shouldHideContactButtonsForCurrentAd()) View.GONE else View.VISIBLE)
        bottomStickyContactSellerButtonsModule?.setMakeAnOfferBtnVisibility(View.GONE)

        // Runs after the visibility call above, so a sold ad swaps the contact buttons for "browse
        // now" even if they were just made visible. Throws if no ad is loaded.
        if (currentAdDetail!!.isShowingSoldAd()) {
            showBrowseNowButton()
        } else {
            showContactButtonsForActiveAd()
        }
    }

    private fun showBrowseNowButton() {
        if (!currentAdDetail!!.isLoggedInUserAd()) {
            bottomStickyContactSellerButtonsModule?.showBrowseNowButton()
        }
    }

    fun shouldHideContactButtonsForCurrentAd(): Boolean {
        if (SearchActivitiesUtil.isCarAd(currentAdDetail)) {
            // Car ads add one extra condition, the record's hideControls flag, on top of the rules
            // every ad uses.
            return shouldHideControlsForCarAd()
        } else return currentAdDetail!!.isLoggedInUserAd() || currentAdDetail!!.isShowingAuctionAd() || detailPageRenderingBuilder!!.shouldHideContactButtons() || isNewAd || currentAdDetail!!.isShowingSoldAd()
    }

    fun shouldHideControlsForCarAd(): Boolean {
        // The cast assumes a car ad. It is only reached from shouldHideContactButtonsForCurrentAd
        // after SearchActivitiesUtil.isCarAd passes, and any other caller must check the same way
        // first.
        if (currentAdDetail!!.isLoggedInUserAd() || currentAdDetail!!.isShowingAuctionAd() || detailPageRenderingBuilder!!.shouldHideContactButtons() || isNewAd || currentAdDetail!!.isShowingSoldAd() || (currentAdDetail as UsedCarSearchRecord).hideControls) {
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so search-result changes only reach this
        // screen while it is visible.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    override fun onReceivebroadCastEvent(
        tabType: ListenerCategory,
        event: ChangeEvents,
        data: Bundle
    ) {
        when (event) {
            ChangeEvents.SEARCH_RESULTS_CHANGED -> {
                hideprogressDialog()
                // Only the first adapter item is redrawn. The refreshed state is expected to show
                // there.
                adDetailMainContentAdapterB?.notifyItemChanged(0)
            }
            else -> {}
        }
    }

    override fun onStop() {
        super.onStop()
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    fun updateFeatureLayoutStatus(featureAdSuccess: Boolean?) {
        // A null result means nothing is known, so the stored featured state is kept. A non-null
        // result overwrites it either way.
        if (featureAdSuccess != null)
            currentAdDetail!!.setFeaturedRequest(featureAdSuccess)
    }

    fun hideOrShowCarSureAndFeatureAdLayouts(data: Intent) {
        val errorMessage = data.getStringExtra("AD_OPERATION_MESSAGE")
        // When the extra is missing the result defaults to false. The featured state is then
        // written as false and no notifications go out.
        val requestedSucess = data.getBooleanExtra("CARSURE_REQUEST_RESULT", false)
        updateFeatureLayoutStatus(requestedSucess)
        showErrorMessage(errorMessage)
        if (requestedSucess) {
            notifyCallingActivity()
            broadcastObjectChangedEvent()
        }
    }

    fun setContactBtnsVisibility(visibility: Int) {
        if (bottomStickyContactSellerButtonsModule != null) {
            // Auction ads in the dealer app never show the contact buttons
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && currentAdDetail is UsedCarSearchRecord && (currentAdDetail as UsedCarSearchRecord).getAuctionInfo() != null) {
                bottomStickyContactSellerButtonsModule!!.setContactBtnsVisibility(View.GONE)
            } else {
                bottomStickyContactSellerButtonsModule!!.setContactBtnsVisibility(visibility)
            }
        }
    }

    fun showVerifyNumberDialog() {
        NavigationMediator.navigateToMobileVerificationScreen(
            this,
            currentAdDetail!!.phone,
            currentAdDetail!!.adOwnerDetail.mobileUUID,
            267,
            true,
            true,
            null,
            null
        )
    }

    override fun execute(vararg obj: Any) {
        // The first argument is an operation code and the second, when present, is its payload.
        // Code 139 expects a ResponseDTO at index 1, so a shorter array fails. Codes not listed
        // are ignored.
        when (obj[0] as Int) {
            139 -> {
                onAdFeatureRequestActions(obj[1] as ResponseDTO)
            }
            252 -> {
                shareClickActions()
            }
        }
    }

    fun onAdFeatureRequestActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        val response = responseDTO.getResponseObject() as DefaultResponse
        if (response.isRequestSuccessfull) {
            CustomDialogBox.showDialogWithoutTitle(context, response.getSuccess())
            // After success the ad is fetched again by slug so the screen shows its new featured
            // state.
            requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
            notifyCallingActivity()

        } else {
            // On failure the user goes back to the feature step for the same ad.
            proceedToFeatureAdStep(
                currentAdDetail!!,
                false
            )
        }
    }

    override fun resendVerificationCodeToUser() {
        sendVerificationCodeToExistingNum(
            true,
            RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())
        )
    }

    fun renderDetailObjectOrGetViaUrl() {
        // An ad passed in the extras is drawn at once. It is fetched again in the background when
        // it is partial, or when it belongs to the logged-in user and needs complete owner data.
        if (getDetailObjectFromExtras() != null) {
            onDetailObjectPopulated()
            currentAdDetail?.let {
                if (it.isPartialData() || it.isLoggedInUserAd()) {
                    requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
                }
            }
        } else {
            if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                // With only a slug, a placeholder object is built first so the screen has
                // something to bind while the real fetch runs.
                currentAdDetail = DetailObjectFactory.getAdDetailObject(urlSlug)
                requestDetailObjectWithUrlWithoutLoader(urlSlug)
            } else {
                // With neither an ad nor a slug there is nothing to show, so the screen closes.
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass call still runs after the local handling, so items handled here are also
        // passed up the chain.
        performOptionsItemSelectionOps(item)
        return super.onOptionsItemSelected(item)
    }

    fun showCloseAdDialog() {
        removeAdBottomSheet =
            RemoveAdBottomSheet(onCloseAdButtonClickListener = { view ->
                var adCloseReason: AdCloseReason

                when (view.id) {
                    R.id.tvNotSelling -> {
                        adCloseReason = AdCloseReason().apply {
                            closedStatus = "I am not selling"
                        }
                        shouldShowPriceScreen = false
                    }

                    R.id.tvSoldViaOther -> {
                        adCloseReason = AdCloseReason().apply {
                            closedStatus = "Sold Via Other"
                        }
                        shouldShowPriceScreen = true
                    }

                    R.id.tvSoldByMelvaZo -> {
                        adCloseReason = AdCloseReason().apply {
                            closedStatus = "Sold via carmarket.example"
                        }
                        shouldShowPriceScreen = true
                    }

                    else -> {
                        adCloseReason = AdCloseReason().apply {
                            closedStatus = null
                        }
                        shouldShowPriceScreen = false
                    }
                }

                sendRemoveAdRequest(adCloseReason)
            })
        removeAdBottomSheet?.show(supportFragmentManager, "removeAdBottomSheet")
    }

    fun logCloseAdEvent(reasonToClose: String?) {
        // The reason argument is not used. The remove event is only logged when an ad is present.
        currentAdDetail?.let {
            trackEventForManageAd(EventParamValues.Remove.toString())
        }
    }

    fun performOptionsItemSelectionOps(item: MenuItem) {
        when (item.itemId) {
            R.id.action_edit_ad -> editAd()
            // Throws if the refresh item is chosen before any ad is loaded.
            R.id.action_refresh -> requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
            R.id.action_remove_ad -> showCloseAdDialog()
            R.id.action_renew_ad -> showBoostYourAdDialog()
            R.id.action_republish_ad -> republishAd()
            R.id.action_save_ad -> saveOrRemoveAd()
            R.id.action_share_ad -> {
                shareAdDetail()
            }
        }
    }


    fun editAd() {
        // Outside Urdu the ad already held is edited directly. Nothing is fetched.
        if (!LocaleManager.isCurrentLanguageUrdu()) {
            currentAdDetail!!.editAdWithNavigation(context)
        } else {
            // Urdu locale: fetch the full ad first, then open the editor
            val interactor = AdDetailRequestInteractor(
                getDetailFetchListener(), 129
            )
            showProgressDialog()
            interactor.execute(
                currentAdDetail!!.urlSlug,
                SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.klass),
                true
            )
        }

        // This runs right after the Urdu fetch starts, not when it returns, so listeners hear of
        // the change before the editor opens.
        broadcastObjectChangedEvent()
    }

    fun getDetailFetchListener(): IOBoundry {
        val adDetailFatchListener: IOBoundry = object : IOBoundry {
            override fun execute(vararg obj: Any) {
                // A response can arrive after the activity starts finishing. Touching dialogs or
                // navigating then is skipped.
                if (isFinishing) return
                val dto = obj[1] as ResponseDTO
                hideprogressDialog()
                // The editor opens only when a listing is present and the error is missing.
                // Otherwise the progress dialog is simply hidden.
                val responseObject = dto.getResponseObject() as AdListingBase?
                if (responseObject?.adListing != null && ValueVerificationHelper.isValueMissing(
                        responseObject.error
                    )
                ) {
                    responseObject.adListing?.editAdWithNavigation(context)
                }
            }
        }
        return adDetailFatchListener
    }

    fun getDetailFetchListenerToReducePrice(): IOBoundry {
        val adDetailFatchListener: IOBoundry = object : IOBoundry {
            override fun execute(vararg obj: Any) {
                if (isFinishing) return
                val dto = obj[1] as ResponseDTO
                hideprogressDialog()
                val responseObject = dto.getResponseObject() as AdListingBase?
                if (responseObject?.adListing != null && ValueVerificationHelper.isValueMissing(
                        responseObject.error
                    )
                ) {
                    // The current ad is replaced with the full listing before the price reduction
                    // is sent, so the request uses complete data.
                    currentAdDetail = responseObject.adListing
                    sendRequestToReducePrice()
                }
            }
        }
        return adDetailFatchListener
    }
    fun showBoostYourAdDialog() {
        currentAdDetail?.let {
            val boostCreditsBottomSheet = BoostCreditsBottomSheet.newInstance(
                it.getAvailableBoostCredits(),
                currentAdDetail?.getRequiredBoostCredits() ?: 0,
            ) {
                // Renewal runs only from the sheet's confirm callback, not when the dialog opens.
                renewAd()
            }
            boostCreditsBottomSheet.show(supportFragmentManager, "boostCreditsBottomSheet")
        }
    }

    fun shareClickActions() {
        shareAdDetail()
    }

    fun shareAdDetail() {
        currentAdDetail?.let {
            // Sharing and its analytics event happen together. Neither happens when no ad is
            // loaded.
            shareAdDetail(it)
            trackEventForSharingAd(
                getAdCategoryFromAdDetail(it),
                ScreenNames.AdDetail.toString(),
                it
            )
        }
    }

}
