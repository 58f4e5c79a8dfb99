/*
 * Shows the detail page for an accessory or parts ad and drives its cart and analytics actions.
 * When onDetailObjectPopulated runs, the rows are built as a list of adapter view-type ints that
 * depends on the ad's state and on whether the viewer owns it, and this list is handed to the
 * adapter. The buy-now and add-to-cart buttons update the local cart through CartServiceNew, then
 * post an increment to the server and save the returned cart. The frequently-bought-together and
 * same-store rows are fetched only once each, the first time they scroll into view. All requests
 * use one pattern: fill the shared getRequestObject or postRequestObject, then perform it.
 */
package com.melvazo.activities.detailPages

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.AppEventsLogger
import com.like.LikeButton
import com.like.OnLikeListener
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.getAdCategoryFromAdDetail
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.analytics.trackBuyNowEvent
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.CustomToastVariantBBinding
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.dto.accessories.FromTheSameStoreDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.helper.shareAdDetail
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication

import org.json.JSONArray
import org.json.JSONObject

import www.linwg.org.lib.LCardView

/**
 * Accessory variant of the detail screen; most shared state (currentAdDetail, request objects,
 * adapter, sticky button module) comes from DetailBaseActivity.
 */
@StabilityInferred(parameters = 0)
class AccessoryDetailActivity : DetailBaseActivity() {

    /**
     * Set right after the first frequently-bought-together request is sent. Later scrolls never
     * send it again, even if that request failed.
     */
    var frequentlyBoughtTogetherFetched = false
    /**
     * Same one-shot guard for the same-store request, set by the scroll listener after the first
     * call.
     */
    var isFromTheSameStore = false

    /**
     * These three views are bound in onCreate and read with safe calls, so code that runs before
     * binding does nothing to them instead of crashing.
     */
    var backIcon: ImageView? = null
    var badge: TextView? = null
    var fab: LCardView? = null

    /**
     * The order matters: the layout must be set before findViewById, and backIcon must be bound
     * before initUI attaches its click listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_accessories_detail_page)

        fab = findViewById(R.id.floating_action_button_cart_container)
        badge = findViewById(R.id.cartItems);
        backIcon = findViewById(R.id.btnBackListingCollapsed)

        // Runs after the views are found, so the init steps can use fab, badge and backIcon.
        initToolBar()
        initUI()
        onCreateActions()
        initNonUI()
        registerListener();
    }

    /**
     * Reloads the ad detail without a loader. It fills the shared GET request with the ad-detail
     * request code and this activity as listener, then sends that same object, so the two calls
     * must stay together.
     */
    override fun requestDetailObjectWithUrlWithoutLoader(urlSlug: String?) {
        fillGetRequestObject(
            NetworkRequestKey.AD_DETAIL_CODE,
            BuildURLConfig.getAdDetailPageUrl21(urlSlug),
            this
        )
        iNetworkRequest.performGetRequest(detailObjectClass, getRequestObject)
    }

    /**
     * Left empty on purpose for this page; the collapsed back icon is wired in initUI instead of
     * through a toolbar.
     */
    override fun initToolBar() {
    }

    /**
     * The base setup runs first, then the collapsed back icon gets the shared back/up handler.
     */
    override fun initUI() {
        super.initUI()
        backIcon?.setOnClickListener(backUpClickListener)
    }

    /**
     * Opens the general preferences store. onCreate calls this after initUI and onCreateActions,
     * so nothing before it should read sharedPreferencesHelper.
     */
    fun initNonUI() {
        sharedPreferencesHelper =
            SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE")
    }

    /**
     * A missing or null rendering-builder extra falls back to a default
     * DetailPageRenderingBuilder, so later code always sees a non-null builder. The
     * boost-notification flag is false when absent.
     */
    override fun extractExtras() {
        super.extractExtras()
        detailPageRenderingBuilder =
            intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as DetailPageRenderingBuilder?
        if (detailPageRenderingBuilder == null) detailPageRenderingBuilder =
            DetailPageRenderingBuilder()
        isFromBoostUpsellNotification =
            intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION", false)
    }

