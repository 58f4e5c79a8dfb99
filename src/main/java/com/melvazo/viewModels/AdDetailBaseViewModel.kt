/*
 * Base view model for ad-detail screens. The loaded ad sits in a StateFlow of
 * UsedBikesDetailUiStates, and most methods read its response field. Compose MutableState flags
 * open bottom sheets and show loaders, and StateFlows carry one-shot dialog, toast and snackbar
 * messages to the UI. Call, SMS and WhatsApp each pass through allowContactAction, then an
 * optional safety-tips sheet, then a seller-info fetch when the number is missing, and only then
 * do tracking and navigation. Repository calls return flows that are collected in coroutines and
 * switched to the main dispatcher before state changes. Callers must set activity,
 * sharedPreferencesHelper and appEventsLogger, and fill the UI state first, because contact paths
 * dereference them with !!.
 */
package com.melvazo.viewModels

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.google.ads.conversiontracking.AdWordsConversionReporter
import com.google.gson.Gson
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.analytics.getAdCategoryFromAdDetail
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackSaveAdEvent
import com.melvazo.analytics.trackUnSaveAdEvent
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.getParamsForAdDetail
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.application.MelvaZoApplication
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.composeActivities.chat.ChatThreadActivity
import com.melvazo.composeComponents.autostoreAdDetail.SellerButtons
import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.SafetyPrecautionCooldown
import com.melvazo.core.validation.MobileNumberValidator
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.AdResult
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.dto.ReportSpamDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SellerInfoContactInfoDTO
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.dto.search.AdListingBase
import com.melvazo.enums.ADStatus
import com.melvazo.enums.ActivationType
import com.melvazo.enums.AdType
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.helper.ad.NewSavedAdsHelper
import com.melvazo.helper.shareAdDetail
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.serviceprovider.RecentAdService
import com.melvazo.utils.AdsSeenDetail
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.Coroutines
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel
import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so that subclasses can override getDetailObject and the two contact-tracking parameter
 * hooks. The context is used for string lookups, system services, starting activities and
 * analytics calls.
 */
