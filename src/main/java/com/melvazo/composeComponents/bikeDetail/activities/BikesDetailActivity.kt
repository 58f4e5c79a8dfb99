/*
 * Hosts the used-bike ad detail screen in Compose and drives it through UsedBikesViewModel.
 * extractExtras copies intent extras into fields and the view model before any UI exists. A block
 * remembered for the composition then seeds bikeAdListing from a serialized record or a url slug
 * and starts the detail load. The view model's state then feeds a boost effect for deeplinks, the
 * detail UI and the boost credits sheet. Results from screens opened from here come back through
 * onOperationsPerformedResult, which reloads the detail, notifies listeners or closes the ad, and
 * navigation helpers read the latest loaded response from the same state.
 */
package com.melvazo.composeComponents.bikeDetail.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.melvazo.BottomSheets.BoostCreditsBottomSheetCompose
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.activities.search.BikeCarouselActivity
import com.melvazo.activities.search.CarCarouselActivity
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.composeActivities.galleryView.GalleryViewActivity
import com.melvazo.composeComponents.bikeDetail.UsedBikesDetail
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.di.NavigationModule
import com.melvazo.dto.AdResult
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class BikesDetailActivity : Hilt_BikesDetailActivity() {
    /**
     * Slug of the ad, read from the "url_slug" extra; it is the key every detail reload uses, and
     * a null slug makes reloads do nothing.
     */
    private var urlSlug: String? = null
    private var modelType: Int? = null
    /**
     * Both flags come from extras; either one makes the UI treat the screen as opened by deeplink,
     * while navigateToHome alone changes what back does.
     */
    private var fromDeeplink: Boolean = false
    private var navigateToHome: Boolean = false

    /**
     * Nullable but always set by extractExtras, so it is compared with == true; it is reset to
     * false once the boost flow has run so it runs only once.
     */
    var isFromBoostUpsellNotification: Boolean? = null

    val usedBikesViewModel: UsedBikesViewModel by viewModels()
    /**
     * Holds the ad record shown before or while the full detail loads; the same object is passed
     * to the open-event tracking.
     */
    val bikeAdListing: BikeAdListing = BikeAdListing()

    /**
     * Only RESULT_OK results act: each one first broadcasts an object change, then branches on the
     * request code, and any code not listed does nothing more.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            usedBikesViewModel.broadcastObjectChangedEvent()

            when (requestCode) {
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION -> {
                    // The detail is reloaded first, then other screens are told the mobile number
                    // was verified.
                    requestDetailObjectAgainstURlSlug(urlSlug = urlSlug)
                    notifyCallingActivityForMobileNumberVerify()
                }
                256 -> {
                    requestDetailObjectAgainstURlSlug(urlSlug = urlSlug)
                }
                264 -> {
                    // The contribution screen opens only when a stored profile parses to a
                    // non-dealer user and the result carries a redirection_url; the detail is
                    // reloaded in every case.
                    val profileInfo: String = Session.get("PROFILE_INFO")
                    if (!ValueVerificationHelper.isValueMissing(profileInfo)) {
                        val userProfileDetail = Gson().fromJson(
                            profileInfo,
                            UserProfileDetail::class.java
                        )
                        val redirectionURl = data?.getStringExtra("redirection_url")
                        if (userProfileDetail != null && !userProfileDetail.isDealerOrDealerAgent() && redirectionURl != null) {
                            startActivity(
                                NavigationMediator.getContributionActivityIntent(
                                    this,
                                    data?.getSerializableExtra("AD_DETAIL") as AdResult?,
                                    data?.getStringExtra("redirection_url"),
                                    data?.getStringExtra(EventParamKeys.Source.toString())
                                )
                            )
                        }
                    }
                    requestDetailObjectAgainstURlSlug(urlSlug = urlSlug)
                }
                209 -> {
                    // The close reason returned by the previous screen is passed to the view model
                    // as its string form.
                    usedBikesViewModel.closeAd(
                        (data?.getSerializableExtra("close_ad_reason") as MentionAdCloseReason).toString()
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the slug is null, so callers need not check it.
     */
    private fun requestDetailObjectAgainstURlSlug(urlSlug: String?) {
        urlSlug?.let { usedBikesViewModel.loadUsedBikeAdDetail(it) }
    }

    override fun finish() {
        // isNewAd comes from the IS_NEW_AD extra; the update flag is raised before the activity
        // closes so the My Ads screen can refresh.
        if (usedBikesViewModel.isNewAd) {
            Util.setFlagToUpdateMyAdsScreen(true)
        }
        super.finish()
    }

    private fun notifyCallingActivityForMobileNumberVerify() {
        // The bundle carries DATA_UPDATED_ON_DETAIL_PAGE = true so listeners of
        // MOBILE_NUMBER_VERIFY can tell the change came from this detail page.
        val data = Bundle()
        data.putBoolean("DATA_UPDATED_ON_DETAIL_PAGE", true)
        EventsListeners.getInstance().broadCastEvent(
            ListenerCategory.MOBILE_NUMBER_VERIFY,
            ChangeEvents.MOBILE_NUMBER_VERIFY,
            data
        )
    }

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the remembered block and the UI read the fields and
        // view model values it sets.
        extractExtras()
        val navigationModule = NavigationModule()

        setContent {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val showShareBottomSheet = remember { mutableStateOf(false) }
            // Runs on every recomposition of this lambda, giving the view model the current
            // activity reference.
            usedBikesViewModel.activity = this

            // Remembered for the composition, so the extras are read and the view model widgets
            // updated once per creation, not on every recomposition.
            remember {
            // A serialized record in the extras wins over the slug; it is shown at once and the
            // full detail is fetched only when the record is partial or belongs to the signed-in
            // user.
            if (getDetailObjectFromExtras() != null) {
                bikeAdListing.setAdListing(getDetailObjectFromExtras())
                usedBikesViewModel.updateUsedBikeDetailScreenWidgets(bikeAdListing)
            }

            if (bikeAdListing.getAdListing() != null) {
                if (bikeAdListing.getAdListing() != null) {
                    if ((bikeAdListing.getAdListing() as AdResult).isPartialData() || (bikeAdListing.getAdListing() as AdResult).isLoggedInUserAd) {
                        usedBikesViewModel.loadUsedBikeAdDetail((bikeAdListing.getAdListing() as AdResult).getUrlSlug())
                    }
                }
                usedBikesViewModel.showLoader.value = false
            } else if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                usedBikesViewModel.fetchDetail.value = false
                val mDetailBikeObject = DetailObjectFactory.getAdDetailObject(urlSlug)
                bikeAdListing.setAdListing(mDetailBikeObject as UsedBikeSearchRecord)
                usedBikesViewModel.loadUsedBikeAdDetail(urlSlug!!)
                usedBikesViewModel.showLoader.value = false
            }

            // Tracked once per creation because it sits inside remember; a null source is sent as
            // an empty string.
            usedBikesViewModel.trackDetailOpenEvent(bikeAdListing.getAdListing(), source ?: "")
            }

            AppTheme(
                darkTheme = getDarkTheme().value,
                navigationModule
            ) {
                val bikeState = usedBikesViewModel.uiUsedBikesState.collectAsStateWithLifecycle()

                // Keyed on the response, so it reruns each time a new response arrives; the boost
                // flow starts only for a boost notification deeplink after the detail has loaded.
                LaunchedEffect(bikeState.value.response) {
                    if (bikeState.value.response != null) {
                        if (fromDeeplink && isFromBoostUpsellNotification == true) {
                            DebugHelper.printData("boost update: Coming from boost ad deeplink")
                            boostAd()
                            // Both the intent extra and the field are cleared so later responses,
                            // or a re-read of the intent, do not open the boost flow again.
                            intent.putExtra(
                                "IS_FROM_BOOST_NOTIFICATION",
                                false
                            )
                            isFromBoostUpsellNotification = false
                        }
                    }
                }

                UsedBikesDetail(
                    usedBikesViewModel = usedBikesViewModel,
                    source = source,
                    onShareClick = {
                        usedBikesViewModel.sharedAdDetail()
                    },
                    onBackPressed = {
                        if (navigateToHome) {
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                context
                            )
                        } else {
                            finish()
                        }
                    },
                    onSaveAdsClick = {
                        usedBikesViewModel.likeButtonListener(source) {
                            // Called back by the view model when saving the ad needs the user to
                            // sign in.
                            showLoginDialog(true, false, "")
                        }
                    },
                    fromDeeplink = fromDeeplink || navigateToHome,
                    navigateToCarouselActivity = {
                        navigateToCarouselActivity(it!!)
                    },
                    onBoostClicked = {
                        boostAd()
                    },
                    onFeaturedClicked = {
                        val detailResult = usedBikesViewModel.uiUsedBikesState.value.response
                        detailResult?.let { proceedToFeatureAdStep(it, false) }
                    },
                    urlSlug = urlSlug,
                    fetchDetail = {
                        fetchDetail()
                    }
                )

                // The sheet stays composed while the view model flag is true; credit counts fall
                // back to 0 when no response is loaded.
                if (usedBikesViewModel.showBoostBottomSheet.value) {
                    BoostCreditsBottomSheetCompose(
                        coroutineScope,
                        usedBikesViewModel.showBoostBottomSheet,
                        availableCredits = usedBikesViewModel.uiUsedBikesState.value.response?.availableBoostCredits ?: 0,
                        requiredCredits = usedBikesViewModel.uiUsedBikesState.value.response?.requiredBoostCredits ?: 0,
                        onBoostClick = {
                            renewAd()
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // checkPermission marks a return from the notification permission flow; it is cleared at
        // once so this runs a single time per return.
        if (usedBikesViewModel.checkPermission) {
            usedBikesViewModel.showAllowNotificationBottomSheet.value = false

            usedBikesViewModel.checkPermission = false

            // The ad is saved only when notifications are both enabled and permitted; otherwise
            // the return just hides the permission sheet.
            if (usedBikesViewModel.pushPreferencesHelper?.areNotificationsEnabled() == true && usedBikesViewModel.pushPreferencesHelper?.isPermissionGranted() == true) {
                usedBikesViewModel.saveOrRemoveAd(source) {}
                usedBikesViewModel.isLiked.value = usedBikesViewModel.isLiked.value
                usedBikesViewModel.savePreferences()
            }
        }
    }

    /**
     * Same slug-based load as in onCreate, but gated by the fetchDetail flag so the UI can trigger
     * it at most once per time the flag is true.
     */
    private fun fetchDetail() {
        if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
            if (usedBikesViewModel.fetchDetail.value) {
                usedBikesViewModel.fetchDetail.value = false
                val mDetailBikeObject = DetailObjectFactory.getAdDetailObject(urlSlug)
                bikeAdListing.setAdListing(mDetailBikeObject as UsedBikeSearchRecord)
                usedBikesViewModel.loadUsedBikeAdDetail(urlSlug!!)
                usedBikesViewModel.showLoader.value = false
            }
        }
    }
    //proceed to feature ad step / upsell ad
    private fun proceedToFeatureAdStep(detailResult: AdResult, isReActivated: Boolean) {
        // Tracking happens before the change broadcast and navigation, so the events read the
        // response that is still loaded.
        trackEventToOpenUpsell()
        usedBikesViewModel.broadcastObjectChangedEvent()
        NavigationMediator.navigateToUpsellScreen(
            this,
            detailResult.urlSlug,
            false,
            isReActivated,
            false,
            EventParamValues.AdDetail.toString()
        )
    }

    private fun trackEventToOpenUpsell() {
        // Sends a Feature manage-ad event and an add-to-cart event, both tagged with the AdDetail
        // source.
        trackEventForManageAd(EventParamValues.Feature.toString())
        trackAddToCartEvent(
            this,
            (usedBikesViewModel.uiUsedBikesState.value).response,
            EventParamValues.AdDetail.toString(),
            EventParamValues.Feature.toString()
        )
    }

    private fun boostAd() {
        // Needs a loaded response, since it is read with !!. With a bumpedCount of 0 the upsell
        // screen opens in its boost mode; with 2, the credits bottom sheet is shown instead.
        if ((usedBikesViewModel.uiUsedBikesState.value).response!!.bumpedCount <= 0) {
            usedBikesViewModel.broadcastObjectChangedEvent()
            NavigationMediator.navigateToUpsellScreen(
                this,
                (usedBikesViewModel.uiUsedBikesState.value).response?.urlSlug,
                false,
                false,
                false,
                EventParamValues.AdDetail.toString(),
                true
            )
        } else {
            usedBikesViewModel.showBoostBottomSheet.value = true
        }
    }

    private fun renewAd() {
        // Does nothing when no response is loaded; otherwise logs a Boost manage-ad event and
        // renews the ad by its slug.
        if ((usedBikesViewModel.uiUsedBikesState.value).response != null) {
            trackEventForManageAd(EventParamValues.Boost.toString())

            val detailResult: AdResult = (usedBikesViewModel.uiUsedBikesState.value).response!!
            val urlSlug: String = detailResult.urlSlug
            usedBikesViewModel.renewAd(urlSlug)
        }
    }
    //Used in feature ad, boost ad
    fun trackEventForManageAd(action: String) {
        // Category comes from the loaded response and is null before it loads; sub-category,
        // screen name and action complete the ManageAd event.
        val mapParams = EnumToStringValueHashMap()
        mapParams.put(
            EventParamKeys.Category,
            (usedBikesViewModel.uiUsedBikesState.value).response?.adTypeTextForEventLogCategory
        )
        mapParams.put(EventParamKeys.SubCategory, EventParamValues.Used)
        mapParams.put(EventParamKeys.ScreenName, ScreenNames.AdDetail)
        mapParams.put(EventParamKeys.Action, action)
        trackEvent(Events.ManageAd, mapParams)
    }

    private fun getDetailObjectFromExtras(): UsedBikeSearchRecord? {
        // Returns null when the extra is absent or holds any type other than UsedBikeSearchRecord.
        var result: UsedBikeSearchRecord? = null
        if (intent.hasExtra("ad_detail_object")) {
            val obj: Serializable? = intent.getSerializableExtra("ad_detail_object")
            if (obj is UsedBikeSearchRecord) {
                result = obj
            }
        }
        return result
    }

    override fun extractExtras() {
        // Runs the base extraction first, then fills this screen's fields; the source is read with
        // the same key later put on outgoing intents.
        super.extractExtras()
        urlSlug = intent.getStringExtra("url_slug")
        modelType =
            intent.getIntExtra("model_type", -1)
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        isFromBoostUpsellNotification = intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION", false)
        navigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
        usedBikesViewModel.isNewAd = intent.getBooleanExtra("IS_NEW_AD", false)
        source = intent.getStringExtra(EventParamKeys.Source.toString())

        // Preferences and the events logger are attached to the view model here, before
        // setContent, so they exist before the UI first uses them.
        initNonUI()

        usedBikesViewModel.appEventsLogger = AppEventsLogger.newLogger(baseContext)
    }

    private fun initNonUI() {
        usedBikesViewModel.sharedPreferencesHelper = SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE")
    }

    private fun navigateToCarouselActivity(id: Int) {
        var intent: Intent

        DebugHelper.printData("detailPageGallery navigateToCarouselActivity called for sliderposition : $id")

        DebugHelper.printData("detailPageGallery isShowSlider true navigateToCarouselActivity called for sliderposition : $id")
        // Position 0 is the video slot only when the ad has a video link; that case opens the
        // carousel with an empty picture array and contact hidden. Any other position, or an ad
        // without video, opens the gallery with the ad's pictures and the contact layout shown.
        if ((usedBikesViewModel.uiUsedBikesState.value).response?.containsVideoLink() == true && id == 0) {
            intent = getRespectiveCarouselIntent()
            val data = Bundle()
            data.putInt("sliderStartPoition", id)
            data.putSerializable(
                "pictures",
                arrayOf<Picture>()
            )
            data.putString(
                "PICTURE_TITLE_PREFIX",
                (usedBikesViewModel.uiUsedBikesState.value).response?.title
            )
            data.putSerializable(
                "carousal_ad_detail_object",
                (usedBikesViewModel.uiUsedBikesState.value).response
            )
            data.putSerializable("carousal_hide_contact", true)
            data.putString(EventParamKeys.Source.toString(), "Detail")
            data.putBoolean(
                "SHOULD_SHOW_CONTACT_LAYOUT",
                false
            )
            intent.putExtras(data)
            // Clears activities above an existing carousel instance in the task instead of
            // stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            intent = Intent(this, GalleryViewActivity::class.java)
            intent.putExtra(
                EventParamKeys.Source.toString(),
                EventParamValues.AdDetail.toString()
            )
            intent.putExtra(
                "ad_detail_object",
                (usedBikesViewModel.uiUsedBikesState.value).response
            )
            intent.putExtra(
                "PICTURES_LIST",
                (usedBikesViewModel.uiUsedBikesState.value).response?.pictures
            )
            intent.putExtra(
                "SHOULD_SHOW_CONTACT_LAYOUT",
                true
            )
            startActivity(intent)
        }
    }

    fun getRespectiveCarouselIntent(): Intent {
        // The target class comes from getCarouselClass, which depends on a loaded response with a
        // known klass.
        return Intent(this, getCarouselClass())
    }

    fun getCarouselClass(): Class<*>? {
        // Maps the response's klass to a carousel screen, for example "UsedCar" to
        // CarCarouselActivity; it returns null when no response is loaded or the klass is not one
        // of the three listed.
        var carouselClass: Class<*>? = null
        if ((usedBikesViewModel.uiUsedBikesState.value).response != null) {
            when ((usedBikesViewModel.uiUsedBikesState.value).response?.klass) {
                "AdListing" -> {
                    carouselClass = AccessoryCarouselActivity::class.java
                }

                "UsedCar" -> {
                    carouselClass = CarCarouselActivity::class.java
                }

                "UsedBike" -> {
                    carouselClass = BikeCarouselActivity::class.java
                }
            }
        }

        return carouselClass
    }
}
