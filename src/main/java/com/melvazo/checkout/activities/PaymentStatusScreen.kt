/*
 * Shows the outcome of a payment. The screen reads a payment id and a return target from its
 * launch intent, asks the server for the payment's status, and shows the HTML message from the
 * server in a WebView under a status icon. Both network requests use the base class's GET request
 * object with request codes 179 (payment status) and 202 (accessory listings). Their answers come
 * back through onSuccess and onFailure, which branch on that code. Each status outcome is reported
 * as Firebase and MoEngage purchase events. Every call to finish() runs navigateBack, which picks
 * the next screen from the stored return target.
 */
package com.melvazo.checkout.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter
import com.melvazo.adapters.NextStepsAdapter
import com.melvazo.analytics.trackAutoStoreOrderCompletedEvent
import com.melvazo.analytics.trackEcommercePurchaseEvent
import com.melvazo.analytics.trackInspectionPaymentEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.application.MelvaZoApplication
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.ui.PWRecyclerView
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

/**
 * Implements PwRequestListener so it can pass itself as the listener when filling a request; that
 * is how responses reach onSuccess and onFailure.
 */
class PaymentStatusScreen : ActivityBaseWithTopBar(), PwRequestListener {

    /**
     * These views are assigned in initUI; reading any of them before initUI runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topSellingItemSliderContainer: LinearLayout
    private lateinit var hotSellingItemSliderContainer: LinearLayout
    private lateinit var topSellingViewAll: TextView
    private lateinit var topSellingRecyclerView: RecyclerView
    private lateinit var hotSellingRecyclerView: RecyclerView
    /**
     * Both lists start empty and are replaced by showAccessoriesListResponse; the item-select
     * listeners index into them by adapter position, so they must be the same lists handed to the
     * adapters.
     */
    private var topSellingAccessoriesDataList: List<AdResult> = ArrayList()
    private var topDiscountedAccessoryDataList: List<AdResult> = ArrayList()
    private lateinit var hotSellingViewAll: TextView
    private lateinit var ivPaymentStatus: ImageView
    private lateinit var webViewPaymentDetails: WebView
    private lateinit var nextStepsContainer: ConstraintLayout
    private lateinit var rvNextSteps: PWRecyclerView
    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }


    /**
     * Filled by extractExtras from the "s_id", "PAYMENT_ID" and "redirection_screen" extras; they
     * stay null when the intent has no extras.
     */
    var inspection_s_id: String? = null
    var paymentId: String? = null
    var redirectionScreen: String? = null

    /**
     * The extras are read before anything else. initUI must run before either status branch,
     * because showHardCodePendingStatus touches the status icon and WebView synchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_payment_status_screen)
        initUI()
        // When ValueVerificationHelper reports paymentId as missing, no request is sent and the
        // fixed pending message is shown instead.
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            fetchPaymentInformation()
        } else {
            showHardCodePendingStatus()
        }
        // Tapping the status icon runs the accessory request (code 202) again, which rebuilds both
        // carousels. The icon is only tappable after one of the status UIs has made it visible.
        ivPaymentStatus.setOnClickListener {
            fetchAccessories()
        }
    }

    /**
     * setHTMLContent adds centering to the h1 and p tags here, so "<h1>Payment Pending</h1>" is
     * rendered as "<h1 style='text-align:center'>Payment Pending</h1>".
     */
    private fun showHardCodePendingStatus() {
        showPendingStatusUI(
            "<h1>Payment Pending</h1>" +
                    "<p>Your request has been submitted successfully." +
                    "Once the payment is made, contact us at: 000-111222333 for payment confirmation.<p>"
        )
    }

    /**
     * Code 179 sends the answer to the payment-status branch of onSuccess, parsed as
     * PaymentStatusResponseDTO. The progress dialog shown here is hidden again in onSuccess or
     * onFailure.
     */
    private fun fetchPaymentInformation() {
        showProgressDialog()
        // fillGetRequestObject stores the code, URL and listener, and getGetRequestObject then
        // hands that object to performGetRequest, so filling must come first.
        fillGetRequestObject(
            179,
            BuildURLConfig.getPaymentStatusUrl(
                paymentId
            ),
            this
        )
        getiNetworkRequest().performGetRequest(
            PaymentStatusResponseDTO::class.java,
            getGetRequestObject()
        )
    }


    /**
     * The status icon and WebView start hidden and only become visible once a status, pending or
     * error UI is chosen.
     */
    fun initUI() {
        val btnDoneContainer: View = findViewById(R.id.btn_done_container)
        val btnDone: View = findViewById(R.id.btn_done)
        // fromDone is set before finish() because finish() calls navigateBack, which reads it to
        // decide whether to open the buy-now ads screen.
        btnDone.setOnClickListener {
            fromDone = true
            finish()
        }
        btnDoneContainer.setOnClickListener {
            fromDone = true
            finish()
        }
        webViewPaymentDetails = findViewById(R.id.webview_payment_status)
        ivPaymentStatus = findViewById(R.id.iv_payment_status)
        topSellingItemSliderContainer = findViewById(R.id.top_selling_itemSliderContainer)
        hotSellingItemSliderContainer = findViewById(R.id.hot_selling_item_SliderContainer)
        ivPaymentStatus.visibility = View.GONE
        webViewPaymentDetails.visibility = View.GONE
        topSellingRecyclerView = findViewById(R.id.top_selling_recyclerview)
        hotSellingRecyclerView = findViewById(R.id.hot_selling_recyclerview)
        topSellingViewAll = findViewById(R.id.top_selling_viewMoreBtn)
        hotSellingViewAll = findViewById(R.id.hot_selling_viewMoreBtn)
        nextStepsContainer = findViewById(R.id.next_steps_container)
        rvNextSteps = findViewById(R.id.rv_next_steps)

        // The view-all links open the used-parts search and then finish. finish() still runs
        // navigateBack with fromDone false, so the fallback branch there only clears the cart
        // unless redirectionScreen matches one of the targets.
        topSellingViewAll.setOnClickListener {
            NavigationMediator.navigateToUsedParts(
                activity,
                "/accessories-spare-parts/search/-/buynow_1",
                EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString()
            )
            finish()
        }
        // Same as the top-selling link, except that the search path adds the sale_1 filter.
        hotSellingViewAll.setOnClickListener {
            NavigationMediator.navigateToUsedParts(
                activity,
                "/accessories-spare-parts/search/-/buynow_1/sale_1",
                EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString()
            )
            finish()
        }
    }

    /**
     * Every exit through finish(), including Done, view-all links and item taps, runs navigateBack
     * after the activity is marked finishing.
     */
    override fun finish() {
        super.finish()
        navigateBack()
    }

    /**
     * Keys that are absent from the extras leave the matching field null.
     */
    private fun extractExtras() {
        if (intent != null && intent.extras != null) {
            inspection_s_id = intent.getStringExtra("s_id")
            paymentId = intent.getStringExtra("PAYMENT_ID")
            redirectionScreen = intent.getStringExtra("redirection_screen")
            DebugHelper.printData("REdirection screen : $redirectionScreen")
        }
    }

    /**
     * Only the Done views set fromDone to true. The fallback branch of navigateBack resets it
     * after using it.
     */
    var fromDone = false
    /**
     * Compares redirectionScreen with three string resources in turn, and the first match decides.
     * For example, a value equal to R.string.UP_SELL opens My Ads with the request-completed
     * message. With no match or a missing value, the cart is cleared on every finish, and buy-now
     * ads open only when Done was tapped.
     */
    private fun navigateBack() {
        if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(
                getString(
                    R.string.AUCTION_SHEET
                )
            )
        ) {
            NavigationMediator.navigateToAuctionSheetVerificationScreen(
                this,
                ScreenNames.PaymentStatusScreen.toString()
            )
        } else if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(
                getString(
                    R.string.UP_SELL
                )
            )
        ) {
            NavigationMediator.navigateToMyAdsActivity(
                this,
                getString(R.string.request_completed_successfully)
            )
        } else if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(
                getString(
                    R.string.sifm_redirect_screen
                )
            )
        ) {
            NavigationMediator.navigateToSellItForMeProduct(
                context,
                ScreenNames.PaymentStatusScreen.toString()
            )
        } else {
            CartHelperNew.clearCart()
            if (fromDone) {
                fromDone = false
                NavigationMediator.navigateToBuyNowAds(
                    this
                )
            }
        }
    }

    /**
     * The isFinishing guard skips UI work once the activity is closing. A 404 shows the
     * failed-payment UI with fixed HTML. Any other code shows a generic dialog and logs to
     * Crashlytics. A null errorResponseDTO reaches the dialog branch, where the !! throws inside
     * the try, so only the log is skipped.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        if (errorResponseDTO != null && errorResponseDTO.errorCode == 404) {
            showPaymentFailedUI(
                "<h1>Sorry!</h1>" +
                        "<p>We could not proceed with your request because of some unusual activity on your account.\nPlease try again later.\nor\nIn case of any queries, contact us at: 000-111222333.\n</p>"
            )
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.something_went_wrong))
            try {
                FirebaseCrashlyticsLogger.getInstance()
                    .logSomethingWentWrong(
                        errorResponseDTO?.message,
                        errorResponseDTO!!.errorCode, errorResponseDTO.requestCode.toString(),
                        errorResponseDTO.message, screenNameForAnalytics
                    )
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }
        }
    }

    /**
     * Reached only from the 404 branch of onFailure; it pairs the failed icon with the given HTML.
     */
    private fun showPaymentFailedUI(html: String?) {
        showErrorUI()
        ivPaymentStatus.setImageResource(R.drawable.ic_payment_failed)
        setHTMLContent(html)
    }

    // Centers headings and paragraphs and restyles lists and sub-headings before showing the HTML
    private fun setHTMLContent(html: String?) {
        // Matching is case-sensitive and exact, so a tag such as "<P>" or "<p class='x'>" is left
        // as it is. Because the h1 rewrite runs first, headings turned into h1 from h2, h3 or h4
        // get only a font size and are not centered; for example "<h2>" becomes "<h1
        // style='font-size: 21px'>".
        var html = html
        html = html?.replace(
            ("<h1>"),
            "<h1 style='text-align:center'>",
            false
        )
        html = html?.replace(
            ("<p>"),
            "<p style='text-align:center'>",
            false
        )
        html = html?.replace(
            ("<li>"),
            "<li style='font-size: 16px;padding-bottom: 9px'>",
            false
        )
        html = html?.replace(
            ("<dd>"),
            "<dd style='font-size: 16px'>",
            false
        )
        html = html?.replace(
            ("<h3>"),
            "<h1 style='font-size: 17px'>",
            false
        )
        html = html?.replace(
            ("<h2>"),
            "<h1 style='font-size: 21px'>",
            false
        )
        html = html?.replace(
            ("<h4>"),
            "<h1 style='font-size: 21px'>",
            false
        )
        // A null message loads nothing, so the WebView keeps whatever it showed before.
        if (html != null) {
            webViewPaymentDetails.loadData(
                html, "text/html; charset=utf-8", "UTF-8"
            )
        }
    }

    /**
     * Answers with request codes other than 179 and 202 are ignored apart from hiding the progress
     * dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        responseDTO?.let {
            when (it.requestCode) {
                179 -> {
                    // The safe cast to a nullable type still throws ClassCastException if the
                    // response object is some other non-null type.
                    val paymentStatusResponse = it.responseObject as PaymentStatusResponseDTO?
                    paymentStatusResponse?.source.let {
                        // With a null response, source is null and equals returns false, so no
                        // accessory request is made. For "AUTOSTORE" or "autostore" the request is
                        // started before the status is drawn.
                        if (it.equals("AutoStore", ignoreCase = true)) {
                            fetchAccessories()
                        }
                    }
                    showPaymentResponse(responseDTO)
                }
                202 -> showAccessoriesListResponse(responseDTO)
            }
        }
    }

    /**
     * The response object is cast to a non-null HomeScreenResponse, so a null response object
     * throws here. Each list is capped at HORIZONTAL_ADS_LIMIT items. A container is only made
     * visible when its list is non-empty and is never hidden again here.
     */
    private fun showAccessoriesListResponse(responseDTO: ResponseDTO?) {
        val homeScreenResponse = responseDTO?.responseObject as HomeScreenResponse
        topSellingAccessoriesDataList =
            getUsedAccessoriesList(homeScreenResponse.topSellingAccessories)
        topDiscountedAccessoryDataList =
            getUsedAccessoriesList(homeScreenResponse.topDiscountedAccessories)
        val adapter = AutoPartsAdsHorizontalWidgetAdapter(
            activity,
            topSellingAccessoriesDataList,
            topSellingItemSelectListener,
            topSellingRecyclerView
        )
        topSellingRecyclerView.adapter = adapter
        topSellingRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        topSellingRecyclerView.setHasFixedSize(true)
        topSellingRecyclerView.isFocusable = false
        val hotDealdapter = AutoPartsAdsHorizontalWidgetAdapter(
            activity, topDiscountedAccessoryDataList, hotDealItemSelectListener,
            hotSellingRecyclerView
        )
        hotSellingRecyclerView.adapter = hotDealdapter
        hotSellingRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        hotSellingRecyclerView.setHasFixedSize(true)
        hotSellingRecyclerView.isFocusable = false
        if (topSellingAccessoriesDataList.size > 0) {
            topSellingItemSliderContainer.visibility = View.VISIBLE
        }
        if (topDiscountedAccessoryDataList.size > 0) {
            hotSellingItemSliderContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Can run more than once: after an AutoStore payment and on each tap of the status icon. Each
     * run shows a progress dialog that the 202 branch of onSuccess hides.
     */
    private fun fetchAccessories() {
        showProgressDialog()
        fillGetRequestObject(
            202,
            BuildURLConfig.getAccessories(),
            this
        )
        getiNetworkRequest().performGetRequest(
            HomeScreenResponse::class.java,
            getGetRequestObject()
        )
    }

    /**
     * The tint is loaded from the application context and applied on top of the alert icon.
     */
    private fun showPendingStatusUI(html: String?) {
        showPaymentDetailsUI()
        ivPaymentStatus.setImageResource(R.drawable.ic_alert_svg)
        ImageViewCompat.setImageTintList(
            ivPaymentStatus,
            ContextCompat.getColorStateList(
                MelvaZoApplication.getAppContext(),
                R.color.attentionPrimary
            )
        )
        setHTMLContent(html)
    }

    /**
     * Does the same as showErrorUI; both make the WebView and the status icon visible.
     */
    private fun showPaymentDetailsUI() {
        webViewPaymentDetails.visibility = View.VISIBLE
        ivPaymentStatus.visibility = View.VISIBLE
    }

    private fun showErrorUI() {
        webViewPaymentDetails.visibility = View.VISIBLE
        ivPaymentStatus.visibility = View.VISIBLE
    }

    /**
     * onFailure also reads this name, through screenNameForAnalytics, when it logs to Crashlytics.
     */
    override fun getScreenNameForAnalytics(): String {
        return "PaymentStatus"
    }

    override fun resumeState() {}

    /**
     * The getter builds a new listener each time it is read. The lambda reads
     * topDiscountedAccessoryDataList when tapped, so pos refers to the list current at that
     * moment. It opens the detail screen for that item's slug and then finishes, which also runs
     * navigateBack.
     */
    private val hotDealItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { pos ->
            val detailIntent = NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                getActivity(),
                topDiscountedAccessoryDataList[pos].urlSlug,
                EventParamValues.HomeMelvaZoHotDealsWidget.toString(),
                "/accessories-spare-parts/search/-/buynow_1/sale_1"
            )
            getActivity().startActivity(detailIntent)
            finish()
        }

    /**
     * Same as the hot-deal listener, but it reads from the top-selling list and uses the
     * unfiltered buy-now search path.
     */
    private val topSellingItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { pos ->
            val detailIntent = NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                getActivity(),
                topSellingAccessoriesDataList[pos].urlSlug,
                EventParamValues.HomeMelvaZoTopProductsWidget.toString(),
                "/accessories-spare-parts/search/-/buynow_1"
            )
            getActivity().startActivity(detailIntent)
            finish()
        }

    /**
     * Status is compared exactly with "received", "pending" and "failed". For example, status
     * "received" with source "AutoStore" and a redirection URL containing "Inspection" sends the
     * ecommerce purchase event, order completed (true), inspection payment (true) and then the
     * Firebase purchase event with success true. A status such as "Received" or a null response
     * matches none of them and shows the top-level message in a dialog.
     */
    private fun showPaymentResponse(responseDTO: ResponseDTO?) {
        val paymentStatusResponse = responseDTO?.responseObject as PaymentStatusResponseDTO?
        if (RECEIVED_STATUS == paymentStatusResponse?.status) {
            if (paymentStatusResponse?.source.equals("autostore", ignoreCase = true)) {
                trackEcommercePurchaseEvent(
                    context,
                    paymentId.toString(),
                    paymentStatusResponse
                )
                trackAutoStoreOrderCompletedEvent(
                    context,
                    true
                )
            }
            // The redirection URL is checked first; the message is checked only when the URL does
            // not mention inspection. An empty URL skips both checks.
            if (paymentStatusResponse != null
                && !TextUtils.isEmpty(paymentStatusResponse.redirectionUrl)
            ) {
                if (paymentStatusResponse.redirectionUrl!!.contains(
                        "inspection",
                        ignoreCase = true
                    )
                ) {
                    trackInspectionPaymentEvent(true)
                } else if (paymentStatusResponse.message?.contains(
                        "inspection",
                        ignoreCase = true
                    ) == true
                ) {
                    trackInspectionPaymentEvent(true)
                }
            }
            trackFirebasePurchaseEvent(true, paymentStatusResponse)
            showPaymentDetailsUI()
            ivPaymentStatus.setImageResource(R.drawable.ic_success_svg)
            setHTMLContent(paymentStatusResponse?.message)
            showNextStepsIfAvailable(paymentStatusResponse)
        } else if (PENDING_STATUS == paymentStatusResponse?.status) {
            showPendingStatusUI(paymentStatusResponse?.message)
            if (paymentStatusResponse != null) {
                if (!TextUtils.isEmpty(paymentStatusResponse.redirectionUrl)) {
                    if (paymentStatusResponse.redirectionUrl!!.contains(
                            "inspection",
                            ignoreCase = true
                        )
                    ) {
                        trackInspectionPaymentEvent(false)
                    }
                }
                trackFirebasePurchaseEvent(false, paymentStatusResponse)
                if (paymentStatusResponse.source.equals("autostore", ignoreCase = true)) {
                    trackAutoStoreOrderCompletedEvent(
                        context,
                        false
                    )
                }
            }
        } else if (FAILED_STATUS == paymentStatusResponse?.status) {
            trackFirebasePurchaseEvent(false, paymentStatusResponse)
            if (paymentStatusResponse?.source.equals("autostore", ignoreCase = true)) {
                trackAutoStoreOrderCompletedEvent(
                    context,
                    false
                )
            }
            showPaymentDetailsUI()
            ivPaymentStatus.setImageResource(R.drawable.ic_payment_failed)
            setHTMLContent(paymentStatusResponse?.message)
        } else {
            // The WebView and icon stay in whatever state they had before, hidden on a first
            // response.
            CustomDialogBox.showDialogWithoutTitle(context, responseDTO?.message)
        }
    }

    /**
     * Next steps appear only for a non-empty list. Each call creates a fresh NextStepsAdapter
     * after the recycler has been initialised as a linear list.
     */
    private fun showNextStepsIfAvailable(paymentStatusResponse: PaymentStatusResponseDTO?) {
        if (paymentStatusResponse?.next_steps?.isNotEmpty() == true) {
            nextStepsContainer.visibility = View.VISIBLE
            rvNextSteps.initLinearRecyclerView()
            rvNextSteps.adapter = NextStepsAdapter(context)
            (rvNextSteps.adapter as NextStepsAdapter).updateData(paymentStatusResponse?.next_steps?.toList())
        } else {
            nextStepsContainer.visibility = View.GONE
        }
    }

    /**
     * ItemCategory1 is set from the redirection URL, with "used-car" checked before "used-bike";
     * otherwise it is the formatted source. For example, a URL containing "used-bike" yields
     * UsedBike. Product is always the formatted source. Success sends Purchase to both trackers,
     * and failure sends PurchaseFailed to both.
     */
    private fun trackFirebasePurchaseEvent(
        IsSuccessFul: Boolean, data: PaymentStatusResponseDTO?
    ) {
        // Any exception skips all tracking for this call. For example, a null data fails at
        // the first !! and no event is sent.
        try {
            val firebaseProperties = EnumToStringValueHashMap()
            val moeProperties = Properties()
            if (data!!.redirectionUrl?.contains("used-car", ignoreCase = true) == true) {
                firebaseProperties[(EventParamKeys.ItemCategory1)] =
                    EventParamValues.UsedCar
                moeProperties.addAttribute(
                    EventParamKeys.ItemCategory1.toString(),
                    EventParamValues.UsedCar.toString()
                )
            } else if (data.redirectionUrl?.contains("used-bike", ignoreCase = true) == true) {
                firebaseProperties[(EventParamKeys.ItemCategory1)] =
                    EventParamValues.UsedBike
                moeProperties.addAttribute(
                    EventParamKeys.ItemCategory1.toString(),
                    EventParamValues.UsedBike.toString()
                )
            } else {
                firebaseProperties[(EventParamKeys.ItemCategory1)] =
                    StringUtils.formatForFirebaseEvents(data.source)
                moeProperties.addAttribute(
                    EventParamKeys.ItemCategory1.toString(),
                    StringUtils.formatForFirebaseEvents(data.source)
                )
            }
            firebaseProperties[(EventParamKeys.Product)] =
                StringUtils.formatForFirebaseEvents(data.source)
            moeProperties.addAttribute(
                EventParamKeys.Product.toString(),
                StringUtils.formatForFirebaseEvents(data.source)
            )
            // Keys missing from the extras fall back to "none" for strings and 0 for ints; for
            // example, an absent product_id is sent as "0".
            if (intent.extras != null) {
                firebaseProperties[(EventParamKeys.Method)] =
                    StringUtils.formatForFirebaseEvents(
                        intent.extras!!.getString(
                            "method",
                            "none"
                        )
                    )
                moeProperties.addAttribute(
                    EventParamKeys.Method.toString(), StringUtils.formatForFirebaseEvents(
                        intent.extras!!.getString("method", "none")
                    )
                )
                firebaseProperties[(EventParamKeys.SID)] =
                    intent.extras!!.getInt("s_id", 0).toString()
                firebaseProperties[(EventParamKeys.SType)] =
                    intent.extras!!.getString("s_type", "none")
                firebaseProperties[(EventParamKeys.ProductID)] =
                    intent.extras!!.getInt("product_id", 0).toString()
                moeProperties.addAttribute(
                    EventParamKeys.SID.toString(),
                    intent.extras!!.getInt("s_id", 0).toString()
                )
                moeProperties.addAttribute(
                    EventParamKeys.SType.toString(),
                    intent.extras!!.getString("s_type", "none")
                )
                moeProperties.addAttribute(
                    EventParamKeys.ProductID.toString(),
                    intent.extras!!.getInt("product_id", 0).toString()
                )
            } else {
                // Without extras, only Method is set, and the SID, SType and ProductID keys are
                // left out entirely.
                firebaseProperties[(EventParamKeys.Method)] = "none"
                moeProperties.addAttribute(EventParamKeys.Method.toString(), "none")
            }
            firebaseProperties[(EventParamKeys.City)] = UserAuthentication.getCity()
            moeProperties.addAttribute(
                EventParamKeys.City.toString(),
                UserAuthentication.getCity()
            )
            if (IsSuccessFul) {
                trackEvent(Events.Purchase, firebaseProperties)
                MoEngageTrackingHelper.trackEvent(
                    context, Events.Purchase.toString(), moeProperties
                )
                // PurchaseInspection goes only to Firebase, with the same properties as Purchase;
                // MoEngage gets no matching event.
                if (data.redirectionUrl != null && data.redirectionUrl!!
                        .contains(
                            "inspection",
                            ignoreCase = true
                        )
                ) {
                    trackEvent(Events.PurchaseInspection, firebaseProperties)
                } else if (data.redirectionUrl != null && data.redirectionUrl!!
                        .contains("sell-it-for-me", ignoreCase = true)
                ) {
                }
            } else {
                trackEvent(Events.PurchaseFailed, firebaseProperties)
                MoEngageTrackingHelper.trackEvent(
                    context, Events.PurchaseFailed.toString(), moeProperties
                )
            }
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    /**
     * Wraps each thin DTO in a UsedAccessorySearchResult marked as a buy-now ad, keeping the
     * source order. A null source gives an empty list. With 20 items, only indices 0 to 14 are
     * kept, and they are copied out of the subList view into a new ArrayList.
     */
    fun getUsedAccessoriesList(sourceList: List<AdResultThinVersionDTO>?): List<AdResult> {
        var adsList: java.util.ArrayList<AdResult> = java.util.ArrayList()
        if (sourceList != null) {
            for (data in sourceList) {
                val tempData: AdResult = UsedAccessorySearchResult(data)
                tempData.setBuyNowAd(true)
                adsList.add(tempData)
            }
            if (adsList.size > HORIZONTAL_ADS_LIMIT) {
                adsList =
                    java.util.ArrayList<AdResult>(adsList.subList(0, HORIZONTAL_ADS_LIMIT))
            }
        }
        return adsList
    }

    private val HORIZONTAL_ADS_LIMIT = 15
    /**
     * These are matched case-sensitively with == against the response status in
     * showPaymentResponse.
     */
    private val RECEIVED_STATUS = "received"
    private val PENDING_STATUS = "pending"
    private val FAILED_STATUS = "failed"
}
