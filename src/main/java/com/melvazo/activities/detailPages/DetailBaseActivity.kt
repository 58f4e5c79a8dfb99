/*
 * Shows a single ad's detail page and handles both buyer and owner actions on it. The ad comes
 * either from the launching intent or from a fetch by URL slug, and then drives the RecyclerView
 * adapter, picture header, toolbar menu and sticky contact buttons. Network requests are built
 * with fillGetRequestObject or fillPostRequestObject, and their replies return to onSuccess or
 * onFailure, where the request code picks the handler; a new request needs a key those when blocks
 * recognise. Buyer contact paths (call, SMS, WhatsApp, chat, offer) pass a login or lead-limit
 * gate and a safety-tips cooldown, and fetch seller numbers when missing. Owner operations and
 * save/unsave update currentAdDetail and then broadcast through EventsListeners so listing screens
 * follow.
 */
package com.melvazo.activities.detailPages

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.melvazo.BottomSheets.ContactSellerBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BottomSheets.RemoveAdBottomSheet
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.db.PWDBHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.detailpage.variants.a.bottomsheet.ReducePriceBottomSheet
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.ContactSellerButtonsModuleForAuctionAd
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.interactors.UpdateAdInteractor
import com.melvazo.utils.GAScreenConstants
import android.app.Activity
import android.content.Context
import android.view.WindowManager
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.dialogs.SellerNumberDialog
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.UserProfileDetail
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.serviceprovider.RecentAdService
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import kotlin.math.abs
import android.os.SystemClock
import com.google.ads.conversiontracking.AdWordsConversionReporter
import com.moengage.core.Properties
import com.melvazo.BuildConfig
import com.melvazo.activities.users.SellerContactVerificationActivity
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.getAdFormat
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.SellerNumberDialogBuilder
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.utils.Constants
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackEventOfferStartedEvent
import com.melvazo.composeActivities.chat.ChatThreadActivity
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.SafetyPrecautionCooldown
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.insaurance.dto.OfferDetails
import com.melvazo.insaurance.dto.UserOfferRequestDto
import com.melvazo.modules.bottomsheets.SafetyTipsBottomSheet
import com.melvazo.modules.bottomsheets.ShowMaxiumOfferBottomSheet
import com.melvazo.utils.Config
import android.view.MenuItem
import com.melvazo.BottomSheets.BoostCreditsBottomSheet
import com.melvazo.analytics.getAdCategoryFromAdDetail
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.search.AdListingBase
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.helper.shareAdDetail
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.SearchActivitiesUtil
import android.os.Build
import androidx.annotation.RequiresApi
import com.melvazo.analytics.trackSaveAdEvent
import com.melvazo.analytics.trackUnSaveAdEvent
import com.melvazo.core.data.PwItem
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.helper.ad.NewSavedAdsHelper
import com.melvazo.serviceprovider.AdService
import android.view.Menu
import androidx.recyclerview.widget.DefaultItemAnimator
import com.melvazo.analytics.getMoengageParamsForAdDetail
import com.melvazo.analytics.getParamsForAdDetail
import com.melvazo.dto.PostAdResponse
import com.melvazo.dto.dynamicproduct.DynamicProduct
import android.view.MenuInflater
import com.melvazo.analytics.trackEventForResendOTP
import com.melvazo.dto.NumVerificationCodeReqResponse
import com.melvazo.dto.SearchUsedAccessaryAds
import com.melvazo.dto.SearchUsedBikeAds
import com.melvazo.dto.SearchUsedCarAds
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.enums.ADStatus
import com.melvazo.enums.ActivationType
import java.util.ArrayList
import java.util.Random
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity
import com.melvazo.analytics.trackEventOfferStartedPlaced
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.CustomToastVariantBBinding
import com.melvazo.utils.NetworkUtils
import android.text.Html
import com.melvazo.analytics.trackEventForReducePriceSIfm
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeActivities.savedListing.SavedListingActivity
import com.melvazo.dto.user.InitChatResponseDTO

// SERVER RELATED VARIABLES
private const val REQUEST_NUMBER_VERIFY_CODE = 12

/**
 * Implements several callback interfaces so that bottom sheets, interactors and the network layer
 * call back into this activity. Almost every member reads currentAdDetail with !!, so
 * onCreateActions must have set it, or a detail fetch must have completed, before those members
 * run.
 */
