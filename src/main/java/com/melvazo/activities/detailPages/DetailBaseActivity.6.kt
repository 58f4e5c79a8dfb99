package com.melvazo.activities.detailPages

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.BottomSheets.PushPreferencesBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackSaveAdEvent
import com.melvazo.analytics.trackUnSaveAdEvent
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.data.PwItem
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.AdResult
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.helper.ad.NewSavedAdsHelper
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
import com.melvazo.serviceprovider.AdService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

@StabilityInferred(parameters = 0)
open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry,
    AdSaveActionListener, IVerifyNumberRequest, EventObserver, ReducePriceBottomSheetParameters,
    SafetyTipsBottomSheetParameters, MaximumPriceBottomSheetParameters,
    PushPreferencesBottomSheetInteractor {
    var currentAdDetail: AdResult? = null
    var actionAfterLogin = 0
    var refreshOnResume = false
    var isNewAd = false
    var sourceListIndex = -1
    var checkPushPermission = true
    var firstOpen = true
    var pushPreferencesBottomSheet: PushPreferencesBottomSheet? = null
    var pushPreferencesHelper: PushPreferencesHelper? = null
    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null

    fun republishAd() {
        trackEventForManageAd(EventParamValues.ReActivate.toString())
        this.sendRequestToActivateThisAd()
    }

    fun tryToActivateLimitExceededAd() {
        trackEventForManageAd(EventParamValues.Activate.toString())
        this.sendRequestToActivateThisAd()
    }

    fun sendRequestToActivateThisAd() {
        showProgressDialog()
        val url = BuildURLConfig.getRepublishAdURL(currentAdDetail!!.urlSlug)
        // 131: request code for activating / republishing the ad
        fillGetRequestObject(131, url, this)
        iNetworkRequest.performGetRequest(ActivateAdResponseDTO::class.java, getGetRequestObject())
    }

    fun renewAd() {
        if (null != currentAdDetail) {
            trackEventForManageAd(EventParamValues.Boost.toString())
            showProgressDialog()
            val url = BuildURLConfig.getRenewAdURL(currentAdDetail!!.urlSlug)
            // 130: request code for renewing the ad
            fillGetRequestObject(130, url, this)
            iNetworkRequest.performGetRequest(
                DefaultResponse::class.java,
                getGetRequestObject()
            )
        }
        // This broadcast runs even when currentAdDetail is null, and it then carries a null
        // DETAIL_OBJECT.
        broadcastObjectChangedEvent()
    }

    /**
     * The sheet is dismissed first so that, on return from the notification settings screen, the
     * permission check below runs again and shows a fresh sheet only if notifications are still
     * off.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        if(pushPreferencesBottomSheet  != null)
            pushPreferencesBottomSheet!!.dismiss()
        if (
            GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")
            && !UserAuthentication.isUserLoggedIn()) {
            NavigationMediator.navigateToSignInActivity(context)
        }
        if (refreshOnResume) {
            refreshOnResume = false
            requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
        }
        // While this flag stays true, every resume saves the push preferences and toggles the
        // saved state again. onTryNowPressed and onPermissionRequestDenied are what turn it off.
        if (checkPushPermission) {
            savePreferences()
            saveOrRemoveAd()
        }
        // Set only after the first resume has finished, so firstOpen is true during exactly one
        // onResume pass.
        firstOpen = false
    }

    fun savePreferences() {
        // This turns on every push category except latest news. pushPreferencesHelper must already
        // be set before onResume.
        val obj = PushNotificationSettingsDTO()
        obj.isGeneralPush = true
        obj.isChatPush = true
        obj.isRecentSearchPush = true
        obj.isSavedAdsPush = true
        obj.isLatestNewsPush = false
        pushPreferencesHelper!!.savePreferences(obj)
    }

    /**
     * The order is: tell the My Ads listeners, tell the search results listeners, redraw the
     * adapter, then run onDetailObjectPopulated. adDetailMainContentAdapterB must already be set.
     */
    fun updateDetailAfterAdOperation() {
        notifyCallingActivity()
        broadcastObjectChangedEvent()
        adDetailMainContentAdapterB!!.notifyDataSetChanged()
        onDetailObjectPopulated()
    }

    fun notifyCallingActivity() {
        val bundle = Bundle()
        bundle.putBoolean("DATA_UPDATED_ON_DETAIL_PAGE", true)
        EventsListeners.getInstance()
            .broadCastEvent(
                ListenerCategory.MY_ADS_OBJECT_UPDATED,
                ChangeEvents.AD_DETAIL_OBJECT_CHANGED,
                bundle
            )
    }

    private fun removeAdFromWishList(adRecord: AdResult) {
        // The local flag and the broadcasts change before AdService.removeAd is sent, so listeners
        // see the removal without waiting for the response.
        currentAdDetail!!.isSaveAd = false
        notifyCallingActivity()
        // Only a page opened from the saved ads list gets the indexed REMOVE_SAVED_AD event. Every
        // other source gets the plain OBJECT_CHANGED event.
        if (sourceFromIntent != null&&((sourceFromIntent!!.equals(
                EventParamValues.SavedAds.toString(),
                ignoreCase = true
            )))
        ){
            broadcastObjectChangedEventWithIndex(false)
        } else {
            broadcastObjectChangedEvent()
        }
        AdService.removeAd(context, iNetworkRequest, adRecord, this, this)
    }

    fun trackEventToRemoveFromWishList(adDetail: AdResult) {
        context.trackUnSaveAdEvent(adDetail, "none", "ad_detail")
    }

    fun trackSavedAdEventToFA(adDetail: AdResult) {
        context.trackSaveAdEvent(adDetail, "none", "ad_detail")
    }

    val sourceFromIntent: String?
        get() = intent.getStringExtra(EventParamKeys.Source.toString())

    fun saveOrRemoveAd() {
        if (UserAuthentication.isUserLoggedIn()) {
            // The notification gate applies only when the remote flag is on and the build is not
            // the dealer flavor. Otherwise saving goes ahead without checking notifications.
            if(RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())
                && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                val isPermissionGranted = pushPreferencesHelper!!.isPermissionGranted()
                // Notifications are checked only once the permission is granted, so a missing
                // permission counts as disabled.
                val areNotificationsEnabled = isPermissionGranted && pushPreferencesHelper!!.areNotificationsEnabled()
                if (!areNotificationsEnabled) {
                    pushPreferencesBottomSheet = PushPreferencesBottomSheet()
                    pushPreferencesBottomSheet!!.show(supportFragmentManager, "")
                    // This returns before the saved state is toggled. The save or remove is
                    // retried from onResume while checkPushPermission stays true.
                    return
                }
            }
            // A null currentAdDetail makes this a no-op, but the options menu is then left as it
            // is.
            currentAdDetail?.let {adDetail ->
                val isAdSaved = adDetail.isSaveAd
                // This toggles the current state: a saved ad is removed and an unsaved one is
                // saved. Calling it twice undoes the first call.
                if (isAdSaved) {
                    NewSavedAdsHelper.remove(adDetail.adId)
                    removeAdFromWishList(adDetail)
                    trackEventToRemoveFromWishList(adDetail)
                } else {
                    NewSavedAdsHelper.add(adDetail.adId)
                    tryToSaveAd(adDetail)
                    trackSavedAdEventToFA(adDetail)
                }
                detailPagePicturesViewHolder?.updateSaveAdStatus()
                supportInvalidateOptionsMenu()
            }
        } else {
            // 101: save the ad once the user has logged in
            actionAfterLogin = 101
            val loginDialog =
                LoginDialogForActivity(this, "From - Detail")
            loginDialog.show()
            context.trackEventForLoginPitching("save_ad")
        }
    }

    override fun onTryNowPressed() {
        // The flag is cleared only when notifications are enabled and the permission is granted.
        // In every other case the settings screen opens and the flag stays true, so the next
        // onResume retries.
        checkPushPermission = true
        if (pushPreferencesHelper!!.areNotificationsEnabled()){
            if(pushPreferencesHelper!!.isPermissionGranted()){
                checkPushPermission = false
                return
            }
        }
        pushPreferencesHelper!!.openNotificationSettings()
    }

    override fun getPushPreferenceHelper(): PushPreferencesHelper? {
        return pushPreferencesHelper
    }

    override fun onPermissionRequestDenied() {
        checkPushPermission = false
    }

    /**
     * Unlike tryToSaveAd, this always sends the plain OBJECT_CHANGED event and never the indexed
     * one.
     */
    fun notifySaveAdStatus(isSaved: Boolean) {
        currentAdDetail!!.isSaveAd = isSaved
        broadcastObjectChangedEvent()
        supportInvalidateOptionsMenu()
    }

    fun tryToSaveAd(adRecord: AdResult) {
        // As with removal, the saved state is set and broadcast before the request is sent.
        currentAdDetail!!.isSaveAd = true
        if (sourceFromIntent != null&&((sourceFromIntent!!.equals(
                EventParamValues.SavedAds.toString(),
                ignoreCase = true
            )))
        ){
            broadcastObjectChangedEventWithIndex(true)
        } else {
            broadcastObjectChangedEvent()
        }
        AdService.saveAd(context, iNetworkRequest, adRecord, this, this)
        trackEventToAddToWishList()
    }

    fun requestDetailObjectAgainstURlSlug(urlSlug: String?) {
        showProgressDialog()
        requestDetailObjectWithUrlWithoutLoader(urlSlug)
    }

    fun broadcastObjectChangedEvent() {
        val bundle = Bundle()
        bundle.putSerializable("DETAIL_OBJECT", currentAdDetail)
        EventsListeners.getInstance()
            .broadCastEvent(ListenerCategory.SEARCH_AD_RESULTS, ChangeEvents.OBJECT_CHANGED, bundle)
    }

    fun broadcastObjectChangedEventWithIndex(isSaved: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("DETAIL_OBJECT", currentAdDetail)
        // -1 means no source position. In that case the key is left out of the bundle and
        // receivers get only the object.
        if (sourceListIndex != -1) {
            bundle.putInt("selected_ad_position", sourceListIndex)
        }
        if (isSaved) {
            EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.SEARCH_AD_RESULTS,
                ChangeEvents.AD_SAVED, bundle
            )
        } else {
            EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.SEARCH_AD_RESULTS,
                ChangeEvents.REMOVE_SAVED_AD, bundle
            )
        }
    }

    private fun unregisterListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the SEARCH_AD_RESULTS listeners so events are no longer
        // delivered to a destroyed activity.
        unregisterListeners()
    }

    open fun requestDetailObjectWithUrlWithoutLoader(urlSlug: String?) {
        showProgressDialog()
        var url = BuildURLConfig.getAdDetailPageUrl(urlSlug)
        // This strips the "/ur/" path segment, so ".../ur/used-cars/x" is requested as
        // ".../used-cars/x".
        url = url.replace("/ur/", "/")
        // 129: request code for loading the ad detail
        fillGetRequestObject(129, url, this)
        // detailObjectClass is null when there is no current ad or its klass is not one of the
        // three known values.
        iNetworkRequest.performGetRequest(detailObjectClass, getGetRequestObject())
    }

    /**
     * This maps klass to the response type: "UsedCar" gives CarAdListing, "UsedBike" gives
     * BikeAdListing and "AdListing" gives AccessoryAdListing. Any other value, or no current ad,
     * gives null.
     */
    val detailObjectClass: Class<out PwItem>?
        get() {
            var cls: Class<out PwItem>? = null
            val klass = if (currentAdDetail != null) {
                currentAdDetail!!.klass
            } else {
                null
            }
            if (klass != null) {
                when (klass) {
                    "UsedCar" -> {
                        cls = CarAdListing::class.java
                    }
                    "UsedBike" -> {
                        cls = BikeAdListing::class.java
                    }
                    "AdListing" -> {
                        cls = AccessoryAdListing::class.java
                    }
                }
            }
            return cls
        }

    /**
     * The contact layout shows only for an active ad that is not buy-now, not an auction, not the
     * user's own ad or a new ad, and not hidden by the rendering builder. Both currentAdDetail and
     * detailPageRenderingBuilder must be set.
     */
    fun shouldShowContactLayout(): Boolean {
        val adDetail = currentAdDetail!!
        return !adDetail.isBuyNowAd &&
                !(adDetail.isLoggedInUserAd || isNewAd) &&
                !adDetail.isShowingAuctionAd &&
                !detailPageRenderingBuilder!!.shouldHideContactButtons() &&
                adDetail.isAdActive
    }

    val callbackToRerenderDetail: IOBoundry
        get() = IOBoundry {
            // Skipped once the activity is finishing, so no dialog or request starts on a closing
            // screen.
            if (!this@DetailBaseActivity.isFinishing) {
                // The loader is posted to the UI thread because this callback is not assumed to
                // run there.
                this@DetailBaseActivity.runOnUiThread {
                    this@DetailBaseActivity.showProgressDialog()
                }
                this@DetailBaseActivity.requestDetailObjectAgainstURlSlug(this@DetailBaseActivity.currentAdDetail!!.urlSlug)
            }
        }
}
