package com.melvazo.activities.detailPages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.SellerNumberDialog
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.UserProfileDetail
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.serviceprovider.RecentAdService
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.GAScreenConstants
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import kotlin.math.abs

/**
 * Shared base for ad detail screens: owns toolbar collapse behaviour, result handling for child
 * flows, post-login actions and the back-navigation decision in finish().
 */
open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry, AdSaveActionListener, IVerifyNumberRequest, EventObserver, ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters, MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {
    @JvmField val CONTACT_OWNER_POST_LOGIN_ACTION = 150
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var featureTag: View? = null
    @JvmField var featureTagBeta: View? = null
    @JvmField var toolbar: Toolbar? = null
    @JvmField var appBarLayout: AppBarLayout? = null
    @JvmField var featureAndEditIndex = 0
    @JvmField var navigateTo = 0
    @JvmField var isNewAd = false
    @JvmField var actionAfterLogin = 0
    @JvmField val USED_CAR = "Used Car"
    @JvmField val USED_BIKE = "Used Bike"
    @JvmField val USED_PARTS = "Used Parts"
    @JvmField var navigateBack: String? = null
    @JvmField var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    @JvmField var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null
    @JvmField var appBarExpanded = false
    @JvmField var tvCartBadgeCount: TextView? = null
    @JvmField var ivCartBadgeImage: ImageView? = null
    @JvmField var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    @JvmField var appEventsLogger: AppEventsLogger? = null
    @JvmField var isOpenBottomSheet = false
    @JvmField var comingFromControllerScreen = false
    @JvmField var currentAdDetail: AdResult? = null
    @JvmField var mUrlSlug: String? = null
    @JvmField var topBarText: TextView? = null

    fun setWindowFlag(on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            // Translucent status lets content draw beneath the status bar; clearing uses a mask so
            // other window flags are kept.
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        // Reassigning attributes is what applies the changed flags to the window.
        win.attributes = winParams
    }

    fun addObjectToRecentAds() {
        // Saving to recent ads runs off the main thread; the null check inside runs when the
        // thread executes, not when it is started.
        val recentAdTread = Thread {
            if (currentAdDetail != null) RecentAdService.saveViewedAd(currentAdDetail)
        }
        recentAdTread.start()
    }

    fun setAdStatus() {
        val setIsSeenThread = Thread {
            // Only ads already in the loaded seen-ads cache are marked seen; the entry is assumed
            // non-null once contains() is true.
            if (currentAdDetail != null && AdsSeenDataHolder.isDataLoaded()) {
                if (AdsSeenDataHolder.contains(currentAdDetail!!.adId)) {
                    val hashMap = AdsSeenDataHolder.getAdsSeenList()
                    val currentAdStatus = hashMap[currentAdDetail!!.adId]
                    currentAdStatus!!.setIsSeen(true)
                }
            }
        }
        setIsSeenThread.start()
    }

    open fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        return EnumToStringValueHashMap()
    }

    open fun initUI() {
        initToolBar()
        topBarText = findViewById(R.id.tv_titleText_actionbar_menu)
        initNetWorkRetryComp(layoutView)
        recyclerView = findViewById(R.id.recycler_view)
    }

    val toolbarTV: TextView?
        get() = topBarText

    open fun initToolBar() {
        toolbar = findViewById(R.id.toolbar)
        val toolbarRightSideLayout: View = findViewById(R.id.layout_menu_items)
        val ivBackToolbarCollapsedState: View = findViewById(R.id.btnBackListingCollapsed)
        ivBackToolbarCollapsedState.setOnClickListener(backUpClickListener)
        val i = resources.getDimension(R.dimen.slider_image_size).toInt()
        setSupportActionBar(toolbar)
        appBarLayout = findViewById(R.id.app_bar_layout)
        if (appBarLayout != null) {
            appBarLayout!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The toolbar counts as collapsed once the scroll offset passes half the
                    // slider image height; e.g. a 300px image switches state beyond 150px of
                    // scroll.
                    val _abs = abs(verticalOffset)
                    val _i = i / 2
                    if (_abs > _i) {
                        // appBarExpanded guards the transition so menu invalidation and visibility
                        // changes run once per state change, not on every offset callback.
                        if (appBarExpanded) {//when sliding
                            appBarExpanded = false
                            supportInvalidateOptionsMenu()
                            if (currentAdDetail != null) {
                                if (currentAdDetail!!.isFeatured) {
                                    featureTag?.visibility = View.GONE
                                    featureTagBeta?.visibility = View.GONE
                                }
                            }
                            toolbarRightSideLayout.visibility = View.VISIBLE
                            tvCartBadgeCount?.visibility = View.GONE
                            ivCartBadgeImage?.visibility = View.GONE
                        }
                    } else {
                        if (appBarExpanded == false) {//when expanded
                            appBarExpanded = true
                            if (detailPagePicturesViewHolder != null) {
                                detailPagePicturesViewHolder!!.updateSaveAdStatus()
                            }
                            if (currentAdDetail != null) {
                                if (currentAdDetail!!.isFeatured) {
                                    AnimationUtility.expand(featureTagBeta)
                                }
                            }
                            toolbarRightSideLayout.visibility = View.GONE
                            tvCartBadgeCount?.visibility = View.GONE
                            ivCartBadgeImage?.visibility = View.GONE
                            // Invalidating the options menu lets menu creation read the new
                            // appBarExpanded value.
                            supportInvalidateOptionsMenu()
                        }
                    }
                }
            })
        }
    }

    private fun trackEventForManageAd(action: String) {
        val map = EnumToStringValueHashMap()
        map.put(EventParamKeys.Category, currentAdDetail!!.adTypeTextForEventLogCategory)
        map.put(EventParamKeys.SubCategory, EventParamValues.Used)
        map.put(EventParamKeys.ScreenName, ScreenNames.AdDetail)
        map.put(EventParamKeys.Action, action)
        trackEvent(Events.ManageAd, map)
    }

    fun trackEventToOpenUpsell() {
        val action = EventParamValues.Feature
        trackEventForManageAd(action.toString())
        val context: Context = context
        trackAddToCartEvent(context, currentAdDetail, EventParamValues.AdDetail.toString(), action.toString())
    }

    fun proceedToFeatureAdStep(detailResult: AdResult, reactivatedAd: Boolean) {
        trackEventToOpenUpsell()
        NavigationMediator.navigateToUpsellScreen(this, detailResult.urlSlug, false, reactivatedAd, false, EventParamValues.AdDetail.toString())
        broadcastObjectChangedEvent()
    }

    /**
     * Result codes from child screens; only RESULT_OK is handled, and cases that return skip
     * nothing afterwards since none follows the when.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Assumes the feature-ad flow always returns data; a null Intent would throw
                    // here.
                    featureAdRequestOperations(data!!)
                    return
                }
                209 -> {
                    // The cast is non-nullable, so a missing "close_ad_reason" extra throws
                    // instead of closing the ad.
                    val adCloseReason = (data?.getSerializableExtra("close_ad_reason")) as MentionAdCloseReason
                    closeAd(adCloseReason)
                    return
                }
                230 -> hideOrShowCarSureAndFeatureAdLayouts(data!!)
                // Reloads the ad so the page reflects changes made in the child screen.
                256 -> requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                264 -> {
                    notifyCallingActivity()
                    val profileInfoJson: String = Session.get("PROFILE_INFO")
                    // Profile info is stored as JSON in the session; the contribution flow is only
                    // offered when it exists and the user is neither a dealer nor a dealer agent.
                    val isMissingProfileInfoJson: Boolean = ValueVerificationHelper.isValueMissing(profileInfoJson)
                    if (isMissingProfileInfoJson == false) {
                        val profileDetail = Gson().fromJson(profileInfoJson, UserProfileDetail::class.java)
                        if (profileDetail != null && profileDetail.isDealerOrDealerAgent() == false) {
                            if (data?.getStringExtra("redirection_url") != null) {
                                // Start Contribution Activity
                                isOpenBottomSheet = false

                                val adResult =
                                    data.getSerializableExtra("AD_DETAIL") as AdResult?

                                var intent = NavigationMediator.getContributionActivityIntent(
                                    activity, adResult,
                                    data.getStringExtra("redirection_url"),
                                    data.getStringExtra(EventParamKeys.Source.toString())
                                )
                                startActivity(intent)
                            }
                        }
                    }

                    // Request Detail Object against URL slug
                    requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                    return
                }
                // These codes all come back from a login flow and resume whichever action was
                // pending before login.
                266, 268, 269, 271 -> {
                    actionsAfterLogin()
                }

                267 -> {
                    verifyNumberRequestSuccessOp(null)
                    notifyCallingActivityForMobileNumberVerify()
                }
            }
        }
    }

    fun notifyCallingActivityForMobileNumberVerify() {
        val changeEvent = Bundle()
        changeEvent.putBoolean("DATA_UPDATED_ON_DETAIL_PAGE", true)
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.MOBILE_NUMBER_VERIFY, ChangeEvents.MOBILE_NUMBER_VERIFY, changeEvent)
    }

    /**
     * The pending action is reset to 0 after running, so a later login result does not repeat it;
     * unknown values are left untouched.
     */
    private fun actionsAfterLogin() {
        when (actionAfterLogin) {
            CONTACT_OWNER_POST_LOGIN_ACTION -> {
                contactOwnerAfterLogin()
                actionAfterLogin = 0
            }
            101 -> {
                saveOrRemoveAd()
                actionAfterLogin = 0
            }
        }
    }

    fun contactOwnerAfterLogin() {
        // Replays the contact button the user tapped before being asked to log in; without a
        // recorded click nothing happens.
        if (bottomStickyContactSellerButtonsModule != null && bottomStickyContactSellerButtonsModule!!.viewClicked != null) {
            bottomStickyContactSellerButtonsModule!!.performClick()
        }
    }

    fun closeAd(adCloseReason: MentionAdCloseReason) {
        logCloseAdEvent(adCloseReason.adCloseReason.getClosedStatus())
        showProgressDialog()
        // Request code 132 identifies the close-ad response in the request listener.
        val CLOSE_AD_URL: String = BuildURLConfig.getCloseAdURL(currentAdDetail!!.urlSlug)
        fillPostRequestObject(132, CLOSE_AD_URL, this, adCloseReason)
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse::class.java, postRequestObject)
    }

    /**
     * The detail is reloaded only on success, but the dealer dashboard refresh flag,
     * featured-request state and item refresh are applied either way.
     */
    fun featureAdRequestOperations(dataReceived: Intent) {
        val operationIsSuccessFul: Boolean = helpWizardOperationSuccessActions(dataReceived)
        if (operationIsSuccessFul) {
            requestDetailObjectAgainstURlSlug(mUrlSlug)
        }
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
        // currentAdDetail must already be loaded; this throws otherwise.
        currentAdDetail!!.setFeaturedRequest(operationIsSuccessFul);
        notifyCallingActivity()
        broadcastObjectChangedEvent()
        // featureAndEditIndex must point at the feature/edit row of the adapter for this refresh
        // to update the right item.
        adDetailMainContentAdapterB!!.notifyItemChanged(featureAndEditIndex)
    }

    fun helpWizardOperationSuccessActions(data: Intent): Boolean {
        val featureAdActivityOperationMessage = data.getStringExtra("AD_OPERATION_MESSAGE")
        val requestSucceedded = data.getBooleanExtra("REQUEST_SUCCEDDED", false)
        // The message from the feature-ad screen is shown for both success and failure.
        showErrorMessage(featureAdActivityOperationMessage)
        return requestSucceedded
    }

    private fun getSpecificFacebookEvents(contactType: String): String {
        var r: String = ""

        if(currentAdDetail != null) {

            // Builds the event label from the ad's klass, e.g. "UsedCar" with contactType "Call"
            // gives "Used Car Call"; unknown classes and a missing ad give an empty string.
            r = when (currentAdDetail!!.klass) {
                "UsedCar" -> {
                    "$USED_CAR $contactType"
                }
                "UsedBike" -> {
                    "$USED_BIKE $contactType"
                }
                "AdListing" -> {
                    "$USED_PARTS $contactType"
                }
                else -> ""
            }
        }
        return r
    }

    private fun logFacebookEvent(paramValue: String) {
        // Initiate FaceBook Events
        val params = Bundle()
        params.putString("fb_description", paramValue)
        // appEventsLogger must be set before any Facebook event is logged.
        appEventsLogger!!.logEvent("fb_mobile_achievement_unlocked", params)
    }

    private fun addToContactedAds() {
        // Remove Ad from recentViewedAd
        try {
            // The ad moves from the viewed list to the contacted list; failures are only logged so
            // contacting the seller still proceeds.
            RecentAdService.removeViewedAd(currentAdDetail)
            RecentAdService.saveContactedAd(currentAdDetail)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    private fun updateAdStatus(id: Int) {
        // Marks the ad contacted only when the seen-ads cache is loaded and already holds this id.
        if (AdsSeenDataHolder.isDataLoaded() && AdsSeenDataHolder.contains(id)) {
            val hashMap = AdsSeenDataHolder.getAdsSeenList()
            val currentAdStatus = hashMap[id]
            if (currentAdStatus != null) {
                currentAdStatus.setIsContacted(true)
            }
        }
    }

    override fun finish() {
        // Screens opened from a deep link or a push notification close plainly, without
        // redirecting to My Ads, Home or Used Parts.
        if (intent.getBooleanExtra("OPENED_AS_DEEPLINK", false) || getSourceFromIntent() == EventParamValues.Push.toString()) {
            super.finish()
            return
        }
        // A new ad or one reached from a controller screen has no proper back stack, so a landing
        // screen is opened before closing.
        if (comingFromControllerScreen || isNewAd) {
            val context: Context = context
            navigateFromDetailToAppropriateScreen(context, getUrlSlug(), navigateTo)
            GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow())
            super.finish()
        } else if (navigateBack != "") {
            NavigationMediator.navigateToUsedParts(activity, navigateBack, EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString())
            super.finish()
        } else super.finish()
    }

    fun navigateFromDetailToAppropriateScreen(context: Context, urlSlug: String?, navigateTo: Int) {
        if (urlSlug == null) {
            return
        }
        // Navigation code 89 only redirects for a newly posted ad; otherwise the screen just
        // closes and the previous activity shows.
        if (navigateTo == 89 && !isNewAd) {
            return
        }
        Util.setFlagToUpdateMyAdsScreen(isNewAd)
        if (UserAuthentication.isUserLoggedIn() && currentAdDetail != null && currentAdDetail!!.isLoggedInUserAd()) {
            NavigationMediator.navigateToMyAdsActivity(context)
        } else {
            NavigationMediator.navigateToHomeScreenActivity(context)
        }
    }

    fun showNumberDialog() {
        SellerNumberDialog(getSellerNumberBuilder()).show()
        logShowNumberEvent()
        callScreenLeadEvent()
    }

}
