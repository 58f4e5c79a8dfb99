/*
 * Shows the result of a checkout payment with an order summary, then offers accessory carousels.
 * onCreate reads the intent extras (payment id, cart and redirection target) and builds the views.
 * It then either requests the payment status by id or, when no id was passed, shows a fixed
 * pending message. Network replies arrive in onSuccess and onFailure and are told apart by request
 * code: 179 carries the payment status, which is rendered by its status value and tracked for
 * analytics, and for an "AutoStore" source it also starts request 202, whose two accessory lists
 * fill horizontal carousels. Leaving the screen through finish or back clears the cart and routes
 * the user according to the redirection extra.
 */
package com.melvazo.checkout.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapterBeta
import com.melvazo.adapters.AutoStoreBetaListAdapter
import com.melvazo.analytics.trackAutoStoreOrderCompletedEvent
import com.melvazo.analytics.trackEcommercePurchaseEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackInspectionPaymentEvent
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutPaymentStatusScreenBetaBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.sifm.SIFMSummaryResponseDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * The activity is its own PwRequestListener, so both requests it starts report back to onSuccess
 * and onFailure here. Only responseDTO.requestCode tells the two requests apart.
 */
class PaymentStatusScreenBeta: ActivityBaseWithTopBar(), PwRequestListener {