open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener,
    IOBoundry, AdSaveActionListener, IVerifyNumberRequest, EventObserver,
    ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters,MaximumPriceBottomSheetParameters,
    PushPreferencesBottomSheetInteractor  {


    /**
     * Dismisses any bottom sheet this screen may have open. The contact-seller sheet uses
     * dismissNow, which removes it synchronously, while the others use the normal asynchronous
     * dismiss. The null-safe calls make this a no-op for sheets that were never shown.
     */
    override fun onPause() {
        contactSellerBottomSheet?.dismissNow()
        reducePriceBottomSheet?.dismiss()
        removeAdBottomSheet?.dismiss()
        pushPreferencesBottomSheet?.dismiss()
        super.onPause()
    }

    /**
     * Starts false and becomes true in onDetailObjectPopulated. firstPageReqFailed returns its
     * negation, which tells the retry base class whether the first render has happened yet.
     */
    protected var dataReceivedSuccessfully = false
    /**
     * Filled from the "url_slug" extra in extractExtras and read through urlSlug. It is the fetch
     * key when the intent carries no ad object, and getDataFromServer falls back to the current
     * ad's slug when it is missing.
     */
    var mUrlSlug: String? = null
    var appBarLayout: AppBarLayout? = null

    var appEventsLogger: AppEventsLogger? = null
    var contactSellerBottomSheet: ContactSellerBottomSheet? = null
    var sharedPreferencesHelper: SharedPreferencesHelper? = null

    /**
     * Set from the "comingFromControllerActivity" extra. In finish it sends the user on to My Ads
     * or the home screen instead of simply closing.
     */
    var comingFromControllerScreen = false
    /**
     * Debounce window in milliseconds for sellerOptionsViewClickListener, compared against
     * SystemClock.elapsedRealtime so that changes to the wall clock do not affect it.
     */
    val MIN_TIME_TO_ALLOW_CLICK_AGAIN = 1500
    /**
     * elapsedRealtime of the last accepted seller-option click. Ignored clicks do not update it.
     */
    var mLastClickTime: Long = 0
    var mLayoutManager: LinearLayoutManager? = null
    var floatingActionButtonWhatsapp: View? = null
    var floatingActionButtonWhatsappContainer: View? = null
    /**
     * Read from the "SHOW_USER_AD_OPTIONS" extra, defaulting to true. When it is false, the
     * owner's own ad gets the search-ad menu instead of the owner menu in
     * onCreateOptionsMenuActions.
     */
    var showUserOptions: Boolean = false
    /**
     * Set by onTryNowPressed before the user is sent to notification settings. While it is true,
     * onResume saves push preferences and retries saveOrRemoveAd. It is cleared only by
     * onTryNowPressed (when notifications are already usable) or by onPermissionRequestDenied.
     */
    var checkPushPermission = false
    /**
     * Ordered view-type codes that the adapter renders as rows. onDetailObjectPopulated rebuilds
     * it from getCommonViewHolders, and onSimilarSearchesReceived inserts the similar-ads rows
     * into it.
     */
    var detailPageViews: MutableList<Int>? = mutableListOf()
    /**
     * Read from the "IS_FROM_BOOST_NOTIFICATION" extra. When true, the first detail response
     * triggers boostAd automatically.
     */
    var isFromBoostUpsellNotification: Boolean? = false
    /**
     * The ad being shown and the shared state for nearly every method. It is replaced by fetched
     * listings, by the reduce-price update and by republish responses, each of which then
     * re-renders or broadcasts.
     */
    var currentAdDetail: AdResult? = null

    /**
     * Records which action to replay when a login screen returns OK. The value is either
     * CONTACT_OWNER_POST_LOGIN_ACTION or 101 (set by saveOrRemoveAd). actionsAfterLogin resets it
     * to 0 after running either one.
     */
    var actionAfterLogin = 0
    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null
    var bottomStickyContactSellerButtonsModuleForAuctionAd: ContactSellerButtonsModuleForAuctionAd? = null
    var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null
    /**
     * Adapter position refreshed by featureAdRequestOperations after a feature result. It stays 0
     * unless something assigns it.
     */
    var featureAndEditIndex = 0
    var featureTag: View? = null
    var featureTagBeta: View? = null
    /**
     * Read from the "IS_NEW_AD" extra. It hides contact buttons and the save option, shows the
     * refresh menu item, and makes finish navigate to My Ads or home.
     */
    var isNewAd = false
    var ivCartBadgeImage: ImageView? = null
    /**
     * Read from the "NAVIGATE_TO" extra with -1 as the default.
     * navigateFromDetailToAppropriateScreen skips its navigation when this equals 89 and the ad is
     * not new.
     */
    var navigateTo = 0
    /**
     * Price string chosen on a price bottom sheet. It must be set before sendRequestToReducePrice
     * runs, which is why both sheet callbacks assign it first.
     */
    var newPriceSelectedToReducePrice: String? = null
    /**
     * Copied from getBumpedCount in onDetailObjectPopulated. setMenuForActiveAd decides the share
     * item's visibility from it.
     */
    var numberOfRenewsRemaining = 0
    /**
     * Created lazily on first read, against the "apprater" preferences with the application
     * context. After the getter runs it is never null, which the !! in updateSharedPrefsLeadsCount
     * relies on.
     */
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
    /**
     * Counts consecutive failures of the phone-count request. phoneIncrementListener resets it to
     * 0 on success or once the attempts stop.
     */
    var phoneCountIncrementRetry = 0
    var pushPreferencesBottomSheet: PushPreferencesBottomSheet? = null
    var pushPreferencesHelper: PushPreferencesHelper? = null
    var recyclerView: RecyclerView? = null
    var reducePriceBottomSheet: ReducePriceBottomSheet? = null
    /**
     * Set after a close-ad response. onResume clears it and refetches the ad, so the page shows
     * the closed state when the user returns, for example from the sold-price screen.
     */
    var refreshOnResume = false
    var removeAdBottomSheet: RemoveAdBottomSheet? = null
    /**
     * Chosen by the reason picked in showCloseAdDialog: true for the two "sold" reasons and false
     * otherwise. The REMOVE_AD_ACTION_REQUEST handler reads it to decide whether a car ad opens
     * the sold-price screen.
     */
    var shouldShowPriceScreen = false
    /**
     * Request code of the latest similar-ads request. It is random per request, and the last
     * branch of onSuccessActions routes a response here only when its code equals the current
     * value.
     */
    var similarAdRequestKey = 0
    /**
     * Last non-empty similar-ads list given to the adapter. onNewIntent clears it so a new ad does
     * not inherit the previous ad's list.
     */
    var similarAdsResults: List<AdResult>? = null
    var tempFlow: String? = null
    var toolbar: Toolbar? = null
    var topBarText: TextView? = null
    var tvCartBadgeCount: TextView? = null

    /**
     * Number of adapter rows refreshed after the similar-ads rows are inserted. It is used
     * together with positionStartForChangedIndex.
     */
    private val CHANGED_ITEMS_COUNT = 2

    /**
     * Conversion id that the three AdWords report methods send, each paired with its own label
     * below and the VALUE string.
     */
    val CONVERSION_ID = "YOUR_CONVERSION_ID"

    val CONVERSION_LABEL_EMAIL = "YOUR_CONVERSION_LABEL_EMAIL"
    val CONVERRSION_LABEL_SMS = "YOUR_CONVERSION_LABEL_SMS"
    val CONVERSION_LABEL_CALL = "YOUR_CONVERSION_LABEL_CALL"
    val VALUE = "0.00"
    /**
     * Preference key for the lead counter that updateSharedPrefsLeadsCount increments once per
     * call, SMS or chat lead.
     */
    val LEADS_COUNT = "leads_count"

    /**
     * Post-login action codes. The contact action is replayed by contactOwnerAfterLogin. The offer
     * code is not matched in actionsAfterLogin.
     */
    val CONTACT_OWNER_POST_LOGIN_ACTION = 102
    val PLACE_OFFER_POST_LOGIN_ACTION = 103
    /**
     * Contact-type labels appended to the category prefixes in getSpecificFacebookEvents. For
     * example, USED_CAR with WHATSAPP gives "Used Car Whatsapp".
     */
    private val CALL = "Call"
    private val WHATSAPP = "Whatsapp"
    val EMAIL = "Email"
    private val SMS_CAPS = "SMS"
    @JvmField val USED_CAR = "Used Car"
    @JvmField val USED_BIKE = "Used Bike"
    @JvmField val USED_PARTS = "Used Parts"

    /**
     * Read from the "NAVIGATE_BACK" extra. When it is not empty, finish opens the used-parts
     * listing with this value before closing.
     */
    var navigateBack = ""
    /**
     * Cleared at the end of every onResume, so it is true only until the first resume completes.
     */
    var firstOpen = true
    /**
     * True while the app bar is scrolled less than half the slider height.
     * onCreateOptionsMenuActions adds no items while it is true, so toolbar actions appear only
     * once the header collapses.
     */
    var appBarExpanded = true
    /**
     * Position of this ad in the calling list, read from "selected_ad_position" (-1 when absent).
     * broadcastObjectChangedEventWithIndex adds it to the bundle only when it is not -1.
     */
    var sourceListIndex = -1
    /**
     * Cleared when result 264 opens the contribution screen.
     */
    var isOpenBottomSheet = true
    /**
     * Built with a string template from the Source extra. A missing extra therefore becomes the
     * text "null", not "", and the later source != "" checks let that text through as a Source
     * value.
     */
    var source: String = ""
    /**
     * Offer amount stored by getPlacedOfferClickListener and sent by submitUserOfferOnOfferPlaced.
     */
    var offerPriceString = ""



    /**
     * Builds the ad's edit form, puts the chosen price into it, normalises the battery value,
     * makes sure a seller location is set, and posts the form through UpdateAdInteractor. The
     * result arrives in adUpdateListener, which hides the progress dialog shown here. The one
     * other exit, an unknown city, hides it directly.
     */
    fun sendRequestToReducePrice() {
        showProgressDialog()
        currentAdDetail!!.setEditAdObjectAttrs(getContext())
        currentAdDetail!!.sellFormBaseDTO.setPrice(newPriceSelectedToReducePrice)


        val sellFormBaseDTO = currentAdDetail!!.sellFormBaseDTO
        // The form is handled as a car form. This flow is entered from showReducePriceBottomSheet,
        // which treats the ad as a UsedCarSearchRecord.
        val sellFormCarDTO = sellFormBaseDTO as SellFormCarDTO

        // Keeps only the first space-separated token of the battery capacity. For example, "40
        // kWh" splits into ["40", "kWh"] and becomes "40". Values without a space pass through
        // unchanged.
        if (sellFormCarDTO.getBatteryCapacity() != null) {
            if (sellFormCarDTO.getBatteryCapacity().contains(" ")) {
                val regex = Regex(" ")
                val batterySplitValue: List<String> = regex.split(sellFormCarDTO.getBatteryCapacity(), 0)
                    .dropLastWhile { it.isEmpty() }
                val mBatterySpinnerData: Array<String> = batterySplitValue.toTypedArray()
                if (mBatterySpinnerData.isNotEmpty()) {
                    sellFormCarDTO.setBatteryCapacity(mBatterySpinnerData[0])
                }
            }
        }

        // For non-electric engines, a battery value of "N/A" in any letter case, or null, becomes
        // an empty string. For example, a petrol car with "n/a" is sent with "". Electric cars
        // keep whatever value the trim above left.
        if (!sellFormCarDTO.getEngineType().name.equals("Electric", true)
            && sellFormCarDTO.getBatteryCapacity() != null
            && sellFormCarDTO.getBatteryCapacity().equals("N/A", true)
        ) {
            sellFormCarDTO.setBatteryCapacity("")
        } else if (!sellFormCarDTO.getEngineType().name.equals("Electric", true)
            && sellFormCarDTO.getBatteryCapacity() == null
        ) {
            sellFormCarDTO.setBatteryCapacity("")
        }

        // When the form has no seller location, the city is looked up by the ad's city name in the
        // local database. Only a match lets the update go out. Otherwise the progress dialog and
        // sheet are closed, and the user is told to change the price by editing the ad.
        if (sellFormBaseDTO.sellerLocation == null) {
            val selectedCity = PWDBHelper.getCityDataByName(currentAdDetail!!.cityName)
            if (selectedCity != null) {
                sellFormBaseDTO.sellerLocation = selectedCity
                UpdateAdInteractor(adUpdateListener).execute(sellFormBaseDTO)
            } else {
                hideprogressDialog()
                reducePriceBottomSheet?.dismissAllowingStateLoss()
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    "Please edit the ad and change the price from there"
                )
            }
        } else {
            UpdateAdInteractor(adUpdateListener).execute(sellFormBaseDTO)
        }
    }


    /**
     * Reads the intent extras and then renders the ad or fetches it. extractExtras has to run
     * first because rendering reads currentAdDetail, mUrlSlug and detailPageRenderingBuilder,
     * which it sets. onNewIntent runs this again for a new ad.
     */
    open fun onCreateActions() {
        extractExtras()
        renderDetailObjectOrGetViaUrl()
    }

    /**
     * Stores the current analytics flow so resumeState can append "/Detail" to it. It then lays
     * the content out behind the status bar with the fullscreen and stable flags, clears the
     * translucent-status flag, and makes the status bar transparent.
     */
    fun performPreCreationTasks() {
        tempFlow = GAScreenConstants.getTempFlow()
        window.decorView
            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(false)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window flags and tempFlow are already set when the
        // base class's onCreate runs.
        performPreCreationTasks()
        super.onCreate(savedInstanceState)
    }





    /**
     * Reuses this activity for another ad. setIntent makes later extra reads see the new intent,
     * clearing similarAdsResults drops the previous ad's list, and onCreateActions reloads
     * everything. The progress dialog is hidden right away; a fetch started inside shows its own.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showProgressDialog()
        setIntent(intent);
        similarAdsResults = null
        onCreateActions()
        hideprogressDialog();
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS without touching other window flags. For flags A or T
     * with T the translucent bit, on=false computes (A or T) and T.inv(), which leaves A. Writing
     * attributes back to the window applies the change.
     */
    fun setWindowFlag(on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

    /**
     * Saves the viewed ad to recent ads on a new background thread, keeping that storage work off
     * the main thread. The null check runs inside the thread, against whatever currentAdDetail
     * holds at that moment.
     */
    fun addObjectToRecentAds() {
        val recentAdTread = Thread {
            if (currentAdDetail != null) RecentAdService.saveViewedAd(currentAdDetail)
        }
        recentAdTread.start()
    }

    /**
     * On a background thread, marks this ad as seen in AdsSeenDataHolder. This happens only once
     * the holder's data is loaded and contains the ad id; the !! on the looked-up status relies on
     * that contains check having passed.
     */
    fun setAdStatus() {
        val setIsSeenThread = Thread {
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

    /**
     * Hook for the base analytics map used by every contact event. The base returns an empty map.
     * Callers add AdFormat, Method and Source to the returned map after the first trackEvent.
     */
    open fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        return EnumToStringValueHashMap()
    }

    /**
     * Wires the toolbar, title view, network retry component and list. recyclerView must be
     * assigned here before onDetailObjectPopulated, which dereferences it with !!.
     */
    open fun initUI() {
        initToolBar()
        topBarText = findViewById(R.id.tv_titleText_actionbar_menu)
        initNetWorkRetryComp(layoutView)
        recyclerView = findViewById(R.id.recycler_view)
    }

    val toolbarTV: TextView?
        get() = topBarText

    /**
     * Finds the toolbar views, installs the toolbar as the action bar, and listens to app-bar
     * offsets. On collapse and on expand it swaps the header tags, the right-side menu layout and
     * the menu contents.
     */
    open fun initToolBar() {
        toolbar = findViewById(R.id.toolbar)
        val toolbarRightSideLayout: View = findViewById(R.id.layout_menu_items)
        val ivBackToolbarCollapsedState: View = findViewById(R.id.btnBackListingCollapsed)
        ivBackToolbarCollapsedState.setOnClickListener(backUpClickListener)
        // Slider image height in pixels. Half of it is the collapse threshold used in the offset
        // listener.
        val i = resources.getDimension(R.dimen.slider_image_size).toInt()
        setSupportActionBar(toolbar)
        appBarLayout = findViewById(R.id.app_bar_layout)
        if (appBarLayout != null) {
            appBarLayout!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The header counts as collapsed once the offset exceeds half the slider
                    // height. With a 600 px slider, an offset of -301 collapses it and -300 still
                    // counts as expanded. The appBarExpanded guard runs each branch once per
                    // transition instead of on every offset callback.
                    val _abs = abs(verticalOffset)
                    val _i = i / 2
                    if (_abs > _i) {
                        if (appBarExpanded) {//when sliding
                            appBarExpanded = false
                            // Rebuilds the options menu. Now that appBarExpanded is false,
                            // onCreateOptionsMenuActions inflates the toolbar items.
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
                        // Back above the threshold: the picture header's save icon is refreshed,
                        // because the menu's heart disappears when the menu is rebuilt while
                        // expanded.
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
                            supportInvalidateOptionsMenu()
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends a ManageAd event whose category comes from the ad's type text, with subcategory Used,
     * screen AdDetail and the given action. It dereferences currentAdDetail, so an ad must be
     * loaded.
     */
    private fun trackEventForManageAd(action: String) {
        val map = EnumToStringValueHashMap()
        map.put(EventParamKeys.Category, currentAdDetail!!.adTypeTextForEventLogCategory)
        map.put(EventParamKeys.SubCategory, EventParamValues.Used)
        map.put(EventParamKeys.ScreenName, ScreenNames.AdDetail)
        map.put(EventParamKeys.Action, action)
        trackEvent(Events.ManageAd, map)
    }

    /**
     * Logs both the ManageAd event with action Feature and an add-to-cart event for the current
     * ad, tagged with the AdDetail source.
     */
    fun trackEventToOpenUpsell() {
        val action = EventParamValues.Feature
        trackEventForManageAd(action.toString())
        val context: Context = context
        trackAddToCartEvent(context, currentAdDetail, EventParamValues.AdDetail.toString(), action.toString())
    }

    /**
     * Tracks the upsell opening, opens the upsell screen for the ad's slug (passing reactivatedAd
     * through), and broadcasts the current ad so list screens refresh.
     */
    fun proceedToFeatureAdStep(detailResult: AdResult, reactivatedAd: Boolean) {
        trackEventToOpenUpsell()
        NavigationMediator.navigateToUpsellScreen(this, detailResult.urlSlug, false, reactivatedAd, false, EventParamValues.AdDetail.toString())
        broadcastObjectChangedEvent()
    }

    /**
     * Handles results of screens started for a result, and acts only on RESULT_OK. The request
     * code selects the follow-up; the result of the close-reason screen (209) carries the reason
     * object that closeAd posts.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Request 1 carries the feature operation's message and success flag. data
                    // must be present because of the !!.
                    featureAdRequestOperations(data!!)
                    return
                }
                209 -> {
                    val adCloseReason = (data?.getSerializableExtra("close_ad_reason")) as MentionAdCloseReason
                    closeAd(adCloseReason)
                    return
                }
                // Request 230 brings a feature request result plus message. Request 256 only
                // reloads the ad.
                230 -> hideOrShowCarSureAndFeatureAdLayouts(data!!)
                256 -> requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                // For request 264, listeners are notified first. If the stored profile is not a
                // dealer or dealer agent and a "redirection_url" came back, the contribution
                // screen opens with the returned ad, URL and source. The ad is refetched in every
                // case.
                264 -> {
                    notifyCallingActivity()
                    // The logged-in profile is kept as JSON in Session and parsed with Gson. A
                    // missing value skips the contribution check.
                    val profileInfoJson: String = Session.get("PROFILE_INFO")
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
                // Any of the login request codes replays the action saved in actionAfterLogin.
                ActivityRequestKeys.SIGNIN_REQUEST_KEY, ActivityRequestKeys.LOGIN_WITH_MOBILE, ActivityRequestKeys.LOGIN_WITH_FB, ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY -> {
                    actionsAfterLogin()
                }

                // A completed number verification refetches the ad, notifies My Ads, and also
                // broadcasts on the mobile-number channel through
                // notifyCallingActivityForMobileNumberVerify.
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION -> {
                    verifyNumberRequestSuccessOp(null)
                    notifyCallingActivityForMobileNumberVerify()
                }
            }
        }
    }

    /**
     * Broadcasts the "DATA_UPDATED_ON_DETAIL_PAGE" flag on the MOBILE_NUMBER_VERIFY channel for
     * listeners registered there.
     */
    fun notifyCallingActivityForMobileNumberVerify() {
        val changeEvent = Bundle()
        changeEvent.putBoolean("DATA_UPDATED_ON_DETAIL_PAGE", true)
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.MOBILE_NUMBER_VERIFY, ChangeEvents.MOBILE_NUMBER_VERIFY, changeEvent)
    }

    /**
     * Replays a contact tap or a save after login, then resets the code to 0 so it runs only once.
     * Any other value, including 0, does nothing and is left unchanged.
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

    /**
     * Repeats the last contact-button tap through the sticky module, but only when the module has
     * a recorded clicked view. The safety-tips Continue button uses it too, so the contact the
     * user first picked goes ahead.
     */
    fun contactOwnerAfterLogin() {
        if (bottomStickyContactSellerButtonsModule != null && bottomStickyContactSellerButtonsModule!!.viewClicked != null) {
            bottomStickyContactSellerButtonsModule!!.performClick()
        }
    }

    /**
     * Logs the removal, then posts the close reason to the ad's close URL under
     * REMOVE_AD_ACTION_REQUEST. The reply is handled in onSuccessActions.
     */
    fun closeAd(adCloseReason: MentionAdCloseReason) {
        logCloseAdEvent(adCloseReason.adCloseReason.getClosedStatus())
        showProgressDialog()
        val CLOSE_AD_URL: String = BuildURLConfig.getCloseAdURL(currentAdDetail!!.urlSlug)
        fillPostRequestObject(NetworkRequestKey.REMOVE_AD_ACTION_REQUEST, CLOSE_AD_URL, this, adCloseReason)
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse::class.java, postRequestObject)
    }

    /**
     * Shows the operation message and reloads the ad only on success. It always flags the dealer
     * dashboard for refresh, records the feature-request flag on the ad, notifies listeners, and
     * refreshes the adapter row at featureAndEditIndex. Both currentAdDetail and the adapter must
     * exist.
     */
    fun featureAdRequestOperations(dataReceived: Intent) {
        val operationIsSuccessFul: Boolean = helpWizardOperationSuccessActions(dataReceived)
        if (operationIsSuccessFul) {
            requestDetailObjectAgainstURlSlug(mUrlSlug)
        }
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
        currentAdDetail!!.setFeaturedRequest(operationIsSuccessFul);
        notifyCallingActivity()
        broadcastObjectChangedEvent()
        adDetailMainContentAdapterB!!.notifyItemChanged(featureAndEditIndex)
    }

    /**
     * Shows "AD_OPERATION_MESSAGE" through showErrorMessage, which falls back to the
     * feature-success text when the message is null. Returns "REQUEST_SUCCEDDED", which defaults
     * to false when absent.
     */
    fun helpWizardOperationSuccessActions(data: Intent): Boolean {
        val featureAdActivityOperationMessage = data.getStringExtra("AD_OPERATION_MESSAGE")
        val requestSucceedded = data.getBooleanExtra("REQUEST_SUCCEDDED", false)
        showErrorMessage(featureAdActivityOperationMessage)
        return requestSucceedded
    }

    /**
     * Builds the description for the app event from the ad class and contact type. For example,
     * "UsedBike" with "Call" gives "Used Bike Call". An unknown klass or a null ad gives "".
     */
    private fun getSpecificFacebookEvents(contactType: String): String {
        var r: String = ""

        if(currentAdDetail != null) {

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
        // appEventsLogger is created in contactButtonsClickListener, so this expects a contact
        // button to have been tapped earlier on this screen.
        appEventsLogger!!.logEvent("fb_mobile_achievement_unlocked", params)
    }

    /**
     * Moves the ad from viewed to contacted in RecentAdService. Any exception is printed and
     * swallowed, so a storage error never blocks the contact action.
     */
    private fun addToContactedAds() {
        // Remove Ad from recentViewedAd
        try {
            RecentAdService.removeViewedAd(currentAdDetail)
            RecentAdService.saveContactedAd(currentAdDetail)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Marks the ad as contacted in the seen-ads cache. This is skipped when the cache is not
     * loaded or has no entry for the id.
     */
    private fun updateAdStatus(id: Int) {
        if (AdsSeenDataHolder.isDataLoaded() && AdsSeenDataHolder.contains(id)) {
            val hashMap = AdsSeenDataHolder.getAdsSeenList()
            val currentAdStatus = hashMap[id]
            if (currentAdStatus != null) {
                currentAdStatus.setIsContacted(true)
            }
        }
    }

    /**
     * Chooses where the user lands. Deep links and push opens simply close. Controller-screen or
     * new-ad opens first navigate to My Ads or home and reset the analytics flow to the base flow.
     * A set navigateBack opens the used-parts listing. Everything else closes.
     */
    override fun finish() {
        if (intent.getBooleanExtra("OPENED_AS_DEEPLINK", false) || sourceFromIntent == EventParamValues.Push.toString()) {
            super.finish()
            return
        }
        if (comingFromControllerScreen || isNewAd) {
            val context: Context = context
            navigateFromDetailToAppropriateScreen(context, urlSlug, navigateTo)
            GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow())
            super.finish()
        } else if (navigateBack != "") {
            NavigationMediator.navigateToUsedParts(activity, navigateBack, EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString())
            super.finish()
        } else super.finish()
    }

    /**
     * Returns without navigating when the slug is null, or when navigateTo is 89 and the ad is not
     * new. Otherwise it sets the My Ads refresh flag from isNewAd and opens My Ads for a logged-in
     * owner's ad, or the home screen in all other cases.
     */
    fun navigateFromDetailToAppropriateScreen(context: Context, urlSlug: String?, navigateTo: Int) {
        if (urlSlug == null) {
            return
        }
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

    /**
     * Shows the seller number dialog, then logs the call analytics and lead side effects: the
     * AdWords call conversion for car ads, the phone-count request and the local lead counter.
     */
    fun showNumberDialog() {
        SellerNumberDialog(sellerNumberBuilder).show()
        logShowNumberEvent()
        callScreenLeadEvent()
    }


    /**
     * Hook for MoEngage properties sent with contact events. The base returns an empty Properties.
     */
    open fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        return Properties()
    }

    /**
     * Sends a Call event with the base params, then adds AdFormat, Method=Call and an optional
     * Source to the same map and sends it as ContactSeller. MoEngage always gets ContactSeller,
     * and gets Call only for sell-it-for-me car ads.
     */
    private fun logShowNumberEvent() {
        currentAdDetail?.let { adResult ->
            val params = getDetailPageParamsForContactEventsTracking()
            val callAction = Events.Call

            trackEvent(callAction, params)

            val adFormatKey = EventParamKeys.AdFormat
            params[adFormatKey] = getAdFormat(adResult)

            val eventKey = EventParamKeys.Method
            val eventValue = EventParamValues.Call
            params[eventKey] = eventValue

            if (source != "") {
                params[EventParamKeys.Source] = source
            }

            val contactSellerAction = Events.ContactSeller
            trackEvent(contactSellerAction, params)

            val moeEngageParams = getMoengageDetailPageParamsForContactEventsTracking()
            moeEngageParams.addAttribute(adFormatKey.toString(), getAdFormat(adResult))
            moeEngageParams.addAttribute(eventKey.toString(), eventValue.toString())
            MoEngageTrackingHelper.trackEvent(
                context,
                contactSellerAction.toString(),
                moeEngageParams,
            )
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
     * True only when the ad's klass equals "UsedCar", ignoring case. A null ad gives false.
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

    fun callScreenLeadEvent() {
        if(isCarAdSearch()) {
            logAdWordCallEvent()
        }
        sendPhoneIncrementRequest()
        updateSharedPrefsLeadsCount()
    }

    /**
     * Posts an empty body to the ad's phone-count URL. The reply goes to phoneIncrementListener,
     * not to this activity's onSuccess. It needs currentAdDetail.
     */
    private fun sendPhoneIncrementRequest() {
        val url = BuildURLConfig.getPhoneCountURL(currentAdDetail!!.getUrlSlug())
        fillPostRequestObject(
            NetworkRequestKey.INCREMENT_PHONE_COUNT_REQUEST,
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
            // A success clears the failure count, so the next lead starts with a fresh set of
            // attempts.
            override fun onSuccess(responseDTO: ResponseDTO) {
                phoneCountIncrementRetry = 0
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {
                // Trace: the first failure makes the count 1 and resends, the second makes it 2
                // and resends, and the third makes it 3, which is not below 3, so the count
                // returns to 0 and nothing more is sent.
                phoneCountIncrementRetry += 1
                if (phoneCountIncrementRetry < 3) {
                    sendPhoneIncrementRequest()
                } else {
                    phoneCountIncrementRetry = 0
                }
            }
        }

    /**
     * Reads the stored lead count (0 when absent), increments it and writes it back. For example,
     * a stored 4 becomes 5.
     */
    fun updateSharedPrefsLeadsCount() {
        var numberOfLeads = objAppRaterSharedPreferencesHelper!!.getLong(LEADS_COUNT, 0)
        objAppRaterSharedPreferencesHelper!!.setLong(LEADS_COUNT, ++numberOfLeads)
    }

    /**
     * Creates a new builder on each read, so the dialog shows the phone number current at that
     * moment. Confirming opens the dialer with the ad's phone and then calls
     * logCallEventFromPopUp.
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

    /**
     * Handles the seller-contact fetch. It ignores replies once the activity is finishing. A
     * verified seller mobile goes to showContactOptions. Otherwise the user verifies on
     * SellerContactVerificationActivity, and a successful result resumes the original contact or
     * offer. Server-side failures show the message and, for call or SMS, log
     * ContactViewsLimitReached.
     */
    private val listenerToFetchContactSellerInfo: PwRequestListener
        get() = object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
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
                    if (sellerInfo != null && sellerInfo.mobileVerified == true) {
                        showContactOptions(responseDTO, sellerInfo)
                    } else {
                        val intent = Intent(context, SellerContactVerificationActivity::class.java)
                        intent.putExtra("DATA", responseDTO)
                        launchActivityForResultWithLauncher(intent) { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // 304: call, 305: sms, 306: whatsapp, 318: offer
                                when (responseDTO.getRequestCode()) {
                                    // Re-requesting with the same code fetches the now-verified
                                    // numbers, so the contact flow continues where it stopped.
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

    /**
     * Uses the request code as the contact kind and requires that kind's number to be present. It
     * stores all three numbers on the ad so later taps skip the fetch, then reruns the matching
     * click action, which now finds the number. For example, code 304 with a phone leads to
     * onCallClickActions and the number dialog. Re-entry also runs allowContactAction again.
     */
    private fun showContactOptions(responseDTO: ResponseDTO, sellerInfo: SellerInfoDTO) {
        val phone = sellerInfo.phone
        val whatsapp = sellerInfo.whatsapp
        val textMessage = sellerInfo.textMessage
        if (responseDTO.getRequestCode() == 305 && !ValueVerificationHelper.isValueMissing(textMessage)) {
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

    /**
     * A new listener on each read. The adapter receives these in onDetailObjectPopulated.
     */
    val featureBtnClickListener: View.OnClickListener
        get() = View.OnClickListener { featureThisAd() }

    val boostBtnClickListener: View.OnClickListener
        get() = View.OnClickListener { boostAd() }

    /**
     * Routes owner buttons by view id. Clicks within 1500 ms of the last accepted one are dropped.
     * For example, an accepted click at 10,000 ms and a tap at 11,200 ms differ by 1,200, so the
     * tap is ignored; a tap at 11,600 ms differs by 1,600 and goes through.
     */
    open val sellerOptionsViewClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View ->
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < MIN_TIME_TO_ALLOW_CLICK_AGAIN) {
                return@OnClickListener
            }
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

    /**
     * With no bumps left (count 0 or below), opens the upsell screen in boost mode with the
     * required credits (0 when null). Otherwise shows the boost-credits sheet, whose confirm calls
     * renewAd.
     */
    fun boostAd() {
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

    /**
     * Creates the app-events logger and records the contact action for replay after login before
     * dispatching, so a login started from any of these paths can repeat the tap. Each contact
     * button stops the sticky buttons' animation first. "Browse more" calls navigateToSearch,
     * which is empty here.
     */
    open val contactButtonsClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View ->
            appEventsLogger = AppEventsLogger.newLogger(context)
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


    fun stopLeadButtonAnimation() {
        if (bottomStickyContactSellerButtonsModule != null) {
            bottomStickyContactSellerButtonsModule!!.stopAnimation()
        }
    }

    /**
     * Applies the lead gate and the safety-tips cooldown. A missing WhatsApp number is fetched
     * with code 306. Otherwise it marks the ad contacted, increments the phone count, logs
     * WhatsApp and ContactSeller, and opens a WhatsApp send link carrying the ad title and URL.
     */
    private fun performWhatsAppClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.whatsAppNumber)) {
                    sendRequestToGetSellerInfo(306)
                } else {

                    updateAdStatus(currentAdDetail!!.adId)
                    addToContactedAds()
                    sendPhoneIncrementRequest()
                        // Same pattern as the other contact events: the base map is sent as
                        // WhatsApp first, then gains AdFormat, Method and Source and is sent again
                        // as ContactSeller.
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
                        eventParams.put(EventParamKeys.AdFormat, getAdFormat(currentAdDetail!!))
                        eventParams.put(EventParamKeys.Method, EventParamValues.WhatsApp)
                        if (source != "") {
                            eventParams.put(EventParamKeys.Source, source)
                        }
                        trackEvent(Events.ContactSeller, eventParams)
                    logFacebookEvent(getSpecificFacebookEvents(WHATSAPP))
                    try {
                        // A fixed prefix is prepended to the stored number exactly as stored.
                        val phone = "+92" + currentAdDetail!!.whatsAppNumber

                        // Localised share text with the title, followed by the base URL and the
                        // slug. Uri.encode escapes it so it fits in the text query parameter.
                        val preMessage = getString(
                            R.string.lbl_whatsapp_share_text,
                            currentAdDetail!!.title
                        ) + " :  " + Config.getBaseURL() + currentAdDetail!!.urlSlug
                        val url = "https://api.whatsapp.com/send?phone=$phone&text=${Uri.encode(preMessage)}"
                        val i = Intent(Intent.ACTION_VIEW)
                        // Any exception while building or starting the view intent, for example
                        // when no app can open the link, shows the launch-failed dialog instead of
                        // crashing.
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
            // Past the lead limit the user must log in. The pitching event is tagged with the
            // contact type.
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "whatsapp")
        }
    }

    /**
     * Fetches the SMS number with code 305 when it is missing, otherwise opens the SMS app. The ad
     * is added to contacted ads in both cases.
     */
    private fun performSmsClickActions() {
        if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.textMessageNumber)) {
            sendRequestToGetSellerInfo(305)
        } else {
            val smsNumber: String = currentAdDetail!!.textMessageNumber
            navigateToSMSScreen(smsNumber)
        }
        addToContactedAds()
    }

    /**
     * The request code doubles as the contact kind. listenerToFetchContactSellerInfo reads it back
     * from responseDTO.getRequestCode to decide which action to resume.
     */
    private fun sendRequestToGetSellerInfo(fetchContactSellerInfoRequestKey: Int) {
        showProgressDialog()
        fillGetRequestObject(
            fetchContactSellerInfoRequestKey,
            BuildURLConfig.getUrlToFetchContactSellerInfo(currentAdDetail!!.urlSlug),
            listenerToFetchContactSellerInfo
        )
        iNetworkRequest.performGetRequest(SellerInfoDTO::class.java, getGetRequestObject())

    }

    /**
     * Sends the SMS event with the base params, then sends the same map, extended with AdFormat,
     * Method=SMS and an optional Source, as ContactSeller. MoEngage gets only the SMS event.
     */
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
                    getAdFormat(currentAdDetail!!)
                )

                params.put(
                    EventParamKeys.Method,
                    EventParamValues.SMS
                )
                if (source != "") {
                    // Source is stored under Source, as on the WhatsApp and SMS button paths.
                    params.put(EventParamKeys.Source, source)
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

    /**
     * Logs the SMS lead, the AdWords SMS conversion for car ads and the local lead counter before
     * opening the SMS app. An empty number shows a toast instead, though the lead is already
     * counted by then.
     */
    private fun navigateToSMSScreen(phoneNumber: String) {
        logSMSOwnerEvent()
        if (isCarAdSearch()) {
            logAdWordSMSEvent()
        }
        updateSharedPrefsLeadsCount()
        if (phoneNumber.isNotEmpty()) {
            NavigationMediator.openSMSApp(this, phoneNumber)
        } else {
            CustomDialogBox.showToast(context, getString(R.string.error_contact_number_not_available), 1)
        }

    }

    /**
     * Applies the lead gate and the safety-tips cooldown. A missing phone is fetched with code
     * 304. Otherwise the ad is marked contacted, the app event is logged, and showNumberDialog
     * shows the number and records the lead.
     */
    private fun onCallClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.phone)) {
                    sendRequestToGetSellerInfo(304)
                } else {
                    updateAdStatus(currentAdDetail!!.adId)
                    addToContactedAds()
                    logFacebookEvent(getSpecificFacebookEvents(CALL))
                    showNumberDialog()
                }
            }
        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "call")
        }
    }

    /**
     * Applies the lead gate only (no safety tips), logs offer-started with the car's make, model
     * and version, and shows the maximum-offer sheet. The ad is read as a UsedCarSearchRecord. The
     * login fallback tags the pitch "call".
     */
    fun onMakeAnOfferClickActions() {
        if (allowContactAction()) {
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
            trackEventForLoginPitching(context, "call")
        }
    }

    /**
     * Applies the lead gate and the safety-tips cooldown. A missing SMS number is fetched with
     * code 305. Otherwise it opens SMS, marks the ad contacted, logs the app event, increments the
     * phone count and sends a ContactSeller event.
     */
    private fun onSmsClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.textMessageNumber)) {
                    sendRequestToGetSellerInfo(305)
                } else {
                    performSmsClickActions()
                    updateAdStatus(currentAdDetail!!.adId)
                    logFacebookEvent(getSpecificFacebookEvents(SMS_CAPS))
                    sendPhoneIncrementRequest()
                    // This ContactSeller event uses a new map with a fixed screen name and
                    // Action=SMS, not the detail-page params used by the other contact events.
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
        // A new sheet instance on each call, so repeated taps do not reuse an earlier sheet.
        safetyTipsBottomSheet.show(supportFragmentManager, safetyTipsBottomSheet.tag)
    }

    /**
     * Passes the ad's investor rate and price (both null when no ad is loaded) to the
     * maximum-offer sheet.
     */
    fun showMaximumOfferBottomSheet() {
        val safetyTipsBottomSheet: ShowMaxiumOfferBottomSheet =
            ShowMaxiumOfferBottomSheet(
                currentAdDetail?.inVestorRate(),
                currentAdDetail?.price
            )
        safetyTipsBottomSheet.show(supportFragmentManager, safetyTipsBottomSheet.tag)
    }

    /**
     * Continue on the safety tips starts the cooldown and then replays the contact button the user
     * first tapped, through contactOwnerAfterLogin.
     */
    fun getSafetyTipsContinueClickListener(): View.OnClickListener {
        return View.OnClickListener {
            SafetyPrecautionCooldown.updateSafetyMessageCooldown(this@DetailBaseActivity)
            contactOwnerAfterLogin()
        }
    }

    fun getOnPlacedOfferListener(): View.OnClickListener {
        return View.OnClickListener { submitUserOfferOnOfferPlaced() }
    }

    /**
     * Posts the offer with the ad id and offerPriceString under SUBMIT_USER_OFFER.
     * onSuccessActions then either fetches seller info with code 318 when verification is needed,
     * or shows the result toast.
     */
    fun submitUserOfferOnOfferPlaced() {
        val url = BuildURLConfig.submitUserOffer()
        fillPostRequestObject(NetworkRequestKey.SUBMIT_USER_OFFER, url, this,getPostDataUserOffer(currentAdDetail?.adId,offerPriceString))
        iNetworkRequest.performPostRequest(
            DefaultResponse::class.java,
            getPostRequestObject()
        )
    }

    /**
     * A null price is sent as "". The ad id is passed as is, null included.
     */
    fun getPostDataUserOffer(usedCarId: Int?, price: String?): UserOfferRequestDto {

        return UserOfferRequestDto(
            OfferDetails(
                usedCarId,
                price ?: ""
            )
        )

    }
    private fun shouldShowSafetyTipsFirst(): Boolean {
        // Returns whatever SafetyPrecautionCooldown decides. Continue on the tips sheet updates
        // the cooldown.
        return SafetyPrecautionCooldown.shouldShowSafetyMessage(this)
    }
    /**
     * Increments the stored counter on every contact attempt, whatever the result. The attempt is
     * refused only when the new count exceeds the remote limit, the user is logged out, and the ad
     * is neither buy-now nor showing sold. For example, with a limit of 5, a stored 4 becomes 5,
     * and 5 > 5 is false, so it is allowed; the next attempt makes 6, which is refused.
     */
    private fun allowContactAction():Boolean{
       // Every contact attempt counts towards the limit for users who are not logged in
       val acquiredCount = sharedPreferencesHelper!!.getInt("PHONE_NUMBERS_ACQUIRED_COUNT",0)+1
       sharedPreferencesHelper!!.setInt("PHONE_NUMBERS_ACQUIRED_COUNT",acquiredCount)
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

    /**
     * Logs the Chat event with the base params, then the same map plus AdFormat and Method=Chat as
     * ContactSeller. This path adds no Source.
     */
    private fun logEmailOwnerEvent() {
        FTracker.fTrackEvent(context, "Used Car Email")
        if (currentAdDetail != null) {

                val params = getDetailPageParamsForContactEventsTracking()
                trackEvent(
                    Events.Chat,
                    params
                )
                params.put(
                    EventParamKeys.AdFormat,
                    getAdFormat(currentAdDetail!!)
                )

                params.put(
                    EventParamKeys.Method,
                   EventParamValues.Chat
                )
                trackEvent(Events.ContactSeller, params)
            }

    }


    /**
     * Logs the chat lead, the AdWords email conversion for car ads and the lead counter, then
     * opens the chat thread with the ad's listing id, owner name, title, slug and id. Session's
     * conversation_id is set to "0" before the screen starts.
     */
    fun navigateToEmailScreen() {
        logEmailOwnerEvent()
        if (isCarAdSearch()) {
            logAdWordEmailEvent()
        }
        updateSharedPrefsLeadsCount()

        val intent = Intent(context, ChatThreadActivity::class.java)
        intent.putExtra("TYPE", "AdListing")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ad_listing_id", currentAdDetail!!.adListingId)
        intent.putExtra("came_from_detail", true)
        intent.putExtra("ad_owner_name", currentAdDetail!!.adOwnerDetail.displayName)
        intent.putExtra("conversation_title", currentAdDetail!!.title)
        intent.putExtra("url_slug", currentAdDetail!!.urlSlug)
        intent.putExtra("Ad id", currentAdDetail!!.adId)
        Session.put("conversation_id", "0")
        startActivity(intent)


    }

    /**
     * Sets the contact buttons' visibility from shouldHideContactButtonsForCurrentAd, always hides
     * the make-an-offer button, then shows Browse Now for sold ads or calls the active-ad hook for
     * others.
     */
    fun showOrHideBottomStickyButtons() {
        setContactBtnsVisibility(if (shouldHideContactButtonsForCurrentAd()) View.GONE else View.VISIBLE)
        bottomStickyContactSellerButtonsModule?.setMakeAnOfferBtnVisibility(View.GONE)

        if (currentAdDetail!!.isShowingSoldAd()) {
            showBrowseNowButton()
        } else {
            showContactButtonsForActiveAd()
        }
    }

    /**
     * Browse Now is not shown on the user's own sold ad.
     */
    private fun showBrowseNowButton() {
        if (!currentAdDetail!!.isLoggedInUserAd()) {
            bottomStickyContactSellerButtonsModule?.showBrowseNowButton()
        }
    }

    /**
     * Car ads add their hideControls flag to the shared checks. All other ads hide the buttons for
     * own, auction, builder-hidden, new or sold ads.
     */
    fun shouldHideContactButtonsForCurrentAd(): Boolean {
        if (SearchActivitiesUtil.isCarAd(currentAdDetail)) {
            return shouldHideControlsForCarAd()
        } else return currentAdDetail!!.isLoggedInUserAd() || currentAdDetail!!.isShowingAuctionAd() || detailPageRenderingBuilder!!.shouldHideContactButtons() || isNewAd || currentAdDetail!!.isShowingSoldAd()
    }

    fun shouldHideControlsForCarAd(): Boolean {
        if (currentAdDetail!!.isLoggedInUserAd() || currentAdDetail!!.isShowingAuctionAd() || detailPageRenderingBuilder!!.shouldHideContactButtons() || isNewAd || currentAdDetail!!.isShowingSoldAd() || (currentAdDetail as UsedCarSearchRecord).hideControls) {
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so broadcasts reach this screen only while
        // it is visible.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    override fun onReceivebroadCastEvent(
        tabType: ListenerCategory,
        event: ChangeEvents,
        data: Bundle
    ) {
        // A search-results change hides the progress dialog and redraws adapter row 0. Other
        // events are ignored.
        when (event) {
            ChangeEvents.SEARCH_RESULTS_CHANGED -> {
                hideprogressDialog()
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
        // A null result leaves the ad's feature-request flag unchanged.
        if (featureAdSuccess != null)
            currentAdDetail!!.setFeaturedRequest(featureAdSuccess)
    }

    /**
     * Records the feature-request result from "CARSURE_REQUEST_RESULT" (false when absent) and
     * shows the message. Listeners are told only when it succeeded.
     */
    fun hideOrShowCarSureAndFeatureAdLayouts(data: Intent) {
        val errorMessage = data.getStringExtra("AD_OPERATION_MESSAGE")
        val requestedSucess = data.getBooleanExtra("CARSURE_REQUEST_RESULT", false)
        updateFeatureLayoutStatus(requestedSucess)
        showErrorMessage(errorMessage)
        if (requestedSucess) {
            notifyCallingActivity()
            broadcastObjectChangedEvent()
        }
    }

    fun setContactBtnsVisibility(visibility: Int) {
        // Nothing changes when the sticky module has not been created yet.
        if (bottomStickyContactSellerButtonsModule != null) {
            // Auction ads in the dealer app never show the contact buttons
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && currentAdDetail is UsedCarSearchRecord && (currentAdDetail as UsedCarSearchRecord).getAuctionInfo() != null) {
                bottomStickyContactSellerButtonsModule!!.setContactBtnsVisibility(View.GONE)
            } else {
                bottomStickyContactSellerButtonsModule!!.setContactBtnsVisibility(visibility)
            }
        }
    }

    /**
     * Opens the verification screen for the ad's phone and owner UUID. The result comes back
     * through onOperationsPerformedResult under MOBILE_NUMBER_VERIFICATION.
     */
    fun showVerifyNumberDialog() {
        NavigationMediator.navigateToMobileVerificationScreen(
            this,
            currentAdDetail!!.phone,
            currentAdDetail!!.adOwnerDetail.mobileUUID,
            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
            true,
            true,
            null,
            null
        )
    }

    override fun execute(vararg obj: Any) {
        // obj[0] must be an Int code. Code 139 carries the feature response in obj[1], and code
        // 252 shares the ad. Other codes are ignored.
        when (obj[0] as Int) {
            139 -> {
                onAdFeatureRequestActions(obj[1] as ResponseDTO)
            }
            252 -> {
                shareClickActions()
            }
        }
    }

    /**
     * A successful feature request shows the server text, refetches and notifies. A failed one
     * sends the user to the upsell flow instead.
     */
    fun onAdFeatureRequestActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        val response = responseDTO.getResponseObject() as DefaultResponse
        if (response.isRequestSuccessfull) {
            CustomDialogBox.showDialogWithoutTitle(context, response.getSuccess())
            requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
            notifyCallingActivity()

        } else {
            proceedToFeatureAdStep(
                currentAdDetail!!,
                false
            )
        }
    }

    override fun resendVerificationCodeToUser() {
        // Resends the code with a progress dialog. The channel (WhatsApp or not) follows the
        // remote feature flag.
        sendVerificationCodeToExistingNum(
            true,
            RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())
        )
    }

    /**
     * With an ad in the extras, it renders at once and then quietly refetches when the data is
     * partial or belongs to the user. With only a slug, it fetches. With neither, it closes the
     * screen.
     */
    fun renderDetailObjectOrGetViaUrl() {
        if (getDetailObjectFromExtras() != null) {
            onDetailObjectPopulated()
            currentAdDetail?.let {
                if (it.isPartialData() || it.isLoggedInUserAd()) {
                    requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
                }
            }
        } else {
            if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                // Gives currentAdDetail a value while the fetch runs, so detailObjectClass can
                // read its klass to pick the response type.
                currentAdDetail = DetailObjectFactory.getAdDetailObject(urlSlug)
                requestDetailObjectWithUrlWithoutLoader(urlSlug)
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        performOptionsItemSelectionOps(item)
        // Still calls super, so the base class also sees the item, for example for home or up
        // navigation.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The tapped row decides the close reason and whether the sold-price screen follows. "Not
     * selling" and unknown rows skip the price screen; both "sold" reasons request it. An unknown
     * row sends a null status. sendRemoveAdRequest dismisses the sheet and posts the reason.
     */
    fun showCloseAdDialog() {
        removeAdBottomSheet =
            RemoveAdBottomSheet(clickListener = { view ->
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
        // Logs the ManageAd Remove event only when an ad is loaded.
        currentAdDetail?.let {
            trackEventForManageAd(EventParamValues.Remove.toString())
        }
    }

    fun performOptionsItemSelectionOps(item: MenuItem) {
        // Each toolbar item maps to the same method the matching on-page button uses. Refresh
        // needs a loaded ad because of the !!.
        when (item.itemId) {
            R.id.action_edit_ad -> editAd()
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


    /**
     * In any locale other than Urdu, it edits from the current object. In Urdu it first fetches
     * the full listing (code 129) and edits from getDetailFetchListener's result. The change
     * broadcast runs immediately in both cases, before any edit happens.
     */
    fun editAd() {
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

        broadcastObjectChangedEvent()
    }

    fun getDetailFetchListener(): IOBoundry {
        val adDetailFatchListener: IOBoundry = object : IOBoundry {
            // obj[1] holds the response. The editor opens only for a listing with no error; any
            // other outcome just hides the progress dialog.
            override fun execute(vararg obj: Any) {
                if (isFinishing) return
                val dto = obj[1] as ResponseDTO
                hideprogressDialog()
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
            // Like getDetailFetchListener, but it replaces currentAdDetail with the fetched
            // listing and then sends the reduce-price update built from it.
            override fun execute(vararg obj: Any) {
                if (isFinishing) return
                val dto = obj[1] as ResponseDTO
                hideprogressDialog()
                val responseObject = dto.getResponseObject() as AdListingBase?
                if (responseObject?.adListing != null && ValueVerificationHelper.isValueMissing(
                        responseObject.error
                    )
                ) {
                    currentAdDetail = responseObject.adListing
                    sendRequestToReducePrice()
                }
            }
        }
        return adDetailFatchListener
    }
    /**
     * Shows the boost sheet with the available credits and the required credits (0 when null).
     * Confirming calls renewAd. Nothing happens without a loaded ad.
     */
    fun showBoostYourAdDialog() {
        currentAdDetail?.let {
            val boostCreditsBottomSheet = BoostCreditsBottomSheet.newInstance(
                it.getAvailableBoostCredits(),
                currentAdDetail?.getRequiredBoostCredits() ?: 0,
            ) {
                renewAd()
            }
            boostCreditsBottomSheet.show(supportFragmentManager, "boostCreditsBottomSheet")
        }
    }

    fun shareClickActions() {
        shareAdDetail()
    }

    /**
     * The call with an argument resolves to the imported shareAdDetail helper, not this
     * no-argument member, so it does not recurse. A share event with the ad's category follows.
     */
    fun shareAdDetail() {
        currentAdDetail?.let {
            shareAdDetail(it)
            trackEventForSharingAd(
                getAdCategoryFromAdDetail(it),
                ScreenNames.AdDetail.toString(),
                it
            )
        }
    }


    /**
     * Republish and activate send the same request. They differ only in the ManageAd action logged
     * first.
     */
    fun republishAd() {
        trackEventForManageAd(EventParamValues.ReActivate.toString())
        this.sendRequestToActivateThisAd()
    }

    fun tryToActivateLimitExceededAd() {
        trackEventForManageAd(EventParamValues.Activate.toString())
        this.sendRequestToActivateThisAd()
    }

    /**
     * Fetches the republish URL for the ad's slug. The ActivateAdResponseDTO is handled in the
     * REPUBLISH_AD_REQUEST branch of onSuccessActions.
     */
    fun sendRequestToActivateThisAd() {
        showProgressDialog()
        val url = BuildURLConfig.getRepublishAdURL(currentAdDetail!!.urlSlug)
        // 131: request code for activating / republishing the ad
        fillGetRequestObject(NetworkRequestKey.REPUBLISH_AD_REQUEST, url, this)
        iNetworkRequest.performGetRequest(ActivateAdResponseDTO::class.java, getGetRequestObject())
    }

    /**
     * Without a loaded ad, no request is sent, but the change broadcast still runs. The renew
     * reply is handled in onSuccessActions.
     */
    fun renewAd() {
        if (null != currentAdDetail) {
            trackEventForManageAd(EventParamValues.Boost.toString())
            showProgressDialog()
            val url = BuildURLConfig.getRenewAdURL(currentAdDetail!!.urlSlug)
            // 130: request code for renewing the ad
            fillGetRequestObject(NetworkRequestKey.RENEW_AD_REQUEST, url, this)
            iNetworkRequest.performGetRequest(
                DefaultResponse::class.java,
                getGetRequestObject()
            )
        }
        broadcastObjectChangedEvent()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        // Closes the push sheet when returning from settings. A logged-out user of the dealer
        // build is sent to sign-in. refreshOnResume triggers one refetch and is cleared. A pending
        // push check saves preferences and retries the save.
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
        if (checkPushPermission) {
            savePreferences()
            saveOrRemoveAd()
        }
        firstOpen = false
    }

    /**
     * Turns on general, chat, recent-search and saved-ad pushes and turns latest-news off.
     * pushPreferencesHelper must already exist, which onDetailObjectPopulated ensures.
     */
    fun savePreferences() {
        val obj = PushNotificationSettingsDTO()
        obj.generalPush = true
        obj.chatPush = true
        obj.recentSearchPush = true
        obj.savedAdsPush = true
        obj.latestNewsPush = false
        pushPreferencesHelper!!.savePreferences(obj)
    }

    /**
     * Notifies both listener channels and redraws the adapter, then rebuilds the whole page
     * through onDetailObjectPopulated from the current ad.
     */
    fun updateDetailAfterAdOperation() {
        notifyCallingActivity()
        broadcastObjectChangedEvent()
        adDetailMainContentAdapterB!!.notifyDataSetChanged()
        onDetailObjectPopulated()
    }

    /**
     * Broadcasts AD_DETAIL_OBJECT_CHANGED on MY_ADS_OBJECT_UPDATED with the
     * "DATA_UPDATED_ON_DETAIL_PAGE" flag.
     */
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

    /**
     * Marks the ad unsaved and broadcasts before the request goes out. If the server refuses, the
     * REMOVE_SAVED_AD handlers set it back to saved. Opens from saved ads get the indexed
     * REMOVE_SAVED_AD broadcast; everything else gets a plain object change.
     */
    private fun removeAdFromWishList(adRecord: AdResult) {
        currentAdDetail!!.isSaveAd = false
        notifyCallingActivity()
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
        trackUnSaveAdEvent(context, adDetail, "none", "ad_detail")
    }

    fun trackSavedAdEventToFA(adDetail: AdResult) {
        trackSaveAdEvent(context, adDetail, "none", "ad_detail")
    }

    /**
     * Read from the current intent on every access, so after onNewIntent it reflects the new
     * intent.
     */
    val sourceFromIntent: String?
        get() = intent.getStringExtra(EventParamKeys.Source.toString())

    fun saveOrRemoveAd() {
        // A logged-in user, when the permission-denial flag is on and this is not the dealer
        // build, must have both notification permission and enabled notifications. Otherwise the
        // push sheet opens and the save waits. Logged-out users are asked to log in, with 101
        // queued for replay.
        if (UserAuthentication.isUserLoggedIn()) {
            if(RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())
                && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                val isPermissionGranted = pushPreferencesHelper!!.isPermissionGranted()
                // Short-circuits: areNotificationsEnabled is asked only when the permission is
                // granted.
                val areNotificationsEnabled = isPermissionGranted && pushPreferencesHelper!!.areNotificationsEnabled()
                if (!areNotificationsEnabled) {
                    pushPreferencesBottomSheet = PushPreferencesBottomSheet()
                    pushPreferencesBottomSheet!!.show(supportFragmentManager, "")
                    return
                }
            }
            currentAdDetail?.let {adDetail ->
                val isAdSaved = adDetail.isSaveAd
                // Toggles the state: a saved ad is removed both locally and on the server, an
                // unsaved one is added. The header icon and the menu then refresh.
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
            // The save is replayed by actionsAfterLogin once a login request returns OK.
            val loginDialog =
                LoginDialogForActivity(this, "From - Detail")
            loginDialog.show()
            trackEventForLoginPitching(context, "save_ad")
        }
    }

    override fun onTryNowPressed() {
        // Marks a pending check first. If notifications are already enabled and permitted, it
        // clears the mark and stops. Otherwise it opens system settings, and onResume finishes the
        // save.
        checkPushPermission = true
        if (pushPreferencesHelper!!.areNotificationsEnabled()){
            if(pushPreferencesHelper!!.isPermissionGranted()){
                checkPushPermission = false
                return
            }
        }
        pushPreferencesHelper!!.openNotificationSettings()
    }

    override val pushPreferenceHelper: PushPreferencesHelper? get() {
        return pushPreferencesHelper
    }

    override fun onPermissionRequestDenied() {
        checkPushPermission = false
    }

    /**
     * Sets the saved flag, broadcasts the updated ad and rebuilds the menu so the heart icon
     * matches.
     */
    fun notifySaveAdStatus(isSaved: Boolean) {
        currentAdDetail!!.isSaveAd = isSaved
        broadcastObjectChangedEvent()
        supportInvalidateOptionsMenu()
    }

    /**
     * Marks the ad saved and broadcasts before the request goes out. A failed save is set back to
     * unsaved by the SAVE_AD handlers. A saved-ads source gets the indexed AD_SAVED broadcast.
     */
    fun tryToSaveAd(adRecord: AdResult) {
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
        // Shows the progress dialog and then delegates to the fetch.
        showProgressDialog()
        requestDetailObjectWithUrlWithoutLoader(urlSlug)
    }

    fun broadcastObjectChangedEvent() {
        val bundle = Bundle()
        // The whole ad is serialised into the bundle under "DETAIL_OBJECT" for SEARCH_AD_RESULTS
        // listeners.
        bundle.putSerializable("DETAIL_OBJECT", currentAdDetail)
        EventsListeners.getInstance()
            .broadCastEvent(ListenerCategory.SEARCH_AD_RESULTS, ChangeEvents.OBJECT_CHANGED, bundle)
    }

    fun broadcastObjectChangedEventWithIndex(isSaved: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("DETAIL_OBJECT", currentAdDetail)
        if (sourceListIndex != -1) {
            bundle.putInt("selected_ad_position", sourceListIndex)
        }
        // The saved flag picks AD_SAVED or REMOVE_SAVED_AD. The list position goes along only when
        // known.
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
        // Also unregisters here, after the matching call in onStop.
        unregisterListeners()
    }

    open fun requestDetailObjectWithUrlWithoutLoader(urlSlug: String?) {
        showProgressDialog()
        var url = BuildURLConfig.getAdDetailPageUrl(urlSlug)
        // Removes every "/ur/" segment, so a URL containing ".../ur/x" is requested as ".../x".
        url = url.replace("/ur/", "/")
        // 129: request code for loading the ad detail
        fillGetRequestObject(NetworkRequestKey.AD_DETAIL_CODE, url, this)
        // The reply is handled in the AD_DETAIL_CODE branches of onSuccessActions and onFailure.
        iNetworkRequest.performGetRequest(detailObjectClass, getGetRequestObject())
    }

    /**
     * Maps klass to the listing class the detail response is parsed into. A null ad, null klass or
     * unknown klass gives null.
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
     * Contact layout only for an active, non-buy-now, non-auction ad that is neither the user's
     * own nor new, and that the rendering builder does not hide.
     */
    fun shouldShowContactLayout(): Boolean {
        val adDetail = currentAdDetail!!
        return !adDetail.isBuyNowAd &&
                !(adDetail.isLoggedInUserAd || isNewAd) &&
                !adDetail.isShowingAuctionAd &&
                !detailPageRenderingBuilder!!.shouldHideContactButtons() &&
                adDetail.isAdActive
    }

    /**
     * May be called off the main thread. The progress dialog is posted to the UI thread, while the
     * refetch runs on the caller's thread. Nothing happens once the activity is finishing.
     */
    val callbackToRerenderDetail: IOBoundry
        get() = IOBoundry {
            if (!this@DetailBaseActivity.isFinishing) {
                this@DetailBaseActivity.runOnUiThread {
                    this@DetailBaseActivity.showProgressDialog()
                }
                this@DetailBaseActivity.requestDetailObjectAgainstURlSlug(this@DetailBaseActivity.currentAdDetail!!.urlSlug)
            }
        }
    open fun onDetailObjectPopulated() {
        // pushPreferencesHelper is created here. saveOrRemoveAd, onTryNowPressed and
        // savePreferences dereference it with !!, so they rely on this method having run.
        pushPreferencesHelper = PushPreferencesHelper(context, this, null)
        dataReceivedSuccessfully = true

        numberOfRenewsRemaining = currentAdDetail!!.getBumpedCount()
        // Resets the row list to the common rows. Similar-ads rows are added back when their
        // response arrives.
        detailPageViews = getCommonViewHolders().toMutableList()
        trackDetailOpenEvent(currentAdDetail)
        // The save option is hidden when the builder says so, for new ads and for the user's own
        // ad.
        detailPageRenderingBuilder!!.hideSaveAdOption(
            detailPageRenderingBuilder!!.shouldHideSaveAdOption()
                    || isNewAd
                    || currentAdDetail!!.isLoggedInUserAd
        )
        detailPageRenderingBuilder!!.setDetailPageOpenSourceForEventTracking(
            sourceFromIntent
        )
        // A new adapter is built for each call. The contact layout inside it is shown only for
        // contactable ads that are not showing sold.
        adDetailMainContentAdapterB = AdDetailMainContentAdapterVariantA(
            this,
            currentAdDetail!!,
            this,
            detailPageRenderingBuilder!!,
            detailPageViews,
            shouldShowContactLayout() && !currentAdDetail!!.isShowingSoldAd,
            null,
            sourceFromIntent,
            null,
            DynamicProduct()
        )
        adDetailMainContentAdapterB!!.apply {
            featureBtnOnClickListener = this@DetailBaseActivity.featureBtnClickListener
            setSellerOptionsClicksListener(this@DetailBaseActivity.sellerOptionsViewClickListener)
            boostAdClickListener = this@DetailBaseActivity.boostBtnClickListener
            setSaveAdOnClickListener(this@DetailBaseActivity.getSaveAdOnClickListener())
            setIsNewAd(this@DetailBaseActivity.isNewAd)
            setCallbackToRerenderDetail(this@DetailBaseActivity.callbackToRerenderDetail)
            setReducePriceClickListener(this@DetailBaseActivity.reducePriceClickListener)
        }
        mLayoutManager = LinearLayoutManager(applicationContext)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adDetailMainContentAdapterB
        // Each call adds one more listener to the same RecyclerView. The base listener only
        // forwards to super.
        recyclerView!!.addOnScrollListener(scrollListener)
        setLeadsButtonsFromView()
        // Partial data skips the sticky buttons and similar ads. renderDetailObjectOrGetViaUrl
        // refetches partial objects, and that response runs this method again with full data.
        if (!currentAdDetail!!.isPartialData) {
            showOrHideBottomStickyButtons()
            renderSimilarAds()
        }
        setAdStatus()
        addObjectToRecentAds()
        featureTagBeta?.visibility = if (currentAdDetail!!.isFeatured) View.VISIBLE else View.GONE
        supportInvalidateOptionsMenu()
    }

    /**
     * Overridable scroll hook. The base version only calls super.
     */
    open val scrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    val reducePriceClickListener: View.OnClickListener
        get() = View.OnClickListener { v ->
            if (!isFinishing) {
                showReducePriceBottomSheet()
            }
        }

    fun showReducePriceBottomSheet() {

        // Stored in the field so onPause, sendRequestToReducePrice and adUpdateListener can close
        // it. The ad is read as a UsedCarSearchRecord to pass its sell-it-for-me flag.
        reducePriceBottomSheet = ReducePriceBottomSheet()
        reducePriceBottomSheet!!.setUserSifmAd((currentAdDetail as UsedCarSearchRecord).isUserSifmAd)
        reducePriceBottomSheet!!.show(supportFragmentManager, reducePriceBottomSheet!!.tag)
    }

    fun reducePriceClickListenerOnBottomSheet(): IOBoundry {
        // objects[0] is the new price string. The Urdu locale fetches the full listing first (code
        // 180), and its listener sends the update; other locales send it directly.
        return IOBoundry { objects ->
            newPriceSelectedToReducePrice = objects[0] as String
            if (LocaleManager.isCurrentLanguageUrdu()) {
                // Urdu locale: fetch the ad details first
                val apiCall = AdDetailRequestInteractor(
                    getDetailFetchListenerToReducePrice(),
                    180
                )
                showProgressDialog()
                apiCall.execute(
                    currentAdDetail!!.getUrlSlug(),
                    SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.getKlass()), true
                )
            } else {
                sendRequestToReducePrice()
            }
        }
    }

    /**
     * Read-only view of mUrlSlug.
     */
    val urlSlug: String? get() = mUrlSlug

    /**
     * Handles the reduce-price update. On success with an object, it closes the sheet, replaces
     * the ad with the returned listing, updates the price row, broadcasts and refetches. Anything
     * else shows the response message. Nothing happens once finishing.
     */
    val adUpdateListener: IOBoundry
        get() = IOBoundry { objects ->
            if (!isFinishing) {
                val responseDTO = objects[0] as ResponseDTO?
                hideprogressDialog()
                if (responseDTO?.getResponseObject() != null && responseDTO.isSuccessfull) {
                    if (reducePriceBottomSheet != null) {
                        reducePriceBottomSheet!!.dismissAllowingStateLoss()
                    }
                    val adResult =
                        if (responseDTO.getResponseObject() as PostAdResponse? != null) (responseDTO.getResponseObject() as PostAdResponse).adListing else null
                    // Only a PostAdResponse carrying a listing updates the page. Otherwise the
                    // sheet closes and the ad stays unchanged.
                    if (adResult != null) {
                        currentAdDetail = adResult
                        adDetailMainContentAdapterB!!.updatePrice(currentAdDetail!!)
                        broadcastObjectChangedEvent()
                        requestDetailObjectAgainstURlSlug(currentAdDetail!!.getUrlSlug())
                    }
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context, responseDTO!!.message)
                }
            }
        }

    /**
     * Builds the picture header over the existing layout and stores it, so save-state refreshes
     * can reach it. It then renders the ad at position 0, in variant-B mode and without the pager
     * indicator.
     */
    open fun renderPictureWidget() {
        val detailViewHolder =
            DetailPagePicturesViewHolderVariantA(
                findViewById(com.melvazo.R.id.layout_ad_detail_pictures),
                this,
                this,
                shouldShowContactLayout(),
                getSaveAdOnClickListener(),
                detailPageRenderingBuilder,
                sellerOptionsViewClickListener,
                sourceFromIntent
            )
        detailPagePicturesViewHolder = detailViewHolder
        detailViewHolder.updateUI(currentAdDetail, 0)
        detailViewHolder.showingVariantB(true)
        detailViewHolder.showPagerIndicator(false)
    }

    fun scrollRecyclerView(position: Int) {
        // -1 means no target. The scroll is posted so it runs after pending layout. It then
        // collapses the app bar with animation and marks it collapsed directly.
        if (position != -1) {
            recyclerView!!.post {
                val smoothScroller: RecyclerView.SmoothScroller =
                    SmoothScroller(
                        recyclerView!!.context
                    )
                smoothScroller.targetPosition = position
                mLayoutManager!!.startSmoothScroll(smoothScroller)
                appBarExpanded = false
                appBarLayout!!.setExpanded(false, true)
            }
        }
    }

    /**
     * Sends ViewItem to MoEngage, the analytics tracker and FTracker, using the intent source.
     * adResult must be non-null.
     */
    fun trackDetailOpenEvent(adResult: AdResult?) {
        val source = sourceFromIntent
        val properties = getParamsForAdDetail(adResult!!, source)
        val advancedParams = getMoengageParamsForAdDetail(adResult, source)

        MoEngageTrackingHelper.trackEvent(
            context, Events.ViewItem.toString(), advancedParams
        )
        trackEvent(Events.ViewItem, properties)
        FTracker.fTrackEvent(context, Events.ViewItem.toString())

    }

    /** Click listener that saves or removes the ad. */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun getSaveAdOnClickListener(): View.OnClickListener {
        // Routes through saveOrRemoveAd, so the login, push-permission and toggle checks all
        // apply.
        return View.OnClickListener { saveOrRemoveAd() }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu items are added only after the header collapses. Otherwise the menu stays as the
        // base class leaves it.
        onCreateOptionsMenuActions(menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun onCreateOptionsMenuActions(menu: Menu) {
        // Adds no items for a missing ad, auction ads, a missing title, partial data, or while
        // expanded. The user's own ad gets the owner menu only when showUserOptions is true.
        if (currentAdDetail == null || currentAdDetail!!.isShowingAuctionAd || ValueVerificationHelper.isValueMissing(
                currentAdDetail!!.title
            ) || currentAdDetail!!.isPartialData || appBarExpanded

        ) {
            return
        }
        if (currentAdDetail!!.isLoggedInUserAd && showUserOptions) {
            inflateMenuForCurrentUserAd(this.menuInflater, menu)
        } else {
            inflateMenuForSearchAds(this.menuInflater, menu)
        }
    }


    // Returns the view type of the ad state message row, or -1 when none applies
    fun getAdStateBasedActions(showingCar: Boolean): Int {
        // Returns the first match in this order: sell-it-for-me own car ad, unverified number,
        // violations, exceeded limit, featured with an end date, BASIC activation, pending feature
        // request. For example, a featured ad with an end date and an unverified number gets
        // VERIFY_NUMBER_ERROR_VIEW, because that check comes first.
        if (showingCar) {
            // When showingCar is true, the ad is read as a UsedCarSearchRecord.
            if ((currentAdDetail as UsedCarSearchRecord?)!!.isSellItForMeAd && currentAdDetail!!.isLoggedInUserAd) {
                return AdDetailMainContentAdapterVariantA.ENLISTED_IN_SIFM
            }
        }

        if (currentAdDetail!!.numberIsNotVerified()) {
            return AdDetailMainContentAdapterVariantA.VERIFY_NUMBER_ERROR_VIEW
        } else if (currentAdDetail!!.shouldShowViolations()) {
            return AdDetailMainContentAdapterVariantA.AD_PENDING_FIX_UI
        } else if (currentAdDetail!!.isExceededLimit) {
            return AdDetailMainContentAdapterVariantA.LIMIT_EXCEED_VIEW
        } else if (currentAdDetail!!.isFeatured && !ValueVerificationHelper.isValueMissing(currentAdDetail!!.featuredTill)) {
            return AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW
        }

        if (currentAdDetail?.activation_type == ActivationType.BASIC) {
            return AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW
        }

        if (!currentAdDetail!!.isFeatured()) {
            // Applies only to ads not yet featured: a pending, not-removed feature request shows
            // the request-sent row.
            if (currentAdDetail!!.isFeaturedRequest() && !currentAdDetail!!.isAdRemoved()) {
                return AdDetailMainContentAdapterVariantA.FEATURE_REQUEST_SENT
            }
        }

        return -1
    }

    fun shouldShowMarketingWidget(): Boolean {
        // True only for the user's own ad when it is active and not removed.
        if (currentAdDetail!!.isAdActive() && currentAdDetail!!.isLoggedInUserAd() && !currentAdDetail!!.isAdRemoved()) {
            return true
        }
        return false
    }

    /**
     * Reads every intent extra into fields. Missing extras fall back to: no ad object, null slug,
     * user options shown, navigateTo -1, empty navigateBack, false flags, position -1 and a
     * default rendering builder.
     */
    open fun extractExtras() {
        currentAdDetail = getDetailObjectFromExtras()
        mUrlSlug = intent.getStringExtra("url_slug")
        showUserOptions = intent.getBooleanExtra("SHOW_USER_AD_OPTIONS", true)
        navigateTo = intent.getIntExtra("NAVIGATE_TO", -1)
        if (intent.getStringExtra("NAVIGATE_BACK") != null) {
            navigateBack = intent.getStringExtra("NAVIGATE_BACK")!!
        }
        comingFromControllerScreen = intent.getBooleanExtra("comingFromControllerActivity", false)
        isNewAd = intent.getBooleanExtra("IS_NEW_AD", false)
        // A missing builder extra gives null, which the elvis replaces with a new
        // DetailPageRenderingBuilder, so later builder !! calls hold.
        detailPageRenderingBuilder = intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as (DetailPageRenderingBuilder)? ?: DetailPageRenderingBuilder()
        isFromBoostUpsellNotification= intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION",false)
        sourceListIndex = intent.getIntExtra("selected_ad_position", -1)
        source = "${intent.getStringExtra(EventParamKeys.Source.toString())}"
    }

    fun getDetailObjectFromExtras(): AdResult? {
        // Reads the intent each time, so it reflects the intent set by onNewIntent. Returns null
        // when the "ad_detail_object" extra is absent.
        if (intent.hasExtra("ad_detail_object")) {
            return intent.getSerializableExtra("ad_detail_object") as AdResult
        }
        return null
    }

    override fun getScreenNameForAnalytics(): String {
        // resumeState writes the stored tempFlow plus "/Detail" as the current flow, which is then
        // returned. For example, "Home/Search" becomes "Home/Search/Detail". Because it always
        // starts from the stored value, repeated calls do not stack suffixes.
        resumeState()
        val tempFlow = GAScreenConstants.getTempFlow()
        return tempFlow
    }

    override fun resumeState() {
        GAScreenConstants.setTempFlow("$tempFlow/Detail")
    }


    fun inflateMenuForSearchAds(inflater: MenuInflater, menu: Menu) {
        // Search-ad menu: refresh appears only for new ads, the heart icon shows the saved state,
        // and the save item is hidden for the user's own ad.
        inflater.inflate(R.menu.menu_detail_ad, menu)
        val refreshMenuItem = menu.findItem(R.id.action_refresh)
        val shareMenuItem = menu.findItem(R.id.action_share_ad)
        shareMenuItem.setIcon(R.drawable.ic_share_icon_white_svg)
        val saveMenuItem = menu.findItem(R.id.action_save_ad)


        refreshMenuItem.isVisible = isNewAd

        // For a new ad, save shows only when the ad is loaded and not the user's own. Otherwise it
        // starts visible. The check below hides it for any own ad regardless.
        saveMenuItem.isVisible = if (isNewAd) currentAdDetail != null && !currentAdDetail!!.isLoggedInUserAd else true

        val iconResource: Int =
            if (currentAdDetail != null && currentAdDetail!!.isSaveAd) R.drawable.ic_filled_heart_svg else R.drawable.ic_filled_heart_white_svg

        saveMenuItem.setIcon(iconResource)


        if (currentAdDetail?.isLoggedInUserAd == true) {
            saveMenuItem.isVisible = false
        }
    }

    /**
     * Renew is hidden in both branches. Share is forced visible only when no renews remain, and
     * republish is always hidden for active ads.
     */
    fun setMenuForActiveAd(menu: Menu, numOfRenews: Int) {
        if(numOfRenews > 0) {
            menu.findItem(R.id.action_renew_ad).isVisible = false
        }else {

            val renewAdItem = menu.findItem(R.id.action_renew_ad)
            renewAdItem.isVisible = false
            menu.findItem(R.id.action_share_ad).isVisible = true
        }
        menu.findItem(R.id.action_republish_ad).isVisible = false
    }


    fun setMenuForPendingAd(menu: Menu) {
        menu.findItem(R.id.action_renew_ad).isVisible = false
        menu.findItem(R.id.action_republish_ad).isVisible = false
    }


    fun setMenuForRemovedAd(menu: Menu) {
        menu.findItem(R.id.action_remove_ad).isVisible = false
        menu.findItem(R.id.action_renew_ad).isVisible = false
        menu.findItem(R.id.action_republish_ad).isVisible = true
    }


    fun updateActionBar(menu: Menu, status: Int) {
        // Converts the int status to ADStatus. Email confirmation, review and moderation all share
        // the pending menu. Unknown statuses keep the menu as inflated.
        when (ADStatus.convertIntToADStatus(status)) {
            ADStatus.ACTIVE -> {
                setMenuForActiveAd(menu, numberOfRenewsRemaining)
            }

            ADStatus.WAITING_FOR_EMAIL_CONFIRMATION -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.IN_REVIEW -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.WAITING_FOR_MODERATION -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.CLOSED -> {
                setMenuForRemovedAd(menu)
            }

            else -> {
            }
        }
    }


    fun inflateMenuForCurrentUserAd(inflater: MenuInflater, menu: Menu) {
        // When the ad does not allow seller actions, edit and remove are hidden, and the status
        // then adjusts renew, republish and share.
        inflater.inflate(R.menu.menu_user_activie_ad_detail, menu)
        if (!currentAdDetail!!.showSellerActions()) {
            menu.findItem(R.id.action_edit_ad).isVisible = false
            menu.findItem(R.id.action_remove_ad).isVisible = false
        }
        updateActionBar(menu, currentAdDetail!!.status)
    }


    /**
     * The rows every detail page starts with. The base gives a single row code of 1, and
     * subclasses override it to add their own.
     */
    open fun getCommonViewHolders(): List<Int> {
        val commonList: MutableList<Int> = ArrayList()
        commonList.add(1)
        return commonList
    }


    override fun sendVerificationCodeToServer(code: String) {
        // Passes the code the user typed to verifyReceivedCode, which sends it with the owner's
        // mobile UUID.
        verifyReceivedCode(code)
    }

    fun sendVerificationCodeToExistingNum(showProgressDialog: Boolean, viaWhatsapp: Boolean) {
        // Requests a new code for the ad's phone and owner UUID, by WhatsApp or not, under
        // REQUEST_NUMBER_VERIFY_CODE. onSuccessActions checks the reply status.
        trackEventForResendOTP("sms")
        val url = BuildURLConfig.getsendVerificationCodeToExistingNumURL(currentAdDetail!!.phone, currentAdDetail!!.adOwnerDetail.mobileUUID, viaWhatsapp)
        performRequest(showProgressDialog, url, REQUEST_NUMBER_VERIFY_CODE)
    }

    private fun performRequest(showProgressDialog: Boolean, url: String, requestNumberVerifyCode: Int) {
        // Builds a GET for the given URL and request code with this activity as listener. The
        // progress dialog is optional.
        if (showProgressDialog) {
            showProgressDialog()
        }
        fillGetRequestObject(requestNumberVerifyCode, url, this)
        iNetworkRequest.performGetRequest(NumVerificationCodeReqResponse::class.java, getRequestObject)
    }

    fun verifyReceivedCode(code: String) {
        // Sends the code with request code 11. onFailure reports an error for 11 through
        // NetworkUtils.
        val url = BuildURLConfig.getverifyCodeURL(code, currentAdDetail!!.adOwnerDetail.mobileUUID)
        performRequest(true, url, 11)
    }


    fun sendRequestForSimilarAds() {
        // Accessory ads request no similar ads. For others the key is randomNum + 1282, between
        // 2282 and 11281, so a reply to an earlier request with a different key is not routed to
        // onSimilarSearchesReceived.
        if (currentAdDetail is UsedAccessorySearchResult)
            return

        similarAdRequestKey = randomNum + 1282
        fillGetRequestObject(similarAdRequestKey, currentAdDetail!!.similarAdsUrl, this)
        iNetworkRequest.performGetRequest(responseClass, getRequestObject)
    }

    val randomNum: Int
        get() {
            // nextInt(9000) gives 0 to 8999, and adding 1000 gives 1000 to 9999.
            return Random().nextInt(9000) + 1000
        }

    val responseClass: Class<*>?
        get() {
            var response: Class<*>? = null
            when (currentAdDetail?.klass) {
                "UsedCar" -> {
                    response = SearchUsedCarAds::class.java
                }

                "AdListing" -> {
                    response = SearchUsedAccessaryAds::class.java
                }

                "UsedBike" -> {
                    response = SearchUsedBikeAds::class.java
                }
            }
            return response
        }


    fun getSimilarAdsList(responseDTO: ResponseDTO?): List<AdResult> {
        var similarAdsList: List<AdResult> = ArrayList()
        // Any exception, such as a cast on an unexpected response type or a null response, leaves
        // the list empty, and the caller then changes nothing.
        try {
            when (currentAdDetail!!.klass) {
                "UsedCar" -> {
                    val usedCarSearchAdsResponse = responseDTO!!.responseObject as SearchUsedCarAds
                    similarAdsList = usedCarSearchAdsResponse.results
                }

                "AdListing" -> {
                    val usedAdListAdListSearchResponse = responseDTO!!.responseObject as SearchUsedAccessaryAds
                    similarAdsList = usedAdListAdListSearchResponse.results
                }

                "UsedBike" -> {
                    val usedBikeSearchResponse = responseDTO!!.responseObject as SearchUsedBikeAds
                    similarAdsList = usedBikeSearchResponse.results
                }
            }
        } catch (ignorable: Exception) {
        }
        return similarAdsList
    }


    fun onSimilarSearchesReceived(responseDTO: ResponseDTO?) {
        // Only car or bike search responses go on. Accessory and null responses return without
        // touching the page.
        if (responseDTO?.responseObject == null || responseDTO?.responseObject !is SearchUsedCarAds && responseDTO?.responseObject !is SearchUsedBikeAds) {
            return
        }

        // Non-empty results replace any earlier similar-ads rows. SIMILAR_ADS_VIEW is inserted one
        // position before FITMENT_SUGGESTIONS, or appended when that row is absent, and a
        // separator row is appended at the end.
        val similarAdsList = getSimilarAdsList(responseDTO)
        if (similarAdsList.isNotEmpty()) {
            similarAdsResults = similarAdsList
            adDetailMainContentAdapterB!!.setSimilarAdsList(similarAdsResults)
            removeCurrentSimilarAds()

            // Insert the similar ads header and list rows into the page views
            val indexOfHumanTouchLayout = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.FITMENT_SUGGESTIONS)
            if (indexOfHumanTouchLayout != RecyclerView.NO_POSITION) {
                // Example: for rows [1, A, B, FITMENT], index 3 inserts at 2, giving [1, A,
                // SIMILAR, B, FITMENT], and then the separator is appended.
                detailPageViews!!.add(indexOfHumanTouchLayout - 1, AdDetailMainContentAdapterVariantA.SIMILAR_ADS_VIEW)
            } else {
                detailPageViews!!.add(AdDetailMainContentAdapterVariantA.SIMILAR_ADS_VIEW)
            }
            detailPageViews!!.add(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)

            adDetailMainContentAdapterB!!.setViews(detailPageViews)
            // Refreshes two rows ending just before the last one. For example, with 5 rows the
            // start is 2, so rows 2 and 3 are redrawn.
            adDetailMainContentAdapterB!!.notifyItemRangeChanged(positionStartForChangedIndex, CHANGED_ITEMS_COUNT)
        }
    }


    fun removeCurrentSimilarAds() {
        // drop every entry of view types 14 and 13
        var indexOf = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)
        // Each loop repeats until indexOf finds no more of its view type, so duplicates from
        // earlier responses are all removed.
        while (indexOf != -1) {
            if (-1 != indexOf && detailPageViews!!.size > indexOf) {
                detailPageViews!!.removeAt(indexOf)
            }
            indexOf = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)
        }
        indexOf = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.SIMILAR_ADS_VIEW)
        while (indexOf != -1) {
            if (-1 != indexOf && detailPageViews!!.size > indexOf) {
                detailPageViews!!.removeAt(indexOf)
            }
            indexOf = detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.SIMILAR_ADS_VIEW)
        }
    }

    val positionStartForChangedIndex: Int
        get() {
            // Start row for the post-insert refresh: the row count minus 3.
            return detailPageViews!!.size - 3
        }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // Ignored once finishing or before the layout exists. Detail failures show the retry view.
        // Save and unsave failures restore the previous saved state and the icons. Verification
        // failures show the error.
        if (isFinishing || layoutView == null) return
        hideprogressDialog()
        when (errorResponseDTO.requestCode) {
            NetworkRequestKey.AD_DETAIL_CODE -> {
                DebugHelper.printData("failure requestDetailObject ")
                DebugHelper.printData("failure requestDetailObject AD_DETAIL_CODE : 129")
                hideMainContent(errorResponseDTO.message)
            }

            NetworkRequestKey.SAVE_AD_REQUEST_CODE -> {
                NetworkUtils.onError(context, errorResponseDTO.message)
                notifySaveAdStatus(false)
                if (detailPagePicturesViewHolder != null) detailPagePicturesViewHolder!!.updateSaveAdStatus()
                supportInvalidateOptionsMenu()
            }

            NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE -> {
                NetworkUtils.onError(context, errorResponseDTO.message)
                supportInvalidateOptionsMenu()
                notifySaveAdStatus(true)
                if (detailPagePicturesViewHolder != null) detailPagePicturesViewHolder!!.updateSaveAdStatus()
                supportInvalidateOptionsMenu()
            }

            11,
            REQUEST_NUMBER_VERIFY_CODE -> NetworkUtils.onError(context, errorResponseDTO.message)
        }
    }

    fun hideMainContent(errorMsg: String?) {
        // Hides the progress dialog and lets the retry base class show its retry view with the
        // message.
        hideprogressDialog()
        showRetryIfNecassory(errorMsg)
    }

    fun verifyNumberRequestSuccessOp(result: NumVerificationCodeReqResponse?) {
        numberVerifiedSuccessfullyOperations()
    }

    private fun showErrorMessage(errorMessage: String?) {
        // A null message shows the feature-success text instead.
        if (errorMessage != null) CustomDialogBox.showDialogWithoutTitle(context, errorMessage) else CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.msg_feature_ad_success))
    }

    fun numberVerifiedSuccessfullyOperations() {
        // Refetches the ad so the verified state shows, notifies My Ads, and rebuilds the menu.
        requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
        notifyCallingActivity()
        supportInvalidateOptionsMenu()
    }


    override fun onSuccess(responseDTO: ResponseDTO) {
        // Hides the progress dialog before the finishing check, so the dialog closes even when the
        // reply is then ignored.
        hideprogressDialog()
        if (isFinishing || layoutView == null) return
        onSuccessActions(responseDTO)
    }

    open fun onSuccessActions(responseDTO: ResponseDTO?) {
        if (isFinishing) return
        // responseDTO must be non-null. Each branch matches a request key used by this class.
        when (responseDTO!!.requestCode) {
            NetworkRequestKey.AD_DETAIL_CODE -> {
                hideprogressDialog()
                onDetailFetchedFromServer(responseDTO)
                // A boost deep link opens the boost flow once the ad has loaded, and the intent's
                // flag is written back as false.
                if (isFromBoostUpsellNotification!!) {
                    DebugHelper.printData("boost update: Coming from boost ad deeplink")
                    boostAd()
                    intent.putExtra("IS_FROM_BOOST_NOTIFICATION", false)
                    activity.intent = intent
                }
            }

            REQUEST_NUMBER_VERIFY_CODE -> {
                hideprogressDialog()
                val response = responseDTO.responseObject as NumVerificationCodeReqResponse
                // Any status other than the success keyword shows the server message. Listeners
                // are notified either way.
                if (response.status != StringUtils.getSuccessKeyWord()) {
                    showErrorMessage(response.message)
                }
                hideprogressDialog()
                notifyCallingActivity()
            }

            // no action for this request code
            267 -> {}

            NetworkRequestKey.SEND_RECEIVED_VERIFY_CODE -> {
                hideprogressDialog()
                val responseObject = responseDTO.responseObject as NumVerificationCodeReqResponse
                verifyNumberRequestSuccessOp(responseObject)
                notifyCallingActivity()
            }

            NetworkRequestKey.SAVE_AD_REQUEST_CODE -> {
                val response = responseDTO.responseObject as DefaultResponse
                // A server refusal sets the ad back to unsaved and shows the error. Success shows
                // the saved snackbar.
                if (!response.isRequestSuccessfull) {
                    saveAd(false)
                    CustomDialogBox.showDialogWithoutTitle(context, response.error)
                } else {
                    onAdSaveSuccess(null)
                }
            }

            NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE -> {
                val response = responseDTO.responseObject as DefaultResponse
                // A server refusal sets the ad back to saved and shows the error.
                if (!response.isRequestSuccessfull) {
                    saveAd(true)
                    CustomDialogBox.showDialogWithoutTitle(context, response.error)
                }
            }

            NetworkRequestKey.RENEW_AD_REQUEST -> {
                hideprogressDialog()
                // Shows the boost result, rebuilds from the current ad, and then refetches it
                // without a loader.
                showMessageOnBoost(responseDTO)
                updateDetailAfterAdOperation()
                requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
            }

            NetworkRequestKey.REPUBLISH_AD_REQUEST -> {
                hideprogressDialog()
                // Success needs a DTO with no error and a listing. The listing is converted to the
                // matching ad type, the dealer dashboard is flagged for refresh, and the page is
                // rebuilt. The upsell flow follows when the ad says to pitch it. Otherwise the
                // error, or a generic one, is shown.
                val adActivateSuccessResponseDTO = responseDTO.responseObject as ActivateAdResponseDTO?
                val error: String?
                if (adActivateSuccessResponseDTO != null) {
                    error = adActivateSuccessResponseDTO.error
                } else error = getString(R.string.other_error)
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

            NetworkRequestKey.REMOVE_AD_ACTION_REQUEST -> {
                hideprogressDialog()
                // Every path sets refreshOnResume. Only a car ad with a "sold" reason opens the
                // sold-price screen with its price and the ad, and that result is passed to
                // onOperationsPerformedResult as 312. The ad is also refetched immediately.
                if (responseDTO.responseObject is AdStatusChangeResponse) {
                    val response = responseDTO.responseObject as AdStatusChangeResponse
                    val success = response.success
                    if (success != null && success.length > 0) {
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

                    requestDetailObjectAgainstURlSlug(currentAdDetail!!.urlSlug)
                }
            }

            NetworkRequestKey.SUBMIT_USER_OFFER -> {
                hideprogressDialog()
                // When the reply reports an unverified mobile, seller info is fetched with code
                // 318 (only when the ad has no phone), which leads through verification and
                // resubmits the offer. Otherwise the result toast is shown.
                if (!(responseDTO.responseObject as DefaultResponse).isMobileVerified) {
                    if (ValueVerificationHelper.isValueMissing(currentAdDetail!!.phone)) sendRequestToGetSellerInfo(318)
                } else {
                    showCustomToast(responseDTO.responseObject as DefaultResponse)
                }
            }

            // Placed last because its value changes per request. It matches only the current
            // similar-ads key.
            similarAdRequestKey -> onSimilarSearchesReceived(responseDTO)
        }
    }

    /**
     * Shows a long custom toast. A non-empty error gets the error text and background; otherwise
     * the offer-placed event is logged and the success text shown. error must be non-null. Padding
     * is in pixels.
     */
    fun showCustomToast(response: DefaultResponse) {
        val layout: LinearLayout
        val layoutInflater = layoutInflater

        val customToast: CustomToastVariantBBinding = CustomToastVariantBBinding.inflate(layoutInflater)
        layout = customToast.toastLayoutRoot

        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout


        if (response.error!!.length > 0) {

            toast.view?.findViewById<TextView>(R.id.text)?.text = response.error
            toast.view?.findViewById<TextView>(R.id.text)?.setTextColor(ContextCompat.getColor(this, R.color.mainDark))
            toast.view?.findViewById<TextView>(R.id.text)?.setBackgroundResource(R.drawable.custom_toast_error_drawable)
        } else {
            trackEventOfferStartedPlaced(context, (currentAdDetail as UsedCarSearchRecord?)?.make, source, (currentAdDetail as UsedCarSearchRecord?)?.model, (currentAdDetail as UsedCarSearchRecord?)?.version, "Yes")
            toast.view?.findViewById<TextView>(R.id.text)?.text = response.success
            toast.view?.findViewById<TextView>(R.id.text)?.setTextColor(ContextCompat.getColor(this, R.color.mainDark))
            toast.view?.findViewById<TextView>(R.id.text)?.setBackgroundResource(R.drawable.custom_toast_drawable)
        }
        toast.view?.findViewById<TextView>(R.id.text)?.setPadding(36, 32, 32, 36);

        toast.show()
    }

    fun sendRemoveAdRequest(adCloseReason: AdCloseReason?) {
        // The sheet is dismissed before the request and the change broadcast goes out right away.
        // The reply is handled in the REMOVE_AD_ACTION_REQUEST branch.
        removeAdBottomSheet!!.dismiss()
        val closeAdURL = BuildURLConfig.getCloseAdURL(currentAdDetail!!.urlSlug)
        val reason = MentionAdCloseReason()
        reason.adCloseReason = adCloseReason
        fillPostRequestObject(NetworkRequestKey.REMOVE_AD_ACTION_REQUEST, closeAdURL, this, reason)
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse::class.java, postRequestObject)
        showProgressDialog(false)
        broadcastObjectChangedEvent()
    }

    fun showMessageOnBoost(responseDTO: ResponseDTO?) {
        val response = responseDTO!!.responseObject as DefaultResponse
        // The error text wins when present, otherwise the success text is shown. For example, an
        // empty error with success "Ad boosted" shows "Ad boosted".
        var error = response.error
        if (ValueVerificationHelper.isValueMissing(error)) error = response
            .success
        if (!isFinishing) CustomDialogBox.showDialogWithoutTitle(this, error)
    }

    /**
     * Snackbar action that opens saved ads tagged "ad_detail".
     */
    private val viewSaveAdClickListener: View.OnClickListener
        get() = View.OnClickListener { NavigationMediator.navigateToSavedAdsActivity(context, "ad_detail") }



    private fun logCallEventFromPopUp() {
    }
    fun onDetailFetchedFromServer(responseDTO: ResponseDTO?) {
        // A listing with no error replaces the ad, logs the sell-it-for-me price event for car
        // listings, re-renders the page and rebuilds the menu. Otherwise the server message is
        // shown, or a generic error when it is missing.
        hideprogressDialog()
        val responseObject = responseDTO?.responseObject as AdListingBase?
        if (responseObject?.adListing != null && ValueVerificationHelper.isValueMissing(responseObject.error)) {

            if (responseDTO != null && responseDTO?.responseObject is CarAdListing) {
                val carAdListing = responseDTO?.responseObject as CarAdListing
                val extraInfo = carAdListing.adListing.extraInfo
                trackEventForReducePriceSIfm(
                    "my_ad_detail",
                    extraInfo,
                    carAdListing.adListing.isUserSifmAd
                )

            }
            currentAdDetail = responseObject.adListing
            onDetailObjectPopulated()
            supportInvalidateOptionsMenu()
        } else {
            var messageToShow: String? = ""
            messageToShow = if (!ValueVerificationHelper.isValueMissing(responseDTO?.message)) {
                responseDTO?.message ?: ""
            } else {
                Util.getStringFromAppResources(this, R.string.other_error)
            }
            CustomDialogBox.showDialogWithoutTitle(this, messageToShow)
        }
    }

    override fun shouldAddNativeActionBar(): Boolean {
        // False because initToolBar installs this layout's own toolbar as the action bar.
        return false
    }

    /**
     * Hook for active ads' contact buttons, called from showOrHideBottomStickyButtons. The base
     * does nothing.
     */
    open fun showContactButtonsForActiveAd() {}

    fun renderSimilarAds() {
        // The checks and the similar-ads request run on a new thread. Own ads, auction ads and
        // builder-hidden cases send nothing.
        Thread {
            if (!this.currentAdDetail!!.isLoggedInUserAd && !this.currentAdDetail!!.isShowingAuctionAd && !this.detailPageRenderingBuilder!!.shouldHideSimilarAds())
                sendRequestForSimilarAds()
        }.start()
    }

    /**
     * Called by the retry component. It prefers the intent slug, falls back to the ad's slug, and
     * does nothing when both are missing.
     */
    override fun getDataFromServer() {
        var urlSlug = this.urlSlug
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
       // No badge view means nothing to update. A count above 0 shows it as text; otherwise the
       // badge hides.
       if (tvCartBadgeCount!=null){
           if (CartServiceNew.getCartCount() > 0) {
               tvCartBadgeCount?.visibility = View.VISIBLE
               tvCartBadgeCount?.text = CartServiceNew.getCartCount().toString()
           } else {
               tvCartBadgeCount?.visibility = View.GONE
           }
       }
    }

    override fun firstPageReqFailed(): Boolean {
        // The retry base class treats the first page as failed until a detail render succeeds.
        return !dataReceivedSuccessfully
    }

    override fun onAdRemoveFailure(error: String) {
        DebugHelper.printData(error)
    }

    override fun onAdRemoveSuccess(result: String) {

    }

    fun saveAd(saved: Boolean) {
        // Sets the flag twice: here and again in notifySaveAdStatus, which also broadcasts and
        // refreshes the menu.
        currentAdDetail!!.setSaveAd(saved)
        notifySaveAdStatus(saved)
    }

    override fun onAdSaveFailure(error: String) {
        DebugHelper.printData(error)
    }

    /**
     * Anchors the snackbar on the regular sticky module when it exists, otherwise on the auction
     * module, which must then exist.
     */
    override fun onAdSaveSuccess(result: String?) {
        if (bottomStickyContactSellerButtonsModule != null)
            CustomDialogBox.showSavedAdStatusSnackBar(
                bottomStickyContactSellerButtonsModule!!.getLayoutView(), "Ad saved successfully",
                "View Saved Ads", viewSaveAdClickListener
            )
        else CustomDialogBox.showSavedAdStatusSnackBar(
            bottomStickyContactSellerButtonsModuleForAuctionAd!!.getLayoutView(),
            "Ad saved successfully",
            "View Saved Ads",
            viewSaveAdClickListener
        )
    }

    override fun getChangePriceListener(): IOBoundry? {
        // Bottom-sheet parameter methods that read currentAdDetail, so the sheet must be opened
        // with an ad loaded.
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
        // Stores the offer before returning the listener, so submitUserOfferOnOfferPlaced sends
        // this amount. offer must be non-null.
        this.offerPriceString = offer!!
        return getOnPlacedOfferListener()
    }


    /**
     * Hook for the "browse more" button, which is empty here.
     */
    open fun navigateToSearch() {

    }

    override fun getOfferPriceChangeListener(): IOBoundry? {
        return offerPriceChangeListenerOnBottomSheet
    }

    /**
     * Same flow as reducePriceClickListenerOnBottomSheet with the locale branches written the
     * other way round: objects[0] is the new price, and the Urdu locale fetches the listing first
     * (code 180).
     */
    val offerPriceChangeListenerOnBottomSheet: IOBoundry
        get() = IOBoundry { `object` ->
            newPriceSelectedToReducePrice = `object`[0] as String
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
        // Shows a short toast with the text wrapped in red bold HTML and parsed by Html.fromHtml.
        val textTokened = Html.fromHtml("<font color='#FF0000' ><b>$info</b></font>")
        val toast = Toast.makeText(context, textTokened, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onBackNavigationPerformed() {
        // Either extra can send the user on (home with a cleared stack, or saved listings) before
        // the base back handling runs.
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

    /**
     * The email button leads into the chat flow.
     */
    fun performEmailClickActions() {
        navigateToChat()
    }

    /**
     * Hook called from onDetailObjectPopulated before the sticky buttons are shown. The base does
     * nothing.
     */
    open fun setLeadsButtonsFromView() {}

    fun navigateToChat() {
        // Chat requires an actual login; the lead-count gate does not apply here. The safety-tips
        // cooldown can interrupt it, as with the other contact paths.
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst())
                showSafetyTips()
            else
                initChatActions()
        } else {
            LoginDialogForActivity(this, "From - Detail").show()
            trackEventForLoginPitching(context, "chat")
        }
    }

    /**
     * Asks the server whether a new conversation may start. A true reply opens chat, logs the app
     * event and marks the ad contacted. A false reply shows the message and logs ChatLimitReached.
     * A null object only hides the progress dialog.
     */
    fun initChatActions() {
        showProgressDialog()
        fillGetRequestObject(BuildURLConfig.getCanCreateNewConversationUrl(), object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                val responseObject = responseDTO.responseObject as InitChatResponseDTO?
                if (responseObject != null) {
                    if (responseObject.success) {
                        navigateToEmailScreen()
                        logFacebookEvent(getSpecificFacebookEvents(EMAIL))
                        addToContactedAds()
                    } else {
                        showToast(responseObject.message)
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