    /**
     * Subscribes this activity to search-ad-result events from the shared EventsListeners
     * registry.
     */
    fun registerListener() {
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS)
    }

    /**
     * Builds the row list from the current ad and passes it to the adapter. setViews runs before
     * notifyDataSetChanged so the refresh draws the new list. The order of setViews,
     * buyNowAdOperations and notifyDataSetChanged stays as it is; the sections after it configure
     * reviews, the cart button, like and share.
     */
    override fun onDetailObjectPopulated() {
        super.onDetailObjectPopulated()
        detailPageViews = detailPageViewHolders.toMutableList()
        adDetailMainContentAdapterB!!.setViews(detailPageViews)
        buyNowAdOperations()
        adDetailMainContentAdapterB!!.notifyDataSetChanged()
        loadProductReviews()
        contactUS()

        // Owners do not see the floating cart button; every other viewer does, including when the
        // ownership flag is null.
        if (currentAdDetail?.isLoggedInUserAd == true) {
            fab?.visibility = View.GONE
        } else {
            fab?.visibility = View.VISIBLE
        }

        // The badge is refreshed here so it matches the cart as soon as the ad is shown.
        updateCartCount()
        initLikeButton()
        initShareAdButton()

        // The floating button passes null as the item, so it opens the order flow with the
        // existing cart and tags the source as the floating button.
        fab?.setOnClickListener {
            NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(
                context,
                null,
                EventParamValues.FloatingButton.toString()
            )
        }
    }

    /**
     * A cart count of 0 hides the badge; any other count is shown as text, so 3 items shows "3".
     */
    fun updateCartCount() {
        if (CartServiceNew.getCartCount() == 0) {
            badge?.visibility = View.GONE
        } else {
            badge?.text = CartServiceNew.getCartCount().toString()
            badge?.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches the support-contact handler to the adapter's chat button. Each tap first logs the
     * contact event with this page's source, then opens an external chat link through ACTION_VIEW.
     */
    fun contactUS() {
        adDetailMainContentAdapterB!!.setWhatsAppButtonClickListener { v ->
            trackEvent(
                Events.ContactPWSupport,
                getParamsToTrackContactPWEvent()
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets the external app open in its own task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("https://api.whatsapp.com/send?phone=920000000000")
            }
            startActivity(intent)
        }
    }

    /**
     * Parameters for the support-contact event; the only parameter is the source taken from the
     * launching intent.
     */
    fun getParamsToTrackContactPWEvent(): EnumToStringValueHashMap {
        val mapOfParams = EnumToStringValueHashMap()
        mapOfParams.put(EventParamKeys.Source, sourceFromIntent)
        return mapOfParams
    }

    /**
     * This function checks if the Ad which is currently being rendered is a partial data Ad or complete data Ad and
     * returns a list of view types accordingly
     */
    val detailPageViewHolders: List<Int>
        get() = if (currentAdDetail!!.isPartialData) getCommonViewHolders() else allDetailPageView


    /**
     * Used for partial-data ads: the page shows only the price widget until full data arrives.
     */
    override fun getCommonViewHolders(): List<Int> {
        val viewHolders: MutableList<Int> = ArrayList()
        viewHolders.add(AdDetailMainContentAdapterVariantA.AD_PRICE_ACCESSORIES_WIDGET)
        return viewHolders
    }

    /**
     * Builds the full row list; the order of the adds is the order of the rows on screen. It also
     * records featureAndEditIndex as a side effect. Gallery is always added first and price
     * second, so that index is always 1. Example: a buyer views a buy-now ad that is not a parts
     * ad, with a description, no seller comments and no marketing widget. The list is then
     * gallery, price, web view, features, seller info, return policy, reviews, banner, partners,
     * same store, frequently bought, MREC, report/contact, separator.
     */
    val allDetailPageView: List<Int>
        get() {
            val viewHolders: MutableList<Int> = ArrayList()

            viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_GALLERY_IMAGES)
            viewHolders.add(AdDetailMainContentAdapterVariantA.AD_PRICE_ACCESSORIES_WIDGET)

            // closed-ad title for the user's own inactive ad with status 4 or 5
            if (!currentAdDetail!!.canReactivate) {
                if (currentAdDetail!!.isLoggedInUserAd) {
                    if (((currentAdDetail!!.status == 4) || currentAdDetail!!.status == 5)) {
                        if (!currentAdDetail!!.isAdPending && !currentAdDetail!!.isAdActive) {
                            viewHolders.add(AdDetailMainContentAdapterVariantA.AD_REACTIVATE_CARD)
                        }
                    }
                }
            }

            // if it is seller's ad then show the right type widget
            if (currentAdDetail?.isLoggedInUserAd == true) {
                // getAdStateBasedActions returns a view type for the owner's state-specific
                // widget, or -1 when none applies; -1 is never added.
                val position = getAdStateBasedActions(false)
                if (position != -1) viewHolders.add(position)

                // seller actions widget
                if (currentAdDetail!!.showSellerActions()) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.SELLER_OPTION_INDEX)
                }
            }

            // marketing widget
            if (shouldShowMarketingWidget()) {
                viewHolders.add(AdDetailMainContentAdapterVariantA.AD_DETAIL_MARKETING_WIDGET)
            }

            // show the description widget
            if (!ValueVerificationHelper.isValueMissing(currentAdDetail?.richDescription)) {
                viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_WEB_VIEW)
            }

            // seller comment
            if (!ValueVerificationHelper.isValueMissing(currentAdDetail?.sellerComments)) {
                viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_SELLER_COMMENTS)
            }

            viewHolders.add(AdDetailMainContentAdapterVariantA.AD_FEATURES)

            // shown for buyer
            if (currentAdDetail != null) {
                // The seller info block is for buyers only; an owner instead gets the seller
                // actions and sell widget.
                if (!currentAdDetail!!.isLoggedInUserAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_SELLER_INFO_BLOCK)
                }
            }

            if (currentAdDetail != null) {
                if (currentAdDetail!!.isBuyNowAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_RETURN_POLICY)
                }
            }

            if (currentAdDetail != null) {
                if (currentAdDetail!!.isBuyNowAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.CUSTOMER_REVIEWS_BLOCK)
                }
            }

            viewHolders.add(AdDetailMainContentAdapterVariantA.AD_320_50_BANNER_INDEX)
            viewHolders.add(AdDetailMainContentAdapterVariantA.FEATURED_PARTNERS)

            // Trust badges need both a parts ad and a buy-now ad.
            if (SearchActivitiesUtil.isPartsAd(currentAdDetail!!)) {
                if (currentAdDetail!!.isBuyNowAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.TRUST_FACTOR_BADGES)
                }
            }

            // from the same store, loaded on scroll
            if (currentAdDetail != null) {
                // The same-store row starts as a placeholder for buy-now ads; the scroll listener
                // fills it once it comes into view.
                if (currentAdDetail!!.isBuyNowAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.FROM_THE_SAME_STORE)
                }
            }

            // frequently bought together, loaded on scroll
            if (currentAdDetail != null) {
                // Unlike same-store, frequently-bought-together is added for every loaded ad,
                // buy-now or not; its data also arrives through the scroll listener.
                viewHolders.add(AdDetailMainContentAdapterVariantA.ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER)
            }

            viewHolders.add(AdDetailMainContentAdapterVariantA.AD_MREC_INDEX)

            if (currentAdDetail != null) {
                viewHolders.add(AdDetailMainContentAdapterVariantA.REPORT_CONTACT_US_VIEW_HOLDER)
            }

            // shown for the user's own ad
            if (currentAdDetail != null) {
                if (currentAdDetail!!.isLoggedInUserAd) {
                    viewHolders.add(AdDetailMainContentAdapterVariantA.SELL_WIDGET)
                }
            }
            viewHolders.add(AdDetailMainContentAdapterVariantA.DUMMY_SEPARATOR_VIEW)

            // update the index for features and edit for later reference
            featureAndEditIndex = viewHolders.indexOf(AdDetailMainContentAdapterVariantA.AD_PRICE_ACCESSORIES_WIDGET);
            return viewHolders
        }


    /**
     * Fetches the first page of reviews for accessory results only; other ad types send no
     * request. The adapter's review widget is updated only when the response is a
     * ReviewsAndRatingsDTO with at least one feedback, so an empty list leaves it as it was.
     * Failures are only logged.
     */
    fun loadProductReviews() {
        if (currentAdDetail is UsedAccessorySearchResult) {
            val adID =
                (currentAdDetail as UsedAccessorySearchResult?)!!.adId.toString()
            val GET_PRODUCT_REVIEWS =
                BuildURLConfig.getProductReviews(adID, 1, true)
            // This refills the shared getRequestObject, so the perform call must follow before any
            // other GET is filled.
            fillGetRequestObject(GET_PRODUCT_REVIEWS, object : PwRequestListener {
                override fun onSuccess(responseDTO: ResponseDTO) {
                    if (responseDTO.responseObject != null && responseDTO.responseObject is ReviewsAndRatingsDTO) {
                        val reviewsAndRatingsDTO = responseDTO.responseObject as ReviewsAndRatingsDTO
                        if (!reviewsAndRatingsDTO.productFeedbacks.isEmpty()) {
                            adDetailMainContentAdapterB!!.updateCustomerReviewsWidget(
                                reviewsAndRatingsDTO
                            )
                        }
                    }
                }

                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    DebugHelper.printData(errorResponseDTO.message)
                }
            })
            iNetworkRequest.performGetRequest(ReviewsAndRatingsDTO::class.java, getRequestObject)
        }
    }

    /**
     * POSTs a body of the form {"ad_listing_ids":[adListingId]}. It uses the listing id, not adId.
     * On success the result goes to the adapter's frequently-bought row; on failure the row keeps
     * whatever it had.
     */
    fun loadFrequentlyBoughtTogetherProducts() {
        if (currentAdDetail is UsedAccessorySearchResult) {
            val FREQUENTLY_BOUGHT_ITEMS = BuildURLConfig.getFrequentlyBoughtItems()

            val adId = (currentAdDetail as UsedAccessorySearchResult).adListingId

            val adIds = JSONArray()
            adIds.put(adId)

            val jsonObject = JSONObject()
            try {
                jsonObject.put(
                    "ad_listing_ids",
                    adIds
                )
            } catch (e: Exception) {
                // A failed put only gets logged; the request is still sent with whatever the
                // object holds.
                DebugHelper.printException(e)
            }

            fillPostRequestObject(FREQUENTLY_BOUGHT_ITEMS, object : PwRequestListener {
                override fun onSuccess(responseDTO: ResponseDTO) {
                    if (responseDTO.responseObject != null && responseDTO.responseObject is FrequentlyBoughtTogetherDTO) {
                        val frequentlyBoughtTogether = responseDTO.responseObject
                        adDetailMainContentAdapterB!!.setAccessoriesFrequentlyBoughtAdsList(
                            frequentlyBoughtTogether as FrequentlyBoughtTogetherDTO
                        )
                    }
                }

                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    DebugHelper.printData(errorResponseDTO.message)
                }
            }, jsonObject)
            iNetworkRequest.performPostRequest(
                FrequentlyBoughtTogetherDTO::class.java,
                postRequestObject
            )
        }
    }

    /**
     * GETs same-store items using the ad's url slug. The URL carries the context, so this request
     * has no body. Runs only for accessory results.
     */
    fun loadFromTheSameStoreProducts() {
        if (currentAdDetail is UsedAccessorySearchResult) {
            val FROM_THE_SAME_STORE_ITEMS = BuildURLConfig.getFromTheSameStore(
                (currentAdDetail as UsedAccessorySearchResult?)!!.urlSlug
            )

            val adId = (currentAdDetail as UsedAccessorySearchResult).adListingId

            val adIds = JSONArray()
            adIds.put(adId)

            val jsonObject = JSONObject()
            try {
                jsonObject.put(
                    "ad_listing_ids",
                    adIds
                )
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }

            fillGetRequestObject(FROM_THE_SAME_STORE_ITEMS, object : PwRequestListener {
                override fun onSuccess(responseDTO: ResponseDTO) {
                    // Only a FromTheSameStoreDTO response fills the adapter's same-store row; any
                    // other type is ignored.
                    if (responseDTO.responseObject != null && responseDTO.responseObject is FromTheSameStoreDTO) {
                        val fromTheSameStoreDTO = responseDTO.responseObject
                        adDetailMainContentAdapterB!!.setAccessoriesFromTheSameStoreList(
                            fromTheSameStoreDTO as FromTheSameStoreDTO
                        )
                    }
                }

                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    DebugHelper.printData(errorResponseDTO.message)
                }
            })
            iNetworkRequest.performGetRequest(FromTheSameStoreDTO::class.java, getRequestObject)
        }
    }

    /**
     * Contact-event parameters for accessory ads. ItemCategory1 is fixed to AutoParts, and
     * category, subcategory, title, source and city pass through the event formatter. Any
     * exception, such as a cast failure for a non-accessory ad, replaces the map with an empty
     * one, so a half-filled map is never returned.
     */
    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        var enumToStringValueHashMap = EnumToStringValueHashMap()
        try {
            val usedAccessorySearchResult =
                currentAdDetail as UsedAccessorySearchResult
            enumToStringValueHashMap.put(
                EventParamKeys.ItemCategory1,
                EventParamValues.AutoParts.toString()
            )
            enumToStringValueHashMap.put(
                EventParamKeys.ItemCategory2,
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.category)
            )
            enumToStringValueHashMap.put(
                EventParamKeys.ItemCategory3,
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.subcategory)
            )
            enumToStringValueHashMap.put(
                EventParamKeys.ItemCategory4,
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.title)
            )
            enumToStringValueHashMap.put(
                EventParamKeys.SourceOfAction,
                StringUtils.formatForFirebaseEvents(sourceFromIntent)
            )
            enumToStringValueHashMap.put(
                EventParamKeys.City,
                StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName)
            )
            // The ad format comes from the shared analytics helper; YearMax is fixed to "none"
            // because it does not apply to accessories.
            enumToStringValueHashMap.put(EventParamKeys.AdFormat, getAdFormat(currentAdDetail!!))
            enumToStringValueHashMap.put(
                EventParamKeys.YearMax,
                "none"
            )
        } catch (e: Exception) {
            DebugHelper.printException(e)
            enumToStringValueHashMap = EnumToStringValueHashMap()
        }
        return enumToStringValueHashMap
    }

    /**
     * Builds the same contact attributes as a Properties object, plus fixed values for fields that
     * do not apply to accessories. Any exception returns empty Properties instead of partial ones.
     */
    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        var properties = Properties()

        try {
            val usedAccessorySearchResult = currentAdDetail as UsedAccessorySearchResult

            properties.addAttribute(
                EventParamKeys.ItemCategory1.toString(),
                EventParamValues.AutoParts.toString()
            )
            properties.addAttribute(
                EventParamKeys.ItemCategory2.toString(),
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.category)
            )
            properties.addAttribute(
                EventParamKeys.ItemCategory3.toString(),
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.subcategory)
            )
            properties.addAttribute(
                EventParamKeys.ItemCategory4.toString(),
                StringUtils.formatForFirebaseEvents(usedAccessorySearchResult.title)
            )
            properties.addAttribute(
                EventParamKeys.SourceOfAction.toString(),
                StringUtils.formatForFirebaseEvents(sourceFromIntent)
            )
            properties.addAttribute(
                EventParamKeys.City.toString(),
                StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName)
            )
            properties.addAttribute(
                EventParamKeys.AdFormat.toString(),
                getAdFormat(currentAdDetail!!)
            )

            properties.addAttribute(
                EventParamKeys.ManagedByMelvaZo.toString(),
                EventParamValues.No
            )
            properties.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.No)
            properties.addAttribute(
                EventParamKeys.CertificationType.toString(),
                "none"
            )
            // A null price falls back to "none" so the attribute always has a value.
            properties.addAttribute(
                EventParamKeys.PriceMax.toString(),
                usedAccessorySearchResult.price ?: "none"
            )
            properties.addAttribute(
                EventParamKeys.MileageMax.toString(),
                "none"
            )

            properties.addAttribute(
                EventParamKeys.YearMax.toString(),
                "none"
            )
        } catch (e: Exception) {
            DebugHelper.printException(e)
            properties = Properties()
        }
        return properties
    }

    /**
     * The getter builds a new listener each time it is read. Every tap creates a fresh
     * AppEventsLogger and records the contact-owner post-login action before branching, so the
     * action is already stored if the login dialog opens.
     */
    override val contactButtonsClickListener: View.OnClickListener get() {
        return View.OnClickListener { view: View? ->
            appEventsLogger = AppEventsLogger.newLogger(context)
            actionAfterLogin = CONTACT_OWNER_POST_LOGIN_ACTION
            when (view!!.id) {
                // Buy now needs a login. The source is AdDetail unless the intent's FROM_DEEPLINK
                // extra is true, in which case it is DeepLink. The event is tracked before the
                // cart changes. The local buy-now step, the server sync, the button refresh and
                // the badge refresh then run in that order, so the badge reads the updated cart.
                R.id.buy_now_button_detail_page -> if (UserAuthentication.isUserLoggedIn()) {
                    var SOURCE: String? = EventParamValues.AdDetail.toString()
                    if (intent.extras != null) {
                        if (intent.extras!!
                                .getBoolean("FROM_DEEPLINK", false)
                        ) {
                            SOURCE =
                                EventParamValues.DeepLink.toString()
                        }
                    }
                    trackBuyNowEvent(
                        context, currentAdDetail!!, SOURCE,
                        EventParamValues.AutoStore.toString()
                    )
                    CartServiceNew.performBuyNowOperations(context, currentAdDetail!!)
                    syncIncrementItem(currentAdDetail!!.adId)
                    showOrHideBottomStickyButtons()
                    updateCartCount()
                } else {
                    showLoginDialog(true, false, "From - AutoParts")
                }

                R.id.add_to_cart_button_detail_page -> {
                    // Here the source is worked out before the login check, unlike buy now; the
                    // result is the same either way.
                    var SOURCE: String? = EventParamValues.AdDetail.toString()
                    if (intent.extras != null) {
                        if (intent.extras!!
                                .getBoolean("FROM_DEEPLINK", false)
                        ) {
                            SOURCE =
                                EventParamValues.DeepLink.toString()
                        }
                    }
                    if (UserAuthentication.isUserLoggedIn()) {
                        trackAddToCartEvent(
                            context, currentAdDetail, SOURCE,
                            EventParamValues.AutoStore.toString()
                        )
                        // Add to cart follows the buy-now order and also shows the confirmation
                        // toast before the badge is updated.
                        CartServiceNew.addToCart(context, currentAdDetail)
                        syncIncrementItem(currentAdDetail!!.adId)
                        showOrHideBottomStickyButtons()
                        showCustomToast()
                        updateCartCount()
                    } else {
                        showLoginDialog(true, false, "From - AutoParts")
                    }
                }

                // View cart goes straight to checkout with no login check at this point.
                R.id.view_cart_button_detail_page -> CartServiceNew.goToCheckoutPage(context)

                else -> super.contactButtonsClickListener.onClick(view)
            }
        }
    }

    /**
     * Posts the ad id to the cart-increment endpoint, sending the whole current cart from
     * CartHelperNew as the body. The reply is handled by cartSyncResponseListener, which stores
     * the server cart.
     */
    fun syncIncrementItem(id: Int) {
        DebugHelper.printData("Calling increment item cart");
        fillPostRequestObject(
            298,
            BuildURLConfig.getIncrementItemCartUrl(id),
            cartSyncResponseListener,
            CartHelperNew.getCartItemsForRequest()
        )

        iNetworkRequest.performPostRequest(CartDTO::class.java, postRequestObject);

    }

    /**
     * A new listener is made on each read. On success a non-null CartDTO replaces the saved cart;
     * a null reply or a failure leaves the local cart unchanged.
     */
    val cartSyncResponseListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                DebugHelper.printData("In Success of INCREMENT_CART_ITEM_COUNT");
                val cartDTO: CartDTO? = responseDTO.getResponseObject() as CartDTO?
                if (cartDTO != null) {
                    CartHelperNew.saveCart(cartDTO);
                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {
                DebugHelper.printData("In Failure of INCREMENT_CART_ITEM_COUNT");
            }
        }

    /**
     * Shows a long-duration toast with a custom inflated layout rather than plain text.
     */
    fun showCustomToast() {
        val binding = CustomToastVariantBBinding.inflate(layoutInflater)
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = binding.toastLayoutRoot
        toast.show()
    }

    /**
     * Browse-more from a closed ad opens the used-parts search at the ad's browseMoreUrl and tags
     * the source as the closed-ad browse button.
     */
    override fun navigateToSearch() {
        val eventSource = EventParamValues.AdDetailClosedAdBrowseMoreBtn.toString()
        NavigationMediator.navigateToUsedParts(
            context,
            currentAdDetail!!.browseMoreUrl,
            eventSource
        )
    }

    /**
     * Buy-now ads get the cart buttons. Other ads reuse the call layout with the call-seller
     * label, on whichever module setLeadsButtonsFromView chose.
     */
    override fun showContactButtonsForActiveAd() {
        if (currentAdDetail!!.isBuyNowAd) {
            showBuyNowButtons();
        } else {
            bottomStickyContactSellerButtonsModule?.setLayoutForCall(currentAdDetail)
            bottomStickyContactSellerButtonsModule?.setCallButtonText(context.getString(R.string.lbl_call_seller))
        }
    }

    /**
     * Passes whether the ad is already in the cart so the module can pick its button set.
     */
    fun showBuyNowButtons() {
        var alreadyInCard = CartServiceNew.alreadyExistsInCart(currentAdDetail!!.adId);
        bottomStickyContactSellerButtonsModule?.showBuyNowButons(alreadyInCard);
    }

    /**
     * When the user returns to an already-opened page with full data, the sticky buttons and cart
     * badge refresh so they reflect cart changes made elsewhere. On the first open this is
     * skipped, because currentAdDetail may not be loaded yet.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onResume() {
        if (!firstOpen) {
            if (!currentAdDetail!!.isPartialData) {
                updateButtonsForAccessory()
                buyNowAdOperations()
            }
        }
        super.onResume()

        // Set while the user is away for the notification-permission step. On return the sheet
        // closes, the flag resets, and the save icon is set again from the ad's saved state and
        // ownership.
        if (checkPushPermission) {
            pushPreferencesBottomSheet?.dismiss()
            checkPushPermission = false
            val likeButton = findViewById<LikeButton>(R.id.iv_save_ad_icon)
            likeButton.isLiked = currentAdDetail?.isSaveAd == true
            if (currentAdDetail?.isUserAd == true) {
                likeButton.visibility = View.GONE
            } else {
                likeButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only shows or hides the sticky buttons, using the ad's current state.
     */
    fun updateButtonsForAccessory() {
        showOrHideBottomStickyButtons()
    }

    /**
     * The cart badge is refreshed only for buy-now ads that are not showing an auction; a null ad
     * does nothing.
     */
    fun buyNowAdOperations() {
        currentAdDetail?.let {
            if (it.isBuyNowAd && !it.isShowingAuctionAd) {
                updateCartBadgeCount()
            }
        }
    }

    /**
     * The getter builds a new listener each time it is read. On each scroll it checks whether the
     * lazy rows fall within the visible positions. Example: if frequently-bought is at index 12
     * and positions 8 to 13 are visible, the first such scroll sends the request and sets its
     * flag. A row missing from the list gives indexOf -1 and is skipped.
     */
    override val scrollListener: RecyclerView.OnScrollListener get() {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Frequently bought together
                val frequentlyBoughtTogetherPosition: Int =
                    detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.ACCESSORIES_FREQUENTLY_BOUGHT_TOGETHER)
                if (frequentlyBoughtTogetherPosition != -1 && frequentlyBoughtTogetherPosition >= firstVisibleItemPosition && frequentlyBoughtTogetherPosition <= lastVisibleItemPosition) {
                    if (!frequentlyBoughtTogetherFetched) {
                        loadFrequentlyBoughtTogetherProducts()
                        frequentlyBoughtTogetherFetched = true
                    }
                }

                // From the same store
                val fromTheSameStorePosition: Int =
                    detailPageViews!!.indexOf(AdDetailMainContentAdapterVariantA.FROM_THE_SAME_STORE)
                if (fromTheSameStorePosition != -1 && fromTheSameStorePosition >= firstVisibleItemPosition && fromTheSameStorePosition <= lastVisibleItemPosition) {
                    if (!isFromTheSameStore) {
                        loadFromTheSameStoreProducts()
                        isFromTheSameStore = true
                    }
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }


    /**
     * Hides the save icon on the user's own ad and wires its like and unlike handlers. The
     * starting liked state is set last, from isSaveAd, after the listener is attached.
     */
    fun initLikeButton() {
        val saveAdIcon = findViewById<LikeButton>(R.id.iv_save_ad_icon)

        if (currentAdDetail?.isUserAd == true) {
            saveAdIcon.visibility = View.GONE
        } else {
            saveAdIcon.visibility = View.VISIBLE
        }

        saveAdIcon.setOnLikeListener(object : OnLikeListener {
            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun liked(likeButton: LikeButton) {
                // A 100 ms vibration plays only when the device reports a vibrator.
                val vibrator = likeButton.context.getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(100)
                }

                // The real save or unsave is delegated to the shared save handler; the code after
                // it only fixes up what the icon shows.
                getSaveAdOnClickListener().onClick(saveAdIcon)

                val pushPreferencesHelper =
                    PushPreferencesHelper(context, context as AppCompatActivity, null)
                val isDealerApp: Boolean =
                    GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")
                // For the dealer app, or when the permission-denial flag is off, a logged-out tap
                // is undone by flipping the icon back. With the flag on, a logged-in user's icon
                // shows as liked only if notification permission is granted and notifications are
                // enabled.
                if (isDealerApp || !RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.isLiked = !saveAdIcon.isLiked
                    }
                } else {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.isLiked = !saveAdIcon.isLiked
                    } else {
                        val isPermissionGranted =
                            pushPreferencesHelper.isPermissionGranted() && pushPreferencesHelper.areNotificationsEnabled()
                        saveAdIcon.isLiked = isPermissionGranted
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun unLiked(likeButton: LikeButton) {
                val vibrator = likeButton.context.getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(100)
                }

                getSaveAdOnClickListener().onClick(saveAdIcon)

                val pushPreferencesHelper =
                    PushPreferencesHelper(context, context as AppCompatActivity, null)
                val isDealerApp: Boolean =
                    GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")
                if (isDealerApp || !RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.isLiked = !saveAdIcon.isLiked
                    }
                } else {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.isLiked = !saveAdIcon.isLiked
                    } else {
                        val isPermissionGranted =
                            pushPreferencesHelper.isPermissionGranted() && pushPreferencesHelper.areNotificationsEnabled()
                        saveAdIcon.isLiked = !isPermissionGranted
                    }
                }
            }
        })

        saveAdIcon.isLiked = (currentAdDetail?.isSaveAd == true)
    }

    /**
     * The share icon is always shown. A tap shares the ad and then logs the share with its
     * category and the AdDetail screen name; nothing happens while the ad is null.
     */
    fun initShareAdButton() {
        val shareAdButton = findViewById<ImageView>(R.id.iv_share_ad)
        shareAdButton.visibility = View.VISIBLE

        shareAdButton.setOnClickListener {
            if (currentAdDetail != null) {
                shareAdDetail(currentAdDetail!!)
                trackEventForSharingAd(
                    getAdCategoryFromAdDetail(currentAdDetail),
                    ScreenNames.AdDetail.toString(),
                    currentAdDetail
                )
            }
        }
    }

    /**
     * Picks the sticky button container for buy-now or regular ads; both use the same click
     * listener. The chosen module is what the contact and buy-now button methods above update.
     */
    override fun setLeadsButtonsFromView() {
        bottomStickyContactSellerButtonsModule = if (currentAdDetail!!.isBuyNowAd) {
            ContactSellerButtonsModule(
                findViewById(R.id.ll_bottom_sticky_button_blue_variant_accessories),
                contactButtonsClickListener
            )
        } else {
            ContactSellerButtonsModule(
                findViewById(R.id.ll_bottom_sticky_button_blue),
                contactButtonsClickListener
            )
        }
    }

}