    /**
     * Comes from the "cartdto" extra. It supplies the total and delivery window shown at first,
     * and those stay on screen unless a received status replaces them with the server summary.
     */
    private var cartDTO:CartDTO? = null
    private lateinit var paymentStatusText: TextView
    private lateinit var paymentStatusImage: ImageView
    private lateinit var paymentCardBackground: RelativeLayout
    private var inspection_s_id: String? = null
    private var sifmWheel:ImageView?=null
    private var sifmRedirect:TextView?=null
    /**
     * Comes from the "PAYMENT_ID" extra. When it is missing, no status request is made and the
     * fixed pending message is shown instead.
     */
    private var paymentId:String? = null
    /**
     * navigateBack compares this against string resources to choose the destination when the
     * screen is left.
     */
    private var redirectionScreen: String? = null
    lateinit var progressHeaderWidget : ProgressHeaderWidget
    private var topSellingAccessoriesDataList:List<AdResult?> = ArrayList()
    private var topDiscountedAccessoryDataList:List<AdResult?> = ArrayList()
    private lateinit var orderIdSection : ConstraintLayout
    /**
     * getUsedAccessoriesList applies this cap. If the server returns 20 items, only the first 15
     * reach a carousel.
     */
    private val HORIZONTAL_ADS_LIMIT:Int = 15
    private lateinit var orderIdText: TextView
    private lateinit var binding: LayoutPaymentStatusScreenBetaBinding
    private lateinit var rvCartItem: RecyclerView
    private lateinit var totalPayment: TextView
    private lateinit var estimatedDelivery: TextView
    private var fromDone = false
    /**
     * Step labels handed to the progress header together with 3 and the order-placed title.
     */
    private var screens = arrayOf("Cart", "Address", "Checkout")
    private lateinit var topSellingRecyclerView : RecyclerView
    private lateinit var topSellingViewAll : TextView
    private lateinit var hotSellingViewAll : TextView
    private lateinit var topSellingItemSliderContainer : LinearLayout
    private lateinit var hotSellingItemSliderContainer : LinearLayout
    private lateinit var hotSellingRecyclerView : RecyclerView
    private lateinit var salesTaxText: TextView
    private lateinit var salesTaxAmount: TextView
    private lateinit var shippingCharges: TextView
    /**
     * The three status constants are compared exactly and case-sensitively with
     * PaymentStatusResponseDTO.status in showPaymentResponse. Any other value falls through to a
     * dialog that shows the response message.
     */
    private val RECEIVED_STATUS = "received"
    private val PENDING_STATUS = "pending"
    private val FAILED_STATUS = "failed"
    /**
     * Loaded while the activity object is being constructed, before onCreate runs, using the
     * application context obtained through FacebookSdk instead of this activity's context.
     */
    private var animRotate: Animation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.managed_by_melvazo_wheel_animation)


    /**
     * Extras are read before super.onCreate, so paymentId, cartDTO and redirectionScreen are
     * already set when every later step reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        super.onCreate(savedInstanceState)
        binding = LayoutPaymentStatusScreenBetaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initProgressHeader()
        initUI()
        // With a payment id, a request is started and onSuccess or onFailure renders the result
        // later. Without one, no request is made and only the fixed pending text and the cart
        // totals appear.
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            fetchPaymentInformation()
        }else{
            showHardCodePendingStatus()
        }
        // Runs right after the request has only been started. The cart totals therefore show first
        // and are overwritten only if a received status later fills them from the server summary.
        setValues()

    }

    private fun setValues() {
        // Commas are removed before formatting, so a grand total whose string form is "12,500"
        // reaches Util.getFormattedPrice as "12500" and is then prefixed with "PKR ".
        totalPayment.text = "PKR ${Util.getFormattedPrice(cartDTO?.grandTotal.toString().replace(",",""))}"
        val subOrders = cartDTO?.subOrders
        // Only the first sub-order's receive_between is shown. A null or empty sub-order list
        // leaves the field blank.
        estimatedDelivery.text = if (subOrders.isNullOrEmpty()) "" else subOrders[0]?.receive_between.toString()

    }

    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(screens, false, null,3,getString(R.string.order_placed))
    }

    private fun showHardCodePendingStatus() {
        // Passed through the same HTML styling as server messages, so its h1 and p are centred.
        showPendingStatusUI("<h1>Payment Pending</h1><p>Your request has been submitted successfully.Once the payment is made, " +
                "contact us at: 000-111000000 for payment confirmation.<p>")
    }

    private fun fetchPaymentInformation() {
        showProgressDialog()
        // Request code 179 is what onSuccess matches in order to treat the reply as a
        // PaymentStatusResponseDTO. The progress dialog shown just before is hidden again in
        // onSuccess or onFailure.
        fillGetRequestObject(179, BuildURLConfig.getPaymentStatusUrl20(paymentId), this)
        getiNetworkRequest().performGetRequest(PaymentStatusResponseDTO::class.java, getGetRequestObject())
    }

    private fun initUI() {
        topSellingItemSliderContainer = findViewById(R.id.top_selling_itemSliderContainer)
        hotSellingItemSliderContainer = findViewById(R.id.hot_selling_item_SliderContainer)
        topSellingRecyclerView = findViewById(R.id.top_selling_recyclerview)
        hotSellingRecyclerView = findViewById(R.id.hot_selling_recyclerview)
        topSellingViewAll = findViewById(R.id.top_selling_viewMoreBtn)
        hotSellingViewAll = findViewById(R.id.hot_selling_viewMoreBtn)

        // Both view-all buttons open the buy-now parts search, the second one narrowed to sale
        // items. Each then calls finish, which also runs navigateBack.
        topSellingViewAll.setOnClickListener {
            NavigationMediator.navigateToUsedParts(this, "/accessories-spare-parts/search/-/buynow_1",
                EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString())
            finish()
        }

        hotSellingViewAll.setOnClickListener {
            NavigationMediator.navigateToUsedParts(this,"/accessories-spare-parts/search/-/buynow_1/sale_1",
                    EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString())
            finish()
        }

        rvCartItem = findViewById(R.id.rv_item_auto_store)
        totalPayment = findViewById<TextView>(R.id.total_text)
        estimatedDelivery = findViewById<TextView>(R.id.delivery_text)

        paymentStatusText = findViewById(R.id.payment_status_text)
        paymentStatusImage = findViewById(R.id.payment_statuc_image)
        paymentCardBackground = findViewById(R.id.payment_card_background)
        sifmRedirect = findViewById(R.id.lbl_sifm_redirect)
        orderIdText = findViewById(R.id.order_id_text)
        orderIdSection = findViewById(R.id.order_id_section)
        salesTaxText = findViewById(R.id.sales_tax_text)
        salesTaxAmount = findViewById(R.id.sales_tax_amount)
        shippingCharges = findViewById(R.id.shipping_charges_amount)
        // The new intent replaces this activity's own intent before it is started. Any later read
        // of intent on this screen, such as the extras read by trackFirebasePurchaseEvent, then
        // sees this intent instead of the one that launched the screen.
        sifmRedirect?.setOnClickListener {
            var intent =Intent(this, SellItForMeProductPageActivityNew::class.java)
            setIntent(intent)
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            getIntent().putExtra("NAVIGATE_TO_HOME", true)
            getIntent().putExtra(EventParamKeys.Source.toString(), ScreenNames.PaymentStatusScreen.toString())
            startActivity(getIntent())
        }
        sifmWheel = findViewById(R.id.sifmWheel)
        sifmWheel?.startAnimation(animRotate)
        // Restart the wheel animation each time it ends so it keeps spinning
        animRotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                sifmWheel?.startAnimation(animRotate)
            }
        })
    }

    /**
     * Every finish also routes onward through navigateBack after the base finish. This includes
     * the finish calls made by the carousel item clicks and the view-all clicks.
     */
    override fun finish() {
        super.finish()
        navigateBack()
    }

    /**
     * Back always clears the cart and opens the accessory search at its root path with CLEAR_TOP,
     * whatever redirectionScreen holds.
     */
    override fun onBackNavigationPerformed() {
        CartHelperNew.setCartNonCacheDto(CartDTO())
        CartHelperNew.clearCart()
        val intent = Intent(getContext(), AccessorySearchActivity::class.java)
        val filters = AccessoryFilters("/accessories-spare-parts/search/-/")
        intent.putExtra("FILTERS_DTO", filters)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("NAVIGATE_TO_HOME", true)
        startActivity(intent)
    }

    /**
     * If the intent has no extras, nothing is read and all four fields stay null.
     */
    private fun extractExtras() {
        if (intent != null && intent.extras != null) {
            inspection_s_id = intent.getStringExtra("s_id")
            paymentId = intent.getStringExtra("PAYMENT_ID")
            redirectionScreen = intent.getStringExtra("redirection_screen")
            // The nullable cast means a missing "cartdto" extra leaves cartDTO null instead of
            // throwing.
            cartDTO = intent.getSerializableExtra("cartdto") as CartDTO?
            DebugHelper.printData("REdirection screen : $redirectionScreen")
        }
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

    override fun getScreenNameForAnalytics(): String {
        return "PaymentStatus"
    }

    /**
     * The first match among the auction sheet, upsell and sell-it-for-me targets decides the
     * destination. Only when none of them matches is the cart cleared. In that case the buy-now
     * ads screen opens only while fromDone is true, and fromDone is reset first so this happens
     * once.
     */
    private fun navigateBack() {
        if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(getString(R.string.AUCTION_SHEET))) {
            NavigationMediator.navigateToAuctionSheetVerificationScreen(this, ScreenNames.PaymentStatusScreen.toString())
        } else if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(getString(R.string.UP_SELL))) {
            NavigationMediator.navigateToMyAdsActivity(this, getString(R.string.request_completed_successfully))
        }else if (!ValueVerificationHelper.isValueMissing(redirectionScreen) && redirectionScreen.equals(getString(R.string.sifm_redirect_screen))) {
            NavigationMediator.navigateToSellItForMeProduct(context, ScreenNames.PaymentStatusScreen.toString())
        }else{
            CartHelperNew.setCartNonCacheDto(CartDTO())
            CartHelperNew.clearCart()
            if (fromDone) {
                fromDone = false
                NavigationMediator.navigateToBuyNowAds(this)
            }
        }
    }

    override fun resumeState() {

    }

    /**
     * Does nothing if the activity is already finishing. A 404 is shown inside the status card as
     * a failure message. Any other error shows a generic dialog and is logged to Crashlytics; a
     * null error code throws at the !! and the catch below swallows it.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {

        if (isFinishing) {
            return
        }
        hideprogressDialog()
        if (errorResponseDTO?.errorCode == 404) {
            val errorMessage = "<h1>Sorry!</h1><p>We could not proceed with your request because of some unusual activity on your account.\n" +
                    "Please try again later.\n" +
                    "or\n" +
                    "In case of any queries, contact us at: 000-111000000.\n" +
                    "</p>"
            showPaymentFailedUI(errorMessage)
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.something_went_wrong))
            try {
                val integer : Int? = errorResponseDTO?.errorCode
                FirebaseCrashlyticsLogger.getInstance().logSomethingWentWrong(
                    errorResponseDTO?.message,
                    integer!!,
                    errorResponseDTO?.requestCode.toString(), errorResponseDTO?.message, screenNameForAnalytics
                )
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }
        }

    }

    /**
     * Uses the same setTextForPayment as the other paths, so a null message leaves the previous
     * text in place.
     */
    private fun showPaymentFailedUI(errorMessage: String?) {
        showErrorUI()
        paymentStatusImage.setImageResource(R.drawable.payment_failed_beta)
        setTextForPayment(errorMessage)


    }

     /**
      * Adds inline styles to opening tags only: h1 and p are centred, h2 and h4 become h1 at 21px,
      * and h3 becomes h1 at 17px. For example, "<h2>Done</h2>" becomes "<h1 style='font-size:
      * 21px'>Done</h2>". A null message stays null all the way through, and no text is set.
      */
     private fun setHTMLContent(responseMessage: String?) {
         var formatted = responseMessage?.replace("<h1>","<h1 style='text-align:center'>")
         formatted = formatted?.replace("<p>","<p style='text-align:center'>")
         formatted = formatted?.replace("<li>","<li style='font-size: 16px;padding-bottom: 9px'>")
         formatted = formatted?.replace("<dd>","<dd style='font-size: 16px'>")
         formatted = formatted?.replace("<h3>","<h1 style='font-size: 17px'>")
         formatted = formatted?.replace("<h2>","<h1 style='font-size: 21px'>")
         formatted = formatted?.replace("<h4>","<h1 style='font-size: 21px'>")
         setTextForPayment(formatted)
    }

    /**
     * For request 179, an exact "AutoStore" source starts the accessories request before the
     * status is rendered. This check is case-sensitive, unlike the one in showPaymentResponse.
     * Request 202 fills the carousels. Other codes and a null response are ignored, apart from
     * hiding the progress dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {

        if (this.isFinishing) {
            return
        }
        hideprogressDialog()
        if (responseDTO != null) {
            when (responseDTO.requestCode) {
                179 -> {
                    val responseDto =responseDTO.responseObject as PaymentStatusResponseDTO?
                    if (responseDto?.source.equals("AutoStore")){
                        fetchAccessories()
                    }
                    showPaymentResponse(responseDTO)
                }
                202 -> showAccessoriesListResponse(responseDTO)
            }
        }
    }

    private fun showAccessoriesListResponse(responseDTO: ResponseDTO) {

        // The unchecked cast relies on request 202 being sent only by fetchAccessories, which asks
        // for a HomeScreenResponse.
        val response = responseDTO.responseObject as HomeScreenResponse
        topSellingAccessoriesDataList = getUsedAccessoriesList(
            response.topSellingAccessories)
        topDiscountedAccessoryDataList = getUsedAccessoriesList(response.topDiscountedAccessories)

        // Each adapter receives its list and the matching listener, and that listener's positions
        // index the same list field. Replacing a list without giving the adapter the same list
        // would send clicks to the wrong items.
        topSellingRecyclerView.adapter = AutoPartsAdsHorizontalWidgetAdapterBeta(this, topSellingAccessoriesDataList, topSellingItemSelectListener,topSellingRecyclerView)
        topSellingRecyclerView.layoutManager = LinearLayoutManager(this  , LinearLayoutManager.HORIZONTAL, false)
        topSellingRecyclerView.setHasFixedSize(true)
        topSellingRecyclerView.isFocusable = false

        hotSellingRecyclerView.adapter = AutoPartsAdsHorizontalWidgetAdapterBeta(this, topDiscountedAccessoryDataList, hotDealItemSelectListener,hotSellingRecyclerView)
        hotSellingRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        hotSellingRecyclerView.setHasFixedSize(true)
        hotSellingRecyclerView.isFocusable = false

        // The containers are only ever made visible here, never hidden, so an empty list keeps
        // whatever visibility the layout gave the container.
        if (topSellingAccessoriesDataList.size > 0)
            topSellingItemSliderContainer.visibility = View.VISIBLE

        if (topDiscountedAccessoryDataList.size > 0)
            hotSellingItemSliderContainer.visibility = View.VISIBLE

    }

    private fun fetchAccessories() {
        showProgressDialog()
        // Request code 202 sends the reply to showAccessoriesListResponse. The progress dialog
        // shown here is hidden again in onSuccess or onFailure.
        fillGetRequestObject(202, BuildURLConfig.getAccessories(), this)
        getiNetworkRequest().performGetRequest(HomeScreenResponse::class.java, getGetRequestObject())
    }

    private fun showPendingStatusUI(message:String) {
        showPaymentDetailsUI()
        setHTMLContent(message)
    }

    /**
     * showPaymentDetailsUI and showErrorUI each only reveal the status image. Image choice and
     * text are left to their callers.
     */
    private fun showPaymentDetailsUI() {

        paymentStatusImage.visibility = View.VISIBLE
    }

    private fun showErrorUI() {
        paymentStatusImage.visibility = View.VISIBLE
    }

    /**
     * Each read of this property builds a new listener. The position is forced non-null and
     * indexes topDiscountedAccessoryDataList. The detail screen opens with the sale-items search
     * path, and then finish runs navigateBack.
     */
    val hotDealItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { pos ->

            val urlSlug = topDiscountedAccessoryDataList[pos!!]?.urlSlug
            val intent2 = NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                this, urlSlug, EventParamValues.HomeMelvaZoHotDealsWidget.toString(),
                "/accessories-spare-parts/search/-/buynow_1/sale_1"
            )
            startActivity(intent2)
            finish()
        }

    /**
     * Works like the hot-deal listener, but indexes topSellingAccessoriesDataList and passes the
     * plain buy-now search path.
     */
    val topSellingItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { pos ->

            val urlSlug = topSellingAccessoriesDataList[pos!!]?.urlSlug
            val intent2 = NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                this, urlSlug, EventParamValues.HomeMelvaZoTopProductsWidget.toString(),
                "/accessories-spare-parts/search/-/buynow_1"
            )
            startActivity(intent2)
            finish()
        }

    /**
     * Renders the card by status. Received tracks the purchase and fills the success image, order
     * id, line items, shipping, tax and total from the summary. Pending sets the failed image and
     * message without revealing the image here. Failed also reveals the image.
     */
    private fun showPaymentResponse(responseDTO: ResponseDTO) {
        val data = responseDTO.responseObject as PaymentStatusResponseDTO?
        if (data != null && RECEIVED_STATUS == data.status) {
             val mList = ArrayList<CartSubOrderItem>()
             // This check ignores case, unlike the one in onSuccess. A source of "autostore" is
             // tracked as an ecommerce purchase here but does not trigger the accessories request
             // there.
             if (data.source.equals("autostore",true)) {
                 trackEcommercePurchaseEvent(context, paymentId.toString() ,data)
                 // Falls back to "none" when the summary or its total is null.
                 val paymentMethod = data.summary?.total ?: "none"
                 trackAutoStoreOrderCompletedEvent(context,true,paymentMethod)
            }
            this.trackFirebasePurchaseEvent(true, data)
            // The message is checked only when the redirection URL is non-empty and lacks
            // "inspection". A null message in that case counts as not matching.
            if (!TextUtils.isEmpty(data.redirectionUrl)
                && (data.redirectionUrl!!.contains("inspection", true) || data.message?.contains("inspection", true) == true)
            ) {
                trackInspectionPaymentEvent(true)
            }
            showPaymentDetailsUI()
            paymentStatusImage.setImageResource(R.drawable.ic_success_svg)
            setTextForPayment(data.message)
            paymentCardBackground.setBackgroundColor(resources.getColor(R.color.successSecondary))
            paymentStatusText.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
            showOrderIdIfAvailable(data.summary)

            // Each summary item becomes a row. Commas are removed and the price is rounded to a
            // whole number, so "1,249.50" gives 1249.5 and then 1250. A null or unparsable price
            // gives 0, and the catch covers roundToInt, which throws for NaN.
            data.summary?.items?.forEach {
                var autoStoreSubItem = CartSubOrderItem()
                autoStoreSubItem.title = it.name
                var amount = try {
                    it.price?.replace(",","")?.toDoubleOrNull()?.roundToInt() ?: 0

                }catch (e:Exception){
                    Log.e("TaxParse", "Invalid tax amount format", e)
                    0

                }
                autoStoreSubItem.price = amount
                mList.add(autoStoreSubItem)
            }

            var adapter = AutoStoreBetaListAdapter(mList)
            rvCartItem.adapter = adapter
            // A missing or zero shipping charge hides the whole shipping row. Otherwise the amount
            // is filled into price_with_pkr, so 250.0 is shown as 250.0 inside that string.
            if (data.summary?.shipping_charges == null || data.summary?.shipping_charges == 0.0){
                findViewById<View>(R.id.shipping_charges).visibility = View.GONE
            }
            else{
                shippingCharges.text = getString(R.string.price_with_pkr,data.summary?.shipping_charges ?: "")
                shippingCharges.visibility = View.VISIBLE
                findViewById<View>(R.id.shipping_charges).visibility = View.VISIBLE
            }

            estimatedDelivery.text = data.summary?.estimated_delivery_time ?: ""
            totalPayment.text = getString(R.string.price_with_pkr,data.summary?.total ?: "")
            // The tax row appears only when a sales_tax object exists. Its amount and title then
            // fall back to empty strings if they are null.
            if (data.summary?.sales_tax != null){
                salesTaxAmount.text = getString(R.string.price_with_pkr,data.summary?.sales_tax?.tax_amount ?: "")
                salesTaxText.text = data.summary?.sales_tax?.title ?: ""
                salesTaxText.visibility = View.VISIBLE
                salesTaxAmount.visibility = View.VISIBLE
            }else{
                salesTaxText.visibility = View.GONE
                salesTaxAmount.visibility = View.GONE
            }


        } else if (data != null && PENDING_STATUS == data.status) {
            // Pending reports the order as not completed, passing only the context and false. The
            // status image is changed here but not made visible.
            trackAutoStoreOrderCompletedEvent(context,false)
            paymentStatusImage.setImageResource(R.drawable.payment_failed_beta)
            setTextForPayment(data.message)
            if ((!TextUtils.isEmpty(data.redirectionUrl) && data.redirectionUrl!!.contains("inspection", true))) {
                trackInspectionPaymentEvent(false)
            }
            this.trackFirebasePurchaseEvent(false, data)
        } else if (data != null && FAILED_STATUS == data.status) {
            trackAutoStoreOrderCompletedEvent(context,false)
            this.trackFirebasePurchaseEvent(false, data)
            showPaymentDetailsUI()
            paymentStatusImage.setImageResource(R.drawable.payment_failed_beta)
            setTextForPayment(data.message)

        } else {
            // Reached when the status object is null or its status matches none of the three exact
            // values, for example "Received" with a capital letter.
            CustomDialogBox.showDialogWithoutTitle(context, responseDTO.message)
        }
    }

    /**
     * A null message leaves the current text unchanged. COMPACT mode separates block elements with
     * single line breaks.
     */
    private fun setTextForPayment(errorMessage: String?) {
        if (errorMessage != null) {
                paymentStatusText.text = HtmlCompat.fromHtml(
                errorMessage,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * A null or empty order_id hides the order-id section. A non-empty one is shown.
     */
    private fun showOrderIdIfAvailable(summary: SIFMSummaryResponseDTO?) {
        var orderId = summary?.order_id
        if (orderId != null && orderId.isNotEmpty()){
            orderIdText.text = orderId
            orderIdSection.visibility = View.VISIBLE
        }else{
            orderIdSection.visibility = View.GONE
        }
    }

    /**
     * requestFrom true means a successful purchase; false means pending or failed. The whole body
     * is in a try, so a null data throws at the first check and no event is sent.
     */
    private fun trackFirebasePurchaseEvent(requestFrom: Boolean, data: PaymentStatusResponseDTO?) {
        // The category comes from the redirection URL: "used-car" is checked first, then
        // "used-bike", and otherwise the formatted source is used. The Firebase map and the
        // MoEngage properties receive the same keys and values.
        try {
            val eventParamsMap = EnumToStringValueHashMap()
            val properties = Properties()
            if (data!!.redirectionUrl?.contains("used-car", true) == true) {
                eventParamsMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString())
            } else if (data.redirectionUrl?.contains("used-bike", true) == true) {
                eventParamsMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedBike)
                properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedBike.toString())
            } else {
                eventParamsMap.put(EventParamKeys.ItemCategory1, StringUtils.formatForFirebaseEvents(data.source))
                properties.addAttribute(EventParamKeys.ItemCategory1.toString(), StringUtils.formatForFirebaseEvents(data.source))
            }
            eventParamsMap.put(EventParamKeys.Product, StringUtils.formatForFirebaseEvents(data.source))
            properties.addAttribute(EventParamKeys.Product.toString(), StringUtils.formatForFirebaseEvents(data.source))

            if (intent != null && intent.extras != null) {
                eventParamsMap.put(EventParamKeys.Method, StringUtils.formatForFirebaseEvents(intent.extras!!.getString("method", "none")))
                properties.addAttribute(EventParamKeys.Method.toString(), StringUtils.formatForFirebaseEvents(intent.extras!!.getString("method", "none")))
                // s_id and product_id are read with getInt and a 0 default. Bundle returns the
                // default when a key is absent or holds a value of another type.
                eventParamsMap.put(EventParamKeys.SID, "" + intent.extras!!.getInt("s_id", 0))
                eventParamsMap.put(EventParamKeys.SType, "" + intent.extras!!.getString("s_type", "none"))
                eventParamsMap.put(EventParamKeys.ProductID, "" + intent.extras!!.getInt("product_id", 0))
                properties.addAttribute(EventParamKeys.SID.toString(), "" + intent.extras!!.getInt("s_id", 0))
                properties.addAttribute(EventParamKeys.SType.toString(), "" + intent.extras!!.getString("s_type", "none"))
                properties.addAttribute(EventParamKeys.ProductID.toString(), "" + intent.extras!!.getInt("product_id", 0))
            } else {
                eventParamsMap.put(EventParamKeys.Method, "none")
                properties.addAttribute(EventParamKeys.Method.toString(), "none")
            }
            eventParamsMap.put(EventParamKeys.City, UserAuthentication.getCity())
            // The price parameter is the summary total, or "none" when the summary or total is
            // missing.
            eventParamsMap.put(EventParamKeys.ProductPrice.toString(), data.summary?.total ?: "none")
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            properties.addAttribute(EventParamKeys.ProductPrice.toString(), data.summary?.total ?: "none")
            // Success sends Purchase to both Firebase and MoEngage and, for inspection URLs, also
            // sends PurchaseInspection to Firebase only. Pending and failed send PurchaseFailed to
            // both.
            if (requestFrom) {
                trackEvent(Events.Purchase, eventParamsMap)
                MoEngageTrackingHelper.trackEvent(context, Events.Purchase.toString(), properties)
                if (data.redirectionUrl != null && data.redirectionUrl!!.contains("inspection", true)) {
                    trackEvent(Events.PurchaseInspection, eventParamsMap)
                } else if (data.redirectionUrl != null && data.redirectionUrl!!.contains("sell-it-for-me", true)) {
                }
            } else {
                trackEvent(Events.PurchaseFailed, eventParamsMap)
                MoEngageTrackingHelper.trackEvent(context, Events.PurchaseFailed.toString(), properties)
            }
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    /**
     * Wraps each DTO as a buy-now UsedAccessorySearchResult, then trims the result to the first
     * HORIZONTAL_ADS_LIMIT entries. The sublist is copied into a new list so the result is not a
     * view of the longer one. A null input yields an empty list.
     */
    private fun getUsedAccessoriesList(dtoList: List<AdResultThinVersionDTO?>?): List<AdResult?> {
        var dataList: MutableList<AdResult?>? = ArrayList()
        if (dtoList != null) {
            for (dto in dtoList) {
                val accessoriesList: AdResult = UsedAccessorySearchResult(dto)

                accessoriesList.isBuyNowAd = true

                dataList!!.add(accessoriesList)
            }
            if (dataList!!.size > HORIZONTAL_ADS_LIMIT) {
                dataList = ArrayList(dataList.subList(0, HORIZONTAL_ADS_LIMIT))
            }
        }
        return dataList!!
    }


}