open class AdDetailBaseViewModel(
    val repo: CommonRepo,
    val context: Context
) : ViewModel() {
    /**
     * Backing field for getObjAppRaterSharedPreferencesHelper, which creates it on first use. It
     * stores only the leads counter.
     */
    private var objAppRaterSharedPreferencesHelper: SharedPreferencesHelper? = null
    var appEventsLogger: AppEventsLogger? = null
    /**
     * A value of -1 means no list position is known. broadcastObjectChangedEventWithIndex adds
     * "selected_ad_position" only when this differs from -1.
     */
    private var sourceListIndex: Int = -1
    var similarAdsRequestSent: Boolean = false
    /**
     * Needed for login dialogs, the SMS app, mobile verification and error strings. Contact paths
     * that deny access call LoginDialogForActivity(activity!!), so it must be set before those
     * actions run.
     */
    var activity: Activity? = null
    /**
     * Kept apart from the UI state's response. It is written by the seller-info fetch,
     * reactivation and renewal, and falls back to getDetailObject() when it is read while null.
     */
    var currentAdDetail: AdResult? = null
    /**
     * Declared but never read by the methods below. Permission handling uses pushPreferencesHelper
     * instead.
     */
    var checkPermission: Boolean = false
    /**
     * Replaced with a fresh instance on every logged-in, online save or remove attempt.
     * savePreferences dereferences it with !!.
     */
    var pushPreferencesHelper: PushPreferencesHelper? = null
    /**
     * Holds the running count of contact attempts read by allowContactAction. It must be non-null
     * before any call, SMS or WhatsApp action.
     */
    var sharedPreferencesHelper: SharedPreferencesHelper? = null
    /**
     * When true, shouldShowContactLayout returns false whatever the ad's state.
     */
    var isNewAd: Boolean = false

    /**
     * Filled by getSellerInfo. showContactOptions(Int) reads it to decide which contact action is
     * possible, and sendPhoneIncrementRequest sets its isCallApiHitSuccess flag.
     */
    var sellerInfo: SellerInfoDTO? = null

    private val CONVERSION_ID = "YOUR_ADWORDS_CONVERSION_ID"
    private val CONVERRSION_LABEL_SMS = "YOUR_SMS_CONVERSION_LABEL"
    /**
     * Passed as the conversion value string in each of the three AdWords conversion reports below.
     */
    private val VALUE = "0.00"
    /**
     * Preference key in the "apprater" file. updateSharedPrefsLeadsCount adds one to it for each
     * call, SMS or chat lead.
     */
    private val LEADS_COUNT = "leads_count"
    private val SMS_CAPS = "SMS"
    private val CALL = "Call"
    private val CONVERSION_LABEL_CALL = "YOUR_CALL_CONVERSION_LABEL"
    internal val EMAIL = "Email"
    private val CONVERSION_LABEL_EMAIL = "YOUR_EMAIL_CONVERSION_LABEL"
    val gson = Gson()

    var phoneCountIncrementRetry: Int = 0

    /**
     * Each flag is read by the Compose UI. Setting one to true opens its sheet, and the UI is
     * expected to set it back to false when the sheet closes.
     */
    var showSafetyBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    var showBoostBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    var showAllowNotificationBottomSheet: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Prefixes that getSpecificFacebookEvents puts in front of the action name, chosen by the ad's
     * klass.
     */
    val USED_CAR = "UsedCars"
    val USED_BIKE = "UsedBikes"
    val USED_PARTS = "UsedParts"

    /**
     * Holds a user-facing message string, or null. The UI shows a dialog whenever it becomes
     * non-null.
     */
    internal val _dialogEvent = MutableStateFlow<String?>(null)
    val dialogEvent: StateFlow<String?> = _dialogEvent

    internal val _toastEvent = MutableStateFlow<ToastEvent?>(null)
    val toastEvent: StateFlow<ToastEvent?> = _toastEvent

    internal val _snackbarEvent = MutableStateFlow<SnackbarEvent?>(null)
    val snackbarEvent: StateFlow<SnackbarEvent?> = _snackbarEvent


    /**
     * A StateFlow does not emit a value equal to its current one. The UI must therefore reset each
     * event to null after showing it, or a second identical message would not appear.
     */
    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    // Function to reset toastEvent
    fun resetToastEvent() {
        _toastEvent.value = null
    }

    fun resetSnackbarEvent() {
        _snackbarEvent.value = null
    }

    var showCallSellerBottomSheet: MutableState<Boolean> = mutableStateOf(false)

    var showCloseAdBottomSheet: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Starts true so that a loader shows until the first detail result arrives. Network handlers
     * below set it to false when their response lands.
     */
    var showLoader = mutableStateOf(true)
    var showError = mutableStateOf(false)
    var isLiked = mutableStateOf(false)
    var showSaveIcon = mutableStateOf(false)
    var noInternet = mutableStateOf(false)
    /**
     * Set to true after a successful reactivation or renewal, telling the screen to reload the
     * detail.
     */
    var fetchDetail = mutableStateOf(false)
    private val initialLandingState = UsedBikesDetailUiStates()
    /**
     * Mutable and public so that screens can publish a freshly loaded ad.
     * updateAccessoriesScreenWidgets replaces the whole value.
     */
    val _uiBikesDetailState = MutableStateFlow(initialLandingState)
    val uiUsedBikesState: StateFlow<UsedBikesDetailUiStates> =
        _uiBikesDetailState.asStateFlow()
    /**
     * Once true, getDetailFetchListener ignores late results so that no edit screen opens for a
     * destroyed activity.
     */
    private val _isFinishing = MutableLiveData<Boolean>()
    val isFinishing: LiveData<Boolean>
        get() = _isFinishing
    var showBottomButtons = mutableStateOf(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroyed() {
        _isFinishing.value = true
    }

    fun setObjAppRaterSharedPreferencesHelper(objAppRaterSharedPreferencesHelper: SharedPreferencesHelper?) {
        this.objAppRaterSharedPreferencesHelper = objAppRaterSharedPreferencesHelper
    }

    /**
     * Creates the helper lazily on the "apprater" preference file with the application context, so
     * the returned value is never null.
     */
    fun getObjAppRaterSharedPreferencesHelper(): SharedPreferencesHelper {
        if (this.objAppRaterSharedPreferencesHelper == null) {
            setObjAppRaterSharedPreferencesHelper(
                SharedPreferencesHelper(
                    MelvaZoApplication.getAppContext(),
                    "apprater"
                )
            )
        }
        return this.objAppRaterSharedPreferencesHelper!!
    }

    open fun getDetailObject(): AdResult? {
        return currentAdDetail
    }

    fun updateSharedPrefsLeadsCount() {
        // Reading through the getter first makes sure the field exists before the !! on the next
        // line. Example: a stored count of 2 is written back as 3.
        val newCount = getObjAppRaterSharedPreferencesHelper().getLong(LEADS_COUNT, 0L) + 1L
        objAppRaterSharedPreferencesHelper!!.setLong(LEADS_COUNT, newCount)
    }

    /**
     * Created lazily by the getters below and cleared by reportSpamCaller before each report is
     * sent.
     */
    var reportSpamPhoneVM: TextFieldViewModel? = null
    var reportSpamDescriptionVM: TextFieldViewModel? = null
    var showReportSpamBottomSheet = mutableStateOf(false)

    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun ButtonOnAdStatus(adResult: AdResult) {
        Column(modifier = Modifier.padding(top = 0.dp)) {
            if (uiUsedBikesState.value.response!!.numberIsNotVerified()) {
                PrimaryButtonIcon(
                    stringResource(R.string.verify_mobile_number),
                    Modifier.padding(start = 8.dp, bottom = 8.dp),
                    true,
                    icon = R.drawable.sell_mobile,
                    onClickListener = { showVerifyNumberDialog() }
                )
            }
            when (ADStatus.convertIntToADStatus(adResult.status)) {
                ADStatus.ACTIVE -> {
                    SellerButtons(
                        { editAd() },
                        { showCloseAdBottomSheet.value = true },
                        if (adResult is UsedAccessorySearchResult) {
                            { sharedAdDetail() }
                        } else null
                    )
                }
                ADStatus.CLOSED -> {
                    if (adResult.canReactivate) {
                        // Arguments are positional: edit, close, share and republish. Close and
                        // share are left out for closed ads.
                        SellerButtons({ editAd() }, null, null, { republishAd() })
                    } else {
                        SellerButtons(null, null, null, null)
                    }
                }
                ADStatus.DELETED -> {}
                else -> {
                    SellerButtons({ editAd() }, { showCloseAdBottomSheet.value = true })
                }
            }
            if (uiUsedBikesState.value.response!!.needReview()) {
                return
            }
        }
    }

    /**
     * Does nothing when no ad is loaded. Otherwise it opens the share flow and logs a share event
     * with the ad's category.
     */
    fun sharedAdDetail() {
        uiUsedBikesState.value.response?.let {
            shareAdDetail(it)
            trackEventForSharingAd(
                getAdCategoryFromAdDetail(uiUsedBikesState.value.response),
                ScreenNames.AdDetail.toString(),
                uiUsedBikesState.value.response
            )
        }
    }


    @RequiresApi(23)
    fun likeButtonListener(source: String?, showLoginDialog: () -> Unit) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            v.vibrate(100)
        }
        saveOrRemoveAd(source, showLoginDialog)
        if (!UserAuthentication.isUserLoggedIn()) {
            if (pushPreferencesHelper != null && pushPreferencesHelper!!.isPermissionGranted()) {
                if (pushPreferencesHelper != null && pushPreferencesHelper!!.isPermissionGranted() &&
                    RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())
                ) {
                    isLiked.value = !isLiked.value
                }
            }
        }

        isLiked.value = uiUsedBikesState.value.response?.isSaveAd() == true
    }


    /**
     * Turns on general, chat, recent-search and saved-ads pushes and turns off latest-news pushes.
     * It requires pushPreferencesHelper, which saveOrRemoveAd creates.
     */
    fun savePreferences() {
        val pushNotificationSettingsDTO = PushNotificationSettingsDTO()
        pushNotificationSettingsDTO.generalPush = true
        pushNotificationSettingsDTO.chatPush = true
        pushNotificationSettingsDTO.recentSearchPush = true
        pushNotificationSettingsDTO.savedAdsPush = true
        pushNotificationSettingsDTO.latestNewsPush = false
        pushPreferencesHelper!!.savePreferences(pushNotificationSettingsDTO)
    }

    /**
     * The saved flag is set on the ad before the request is sent, so listeners and the heart icon
     * update at once. The network call follows only when an ad is loaded.
     */
    fun tryToSaveAd(source: String?) {
        uiUsedBikesState.value.response?.setSaveAd(true)

        // Coming from the saved-ads list sends an indexed AD_SAVED event so that list can update
        // its row. Every other source gets the generic OBJECT_CHANGED event.
        if (source != null && source.equals(EventParamValues.SavedAds.toString(), ignoreCase = true)) {
            broadcastObjectChangedEventWithIndex(true)
        } else {
            broadcastObjectChangedEvent()
        }
        if (uiUsedBikesState.value.response != null) {
            save()
        }
    }

    /**
     * Sends only a "DATA_UPDATED_ON_DETAIL_PAGE" flag to my-ads listeners, not the ad itself.
     */
    fun notifyCallingActivity() {
        val b = Bundle()
        b.putBoolean("DATA_UPDATED_ON_DETAIL_PAGE", true)
        EventsListeners.getInstance().broadCastEvent(
            ListenerCategory.MY_ADS_OBJECT_UPDATED,
            ChangeEvents.AD_DETAIL_OBJECT_CHANGED, b
        )
    }

    /**
     * Removal counterpart of tryToSaveAd. It also notifies my-ads listeners and requires a loaded
     * response, because the first line uses !!.
     */
    fun removeAdFromWishList(adListing: AdResult, source: String?) {
        uiUsedBikesState.value.response!!.setSaveAd(false)

        notifyCallingActivity()

        if (source != null && source.equals(EventParamValues.SavedAds.toString(), ignoreCase = true)) {
            broadcastObjectChangedEventWithIndex(false)
        } else {
            broadcastObjectChangedEvent()
        }
        remove()
    }

    /**
     * Runs in a coroutine. The ad is marked as seen only when the seen-ads holder has already
     * loaded, otherwise nothing is recorded.
     */
    fun updateAdSeenStatus(adID: Int) {
        Coroutines.default(this) {
            if (AdsSeenDataHolder.isDataLoaded()) {
                AdsSeenDataHolder.getAdsSeenList().put(adID, AdsSeenDetail(true, false))
            }
        }
    }


    /**
     * Posts the ad's listing id to the wishlist URL. A returned object is marked as saved. A "not
     * logged in" reply with no object ends the session through sessionCheck, and any other reply
     * is ignored.
     */
    fun save() {
        Coroutines.default(this) {
            val list = repo.save(
                BuildURLConfig.getURLToSaveAdToWishList(uiUsedBikesState.value.response!!.adListingId)
            )
            list.collect { response ->
                withContext(Dispatchers.Main) {
                    if (response is ResponseDTO) {
                        if (response.responseObject != null) {
                            (response.responseObject as AdListingBase).setIsSavedAd(true)
                        } else if (response.isUserNotLoggedIn) {
                            uiUsedBikesState.value.response?.let { sessionCheck(response, context, it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses repo.save with the remove URL, and the listing id is turned into a string for that URL.
     * The reply is handled exactly as in save(), except that the flag is set to false.
     */
    fun remove() {
        Coroutines.default(this) {
            val list = repo.save(
                BuildURLConfig.getURLForRemoveSavedAds("" + uiUsedBikesState.value.response!!.adListingId)
            )
            list.collect { response ->
                withContext(Dispatchers.Main) {
                    if (response is ResponseDTO) {
                        if (response.responseObject != null) {
                            (response.responseObject as AdListingBase).setIsSavedAd(false)
                        } else if (response.isUserNotLoggedIn) {
                            uiUsedBikesState.value.response?.let { sessionCheck(response, context, it) }
                        }
                    }
                }
            }
        }

    }

    /**
     * Serialises the whole current response into the bundle so search-result lists can swap in the
     * updated object.
     */
    fun broadcastObjectChangedEvent() {
        val b = Bundle()
        b.putSerializable("DETAIL_OBJECT", uiUsedBikesState.value.response)
        EventsListeners.getInstance().broadCastEvent(
            ListenerCategory.SEARCH_AD_RESULTS,
            ChangeEvents.OBJECT_CHANGED,
            b
        )
    }

    /**
     * A save/remove answered "not signed in": the server no longer holds the session, so the local
     * user is signed out and, with an activity at hand, asked to sign in again.
     */
    private fun sessionCheck(response: ResponseDTO, context: Context, adResult: AdResult) {
        Session.logoutCurrentUser()
        (context as? Activity ?: activity)?.let { LoginDialogForActivity(it, "From - Detail").show() }
        trackEventForLoginPitching(context, "save_ad")
    }

    /**
     * Logged-out users get the login callback and a login-pitch event. Logged-in users without a
     * network get a no-internet dialog. When the notification gate applies, a missing permission
     * or disabled notifications opens the allow-notification sheet and returns without saving.
     * Otherwise the ad's saved flag decides between saving and removing.
     */
    fun saveOrRemoveAd(source: String?, showLoginDialog: () -> Unit) {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!NetworkUtils.isNetworkAvailable()) {
                viewModelScope.launch(Dispatchers.Main) {
                    _dialogEvent.value = context.getString(R.string.no_internet_available)
                }
            } else {
                // Requires activity to be set.
                pushPreferencesHelper = PushPreferencesHelper(context, activity!!, null)
                // The gate applies only when isDealerApp returns false for this flavor string and
                // the remote feature flag is on.
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                    val result = pushPreferencesHelper!!.isPermissionGranted()
                    if (result) {
                        if (!pushPreferencesHelper!!.areNotificationsEnabled()) {
                            showAllowNotificationBottomSheet.value = true
                            return
                        }
                    } else {
                        showAllowNotificationBottomSheet.value = true
                        return
                    }
                }

                uiUsedBikesState.value.response?.let {
                    if (!it.isSaveAd()) {
                        // The id is recorded in NewSavedAdsHelper before the save request, and
                        // dropped from it before removal.
                        NewSavedAdsHelper.add(it.getAdId())
                        tryToSaveAd(source)
                        trackSavedAdEventToFA(it)
                    } else {
                        NewSavedAdsHelper.remove(it.getAdId())
                        removeAdFromWishList(it, source)
                        trackEventToRemoveFromWishList(it)
                    }
                }
            }
        } else {
            showLoginDialog.invoke()
            trackEventForLoginPitching(context, "save_ad")
        }
    }

    /**
     * true sends AD_SAVED and false sends REMOVE_SAVED_AD. Both carry the serialised ad and, when
     * known, the list position.
     */
    fun broadcastObjectChangedEventWithIndex(checkSavedOrRemoved: Boolean) {
        val bundleData = Bundle()
        bundleData.putSerializable("DETAIL_OBJECT", uiUsedBikesState.value.response)
        if (sourceListIndex != -1) {
            bundleData.putInt("selected_ad_position", sourceListIndex)
        }

        if (checkSavedOrRemoved) {
            EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.SEARCH_AD_RESULTS,
                ChangeEvents.AD_SAVED,
                bundleData
            )
        } else {
            EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.SEARCH_AD_RESULTS,
                ChangeEvents.REMOVE_SAVED_AD,
                bundleData
            )
        }
    }

    /**
     * Builds a seller-listing slug from the ad type. For a username "abc" on a bike ad it is
     * "/used-bikes/search/-/user_abc". Car ads from a dealer or dealer agent with a dealer slug
     * use "ds_" plus that slug instead. Unknown types leave the intent null, so nothing starts.
     */
    fun showUserProfileAndAds(
        urlSlug: String?,
        isFromBikeDetail: Boolean
    ) {
        val intent: Intent?
        val userName = uiUsedBikesState.value.response!!.adOwnerDetail.username
        when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
            AdType.CAR -> {
                intent = Intent(context, SellerProfileActivity::class.java)
                // This local urlSlug hides the parameter of the same name, which is used only to
                // pick the ad type.
                var urlSlug = "/used-cars/search/-/user_$userName"
                if (uiUsedBikesState.value.response?.adOwnerDetail?.dealerSlug != null && uiUsedBikesState.value.response?.adOwnerDetail?.isDealerOrDealerAgent() == true) {
                    urlSlug = "/used-cars/search/-/ds_" + uiUsedBikesState.value.response?.adOwnerDetail?.dealerSlug
                }
                intent.putExtra(
                    "url_slug", urlSlug
                )
            }
            AdType.BIKE -> {
                intent =
                    Intent(context, SellerProfileActivity::class.java).apply {
                        putExtra(
                            "url_slug", "/used-bikes/search/-/user_$userName"
                        )
                    }
            }
            AdType.ACCESSORY -> {
                intent =
                    Intent(context, SellerProfileActivity::class.java).apply {
                        putExtra(
                            "url_slug",
                            "/accessories-spare-parts/search/-/user_$userName"
                        )
                    }
            }
            else -> {
                intent = null
            }
        }


        intent?.run {
            putExtra(
                "user_public_profile",
                uiUsedBikesState.value.response!!.getAdOwnerDetail()
            )
            putExtra(
                "SHOW_DEALER_INFO",
                uiUsedBikesState.value.response!!.showInforForDealer()
            )
            putExtra("user_public_ads", true)
            putExtra(
                EventParamKeys.Source.toString(),
                EventParamValues.AdDetailSellerProfileMoreAds.toString()
            )
            // NEW_TASK is required because context may be a non-Activity context, and Android
            // refuses to start an activity from one without this flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    /**
     * Maps the action key to a contact path: 305 is SMS, 304 is call and 306 is WhatsApp. Each
     * path is taken only when sellerInfo holds the matching number. Any other key, or a missing
     * number, posts the generic error dialog.
     */
    fun showContactOptions(actionKey: Int) {
        val phone = sellerInfo?.phone
        val whatsapp = sellerInfo?.whatsapp
        val textMessage = sellerInfo?.textMessage
        if (actionKey == 305 && !ValueVerificationHelper.isValueMissing(textMessage)) {
            onSmsClickActions()
        } else if (actionKey == 304 && !ValueVerificationHelper.isValueMissing(phone)) {
            onCallClickActions()
        } else if (actionKey == 306 && !ValueVerificationHelper.isValueMissing(whatsapp)) {
            performWhatsAppClickActions()
        } else {
            viewModelScope.launch {
                _dialogEvent.value = context.getString(R.string.other_error)
            }
        }
    }

    /**
     * Shows the loader, fetches contact details by the ad's slug, then copies phone, SMS, WhatsApp
     * and description into currentAdDetail and stores sellerInfo. It then dispatches through
     * showContactOptions(actionKey). A null object, the wrong type, missing seller info or any
     * exception posts the generic error.
     */
    fun getSellerInfo(actionKey: Int) {
        Coroutines.default(this) {
            showLoader.value = true
            val list = repo.getSellerInfo(
                BuildURLConfig.getUrlToFetchContactSellerInfo(uiUsedBikesState.value.response?.urlSlug)
            )
            list.collect { responseDTO ->
                withContext(Dispatchers.Main) {
                    if (responseDTO is ResponseDTO) {
                        try {
                            showLoader.value = false
                            if (responseDTO.responseObject != null) {
                                var sellerInfoDTO: SellerInfoDTO? = null
                                // The type check sends any other response type to the error branch
                                // instead of throwing.
                                if (responseDTO.responseObject is SellerInfoContactInfoDTO) {
                                    val sellerInfoContactInfoDTO = responseDTO.responseObject as SellerInfoContactInfoDTO
                                    sellerInfoDTO = sellerInfoContactInfoDTO.sellerInfo
                                }
                                if (sellerInfoDTO != null) {
                                    sellerInfo = sellerInfoDTO
                                    currentAdDetail?.setPhone(sellerInfoDTO.phone)
                                    currentAdDetail?.setTextMessageNumber(sellerInfoDTO.textMessage)
                                    currentAdDetail?.setWhatsAppNumber(sellerInfoDTO.whatsapp)
                                    currentAdDetail?.setDescription(sellerInfoDTO.textualDesc)
                                    showContactOptions(actionKey)
                                } else {
                                    _dialogEvent.value = context.getString(R.string.other_error)
                                }
                            } else {
                                _dialogEvent.value = context.getString(R.string.other_error)
                            }
                        } catch (e: Exception) {
                            _dialogEvent.value = context.getString(R.string.other_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike getSellerInfo, it continues only when the fetched phone equals the loaded ad's phone
     * and both phone and phoneDisplayName are non-empty. It does not store sellerInfo, so the
     * dispatch uses whatever an earlier fetch left there. A response of the wrong type fails the
     * cast and lands in the catch.
     */
    fun getSellerInfoVerified(actionKey: Int) {
        Coroutines.default(this) {
            val list = repo.getSellerInfo(
                BuildURLConfig.getUrlToFetchContactSellerInfo(uiUsedBikesState.value.response!!.urlSlug)
            )
            list.collect { responseDTO ->
                withContext(Dispatchers.Main) {
                    if (responseDTO is ResponseDTO) {
                        try {
                            if (responseDTO.responseObject != null) {
                                val sellerInfoContactInfoDTO = responseDTO.responseObject as SellerInfoContactInfoDTO
                                val sellerInfoDTO = sellerInfoContactInfoDTO.sellerInfo
                                if (sellerInfoDTO != null) {
                                    currentAdDetail?.setDescription(sellerInfoDTO.textualDesc)
                                    if (sellerInfoDTO.phone == uiUsedBikesState.value.response?.phone && !sellerInfoDTO.phone
                                            .isNullOrEmpty() && !sellerInfoDTO.phoneDisplayName.isNullOrEmpty()
                                    ) {
                                        showContactOptions(actionKey)
                                    } else {
                                        _dialogEvent.value = context.getString(R.string.other_error)
                                    }
                                } else {
                                    _dialogEvent.value = context.getString(R.string.other_error)
                                }
                            } else {
                                _dialogEvent.value = context.getString(R.string.other_error)
                            }
                        } catch (e: Exception) {
                            _dialogEvent.value = context.getString(R.string.other_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Overload that takes seller info directly. Before dispatching with the same 305, 304 and 306
     * keys, it copies all three numbers into currentAdDetail. currentAdDetail, or
     * getDetailObject(), must be non-null. Its error path shows a dialog directly instead of using
     * dialogEvent.
     */
    fun showContactOptions(responseDTO: Int, sellerInfo: SellerInfoDTO) {
        val phone = sellerInfo.phone
        val whatsapp = sellerInfo.whatsapp
        val textMessage = sellerInfo.textMessage

        if (currentAdDetail == null) currentAdDetail = getDetailObject()

        if (responseDTO == 305 && !ValueVerificationHelper.isValueMissing(textMessage)) {
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            onSmsClickActions()
        } else if (responseDTO == 304 && !ValueVerificationHelper.isValueMissing(phone)) {
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            onCallClickActions()
        } else if (responseDTO == 306 && !ValueVerificationHelper.isValueMissing(whatsapp)) {
            currentAdDetail!!.setTextMessageNumber(textMessage)
            currentAdDetail!!.setPhone(phone)
            currentAdDetail!!.setWhatsAppNumber(whatsapp)
            performWhatsAppClickActions()
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, activity?.getString(R.string.other_error))
        }
    }

    /**
     * Tries the phone-count post up to three times. `retry-- > 0` is true for 3, 2 and 1. collect
     * suspends until each flow completes, so each attempt finishes before the next check, and
     * status set by a success ends the loop on the next pass.
     */
    fun sendPhoneIncrementRequest() {
        Coroutines.default(this) {
            var status = false
            var retry = 3
            while (retry-- > 0) {
                if (status) break
                val list = repo.sendPhoneIncrementRequest(
                    BuildURLConfig.getPhoneCountURL(
                        uiUsedBikesState.value.response!!.urlSlug
                    ), com.melvazo.core.utilities.NetworkUtils.getPostingObject(1)
                )
                list.collect { responseDTO ->
                    withContext(Dispatchers.Main) {
                        if (responseDTO is ResponseDTO && responseDTO.isSuccess) {
                            status = responseDTO.isSuccess
                            sellerInfo?.isCallApiHitSuccess = true
                        }
                    }
                }
            }
        }
    }


    /**
     * Hooks that return empty containers here. Subclasses supply the ad-specific parameters, and
     * callers add AdFormat and Method to the returned map afterwards.
     */
    open fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        return EnumToStringValueHashMap()
    }

    open fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        return Properties()
    }

    /**
     * Requires appEventsLogger to be set. The description is the string built by
     * getSpecificFacebookEvents.
     */
    fun logFacebookEvent(paramValuesType: String) {
        val params = Bundle()
        params.putString("fb_description", paramValuesType)
        appEventsLogger!!.logEvent("fb_mobile_achievement_unlocked", params)
    }

    /**
     * Example: klass "UsedBike" with "Whatsapp" gives "UsedBikes Whatsapp". "AdListing" maps to
     * the UsedParts prefix. A null or unknown klass gives "".
     */
    fun getSpecificFacebookEvents(paramValuesType: String): String {
        val klass = uiUsedBikesState.value.response!!.klass ?: return ""
        return when (klass) {
            "UsedCar" -> "$USED_CAR $paramValuesType"
            "UsedBike" -> "$USED_BIKE $paramValuesType"
            "AdListing" -> "$USED_PARTS $paramValuesType"
            else -> ""
        }
    }

    /**
     * Marks the ad as contacted, moves it to the contacted list, counts the phone view and sends
     * tracking events. It then opens WhatsApp. The WhatsApp event is sent before AdFormat and
     * Method are added to the map, so only the later ContactSeller event carries them.
     */
    fun initWhatsapp() {
        updateAdStatus(uiUsedBikesState.value.response!!.adId)
        addToContactedAds()

        sendPhoneIncrementRequest()
        val eventProperties = getDetailPageParamsForContactEventsTracking()
        trackEvent(Events.WhatsApp, eventProperties)
        val moengageProperties = getMoengageDetailPageParamsForContactEventsTracking()
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.WhatsApp.toString(),
            moengageProperties
        )

        eventProperties.put(EventParamKeys.AdFormat, getAdFormat(uiUsedBikesState.value.response!!))
        eventProperties.put(EventParamKeys.Method, EventParamValues.WhatsApp)

        trackEvent(Events.ContactSeller, eventProperties)
        logFacebookEvent(getSpecificFacebookEvents("Whatsapp"))
        try {
            // The fixed "+92" prefix is put before the stored number. The message is URI-encoded
            // so the title and link travel as one text query parameter.
            val contactNo = "+92" + uiUsedBikesState.value.response!!.whatsAppNumber
            var shareDescription = context.getString(
                R.string.lbl_whatsapp_share_text,
                uiUsedBikesState.value.response!!.title
            )
            shareDescription += " :  " + Config.getBaseURL() + uiUsedBikesState.value.response!!.urlSlug
            val urlStr = "https://api.whatsapp.com/send?phone=$contactNo&text=${Uri.encode(shareDescription)}"
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            whatsappIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            whatsappIntent.data = Uri.parse(urlStr)
            ContextCompat.startActivity(context, whatsappIntent, null)
        } catch (e: Exception) {
            viewModelScope.launch(Dispatchers.Main) {
                _dialogEvent.value = context.getString(R.string.lbl_whatsapp_launch_failed_message)
            }
        }

    }

    /**
     * Order matters: the contact gate comes first, then safety tips, which end this call while the
     * sheet is shown. A missing WhatsApp number triggers a seller-info fetch with key 306, which
     * re-enters through showContactOptions. Denied users get the login dialog, which requires
     * activity.
     */
    fun performWhatsAppClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(uiUsedBikesState.value.response!!.whatsAppNumber)) {
                    getSellerInfo(306)
                } else {
                    initWhatsapp()
                }
            }
        } else {
            LoginDialogForActivity(activity!!, "From - Detail").show()
            trackEventForLoginPitching(context, "whatsapp")
        }
    }

    /**
     * Same gate and safety-tip order as WhatsApp. A missing SMS number fetches seller info with
     * key 305. Otherwise it opens the SMS app and then records the status, the Facebook event and
     * the phone count.
     */
    fun onSmsClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(uiUsedBikesState.value.response!!.textMessageNumber)) {
                    getSellerInfo(305)
                } else {
                    performSmsClickActions()
                    updateAdStatus(uiUsedBikesState.value.response!!.adId)
                    logFacebookEvent(getSpecificFacebookEvents(SMS_CAPS))
                    sendPhoneIncrementRequest()
                }
            }
        } else {
            LoginDialogForActivity(activity!!, "From - Detail").show()
            trackEventForLoginPitching(context, "sms")
        }
    }

    /**
     * Opens the SMS screen with the loaded ad's number, then moves the ad into the contacted list.
     * When the number is missing, a seller-info fetch is also started.
     */
    fun performSmsClickActions() {
        if (ValueVerificationHelper.isValueMissing(uiUsedBikesState.value.response?.textMessageNumber)) {
            getSellerInfo(305)
            navigateToSMSScreen(uiUsedBikesState.value.response!!.textMessageNumber)
        } else {
            navigateToSMSScreen(uiUsedBikesState.value.response!!.textMessageNumber)
        }
        addToContactedAds()
    }

    /**
     * Does nothing without a loaded ad. The Call event gets the base parameters, and ContactSeller
     * also gets format and method. MoEngage receives ContactSeller, and also Call only for
     * sell-it-for-me car ads, both sent with the same extended properties.
     */
    fun logShowNumberEvent() {
        uiUsedBikesState.value.response?.let {
            val eventProperties = getDetailPageParamsForContactEventsTracking()
            trackEvent(Events.Call, eventProperties)
            eventProperties.put(
                EventParamKeys.AdFormat,
                getAdFormat(uiUsedBikesState.value.response!!)
            )
            eventProperties.put(EventParamKeys.Method, EventParamValues.Call)
            trackEvent(Events.ContactSeller, eventProperties)
            val moengageProperties = getMoengageDetailPageParamsForContactEventsTracking()
            moengageProperties.addAttribute(
                EventParamKeys.AdFormat.toString(),
                getAdFormat(uiUsedBikesState.value.response!!)
            )
            moengageProperties.addAttribute(
                EventParamKeys.Method.toString(), EventParamValues.Call.toString()
            )
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.ContactSeller.toString(), moengageProperties
            )
            if (uiUsedBikesState.value.response is UsedCarSearchRecord) {
                if ((uiUsedBikesState.value.response as UsedCarSearchRecord).isSellItForMeAd) {
                    MoEngageTrackingHelper.trackEvent(
                        context,
                        Events.Call.toString(),
                        moengageProperties
                    )
                }
            }
        }
    }

    /**
     * Opens the call sheet before logging, so the UI responds even if a tracking call is slow.
     */
    fun showNumberDialog() {
        showCallSellerBottomSheet.value = true
        logShowNumberEvent()
        callScreenLeadEvent()
    }

    /**
     * The AdWords conversion is reported only for car ads. Every ad gets the phone-count request
     * and a leads increment.
     */
    fun callScreenLeadEvent() {
        if (isCarAdSearch()) {
            logAdWordCallEvent()
        }
        sendPhoneIncrementRequest()
        updateSharedPrefsLeadsCount()
    }

    fun logAdWordCallEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context, CONVERSION_ID, CONVERSION_LABEL_CALL, VALUE, true
        )
    }

    /**
     * Same gate and safety-tip order as the other contact paths. A missing phone number fetches
     * seller info with key 304. Otherwise the ad is marked as contacted and the number sheet
     * opens.
     */
    fun onCallClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                if (ValueVerificationHelper.isValueMissing(
                        uiUsedBikesState.value.response?.phone
                    )
                ) {
                    getSellerInfo(304)
                } else {
                    updateAdStatus(uiUsedBikesState.value.response!!.adId)
                    addToContactedAds()
                    logFacebookEvent(getSpecificFacebookEvents(CALL))
                    showNumberDialog()
                }
            }
        } else {
            LoginDialogForActivity(activity!!, "From - Detail").show()
            trackEventForLoginPitching(context, "call")
        }
    }

    /**
     * Moves the ad from the recently viewed list to the contacted list. Any exception, including a
     * missing response, is only logged.
     */
    fun addToContactedAds() {
        try {
            RecentAdService.removeViewedAd(
                uiUsedBikesState.value.response!!
            )
            RecentAdService.saveContactedAd(
                uiUsedBikesState.value.response!!
            )
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Every call adds one to the stored count, even when access is denied. Example: a stored 4
     * becomes 5. If the remote limit is 4, then 5 > 4, so only logged-in users, buy-now ads or
     * sold ads pass. Up to the limit, everyone passes. Above the limit, a loaded response is
     * required.
     */
    fun allowContactAction(): Boolean {
        val totalPhoneNumbersCount = sharedPreferencesHelper!!.getInt(
            "PHONE_NUMBERS_ACQUIRED_COUNT",
            0
        )
        val newCount = totalPhoneNumbersCount + 1
        sharedPreferencesHelper!!.setInt(
            "PHONE_NUMBERS_ACQUIRED_COUNT",
            newCount
        )
        return if (newCount > RemoteConfigHelper.getLong(RCValues.maxLeadsAllowedForNonLoggedInUser.toString())) {
            UserAuthentication.isUserLoggedIn() || uiUsedBikesState.value.response?.isBuyNowAd()!! || uiUsedBikesState.value.response?.isShowingSoldAd()!!
        } else {
            true
        }
    }

    /**
     * The cooldown rule lives in SafetyPrecautionCooldown. Each contact path checks it before
     * acting.
     */
    fun shouldShowSafetyTipsFirst(): Boolean {
        return SafetyPrecautionCooldown.shouldShowSafetyMessage(context)
    }

    fun showSafetyTips() {
        showSafetyBottomSheet.value = true
    }

    /**
     * The contacted flag is set only when the seen-ads holder has loaded and already contains this
     * id.
     */
    fun updateAdStatus(adId: Int) {
        if (AdsSeenDataHolder.isDataLoaded() && AdsSeenDataHolder.contains(adId)) {
            val detail = AdsSeenDataHolder.getAdsSeenList()[adId] as AdsSeenDetail?
            detail?.setIsContacted(true)
        }
    }

    /**
     * The FTracker email event is always sent. The Chat and ContactSeller events need a loaded ad.
     */
    fun logEmailOwnerEvent() {
        FTracker.fTrackEvent(context, "Used Car Email")
        if (uiUsedBikesState.value.response != null) {
            val eventProperties = getDetailPageParamsForContactEventsTracking()
            trackEvent(Events.Chat, eventProperties)
            eventProperties.put(
                EventParamKeys.AdFormat,
                getAdFormat(uiUsedBikesState.value.response!!)
            )
            eventProperties.put(EventParamKeys.Method, EventParamValues.Chat)
            trackEvent(Events.ContactSeller, eventProperties)
        }
    }

    fun logAdWordEmailEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context, CONVERSION_ID, CONVERSION_LABEL_EMAIL, VALUE, true
        )
    }

    /**
     * Mirrors logEmailOwnerEvent for SMS, and also sends the SMS event to MoEngage with the base
     * properties.
     */
    fun logSMSOwnerEvent() {
        FTracker.fTrackEvent(context, "Used Car SMS")
        if (uiUsedBikesState.value.response != null) {
            val eventProperties = getDetailPageParamsForContactEventsTracking()
            trackEvent(Events.SMS, eventProperties)
            val moengageProperties = getMoengageDetailPageParamsForContactEventsTracking()
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.SMS.toString(),
                moengageProperties
            )
            eventProperties.put(
                EventParamKeys.AdFormat,
                getAdFormat(uiUsedBikesState.value.response!!)
            )
            eventProperties.put(EventParamKeys.Method, EventParamValues.SMS)
            trackEvent(Events.ContactSeller, eventProperties)
        }
    }

    fun logAdWordSMSEvent() {
        AdWordsConversionReporter.reportWithConversionId(
            context, CONVERSION_ID, CONVERRSION_LABEL_SMS, VALUE, true
        )
    }

    /**
     * Tracking, the car-only AdWords report and the leads increment all happen before the number
     * is checked. An empty number shows a long toast instead of opening the SMS app.
     */
    fun navigateToSMSScreen(phoneNumber: String) {
        logSMSOwnerEvent()
        if (isCarAdSearch()) {
            logAdWordSMSEvent()
        }
        updateSharedPrefsLeadsCount()
        if (phoneNumber.isNotEmpty()) NavigationMediator.openSMSApp(
            activity,
            phoneNumber
        ) else {
            viewModelScope.launch(Dispatchers.Main) {
                _toastEvent.value = ToastEvent(context.getString(R.string.error_contact_number_not_available), Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Chat needs only a login. It does not go through the allowContactAction counter.
     */
    fun navigateToChat() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips()
            } else {
                initChatActions()
            }
        } else {
            LoginDialogForActivity(activity!!, "From - Detail").show()
            trackEventForLoginPitching(context, "chat")
        }
    }

    /**
     * Asks the server whether a new conversation may be created. On success the chat screen opens.
     * A failure with an error message shows it as a short toast, and a failure without a message
     * does nothing.
     */
    fun initChatActions() {
        Coroutines.default(this) {
            repo.initChat(BuildURLConfig.getCanCreateNewConversationUrl())
                .onStart { }
                .collect { response ->
                    withContext(Dispatchers.Main) {
                        if (response is ResponseDTO) {
                            if (response.isSuccess) {
                                navigateToEmailScreen()
                            } else if (!ValueVerificationHelper.isValueMissing(response.getError())) {
                                _toastEvent.value = ToastEvent(response.getError(), Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Logs the lead, then opens ChatThreadActivity with the listing id, owner display name, title,
     * slug and ad id. CLEAR_TOP reuses an existing chat screen in the task, and NEW_TASK allows
     * starting from a non-Activity context.
     */
    fun navigateToEmailScreen() {
        logEmailOwnerEvent()
        if (isCarAdSearch()) {
            logAdWordEmailEvent()
        }
        updateSharedPrefsLeadsCount()
        val modelIntent =
            Intent(context, ChatThreadActivity::class.java)
        modelIntent.putExtra("TYPE", "AdListing")
        modelIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        modelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        modelIntent.putExtra(
            "ad_listing_id",
            uiUsedBikesState.value.response!!.getAdListingId()
        )
        modelIntent.putExtra("came_from_detail", true)
        modelIntent.putExtra(
            "ad_owner_name",
            uiUsedBikesState.value.response!!.adOwnerDetail.getDisplayName()
        )
        modelIntent.putExtra("conversation_title", uiUsedBikesState.value.response!!.title)
        modelIntent.putExtra("url_slug", uiUsedBikesState.value.response!!.urlSlug)
        modelIntent.putExtra("Ad id", uiUsedBikesState.value.response!!.adId)
        Session.put("conversation_id", "0")
        ContextCompat.startActivity(context, modelIntent, null)
    }

    /**
     * Case-insensitive match on klass. Returns false when no ad is loaded.
     */
    fun isCarAdSearch(): Boolean {
        val response = uiUsedBikesState.value.response
        return response != null && "UsedCar".equals(response.klass, ignoreCase = true)
    }

    fun trackEventToRemoveFromWishList(adDetail: AdResult) {
        trackUnSaveAdEvent(context, adDetail, "none", "ad_detail")
    }

    fun trackSavedAdEventToFA(adDetail: AdResult) {
        trackSaveAdEvent(context, adDetail, "none", "ad_detail")
    }

    /**
     * In non-Urdu locales the loaded ad opens its edit flow directly. In Urdu the detail is
     * fetched again through AdDetailRequestInteractor, and the edit flow starts from the fetched
     * listing in getDetailFetchListener.
     */
    fun editAd() {
        if (!LocaleManager.isCurrentLanguageUrdu()) {
            uiUsedBikesState.value.response?.editAdWithNavigation(context)
        } else {
            val requestInteractor =
                AdDetailRequestInteractor(getDetailFetchListener(), 129)
            showLoader.value = true
            requestInteractor.execute(
                uiUsedBikesState.value.response!!.urlSlug,
                SearchActivitiesUtil.getDetailObjectClass(uiUsedBikesState.value.response?.klass),
                true
            )
        }
    }

    /**
     * Expects the ResponseDTO at input[1]. Results that arrive after the activity is destroyed are
     * dropped. Otherwise the loader hides, and the edit flow opens only when a listing came back
     * without an error.
     */
    fun getDetailFetchListener(): IOBoundry {
        return object : IOBoundry {
            override fun execute(vararg input: Any?) {
                if (isFinishing.value == true) {
                    return
                }
                val responseDTO = input[1] as ResponseDTO

                showLoader.value = false

                val temp = responseDTO.responseObject as AdListingBase?
                if (temp?.adListing != null && ValueVerificationHelper.isValueMissing(temp.error)) {
                    temp.adListing.editAdWithNavigation(context)
                }

            }
        }
    }


    /**
     * Sends a ManageAd event with the ad's category, the Used subcategory, the AdDetail screen and
     * the given action.
     */
    fun trackEventForManageAd(action: String) {
        val dataProperties =
            EnumToStringValueHashMap()
        dataProperties.put(
            EventParamKeys.Category,
            uiUsedBikesState.value.response?.adTypeTextForEventLogCategory
        )
        dataProperties.put(EventParamKeys.SubCategory, EventParamValues.Used)
        dataProperties.put(
            EventParamKeys.ScreenName,
            ScreenNames.AdDetail
        )
        dataProperties.put(EventParamKeys.Action, action)
        trackEvent(Events.ManageAd, dataProperties)
    }

    /**
     * republishAd and tryToActivateLimitExceededAd send the same request and differ only in the
     * tracked action.
     */
    fun republishAd() {
        trackEventForManageAd(EventParamValues.ReActivate.toString())
        reactivateAd()
    }

    fun tryToActivateLimitExceededAd() {
        trackEventForManageAd(EventParamValues.Activate.toString())
        reactivateAd()
    }

    /**
     * Every "/ur" is removed from the slug before the URL is built. For example,
     * "/ur/used-bikes/x" becomes "/used-bikes/x". The reply goes to handleReActivation.
     */
    fun reactivateAd() {
        Coroutines.default(this) {
            val list = repo.reactivateAd(
                BuildURLConfig.getRepublishAdURL(
                    uiUsedBikesState.value.response?.urlSlug?.replace(
                        "/ur",
                        ""
                    )
                )
            )
            list.collect { response ->
                withContext(Dispatchers.Main) {
                    if (response is ResponseDTO) {
                        showLoader.value = false
                        // The safe cast turns an unexpected object type into null, which
                        // handleReActivation treats as a failure.
                        handleReActivation(response.responseObject as? ActivateAdResponseDTO)
                    }
                }

            }
        }
    }

    /**
     * Success needs a non-null reply with no error and a listing. The listing then becomes
     * currentAdDetail, the dealer-dashboard refresh flag is set and fetchDetail fires. Ads that
     * should pitch an upsell go to the feature step, AutoStore models reload their detail, and
     * my-ads listeners are notified. Failure shows the server error, or the generic one when the
     * reply is null, which requires activity.
     */
    fun handleReActivation(responseDTO: ActivateAdResponseDTO?) {
        val errorMessage: String =
            if (responseDTO != null) responseDTO.error else activity!!.getString(R.string.other_error)
        if (responseDTO != null && ValueVerificationHelper.isValueMissing(responseDTO.error) && responseDTO.adListing != null) {
            currentAdDetail = SearchActivitiesUtil.convertMyAdToParticularAd(responseDTO.adListing)
            Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
            fetchDetail.value = true
            if (currentAdDetail!!.shouldPitchUpsell()) {
                proceedToFeatureAdStep(currentAdDetail!!, true)
            } else if (this is AutoStoreAdDetailViewModel) {
                (this as AutoStoreAdDetailViewModel).loadAutoStoreAdDetail(currentAdDetail?.urlSlug)
            }
            notifyCallingActivity()
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
        }
    }

    /**
     * Uses activity when it is set, otherwise context. Whichever is chosen must be a
     * ComposeBaseActivity, or the cast throws.
     */
    fun proceedToFeatureAdStep(detailResult: AdResult, shouldUnhideMessage: Boolean) {
        trackEventToOpenUpsell()
        NavigationMediator.navigateToUpsellScreen(
            if (activity as ComposeBaseActivity? == null) context as ComposeBaseActivity else activity as ComposeBaseActivity,
            detailResult.urlSlug,
            false,
            shouldUnhideMessage,
            false,
            EventParamValues.AdDetail.toString()
        )
    }

    /**
     * Logs a Feature ManageAd event and an add-to-cart event for currentAdDetail before the upsell
     * screen opens.
     */
    fun trackEventToOpenUpsell() {

        trackEventForManageAd(EventParamValues.Feature.toString())
        trackAddToCartEvent(
            context,
            currentAdDetail,
            EventParamValues.AdDetail.toString(),
            EventParamValues.Feature.toString()
        )
    }

    /**
     * Opens phone verification with the ad's phone and the owner's mobile UUID. The result comes
     * back under MOBILE_NUMBER_VERIFICATION.
     */
    fun showVerifyNumberDialog() {
        NavigationMediator.navigateToMobileVerificationScreen(
            activity,
            uiUsedBikesState.value.response?.phone,
            uiUsedBikesState.value.response?.adOwnerDetail?.mobileUUID,
            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
            true,
            true,
            null,
            null
        )
    }

    /**
     * Checks run in priority order and the first match wins. A sell-it-for-me car owned by the
     * user comes first, then an unverified number, violations, an exceeded limit and
     * featured-with-date. BASIC activation maps to the same featured view. Last is a pending
     * feature request on an ad that is neither featured nor removed. No match gives -1. When
     * showingCar is true, the response must be a UsedCarSearchRecord.
     */
    fun getAdStateBasedActions(showingCar: Boolean): Int {
        if (showingCar) {
            if ((uiUsedBikesState.value.response as UsedCarSearchRecord).isSellItForMeAd
                && uiUsedBikesState.value.response!!.isLoggedInUserAd()
            ) {
                return AdDetailMainContentAdapterVariantA.ENLISTED_IN_SIFM
            }
        }

        if (uiUsedBikesState.value.response?.numberIsNotVerified() == true) {
            return AdDetailMainContentAdapterVariantA.VERIFY_NUMBER_ERROR_VIEW
        } else if (uiUsedBikesState.value.response?.shouldShowViolations() == true) {
            return AdDetailMainContentAdapterVariantA.AD_PENDING_FIX_UI
        } else if (uiUsedBikesState.value.response?.isExceededLimit() == true) {
            return AdDetailMainContentAdapterVariantA.LIMIT_EXCEED_VIEW
        } else if (uiUsedBikesState.value.response?.isFeatured() == true && !ValueVerificationHelper.isValueMissing(
                uiUsedBikesState.value.response?.featuredTill
            )
        ) {
            return AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW
        } else if (uiUsedBikesState.value.response?.activation_type == ActivationType.BASIC) {
            return AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW
        } else if (!uiUsedBikesState.value.response?.isFeatured()!! && uiUsedBikesState.value.response?.isFeaturedRequest() == true
            && !uiUsedBikesState.value.response?.isAdRemoved()!!
        ) {
            return AdDetailMainContentAdapterVariantA.FEATURE_REQUEST_SENT
        } else {
            return -1
        }

    }

    /**
     * Works like reactivation for success: the ad is converted, the dashboard flag is set and
     * fetchDetail fires. There is no upsell and no listener notification. A null object shows the
     * generic error, which requires activity, and other object types only hide the loader.
     */
    fun renewAd(urlSlug: String) {
        Coroutines.default(this) {
            val flow1 = repo.initRenewAd(
                BuildURLConfig.getRenewAdURL(urlSlug)
            )
            flow1.collect {
                withContext(Dispatchers.Main) {
                    if (it is ResponseDTO) {
                        showLoader.value = false
                        val responseObject = it.responseObject
                        if (responseObject != null) {
                            if (responseObject is ActivateAdResponseDTO) {
                                if (ValueVerificationHelper.isValueMissing(responseObject.error)
                                    && responseObject.adListing != null
                                ) {
                                    currentAdDetail = SearchActivitiesUtil.convertMyAdToParticularAd(responseObject.adListing)
                                    Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
                                    fetchDetail.value = true
                                } else {
                                    CustomDialogBox.showDialogWithoutTitle(context, responseObject.error)
                                }
                            }
                        } else {
                            CustomDialogBox.showDialogWithoutTitle(context, activity!!.getString(R.string.other_error))
                        }
                    }
                }
            }

        }
    }

    /**
     * Replaces the whole UI state. Every field other than response takes the default from the
     * UsedBikesDetailUiStates constructor. The listing must be an AdResult, or the cast throws.
     */
    fun updateAccessoriesScreenWidgets(accessoryAdListing: AccessoryAdListing) {
        val adResult = accessoryAdListing.adListing as AdResult
        val newValue =
            UsedBikesDetailUiStates(response = adResult)
        _uiBikesDetailState.value = newValue
    }

    /**
     * The contact bar shows only for an active ad that is not buy-now, not the user's own, not an
     * auction and not marked new.
     */
    fun shouldShowContactLayout(): Boolean {
        if (currentAdDetail == null) currentAdDetail = getDetailObject()
        return currentAdDetail != null && !currentAdDetail!!.isBuyNowAd() && !currentAdDetail!!.isLoggedInUserAd() && !currentAdDetail!!.isShowingAuctionAd
                && currentAdDetail!!.isAdActive() && !isNewAd
    }

    /**
     * The form fields are cleared before the request is sent, so they are empty whatever the
     * outcome. Success closes the sheet and shows a confirmation toast. Failure shows the
     * login_failed_msg toast and leaves the sheet open.
     */
    fun reportSpamCaller(context: Context, url: String, objReportSpam: ReportSpamDTO) {
        Coroutines.default(this) {
            reportSpamPhoneVM?.text = ""
            reportSpamPhoneVM?.clearValidation()
            reportSpamDescriptionVM?.text = ""
            reportSpamDescriptionVM?.clearValidation()
            val list = repo.reportSpamCaller(
                url, com.melvazo.core.utilities.NetworkUtils.getPostingObject(objReportSpam)
            )
            list.collect { response ->
                withContext(Dispatchers.Main) {
                    if (response is ResponseDTO) {
                        showLoader.value = false
                        if (response.isSuccess) {
                            showReportSpamBottomSheet.value = false
                            CustomDialogBox.showToast(
                                context.getString(R.string.report_has_been_submitted_successfully),
                                context
                            )
                        } else {
                            CustomDialogBox.showToast(
                                context.getString(R.string.login_failed_msg),
                                context
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Built once and then reused. It has a mobile-number validator, a single line and a numeric
     * keyboard.
     */
    fun getReportSpamPhoneViewModel(context: Context): TextFieldViewModel {
        if (reportSpamPhoneVM == null) {
            val phoneViewModel = TextFieldViewModel(
                R.drawable.ic_phone_rounded,
                context.getString(R.string.spam_caller_phone),
                context.getString(R.string.easypaisa_jazzcash_number_hint),
                context.getString(R.string.lbl_phone_validation_message)
            )
            reportSpamPhoneVM = phoneViewModel
            phoneViewModel.addValidator(MobileNumberValidator(context.getString(R.string.lbl_phone_validation_message)))
            reportSpamPhoneVM?.maxLines = 1
            reportSpamPhoneVM?.keyBoardOptions =
                KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
        }
        return reportSpamPhoneVM!!
    }

    /**
     * Built once with no validator and an empty validation message, so any description is
     * accepted.
     */
    fun getReportSpamDescriptionViewModel(context: Context): TextFieldViewModel {
        if (reportSpamDescriptionVM == null) {
            reportSpamDescriptionVM = TextFieldViewModel(
                R.drawable.ic_garage_whats_cool,
                context.getString(R.string.reason_for_reporting),
                context.getString(R.string.describe_the_issue),
                ""
            )
        }
        return reportSpamDescriptionVM!!
    }

    /**
     * The ad passed in must be non-null. It sends a ViewItem event with the detail parameters for
     * the given source.
     */
    fun trackDetailOpenEvent(currentAdDetail: AdResult?, source: String) {

        val params = getParamsForAdDetail(currentAdDetail!!, source)
        trackEvent(Events.ViewItem, params)
    }

}
