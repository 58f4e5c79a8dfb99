/*
 * Shows the upsell screen for a car, bike or accessory ad. It loads the ad by its url slug, then
 * the user's credits, then the upsell products, and lets the user pick a feature, normal or
 * business package. Results arrive two ways: execute handles interactor results by the Int code in
 * its first argument, and onSuccess/onFailure handle GET requests built with fillGetRequestObject,
 * matched by requestCode. The steps must run in order: fetchUpsellingProducts only fires after the
 * credits reply sets creditResponseReceived, and the credit flags set in onSuccess decide the
 * lists, labels and submit path. Boost ads skip the credits step and request boost products
 * directly, and the chosen product is submitted against credits or through the checkout screen.
 */
package com.melvazo.sell.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.bl.FeatureYourAdInteractor
import com.melvazo.bl.MyCreditsInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.AdResult
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.dto.search.AdListingBase
import com.melvazo.dto.user.MyCreditsResultDTO
import com.melvazo.enums.ActivationType
import com.melvazo.enums.AdType
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.helper.share
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.adapter.UpsellProductSelectionAdapter
import com.melvazo.sell.dto.UpsellDto
import com.melvazo.sell.dto.UpsellProduct
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

import java.util.ArrayList

/**
 * Implements three callback roles. PwRequestListener receives the GET requests built with
 * fillGetRequestObject(..., this). IOBoundry.execute receives interactor results keyed by code.
 * View.OnClickListener handles the business toggle, footer, share and view buttons registered in
 * initUiComponents.
 */
class AdUpsellActivity: BaseActivityWithToolbar(), PwRequestListener, View.OnClickListener, IOBoundry {

    /**
     * The loaded ad, set in execute's 129 branch from the detail response. Most later steps read
     * it with !! on isExceededLimit, adId or adListingId, so they must run only after that branch
     * has set it.
     */
    var adResult: AdResult? = null

    // * Data & Business related

    // from intent
    private var showingForNewlyPostedAd = false
    /**
     * Set from IS_REPOSTED_AD. It only decides whether the posted-message widget is shown in
     * setMessageVisibilityAndText.
     */
    private var showingForRepostedAd = false
    /**
     * True for the boost flow (IS_BOAST_AD). The credits step is skipped, boost products are
     * requested instead, the marketing pointers keep what initUIForBoostAd set, and products are
     * filtered by requiredBoostCredits.
     */
    private var showingForBoastAd = false
    /**
     * The minimum bumpAdCredits a boost product must offer to be listed. It defaults to 0 when the
     * bundle has no REQUIRED_BOAST_AD, which keeps every product whose bumpAdCredits is non-null
     * and at least 0.
     */
    private var requiredBoostCredits: Int? = 0
    /**
     * The ad slug from the bundle. It decides the AdType for credits, event params and the listing
     * class, and it keys the detail request, the share URL and the normal-credit activation URL.
     */
    var urlSlug: String? = ""
    private var openedViaDeepLink: Boolean = false
    /**
     * The analytics source from EVENT_SOURCE. The checkout branch of submitSelectedPackage applies
     * !! to it, so that path needs the extra to be present.
     */
    var source: String? = ""

    //Fetching products
    var upsellingProducts: UpsellDto? = null
    /**
     * The product picked in one of the lists. It is set by execute's 254/273 branches, cleared
     * when the business toggle is tapped, and read by submitSelectedPackage.
     */
    var selectedProduct: UpsellProduct? = null

    //User credits
    private var creditResponseReceived = false
    /**
     * True once onSuccess finds at least one feature credit for this ad type. It hides the
     * business row, filters feature products by credit count, and sends feature purchases through
     * FeatureYourAdInteractor instead of checkout. Nothing here sets it back to false.
     */
    var isUserOnCredits: Boolean = false
    /**
     * True when free or paid normal credits exist for this ad type. A normal product chosen while
     * it is set is activated through the 325 request instead of checkout.
     */
    var isUserOnCreditsNormal: Boolean = false
    /**
     * The credits reply stored by execute's 142 branch. The count helpers read the dealership and
     * user buckets from it and treat any missing level as 0.
     */
    var myCreditsResultDTO: MyCreditsResultDTO? = null

    /**
     * Tells which list the current selectedProduct came from: true after a normal pick (273),
     * false after a feature pick (254).
     */
    var isNormalSelected = false
    /**
     * Tracks which set the feature list shows: true for the filtered feature products, false for
     * businessProduct. onSuccess sets it false when feature credits exist, and each business-row
     * tap flips it.
     */
    var isSimpleProduct = true // Boolean flag to toggle button text
    /**
     * The feature-list adapter, rebuilt by initFeatureProductsList. The business toggle only swaps
     * lists while this is non-null.
     */
    var featureListAdapter: UpsellProductSelectionAdapter? = null

    /**
     * Selects the compose-card variant. showUpsellingProducts sets it true only when adResult is a
     * UsedCarSearchRecord and forces it back to false for users on feature credits.
     */
    private var performABTest = false

    // * UI Components
    private var marketingImageView: ImageView? = null
    private var marketingTextViewHeading: TextView? = null
    private var marketingTextViewFirst: TextView? = null
    private var marketingTextViewSecond: TextView? = null
    private var marketingTextViewThird: TextView? = null

    /**
     * Tappable row that switches the feature list between private and business packages. It is
     * hidden for credit users and in the boost flow.
     */
    private var showBusinessProductsContainer: LinearLayout? = null

    // message related
    private var btnFooterCheckout: MaterialButton? = null
    private var btnShareAd: MaterialButton? = null
    private var btnViewAd: MaterialButton? = null
    private var icAdPosted: ImageView? = null
    private var txtHeadingAdPosted: TextView? = null

    // credits related
    private var availableCredits: TextView? = null
    private var ivShowBusinessPackages: ImageView? = null
    private var imageView7: ImageView? = null
    /**
     * Holds availableCredits. It is shown only for users on feature credits with a positive count.
     */
    private var creditsView: RelativeLayout? = null
    /**
     * Row offering to wait until month end instead of paying. Its visibility comes from
     * setVisibilityForWaitDaysButton, and the A/B variant hides it.
     */
    private var waitForXDays: LinearLayout? = null
    private var btnWaitForXDays: TextView? = null
    private var btnShowBusinessProducts: TextView? = null
    private var ivShowPrivateSellerPackages: ImageView? = null

    //Product lists
    private var listNormalAdPackages: RecyclerView? = null
    /**
     * The normal-product adapter, rebuilt each time initNormalProductsList takes the list path.
     */
    var normalAdProuctsListAdapter: UpsellProductSelectionAdapter? = null
    private var featureAdProductsContainer: LinearLayout? = null
    private var listFeatureOptions: RecyclerView? = null
    private var widgetAdPosted: LinearLayout? = null

    /**
     * Container for the compose-card variant. It is shown only on the performABTest paths.
     */
    private var variantContentContainer: LinearLayout? = null
    private var composeFeatureCard: ComposeView? = null
    private var composeNormalCard: ComposeView? = null
    /**
     * Skip text used inside the compose variant. It is separate from skipBtn, which is the general
     * skip button.
     */
    private var tvSkip: TextView? = null
    /**
     * The general skip button. It is hidden whenever the ad exceeded its limit.
     */
    private var skipBtn: TextView? = null
    /**
     * The status bar look is set before super.onCreate. The intent is read and the detail request
     * started before initUiComponents looks up the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = context.getColor(R.color.mainHeader)
        super.onCreate(savedInstanceState)
        initNonUiComponents()
        initUiComponents()
    }

    /**
     * Reads the UPSELLING_BUNDLE extras and starts the loading steps. Without a usable slug it
     * only shows a generic error dialog and fetches nothing.
     */
    private fun initNonUiComponents() {
        val dataBundle = intent.getBundleExtra("UPSELLING_BUNDLE")
        // Sets the flag to update the My Ads screen before any network step, so it is set even if
        // loading fails later.
        Util.setFlagToUpdateMyAdsScreen(true)

        urlSlug = dataBundle?.getString("urlSlug")

        // The !! throws if the intent has no UPSELLING_BUNDLE. After it, dataBundle is smart-cast
        // to non-null, which is why the reads below drop the safe call.
        showingForNewlyPostedAd = dataBundle?.getBoolean("IS_NEW_AD", false)!!
        showingForRepostedAd = dataBundle.getBoolean("IS_REPOSTED_AD", false)
        showingForBoastAd = dataBundle.getBoolean("IS_BOAST_AD", false)
        requiredBoostCredits = dataBundle.getInt("REQUIRED_BOAST_AD", 0)
        openedViaDeepLink = dataBundle.getBoolean("OPENED_VIA_DEEP_LINK", false)
        source = dataBundle.getString("EVENT_SOURCE")

        // The slug is checked here because both the class lookup and the detail request below
        // apply !! to it.
        if(!ValueVerificationHelper.isValueMissing(urlSlug)) {
            fetchDataToShowUpSell()
        } else {
            CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.other_error))
        }
    }

    /**
     * First step: loads the ad detail with code 129, which execute handles. The Retry button of
     * onRequestFailureActions also runs it, so a retry starts over from here.
     */
    private fun fetchDataToShowUpSell() {
        showProgressDialog(false)
        // getClassObject()!! requires the slug to map to car, bike or accessory; any other type
        // throws here.
        AdDetailRequestInteractor(this, 129).execute(
            urlSlug!!, getClassObject()!!, true
        )
    } // fetchDataToShowUpSell

    /**
     * Maps the slug's AdType to the listing class the detail response is parsed into. It returns
     * null for any other type.
     */
    private fun getClassObject(): Class<*>? {
        val adTypeEnum = AdType.getAdTypeFromUrlSlug(urlSlug)
        return when(adTypeEnum) {
            AdType.CAR -> {
                CarAdListing::class.java
            }AdType.BIKE -> {
                BikeAdListing::class.java
            }AdType.ACCESSORY -> {
                AccessoryAdListing::class.java
            }else -> {
                null
            }
        }
    }

    /**
     * Sends UpSellSkip with the ad category and source. Every skip path and back navigation call
     * it.
     */
    private fun trackEventForSkippingUpsell() {
        val map = EnumToStringValueHashMap().apply {
            put(EventParamKeys.Category, getEventParamValue())
            put(EventParamKeys.Source, source)
        }
        trackEvent(Events.UpSellSkip.toString(), map)
    }

    /**
     * Sends UpSellComplete with the chosen package name. submitSelectedPackage calls it before
     * routing the purchase.
     */
    private fun trackEventForCompletingUpsell(packageName: String) {
        val map = EnumToStringValueHashMap().apply {
            put(EventParamKeys.Category, getEventParamValue())
            put(EventParamKeys.Source, source)
            put(EventParamKeys.Package, packageName)
        }
        trackEvent(Events.UpSellComplete.toString(), map)
    }

    /**
     * Maps the slug's AdType to the analytics category value used by every event on this screen.
     */
    private fun getEventParamValue(): EventParamValues {
        return when(AdType.getAdTypeFromUrlSlug(urlSlug)) {
            AdType.CAR -> EventParamValues.Car
            AdType.BIKE -> EventParamValues.Bike
            AdType.ACCESSORY -> EventParamValues.Accessory
        }
    }

    /**
     * Binds every view, registers the click handlers and sets the starting visibility. The posted
     * widget, share and view buttons, compose cards and variant container start hidden, and only
     * skipBtn shows until data arrives.
     */
    private fun initUiComponents() {
        marketingImageView = findViewById(R.id.marketing_image)
        marketingTextViewHeading = findViewById(R.id.marketingWidgetTitle)
        marketingTextViewFirst = findViewById(R.id.textView1)
        marketingTextViewSecond = findViewById(R.id.textView2)
        marketingTextViewThird = findViewById(R.id.textView3)

        showBusinessProductsContainer = findViewById(R.id.showBusinessProductsContainer)

        btnFooterCheckout = findViewById(R.id.btnFooterCheckout)
        btnShareAd = findViewById(R.id.btnShareAd)
        btnViewAd = findViewById(R.id.btnViewAd)
        icAdPosted = findViewById(R.id.icAdPosted)
        txtHeadingAdPosted = findViewById(R.id.txtHeadingAdPosted)

        availableCredits = findViewById(R.id.availableCredits)
        ivShowBusinessPackages = findViewById(R.id.ivShowBusinessPackages)
        imageView7 = findViewById(R.id.imageView7)
        creditsView = findViewById(R.id.creditsView)
        waitForXDays = findViewById(R.id.waitForXDays)
        btnWaitForXDays = findViewById(R.id.btnWaitForXDays)
        btnShowBusinessProducts = findViewById(R.id.btnShowBusinessProducts)
        ivShowPrivateSellerPackages = findViewById(R.id.ivShowPrivateSellerPackages)
        listNormalAdPackages = findViewById(R.id.listNormalAdPackages)
        featureAdProductsContainer = findViewById(R.id.featureAdProductsContainer)
        listFeatureOptions = findViewById(R.id.listFeatureOptions)
        widgetAdPosted = findViewById(R.id.widgetAdPosted)

        variantContentContainer = findViewById(R.id.feature_variant_container)
        composeFeatureCard = findViewById(R.id.featureAdCard)
        composeNormalCard = findViewById(R.id.normalAdCard)
        tvSkip = findViewById(R.id.do_not_activate_right_now)

        // * Setting click listeners
        showBusinessProductsContainer?.setOnClickListener(this)
        btnFooterCheckout?.setOnClickListener(this)
        btnShareAd?.setOnClickListener(this)
        btnViewAd?.setOnClickListener(this)

        widgetAdPosted?.visibility = View.GONE
        btnShareAd?.visibility = View.GONE
        btnViewAd?.visibility = View.GONE
        // skipBtn is hidden here and shown again a few lines down, so it ends this method visible.
        skipBtn = findViewById(R.id.tvSkipButton)
        skipBtn?.visibility = View.GONE
        skipBtn?.setOnClickListener {
            navigateToDetailWithSkipTrack()
        }

        tvSkip?.visibility = View.GONE
        skipBtn?.visibility = View.VISIBLE
        variantContentContainer?.visibility = View.GONE

        composeFeatureCard?.visibility = View.GONE
        composeNormalCard?.visibility = View.GONE
    } // end of init ui components

    /**
     * Chooses the banner above the products. The widget shows when the limit is exceeded, the ad
     * is new or reposted, or activation is BASIC. The when picks one message in this order: limit
     * exceeded, unverified number, needs review, BASIC, success. Example: a reposted ad with
     * needReview() true shows the widget with the review text, while a boost ad matching none of
     * the conditions keeps it hidden although its text is set.
     */
    private fun setMessageVisibilityAndText() {
        var shouldShowDetailWidget = false
        // For showing ad saved message and alerts

        if(adResult?.isExceededLimit!! ||
            showingForNewlyPostedAd ||
            showingForRepostedAd ||
            adResult?.activation_type == ActivationType.BASIC){
            shouldShowDetailWidget = true
        }

        widgetAdPosted?.visibility = if (shouldShowDetailWidget) View.VISIBLE else View.GONE

        when {
            // The limit case also forces the widget visible and hides skipBtn, so that button
            // offers no skip for this ad.
            adResult?.isExceededLimit!! -> {
                skipBtn?.visibility = View.GONE
                widgetAdPosted?.visibility = View.VISIBLE
                icAdPosted?.setImageResource(R.drawable.ic_alert_svg)
                txtHeadingAdPosted?.setText(getString(R.string.lbl_limit_exceeded_msg_upsell))
                txtHeadingAdPosted?.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                widgetAdPosted?.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSecondary))
            }

            adResult?.numberIsNotVerified() == true -> {
                icAdPosted?.setImageResource(R.drawable.ic_alert_svg)
                txtHeadingAdPosted?.setText(getString(R.string.mobile_number_verification_description_detail_page))
                txtHeadingAdPosted?.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                widgetAdPosted?.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSecondary))
            }

            adResult?.needReview() == true -> {
                icAdPosted?.setImageResource(R.drawable.ic_alert_svg)
                txtHeadingAdPosted?.setText(getString(R.string.need_review))
                txtHeadingAdPosted?.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                widgetAdPosted?.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSecondary))
            }

            adResult?.activation_type == ActivationType.BASIC -> {
                icAdPosted?.setImageResource(R.drawable.ic_info_padded)
                txtHeadingAdPosted?.setText(getString(R.string.basic_ad_is_live_for_better_visibility_please_upgade))
                txtHeadingAdPosted?.setTextColor(ContextCompat.getColor(this, R.color.mainDark))
                widgetAdPosted?.setBackgroundColor(ContextCompat.getColor(this, R.color.attentionSecondary))
            }

            else -> { // Both messages for new or reposted flows
                icAdPosted?.setImageResource(R.drawable.ic_success_svg)

                // Reached by new or reposted ads. Any other case that gets here receives the
                // reposted text, but the widget stays hidden unless one of the show conditions
                // held.
                val stringId = if (showingForNewlyPostedAd) {
                    R.string.msg_ad_posted_successfully
                } else {
                    R.string.msg_ad_reposted_successfully
                }

                txtHeadingAdPosted?.setText(stringId)
                txtHeadingAdPosted?.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                widgetAdPosted?.setBackgroundColor(ContextCompat.getColor(this, R.color.successSecondary))
            }
        }
    } // set visibility and text

    override fun getScreenTitle(): String {
        return getString(R.string.lbl_select_ad_packages)
    }

    // * Helper functions

    private fun fetchUpsellingProducts() {
        // Runs only after the credits reply (creditResponseReceived) and when both ids are known.
        // The last URL flag tells the server whether any credits apply. On the pass from execute's
        // 142 branch, both credit flags are still false, since onSuccess sets them only after this
        // request returns.
        if (creditResponseReceived && adResult?.adId != -1 && adResult?.adListingId != -1) {
            showProgressDialog()
            // Code 148 sends the reply to onSuccess's product branch. The product type comes from
            // the slug.
            fillGetRequestObject(
                148,
                BuildURLConfig.getUpsellingProductsUrl(
                    adResult?.adId!!,
                    adResult?.isExceededLimit!!,
                    adResult?.activation_type ?: ActivationType.NORMAL,
                    DetailObjectFactory.getProductType(urlSlug),
                    isUserOnCredits || isUserOnCreditsNormal
                ),
                this
            )
            getiNetworkRequest().performGetRequest(
                UpsellDto::class.java, getRequestObject
            )
        }
    }

    /**
     * Any GET failure, for products or for normal activation, shows the Retry dialog, which
     * restarts from the ad detail request.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        onRequestFailureActions(errorResponseDTO.message)
    }

    /**
     * Handles the two GET replies by requestCode: 148 for products, 325 for normal activation with
     * credits. The progress dialog is hidden first in both cases.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        responseDTO?.also { response ->
            when (response.requestCode) {
                148 -> {
                    // The AdType must be non-null here; the !! throws for a slug of any other
                    // type.
                    val adType = AdType.getAdTypeFromUrlSlug(urlSlug)!!
                    // The default pointers are set first so that the car line below can overwrite
                    // the first one with the first product's name.
                    setPointersText(adType)
                    // upsellingProducts must be stored before getFreeNormalCreditsCount below,
                    // which reads its normalProduct list.
                    upsellingProducts = response.responseObject as UpsellDto
                    val productList = upsellingProducts?.products
                    if (productList?.isNotEmpty() == true && adType == AdType.CAR && !showingForBoastAd) {
                        marketingTextViewFirst?.text = getString(
                            R.string.ad_live_upto, productList.first().name.toString()
                        )
                    }
                    // Feature credits are the dealership plus user buckets. Example: 2 + 3 = 5
                    // sets isUserOnCredits, shows 5 and sets isSimpleProduct to false.
                    if (getCreditsCount() > 0) {
                        availableCredits?.text = getCreditsCount().toString()
                        btnFooterCheckout?.text =
                            getString(R.string.lbl_submit_dealer_profile)
                        isUserOnCredits = true
                        isSimpleProduct = false
                    }
                    // Free normal credits (allowed by the first normal product) or paid normal
                    // credits switch the label and set isUserOnCreditsNormal. This block and the
                    // one above can both apply.
                    if (getFreeNormalCreditsCount() > 0 || getNormalCreditsCount() > 0) {
                        // User has credits, hence, alter button text
                        btnFooterCheckout?.text = getString(R.string.lbl_submit_dealer_profile)
                        isUserOnCreditsNormal = true
                    }
                    showUpsellingProducts()
                } // upsell products
                // Reply to the normal activation against credits sent by normalAdWithCredits.
                325 -> {
                    onAdNormalRequestActions(response)
                } // ad activation / normal
            } // when statement
        } // response dto
    } // onsuccess

    /**
     * Fills the three marketing lines for car and bike. Accessories and boost ads keep the texts
     * from the layout or from initUIForBoostAd.
     */
    private fun setPointersText(adType: AdType) {
        if(!showingForBoastAd) {
            when(adType) {
                AdType.CAR -> {
                    marketingTextViewFirst?.text =  getString(R.string.ad_live_upto_56_days)
                    marketingTextViewSecond?.text = getString(R.string.quicker_sale)
                    marketingTextViewThird?.text = getString(R.string.more_response)
                }
                AdType.BIKE -> {
                    marketingTextViewFirst?.text =  getString(R.string.upsell_feature_text1)
                    marketingTextViewSecond?.text = getString(R.string.upsell_feature_text2)
                    marketingTextViewThird?.text = getString(R.string.upsell_feature_text3)
                }
                else -> {}
            }
        }
    }

    /**
     * Dispatches interactor results by the Int code in obj[0], with the payload in obj[1]. 129
     * matches the code given to AdDetailRequestInteractor; 254 and 273 match the codes passed to
     * the feature and normal adapters.
     */
    override fun execute(vararg obj: Any?) {
        when (obj[0] as Int) {
            129 -> {
                val responseDTO = obj[1] as ResponseDTO
                DebugHelper.printData("responseDTO.getRequestCode() : " + obj[0] as Int?)
                DebugHelper.printData("onSuccess requestDetailObject ")
                DebugHelper.printData("onSuccess requestDetailObject AD_DETAIL_CODE : 129")
                // On success the listing is cast to AdResult and the flow forks: regular flows
                // load credits next, boost flows go straight to the boost product request. A null
                // listing stops here with no dialog.
                if (responseDTO.isSuccessfull) {
                    val adResult = responseDTO.responseObject as AdListingBase?
                    if (adResult != null) {
                        this.adResult = adResult.adListing as AdResult
                        setMessageVisibilityAndText()
                        if (!showingForBoastAd) MyCreditsInteractor(this).execute()
                        else fetchProductsForBoastAd()
                    }
                } else {
                    onRequestFailureActions(responseDTO.message)
                }
            }

            139 -> {
                onAdFeatureRequestActions(obj[1] as ResponseDTO)
            }

            142 -> {
                val responseDTO = obj[1] as ResponseDTO
                hideprogressDialog()
                // A null credits object counts as a failure and offers Retry. Otherwise the flag
                // is set and products are requested.
                myCreditsResultDTO = responseDTO.responseObject as MyCreditsResultDTO?
                if (myCreditsResultDTO != null) {
                    creditResponseReceived = true
                    fetchUpsellingProducts()
                } else {
                    onRequestFailureActions(responseDTO.message)
                }
            }

            // Feature pick: enables checkout, records the product and sets the label by
            // feature-credit status, then rebuilds the normal list from a new adapter.
            254 -> {
                enableCheckoutButton()
                selectedProduct = obj[1] as UpsellProduct
                isNormalSelected = false
                if (isUserOnCredits) {
                    btnFooterCheckout?.text =
                        getString(R.string.lbl_submit_dealer_profile)
                } else {
                    btnFooterCheckout?.text = getString(R.string.proceed_to_checkout)
                }
                initNormalProductsList()
            }

            // Normal pick, the mirror of 254: uses normal-credit status for the label and rebuilds
            // the feature list.
            273 -> {
                enableCheckoutButton()
                selectedProduct = obj[1] as UpsellProduct
                isNormalSelected = true
                if (isUserOnCreditsNormal) {
                    btnFooterCheckout?.text =
                        getString(R.string.lbl_submit_dealer_profile)
                } else {
                    btnFooterCheckout?.text = getString(R.string.proceed_to_checkout)
                }
                initFeatureProductsList()
            }

            else -> {}
        } // when statement
    } // execute

    /**
     * Boost counterpart of fetchUpsellingProducts. It has no credits step and no
     * creditResponseReceived check, the product type is boost_upsell, and the credits flag is
     * false. The boost texts are applied before the request is sent.
     */
    private fun fetchProductsForBoastAd() {
        if (adResult?.adId != -1 && adResult?.adListingId != -1) {
            showProgressDialog()
            initUIForBoostAd()
            fillGetRequestObject(
                148,
                BuildURLConfig.getUpsellingProductsUrl(
                    adResult?.adId!!,
                    adResult?.isExceededLimit!!,
                    adResult?.activation_type ?: ActivationType.NORMAL,
                    "boost_upsell",
                    false
                ),
                this
            )
            getiNetworkRequest().performGetRequest(
                UpsellDto::class.java, getRequestObject
            )
        }
    }

    /**
     * Replaces the marketing texts and image for boosting and hides the business row and its
     * icons. setPointersText skips boost ads, so these texts stay.
     */
    private fun initUIForBoostAd() {
        marketingTextViewHeading?.text = getString(R.string.boost_your_ad_lbl)
        marketingTextViewFirst?.text = getString(R.string.bring_ur_ad_to_the_top)
        marketingTextViewSecond?.text = getString(R.string.get_noticed_by_maximum_buyers)
        marketingTextViewThird?.visibility = View.GONE
        marketingImageView?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_boost_ad_icon_large))
        showBusinessProductsContainer?.visibility = View.GONE
        ivShowBusinessPackages?.visibility = View.GONE
        imageView7?.visibility = View.GONE
    }

    // * Events
    private fun onRequestFailureActions(message: String) {
        hideprogressDialog()
        // Retry reruns fetchDataToShowUpSell, so every step, including the credits lookup, runs
        // again.
        val listener = DialogInterface.OnClickListener { _, _ -> fetchDataToShowUpSell() }
        CustomDialogBox.showDialogWithoutTitle(this, message, getString(R.string.retry_text), listener)
    }

    private fun enableCheckoutButton() {
        btnFooterCheckout?.isEnabled = true
        btnFooterCheckout?.setTextColor(ContextCompat.getColor(context, R.color.mainWhite))
    }

    /**
     * Used when the packages are toggled. It pairs with clearing selectedProduct, so checkout
     * stays off until a new pick arrives through 254/273.
     */
    private fun disableCheckoutButton() {
        btnFooterCheckout?.isEnabled = false
        btnFooterCheckout?.setTextColor(ContextCompat.getColor(context, R.color.textTertiary))
    }


    /**
     * Reply to the feature-with-credits request, reached through execute's 139 branch. It shows
     * the success or error text, and OK opens the ad detail either way.
     */
    fun onAdFeatureRequestActions(responseDTO: ResponseDTO) {
        val response = responseDTO.responseObject as DefaultResponse
        hideprogressDialog()
        if (response.isRequestSuccessfull) CustomDialogBox.showDialogWithoutTitle(
            context, dialogPositiveClickListener, response.success,
            false
        )
        else CustomDialogBox.showDialogWithoutTitle(
            context, dialogPositiveClickListener,
            response.error, false
        )
    }

    /**
     * Activation counts as done only with a non-null body, an empty error and a listing; the user
     * then goes straight to the detail. Otherwise it shows the server error, or the generic text
     * when the body is null, and OK still opens the detail.
     */
    fun onAdNormalRequestActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        val responseD = responseDTO.responseObject as ActivateAdResponseDTO?
        val error = responseD?.error ?: getString(R.string.other_error)
        if (responseD != null && ValueVerificationHelper.isValueMissing(responseD.error) && responseD.adListing != null) {
            navigateToAdDetail()
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                this, dialogPositiveClickListener, error, false
            )
        }
    }

    /**
     * A new listener is built on each read. Its OK action opens the ad detail.
     */
    private val dialogPositiveClickListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { _, _ -> navigateToAdDetail() }



    /* ******************* Logic for Featured ******************* */
    private fun getCreditsCount(): Int {
        // Feature credits for the slug's type are dealership plus user. Example: a car with 1
        // dealership and 0 user credits gives 1. A slug with no type gives 0.
        return when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
            AdType.CAR -> (myCreditsResultDTO?.creditDetails?.dealershipCredits?.carFeatureCredits ?: 0) +
                (myCreditsResultDTO?.creditDetails?.userCredits?.carFeatureCredits ?: 0)

            AdType.BIKE -> (myCreditsResultDTO?.creditDetails?.dealershipCredits?.bikeFeatureCredits ?: 0) +
                (myCreditsResultDTO?.creditDetails?.userCredits?.bikeFeatureCredits ?: 0)

            AdType.ACCESSORY -> (myCreditsResultDTO?.creditDetails?.dealershipCredits?.accessoryFeatureCredits ?: 0) +
                (myCreditsResultDTO?.creditDetails?.userCredits?.accessoryFeatureCredits ?: 0)

            null -> 0
        }
    }

    /**
     * Paid normal credits: cars add the dealership and user buckets, while bikes and accessories
     * use only the user bucket.
     */
    private fun getNormalCreditsCount(): Int {
        return when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
            AdType.CAR -> (myCreditsResultDTO?.creditDetails?.dealershipCredits?.normalUsedCarCredits ?: 0) +
                (myCreditsResultDTO?.creditDetails?.userCredits?.normalUsedCarCredits ?: 0)

            AdType.BIKE -> myCreditsResultDTO?.creditDetails?.userCredits?.normalUsedBikeCredits ?: 0
            AdType.ACCESSORY -> myCreditsResultDTO?.creditDetails?.userCredits?.normalAccessoryCredits ?: 0
            else -> 0
        }
    }

    /**
     * Free normal credits count only when the first normalProduct has canUseFreeNormalCarCredits
     * true, and that same flag gates the bike and accessory counts. An empty or missing
     * normalProduct gives 0.
     */
    private fun getFreeNormalCreditsCount(): Int {
        val normalProduct = upsellingProducts?.normalProduct
        return if (normalProduct != null && normalProduct.size > 0) {
            val product = normalProduct[0]
            if (product?.canUseFreeNormalCarCredits == true) {
                when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
                    AdType.CAR -> myCreditsResultDTO?.creditDetails?.userCredits?.freeNormalUsedCarCredits ?: 0
                    AdType.BIKE -> myCreditsResultDTO?.creditDetails?.userCredits?.freeNormalUsedBikeCredits ?: 0
                    AdType.ACCESSORY -> myCreditsResultDTO?.creditDetails?.userCredits?.freeNormalAccessoryCredits ?: 0
                    else -> 0
                }
            } else 0
        } else 0
    }

    /**
     * For users on feature credits, keeps products whose per-type feature count fits the credit
     * total. Example: 5 credits keep a product needing 3 and drop one needing 7; a null count
     * drops the product. Users without credits get the list unchanged.
     */
    private fun getValidProductsToShow(products: List<UpsellProduct>): List<UpsellProduct> {
        if (isUserOnCredits) {
            val validProducts = products.mapNotNull { product ->
                val featureCount = getFeatureCount(product)
                if (featureCount != null && getCreditsCount() >= featureCount) product
                else null // Skip invalid products
            }
            return if (validProducts.isEmpty()) ArrayList() else validProducts
        }
        return products
    }

    /**
     * Keeps boost products whose bumpAdCredits is at least requiredBoostCredits. Example: a
     * requirement of 2 keeps products with 2 or 3 and drops those with 1 or null.
     */
    private fun getValidBoostProductsToShow(products: List<UpsellProduct>): List<UpsellProduct> {
        val validProducts = products.mapNotNull { product ->
            val boostCount = getBoostCount(product)
            // requiredBoostCredits!! relies on the Int default of 0 from the bundle read.
            if (boostCount != null && requiredBoostCredits!! <= boostCount) product
            else null // Skip invalid products
        }
        return if (validProducts.isEmpty()) ArrayList() else validProducts
    }

    /**
     * Returns a product's feature credit count for the slug's type. It is null when the product
     * lacks that field and 0 when the slug maps to no type.
     */
    private fun getFeatureCount(upsellProduct: UpsellProduct): Int? {
        val adType = AdType.getAdTypeFromUrlSlug(urlSlug)
        if (adType != null) {
            return when (adType) {
                AdType.CAR -> upsellProduct.featureCarCount
                AdType.BIKE -> upsellProduct.featureBikeCount
                AdType.ACCESSORY -> upsellProduct.featureAccessoryCount
            }
        }
        return 0
    }

    /**
     * Same shape as getFeatureCount, but every type reads bumpAdCredits.
     */
    private fun getBoostCount(upsellProduct: UpsellProduct): Int? {
        val adType = AdType.getAdTypeFromUrlSlug(urlSlug)
        if (adType != null) {
            return when (adType) {
                AdType.CAR -> upsellProduct.bumpAdCredits
                AdType.BIKE -> upsellProduct.bumpAdCredits
                AdType.ACCESSORY -> upsellProduct.bumpAdCredits
            }
        }
        return 0
    }

    /**
     * Decides the layout once products arrive. Credit users get the credits panel; others get the
     * wait and business rows. The A/B flag then picks compose cards or lists, and both lists are
     * initialised.
     */
    private fun showUpsellingProducts() {
        if(adResult != null && adResult is UsedCarSearchRecord) {
            performABTest = true
        }

        when {
            // performABTest is cleared here, so credit users always get the list layout.
            isUserOnCredits -> {
                // * Credits section
                performABTest = false
                showBusinessProductsContainer?.visibility = View.GONE
                if (getCreditsCount() > 0) creditsView?.visibility = View.VISIBLE
                else creditsView?.visibility = View.GONE
                waitForXDays?.visibility = View.GONE
            } // isUserOnCredits

            else -> {
                // * Feature Section
                setVisibilityForWaitDaysButton()
                // The wait text embeds the days left in the current month and is rendered as HTML.
                val waitDays = getString(
                    R.string.wait_for_x_days,
                    Util.getRemainingDaysInCurrentMonth()
                )


                btnWaitForXDays?.text = Util.fromHtml(waitDays)
                waitForXDays?.setOnClickListener { navigateToDetailWithSkipTrack() }

                // The business row is offered to users without feature credits, except in the
                // boost flow.
                if (!showingForBoastAd) showBusinessProductsContainer?.visibility = View.VISIBLE
                btnShowBusinessProducts?.let {
                    val htmlMessage = getString(R.string.upselling_btn_business_product)
                    val formattedMessage = String.format(htmlMessage)
                    it.text = Util.fromHtml(formattedMessage)
                }
                ivShowBusinessPackages?.visibility = View.VISIBLE
                ivShowPrivateSellerPackages?.visibility = View.GONE
                creditsView?.visibility = View.GONE
            } // notUserOnCredits
        } // main when statement

        /**
         * ------------------------------
         *       Product visibility
        */
        if(performABTest) {

            // Variant A hides the list containers and wait rows; the list initialisers below then
            // fill the compose cards.
            featureAdProductsContainer?.visibility = View.GONE
            listNormalAdPackages?.visibility = View.GONE
            waitForXDays?.visibility = View.GONE
            btnWaitForXDays?.visibility = View.GONE

        } else {
            // Variant B hides every compose view. skipBtn stays hidden only when the limit was
            // exceeded.
            skipBtn?.visibility = if (adResult?.isExceededLimit == true) View.GONE else View.VISIBLE
            variantContentContainer?.visibility = View.GONE
            composeFeatureCard?.visibility = View.GONE
            composeNormalCard?.visibility = View.GONE
            tvSkip?.visibility = View.GONE
        }

        // * Init Lists
        initFeatureProductsList()
        // The feature list is built first, then the normal list. Both read performABTest and the
        // credit flags set above.
        initNormalProductsList()
    }

    /**
     * Wait row: hidden for UsedCarSearchRecord ads and credit users, otherwise shown only while
     * the ad is inactive. isAdActive!! needs that flag in the detail.
     */
    private fun setVisibilityForWaitDaysButton() {
        when {
            adResult != null && adResult is UsedCarSearchRecord -> {
                waitForXDays?.visibility = View.GONE
            }

            isUserOnCredits -> {
                waitForXDays?.visibility = View.GONE
            }

            else -> { // !isUserOnCredits
                if (!adResult?.isAdActive!!) {
                    waitForXDays?.visibility = View.VISIBLE
                } else {
                    waitForXDays?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Normal products are offered only when the ad exceeded its limit and the user has no feature
     * credits, or when activation is BASIC. Example: a BASIC ad with performABTest true still
     * takes the list branch, because variant A excludes BASIC.
     */
    private fun initNormalProductsList() {
        if ((adResult?.isExceededLimit!! && !isUserOnCredits) ||
            adResult?.activation_type?.value == ActivationType.BASIC.value) {
            when {
                performABTest && adResult?.activation_type != ActivationType.BASIC -> {
                    // In variant A the footer button is hidden, so the compose card and the skip
                    // text are the ways on from here.
                    btnFooterCheckout?.visibility = View.GONE

                    listNormalAdPackages?.visibility = View.GONE

                    // The card shows only when the first normal product has a price.
                    val cardItem = upsellingProducts?.normalProduct?.getOrNull(0)
                    val price = cardItem?.price

                    if(price != null) {
                        composeNormalCard?.setContent {
                            val isSystemInDarkTheme =
                                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                            AppTheme(isSystemInDarkTheme) {
                                val context = LocalContext.current
                                AdUpsellNormalProductCard(this@AdUpsellActivity).invoke()
                            }
                        }
                        composeNormalCard?.visibility = View.VISIBLE
                    } else {
                        composeNormalCard?.visibility = View.GONE
                    }
                    variantContentContainer?.visibility = View.VISIBLE

                    tvSkip?.visibility = View.VISIBLE
                    tvSkip?.setOnClickListener {
                        navigateToDetailWithSkipTrack()
                    }

                } // Feature A
                else -> {
                    tvSkip?.visibility = View.GONE

                    // Requires the products reply to include normalProduct; the !! throws
                    // otherwise.
                    val list = upsellingProducts!!.normalProduct!!
                    // This local shadows the field, so the adapter receives the normal-credit
                    // flag, not the feature one.
                    val isUserOnCredits = isUserOnCreditsNormal
                    val numberOfCredits = getFreeNormalCreditsCount()
                    val paidCredits = getNormalCreditsCount()
                    val adTypeEnum: AdType = AdType.getAdTypeFromUrlSlug(urlSlug)
                    // Code 273 ties this adapter's picks to execute's normal-selection branch. The
                    // sixth argument is true here and false for the feature list.
                    normalAdProuctsListAdapter = UpsellProductSelectionAdapter(
                        this, list, isUserOnCredits, numberOfCredits, paidCredits,
                        true, this,
                        273, adTypeEnum
                    )
                    listNormalAdPackages?.layoutManager = LinearLayoutManager(
                        this, RecyclerView.VERTICAL, false
                    )
                    listNormalAdPackages?.adapter = normalAdProuctsListAdapter
                    listNormalAdPackages?.visibility = View.VISIBLE
                } // Feature B
            } // Variants
        } else {
            listNormalAdPackages?.visibility = View.GONE
        }
    }

    /**
     * In variant A with the limit exceeded, fills the feature compose card when the first product
     * has a price, then returns before any list is built. All other cases build the RecyclerView
     * from validProductListToShow with code 254.
     */
    private fun initFeatureProductsList() {
        if(performABTest) {
            val abTestLogic = adResult!!.isExceededLimit
            if(abTestLogic) {
                if(!upsellingProducts?.products.isNullOrEmpty()) {
                    if (upsellingProducts!!.products!![0].price != null) {
                        composeFeatureCard?.setContent {
                            val isSystemInDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                            AppTheme(isSystemInDarkTheme) {
                                val context = LocalContext.current
                                AdUpsellFeatureProductCard(this@AdUpsellActivity).invoke()
                            }
                        }
                        composeFeatureCard?.visibility = View.VISIBLE
                    }
                }
                else {
                    composeFeatureCard?.visibility = View.GONE
                }

                variantContentContainer?.visibility = View.VISIBLE

                return
            }
        }


        // Hidden first and shown again only for a non-empty product list.
        featureAdProductsContainer?.visibility = View.GONE

        upsellingProducts?.products?.apply {
            if (isNotEmpty()) {
                // Making available to UI only if list is containing products
                featureAdProductsContainer?.visibility = View.VISIBLE
                val list = validProductListToShow
                // Resolves to the activity field, because the apply receiver is a List.
                val isUserOnCredits = isUserOnCredits
                // The counts passed are the normal-credit ones, the same values the normal list
                // receives.
                val numberOfCredits = getFreeNormalCreditsCount()
                val paidCredits = getNormalCreditsCount()
                val adTypeEnum: AdType = AdType.getAdTypeFromUrlSlug(urlSlug)
                featureListAdapter = UpsellProductSelectionAdapter(
                    this@AdUpsellActivity, list, isUserOnCredits, numberOfCredits, paidCredits,
                    false, this@AdUpsellActivity,
                    254, adTypeEnum
                )
                listFeatureOptions?.layoutManager = LinearLayoutManager(this@AdUpsellActivity, RecyclerView.VERTICAL, false)
                listFeatureOptions?.adapter = featureListAdapter
            }
        }
    }

    /**
     * Boost flows filter by boost credits, others by feature credits. products!! needs the reply
     * to contain a products list.
     */
    private val validProductListToShow: List<UpsellProduct>
        get() = if (showingForBoastAd) {
            getValidBoostProductsToShow(upsellingProducts?.products!!)
        } else {
            getValidProductsToShow(upsellingProducts?.products!!)
        }

    /**
     * The price falls back to 0, and adListingId!! needs the loaded ad.
     */
    private fun navigateToCheckout(productId: Int?, productName: String?, price: Int?) {
        NavigationMediator.navigateToCheckoutFromUpsell(
            context, productId, adResult?.adListingId!!, productName, price ?: 0, urlSlug, source
        )
    }

    // * User Interaction
    override fun onClick(v: View?) {
        // Routes the four registered views; a null view is ignored.
        if (v != null) {
            when (v.id) {
                R.id.showBusinessProductsContainer -> {
                    togglePackagesListForPrivateAndBusinessSellers()
                }

                R.id.btnFooterCheckout -> {
                    submitSelectedPackage()
                }

                R.id.btnShareAd -> {
                    trackEvent("ShareAd")
                    val eventParam = getEventParamValue().toString()
                    val screenName = ScreenNames.UpsellPage.toString()
                    trackEventForSharingAd(
                        eventParam,
                        screenName,
                        null
                    )
                    sendShareIntent()
                }

                R.id.btnViewAd -> {
                    navigateToDetailWithSkipTrack()
                }
            } // when statement
        }
    } // onclick

    /**
     * Needs a selected product with a name, or the !! throws. A normal pick with normal credits
     * activates through request 325; a feature pick with feature credits spends credits through
     * FeatureYourAdInteractor. Any other pair goes to checkout, for example a normal pick without
     * normal credits. Both analytics events fire before routing.
     */
    fun submitSelectedPackage() {
        trackEvent("ProceedToCheckout")
        trackEventForCompletingUpsell(selectedProduct?.name!!)
        when {
            isNormalSelected && isUserOnCreditsNormal -> {
                normalAdWithCredits(selectedProduct!!)
            }

            !isNormalSelected && isUserOnCredits -> {
                featureAdWithCredits(selectedProduct!!)
            }

            else -> {
                // source!! needs EVENT_SOURCE in the bundle.
                trackAddToCartEvent(
                    context,
                    getEventParamValue().toString(),
                    EventParamValues.Used.toString(),
                    source!!,
                    EventParamValues.Feature.toString(),
                    selectedProduct?.name,
                )
                navigateToCheckout(
                    productId = selectedProduct?.id,
                    productName = selectedProduct?.name,
                    price = selectedProduct?.price
                )
            }
        } // when statement
    }

    /**
     * Clears the selection, disables checkout and rebuilds the normal list, then flips
     * isSimpleProduct to swap the feature list between filtered products and businessProduct.
     * Example: starting from true, one tap shows business packages with the back label, and a
     * second tap restores the filtered list.
     */
    private fun togglePackagesListForPrivateAndBusinessSellers() {
        selectedProduct = null
        disableCheckoutButton()
        initNormalProductsList()
        if (featureListAdapter != null) {
            isSimpleProduct = !isSimpleProduct
            if (isSimpleProduct) {
                featureListAdapter?.updateItems(validProductListToShow)
                btnShowBusinessProducts?.text =
                    Util.fromHtml(getString(R.string.upselling_btn_business_product))
                ivShowBusinessPackages?.visibility = View.VISIBLE
                ivShowPrivateSellerPackages?.visibility = View.GONE
                marketingTextViewHeading?.text =
                    getString(R.string.get_your_ad_featured)
            } else {
                // businessProduct!! needs that list in the reply. Labels and icons change only for
                // users without feature credits.
                featureListAdapter?.updateItems(upsellingProducts?.businessProduct!!)
                if (!isUserOnCredits) {
                    trackEvent("BusinessSeller")
                    btnShowBusinessProducts?.let {
                        val formattedMessage = getString(R.string.upselling_btn_back_to_feature)
                        it.text = Util.fromHtml(formattedMessage)
                    }
                    ivShowBusinessPackages?.visibility = View.GONE
                    ivShowPrivateSellerPackages?.visibility = View.VISIBLE
                    marketingTextViewHeading?.text = getString(R.string.get_featured_bundles)
                }
            } // else statement
        } // adapter null check
    } // togglePackagesListForPrivateAndBusinessSellers

    private fun navigateToDetailWithSkipTrack() {
        trackEvent("Skip")
        trackEventForSkippingUpsell()
        navigateToAdDetail()
    }

    // * Responses
    private fun navigateToAdDetail() {
        // Opens the ad detail for this slug with CLEAR_TOP and passes IS_NEW_AD on. It then
        // finishes this screen, so back does not return here.
        val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(context, urlSlug, EventParamValues.Sell.toString())
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("IS_NEW_AD", showingForNewlyPostedAd)
        startActivity(intent)
        finish()
    }

    /**
     * Spends as many credits as the product's per-type feature count. onAdFeatureRequestActions
     * shows the reply.
     */
    private fun featureAdWithCredits(productSelected: UpsellProduct) {
        showProgressDialog(false)
        FeatureYourAdInteractor(
            this, urlSlug, context
        ).execute(getFeatureCount(productSelected))
    }

    /**
     * Normal activation against credits needs only the slug. The reply returns to onSuccess with
     * code 325.
     */
    private fun normalAdWithCredits(productSelected: UpsellProduct) {
        showProgressDialog(false)
        fillGetRequestObject(
            325, BuildURLConfig.getUrlToNormalAdAgainstCredits(
                urlSlug
            ), this
        )
        getiNetworkRequest().performGetRequest(
            ActivateAdResponseDTO::class.java, getRequestObject
        )
    }

    /**
     * Shares the base URL plus the ad's slug, with title and price text. Without a loaded ad it
     * falls back to the screen's slug with an empty title and text.
     */
    private fun sendShareIntent() {
        var urlSlug = ""
        if (adResult != null) {
            urlSlug = Config.getBaseURL() + adResult?.urlSlug
            share(
                getTitleToShare(adResult),
                getTextToShare(adResult),
                urlSlug
            )
        } else {
            share("", "", Config.getBaseURL() + this.urlSlug)
        }
    } // end of sendShareIntent

    /**
     * The price line uses the formatted price when isPriceInDigits accepts the raw price, and the
     * raw text otherwise. It is appended to the title after a newline.
     */
    private fun getTextToShare(objAdRecord: AdResult?): String {
        var adPrice = if (SearchActivitiesUtil.isPriceInDigits(objAdRecord?.price)) {
            adResult?.fomattedPrice
        } else objAdRecord?.price
        return getTitleToShare(objAdRecord) + "\n" + adPrice
    }

    /**
     * A null ad or title yields "null For Sale ", because Kotlin's String?.plus writes null as
     * text.
     */
    private fun getTitleToShare(objAdRecord: AdResult?): String {
        return (objAdRecord?.title) + " For Sale "
    }

    /**
     * The toolbar home arrow runs the same path as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackNavigationPerformed()
                true
            } // home back nav
            else -> super.onOptionsItemSelected(item)
        } // end when
    } // onOptionsItemSelected

    /**
     * Tracks a skip. For a new ad it opens the detail, which finishes this activity, before the
     * base back handling runs.
     */
    override fun onBackNavigationPerformed() {
        trackEventForSkippingUpsell()
        if(showingForNewlyPostedAd) {
            navigateToAdDetail()
        }
        super.onBackNavigationPerformed()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_ad_upsell
    }

    override fun getScreenNameForAnalytics(): String {
        return "Congratulations!"
    }

    override fun resumeState() {}

    private fun trackEvent(label: String) {}
} // end of class
