/*
 * Lets the user pick a payment method for a paid product, optionally apply a discount code, and
 * start checkout; the product can arrive from the inspection, SIFM, auction sheet, upsell or car
 * mela flows. onCreate reads the intent extras and builds the UI. For inspection or SIFM leads it
 * reserves a time slot, then either fetches the payment methods or renders ones passed in, through
 * loadPayments. Picking a method in the regular list or the saved-methods row sets paymentMethodID
 * and shows Continue; submitForm posts a checkout request and, by the reply, opens a wallet API
 * screen, a web checkout or an offline-payment request. The from*Flow flags are read once from the
 * extras and steer analytics values, close/back navigation and which data holder is forwarded to
 * later screens.
 */
package com.melvazo.activities.other

import android.content.Context
import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.myBookings.views.MyBookingsActivity
import com.melvazo.adapters.CheckoutCardAdapter
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForPaymentMethodSelection
import com.melvazo.analytics.trackEventForPaymentMethodSelectionABTest
import com.melvazo.bl.AuctionSheetVerificationInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.adapters.SavedPaymentMethodListAdapter
import com.melvazo.checkout.dto.ApplyDiscountResponseDTO
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.checkout.dto.PaymentMethodRowData
import com.melvazo.checkout.dto.ProceedCheckoutDTO
import com.melvazo.checkout.dto.ProceedCheckoutResponseDTO
import com.melvazo.checkout.dto.SavedPaymentMethodDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutPaymentMethodSelectionScreenBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.inspection.ReserveSlotResponseDTO
import com.melvazo.inspectionVariantA.InspectionDataHolder
import com.melvazo.inspectionVariantA.InspectionPaymentStatusScreenVariantA
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.IOperationPerformedSavedPaymentListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.AuctionSheetDataHolder
import com.melvazo.sifmVariantA.PaymentMethodListAdapterVariantA
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.sifmVariantA.RestfulApiPaymentMethodCheckoutVariantA
import com.melvazo.sifmVariantA.SIFMDataHolder
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication

import java.net.HttpURLConnection
import java.util.LinkedList

/**
 * The activity is its own PwRequestListener for the payment-methods fetch and the IOBoundry
 * callback for auction sheet verification; every other request uses an anonymous listener.
 */
class PaymentMethodSelectionScreen : ActivityBaseWithTopBar(), PwRequestListener, IOBoundry {
    private var sourceLabel = ""
    private var productID = -1
    private var appliedDiscountCode = ""
    private var fromDetail = false
    private var currentScreenNum = 3
    /**
     * Stays "-1" when the SID extra is absent; getProceedCheckoutReqObject sends s_id only when
     * the value differs from that default.
     */
    private var sID: String = "-1"
    private var fromInspectionFlow = false
    private var fromAuctionSheetFlow = false
    private var fromSIFMFlow = false
    private var fromCarMelaFlow = false
    private var fromUpsellFlow = false
    private var productName: String? = null
    /**
     * Either passed in as PAYMENT_OPTIONS or replaced by each fetch reply; loadPayments reads its
     * payments, products and savedPayments.
     */
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    /**
     * Null or -1 means nothing is chosen, and isFormValid rejects both; clearSelectedPaymentMethod
     * resets it to null before every refetch.
     */
    private var paymentMethodID: Int? = null
    private lateinit var binding: LayoutPaymentMethodSelectionScreenBinding
    lateinit var progressBar: StateProgressBar
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * Rows of the collapsible checkout details card; the first row with isPrice set has its text
     * overwritten with the current, possibly discounted, price.
     */
    private var checkoutItems: ArrayList<CheckoutCardItem> = arrayListOf()
    private var showingCheckoutDetail: Boolean = false
    private var productPrice: String? = null
    /**
     * When present it is shown struck through, and applyDiscountCode uses it instead of
     * productPrice as the base price sent for validation.
     */
    private var originalPrice: String? = null
    /**
     * Step titles for the progress header. They are required, since extractExtras and
     * initProgressHeader dereference them with !!, and they are forwarded to the following
     * checkout screens.
     */
    private var screens: Array<String>? = null
    private var sifmDataHolder: SIFMDataHolder? = null
    private var auctionDataHolder: AuctionSheetDataHolder? = null
    private var inspectionDataHolder: InspectionDataHolder? = null
    private  var proceedCheckoutResponseDTO: ProceedCheckoutResponseDTO? = null
    private var make: String? = "none"
    private var model: String? = "none"
    private var version: String? = "none"
    private var city: String? = "none"
    /**
     * Total returned by a successful discount validation; a value of 0 or null makes applyDiscount
     * fall back to productPrice.
     */
    var discountedPrice: Int? = 0
    private  var chassisNumber: String? = null
    private var urlSlug: String? = null
    private var discountCodeCardCollapsed = true
    private var actualProductName: String? = null
    /**
     * Drives enableCTA: becomes true when either selection listener fires and false after
     * clearSelectedPaymentMethod.
     */
    private var paymentMethodValid = false
    /**
     * Forces a fresh payment-methods fetch even when PAYMENT_OPTIONS was passed, and enables the
     * auction sheet lookup by chassis number in onSuccess.
     */
    private var fromDeeplink = false
    private var auctionSheetData: AuctionSheetVerificationResultDTO? = null
    private var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? =
        null

    /**
     * extractExtras must run first: initUI reads screens, prices and savedPayments, and the slot
     * reservation and the fetch decision read the flags it sets. setListeners runs after initUI,
     * so its apply-button listener replaces the one initUI attaches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPaymentMethodSelectionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extractExtras()
        initUI()
        enableCTA()

        setListeners()

        // Only the inspection and SIFM flows reserve a slot, and only when their data holder
        // carries a lead id; inspection is checked first if both flags are set.
        if (fromInspectionFlow && inspectionDataHolder?.leadID != null) {
            inspectionDataHolder?.leadID?.let {
                reserveSlot(it)
            }
        } else if (fromSIFMFlow && sifmDataHolder?.leadID != null) {
            sifmDataHolder?.leadID?.let {
                reserveSlot(it)
            }
        }

        // A deeplink always refetches; otherwise options passed in the intent are rendered
        // directly, with no network call.
        if (fromDeeplink || paymentMethodResponseDTO == null) {
            getPaymentMethods()
        } else {
            loadPayments()
        }
    }


    /**
     * Builds the price label for loadPayments. The discounted total is used only while
     * discountApply is set and discountedPrice is non-zero; otherwise productPrice is used, in
     * both cases formatted by StringUtils. Example: productPrice "5000" with a discount total of
     * 4500 shows the formatted 4500; with discountedPrice 0 it shows the formatted 5000.
     */
    private fun applyDiscount(): String {
        return if (discountApply) {
            if (discountedPrice == null || discountedPrice == 0) {
                "PKR ${StringUtils.getFormattedNumber(productPrice)}"
            } else {
                "PKR ${StringUtils.getFormattedNumber(discountedPrice.toString())}"
            }
        } else {
            "PKR ${StringUtils.getFormattedNumber(productPrice)}"
        }
    }

    /**
     * Renders the current paymentMethodResponseDTO. It fills the method lists, takes the price and
     * name from the first product, refreshes the checkout price row and shows the saved-methods
     * row when any saved methods exist. A reply without payments instead shows an error dialog and
     * logs the reply as pretty-printed JSON to Crashlytics, together with the fetch URL.
     */
    private fun loadPayments() {
        if(paymentMethodResponseDTO?.payments!= null) {
            fillLists()
            if(!paymentMethodResponseDTO?.products.isNullOrEmpty()) {
                // Only the first product is read, and its price replaces any productPrice taken
                // from the intent; products!! is safe here because of the emptiness check above.
                productPrice = paymentMethodResponseDTO?.products!![0].price.toString()
                originalPrice = paymentMethodResponseDTO?.products!![0].originalPrice?.toString()
                paymentMethodResponseDTO?.products!![0].name?.let { binding.tvProductDescription.text = it }
                binding.tvProductPrice.text = applyDiscount()
                if (checkoutItems.isNotEmpty()) {
                    // The labelled run lets the forEach stop at the first price row: return@out
                    // leaves the whole block, not just one iteration.
                    run out@{
                        checkoutItems.forEach { item ->
                            if (item.isPrice) {
                                item.itemDetail = applyDiscount()
                                return@out
                            }
                        }
                    }
                    (binding.rvCheckoutDetails.adapter as CheckoutCardAdapter).updateData(
                        checkoutItems
                    )
                }
                // discountApply is used once: a successful discount validation sets it,
                // applyDiscount above reads it, and clearing it here makes later reloads show the
                // fetched product price.
                discountApply = false
            }
            if(!paymentMethodResponseDTO?.savedPayments.isNullOrEmpty()) {
                binding.rvSavedPaymentMethods.visibility = View.VISIBLE
                binding.lblSavedPaymentMethods.visibility= View.VISIBLE
                binding.lblUseAnotherPaymentMethod.visibility = View.VISIBLE
                setSavedPaymentMethod()
            }
        }
        else{
            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.failed_to_load_payment_methods)
            )
            // Logging is wrapped so that a Gson or logger exception cannot escape after the dialog
            // has been shown.
            try {
                val gson = GsonBuilder().setPrettyPrinting().create()
                FirebaseCrashlyticsLogger.getInstance().logBackEndMissingKeyError(
                    context.getString(R.string.failed_to_load_payment_methods),
                    HttpURLConnection.HTTP_OK,
                    BuildURLConfig.getFetchPaymentMethodsListUrl(productID, appliedDiscountCode),
                    gson.toJson(paymentMethodResponseDTO)
                )
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }
        }
    }
    private lateinit var savedPaymentListAdapter: SavedPaymentMethodListAdapter
    /**
     * Builds a horizontal list over savedPayments; loadPayments calls this only when that list is
     * non-empty. The adapter is kept in a field so the other selection paths can clear its
     * selection.
     */
    private fun setSavedPaymentMethod(){
        var savedPaymentMethodDTO = paymentMethodResponseDTO!!.savedPayments
        val  savedPaymentMethodListener = getSavedPaymentMethodListener()
        savedPaymentListAdapter = SavedPaymentMethodListAdapter(this,savedPaymentMethodDTO, savedPaymentMethodListener)
        binding.rvSavedPaymentMethods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        binding.rvSavedPaymentMethods.adapter = savedPaymentListAdapter
    }
    private var savedPaymentMethodDTO: SavedPaymentMethodDTO? = null
    /**
     * Selecting a saved method deselects the regular list and creates a fresh PaymentMethodRowData
     * carrying only the saved method's paymentMethodId. savedPaymentMethodDTO is kept so that
     * checkout sends its id as saved_payment_credentials. A saved entry with a null
     * paymentMethodId throws here.
     */
    private fun getSavedPaymentMethodListener(): IOperationPerformedSavedPaymentListener {
        return object : IOperationPerformedSavedPaymentListener{
            override fun actionPerformed(savedPaymentMethod: Any?) {
                (binding.paymentMethodsList.adapter as PaymentMethodListAdapterVariantA).clearSelectedMethod()
                selectedPaymentOption = PaymentMethodRowData()
                savedPaymentMethodDTO = savedPaymentMethod as SavedPaymentMethodDTO?
                selectedPaymentOption!!.id  = savedPaymentMethodDTO!!.paymentMethodId!!
                paymentMethodID = selectedPaymentOption!!.id
                paymentMethodValid = true
                enableCTA()
            }

        }
    }
    /**
     * At most one countdown runs at a time: showTimer cancels any previous one through resetTimer,
     * and onDestroy cancels the current one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Posts a reservation for the lead, using the SIFM URL in the SIFM flow. On success it shows a
     * countdown to reservedTill, or hides the timer when the slot was not reserved. leadID must be
     * numeric, because toInt throws before any request is made.
     */
    private fun reserveSlot(leadID : String){
        showProgressDialog()
        var reserveSlotUrl = BuildURLConfig.getReserveSlotUrl(leadID.toInt())
        if(fromSIFMFlow){
            reserveSlotUrl = BuildURLConfig.getReserveSlotUrlForSifm(leadID.toInt())
        }
        fillPostRequestObject(reserveSlotUrl, object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                val toastMessage: String = errorResponseDTO.message
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                val reserveSlotResponseDTO = responseDTO.responseObject as ReserveSlotResponseDTO?
                if(reserveSlotResponseDTO != null){
                    // reservedTill is read as epoch seconds, and the current time in seconds is
                    // subtracted from it; a value 300 seconds ahead of now gives 300 and a 05:00
                    // timer. If parsing throws, remainingSeconds stays 0.
                    var remainingSeconds : Long = 0
                    try {
                        val reservedTill = reserveSlotResponseDTO.reservedTill
                        remainingSeconds = reservedTill.toLong()
                        remainingSeconds -= (System.currentTimeMillis() / 1000)
                    }catch (e : Exception){}
                    if(!reserveSlotResponseDTO.isReserved){
                        progressHeaderWidget.hideTimer()
                    }else{
                        showTimer(remainingSeconds)
                    }
                }
            }

        }, Any())
        // The request is sent only after fillPostRequestObject has populated postRequestObject,
        // with Any() as the body.
        iNetworkRequest.performPostRequest(
            ReserveSlotResponseDTO::class.java,
            postRequestObject
        )

    }

    private fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Counts down the given seconds with one-second ticks and writes minutes and seconds into the
     * header on each tick; onFinish does nothing, so the header keeps whatever the last tick
     * wrote.
     */
    private fun showTimer(seconds: Long) {
        resetTimer()
        progressHeaderWidget.showTimer()
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive while the activity is finishing; they are dropped.
                if (isFinishing) {
                    return
                }
                progressHeaderWidget.setTimer(
                    getMinutesString((millisUntilFinished / 1000).toInt()),
                    getSecondsString((millisUntilFinished / 1000).toInt())
                )
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }
    /**
     * Takes the minutes within the hour: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2,
     * so "02"; whole hours are dropped.
     */
    private fun getMinutesString(seconds: Int): String {
        val minutes = seconds % 3600 / 60
        return twoDigitString(minutes)
    }
    /**
     * Takes the seconds within the minute: 3725 % 60 = 5, so "05".
     */
    private fun getSecondsString(seconds: Int): String {
        val updatedSeconds = seconds % 60
        return twoDigitString(updatedSeconds)
    }

    /**
     * Pads single digits with a leading zero: 7 becomes "07", 42 stays "42" and 0 becomes "00".
     */
    private fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }
        return if (number / 10 == 0) {
            "0$number"
        } else number.toString()
    }

    /**
     * Clicking the checkout card toggles between expanded and collapsed. On each expand the
     * struck-through original price is rebuilt from originalPrice, which loadPayments may have
     * changed since initUI ran.
     */
    private fun setListeners() {
        binding.checkoutDetailsCard.setOnClickListener {
            if (showingCheckoutDetail) {
                binding.ivCheckoutDetailsArrow.setImageDrawable(
                    getDrawable(
                        R.drawable.ic_arrow_down_extra_tips
                    )
                )
                binding.rvCheckoutDetails.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.serviceContentOriginal.visibility = View.GONE
            } else {
                binding.ivCheckoutDetailsArrow.setImageDrawable(
                    getDrawable(
                        R.drawable.ic_arrow_up_extra_tips
                    )
                )
                binding.rvCheckoutDetails.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                if(originalPrice!= null){
                    binding.serviceContentOriginal.text = "PKR $originalPrice"
                    binding.serviceContentOriginal.paintFlags =
                        binding.serviceContentOriginal.paintFlags or STRIKE_THRU_TEXT_FLAG
                    binding.serviceContentOriginal.visibility = View.VISIBLE
                }else {
                    binding.serviceContentOriginal.visibility = View.GONE
                }
            }
            // The flag flips after the branch, so the next click takes the other path.
            showingCheckoutDetail = !showingCheckoutDetail
        }
        // Both the Continue button and its background start the same submitForm path.
        binding.btnContinue.setOnClickListener { submitForm() }
        binding.btnBackground.setOnClickListener { submitForm() }
        binding.btnApplyDiscountCode.setOnClickListener { applyDiscountCode() }
        binding.btnRemoveDiscountCode.setOnClickListener { removeDiscountCode() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * In the car mela flow, the close action navigates home and then still runs the other flow
     * checks. The close item is always consumed. The home (up) button is intercepted only in the
     * car mela flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            if(fromCarMelaFlow){
                handleCarMelaFlow()
            }
            if (fromInspectionFlow || fromSIFMFlow) {
                handleInspectionFlowRedirection()
            } else if (fromAuctionSheetFlow) {
                handleAuctionSheetRedirection()
            } else if (fromUpsellFlow) {
                handleUpsellFlow()
            }
            return true
        }
        if (item.itemId  == android.R.id.home && fromCarMelaFlow) {
            handleCarMelaFlow()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleCarMelaFlow() {
        NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
    }

    /**
     * Opens the bookings screen with CLEAR_TOP and NEW_TASK and passes NAVIGATE_TO_HOME; unlike
     * the other redirection handlers, it does not call finish().
     */
    private fun handleInspectionFlowRedirection() {
        var intent = Intent(context, MyBookingsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(EventParamKeys.Source.toString(), sourceLabel)
            putExtra("NAVIGATE_TO_HOME", true)
        }
        startActivity(intent)
    }

    /**
     * Returns to the ad detail screen by urlSlug when it is known, otherwise to My Ads; in both
     * cases this screen finishes.
     */
    private  fun handleUpsellFlow(){
        if (urlSlug != null) {
            var intent = NavigationMediator.getDetailIntent(context, urlSlug).apply {
                putExtra(EventParamKeys.Source.toString(), sourceLabel)
                putExtra("NAVIGATE_TO_HOME", true)
                putExtra("url_slug", urlSlug)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        } else {
            NavigationMediator.navigateToMyAdsActivity(
                context, true
            )
            finish()
        }
    }

    /**
     * Opens the ad detail screen only when both usedCarID and urlSlug are present; any other
     * combination goes to the auction sheet verification screen. The screen finishes in every
     * case.
     */
    private fun handleAuctionSheetRedirection() {
        if(auctionDataHolder?.usedCarID != null) {
            if (auctionDataHolder?.urlSlug != null) {
                val intent = NavigationMediator.getDetailIntent(context, auctionDataHolder?.urlSlug).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(EventParamKeys.Source.toString(), sourceLabel)
                        putExtra("NAVIGATE_TO_HOME", true)
                        putExtra("url_slug", auctionDataHolder?.urlSlug)
                    }
                startActivity(intent)
            } else {
                NavigationMediator.navigateToAuctionSheetVerificationScreen(context, sourceLabel)
            }
        }
        else{
            NavigationMediator.navigateToAuctionSheetVerificationScreen(context, sourceLabel)
        }
        finish()
    }

    /**
     * Sets the initial visibility from extras and remote config before any fetch: the discount
     * input appears only when enable_discount_on_payment is on, the saved-methods row depends on
     * the passed-in data, checkout details start collapsed, and the price row shows only when
     * productPrice came in the intent.
     */
    private fun initUI() {
        initProgressHeader()
        var discountEnabled =
            RemoteConfigHelper.getBoolean(RCValues.enable_discount_on_payment.toString())
        if (discountEnabled) {
            binding.etDiscountCode.visibility = View.VISIBLE
            binding.etDiscountCode.addTextChangedListener(getDiscountCodeTextWatcher())
            binding.btnApplyDiscountCode.setOnClickListener {
                var discountCode = appliedDiscountCode
            }
            // Starts disabled; the text watcher enables it once the field holds non-blank text.
            binding.btnApplyDiscountCode.isEnabled = false
        } else {
            binding.etDiscountCode.visibility = View.GONE
        }

        if(paymentMethodResponseDTO?.savedPayments.isNullOrEmpty()){
            binding.rvSavedPaymentMethods.visibility = View.GONE
            binding.lblSavedPaymentMethods.visibility = View.GONE
            binding.lblUseAnotherPaymentMethod.visibility = View.GONE
        }else{
            binding.rvSavedPaymentMethods.visibility = View.VISIBLE
            binding.lblSavedPaymentMethods.visibility = View.VISIBLE
            binding.lblUseAnotherPaymentMethod.visibility = View.VISIBLE
        }

        binding.rvCheckoutDetails.visibility = View.GONE
        binding.divider.visibility = View.GONE
        // The adapter is created once here; later code casts rvCheckoutDetails.adapter back to
        // CheckoutCardAdapter and depends on this assignment.
        binding.rvCheckoutDetails.initLinearRecyclerView()
        val checkoutCardAdapter = CheckoutCardAdapter(context)
        binding.rvCheckoutDetails.adapter = checkoutCardAdapter
        (binding.rvCheckoutDetails.adapter as CheckoutCardAdapter).updateData(checkoutItems)

        if(originalPrice!= null){
            binding.serviceContentOriginal.text = "PKR $originalPrice"
            binding.serviceContentOriginal.paintFlags =
                binding.serviceContentOriginal.paintFlags or STRIKE_THRU_TEXT_FLAG
        }else {
            // Without an original price the struck-through view stays hidden; the checkout card
            // listener re-evaluates this on each expand.
            binding.serviceContentOriginal.visibility = View.GONE
        }
        if (!productPrice.isNullOrEmpty()) {
            if (fromAuctionSheetFlow) {
                binding.tvProductDescription.text = context.getString(R.string.lbl_auction_sheet)
            }
            binding.tvProductPrice.text = "PKR ${StringUtils.getFormattedNumber(productPrice)}"
            binding.itemPriceContainer.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE keeps the button's layout space until a code is applied or
        // rejected.
        binding.btnRemoveDiscountCode.visibility = View.INVISIBLE
        collapseDiscountCode()
        binding.discountCodeContainer.setOnClickListener {
            if (discountCodeCardCollapsed) {
                expandDiscountCode()
            } else {
                collapseDiscountCode()
            }
        }

        // A click on the root collapses the discount card unless the clicked view is the card
        // container itself.
        binding.root.setOnClickListener { view ->
            if (view.id != R.id.discount_code_container) {
                collapseDiscountCode()
            }
        }
    }

    private fun getDiscountCodeTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnApplyDiscountCode.isEnabled = !s.isNullOrBlank()
            }
        }
    }

    /**
     * Clears both selection paths, the list option and the saved method, and hides Continue
     * through enableCTA; every payment-methods refetch goes through here.
     */
    private fun clearSelectedPaymentMethod(){
        selectedPaymentOption = null
        paymentMethodID = null
        if(::savedPaymentListAdapter.isInitialized)
            savedPaymentListAdapter.clearSelection()
        savedPaymentMethodDTO = null
        paymentMethodValid = false
        enableCTA()
    }

    /**
     * Validates the typed code for this product and price; the reply goes to
     * getListenerForDiscountCode under request code 279. The code is stored in appliedDiscountCode
     * before the reply arrives, so later fetches and checkout include it; the failure paths clear
     * it again.
     */
    private fun applyDiscountCode() {
        hideSoftKeyboard()
        if (binding.etDiscountCode.text.isNotEmpty()) {
            var discountCode = binding.etDiscountCode.text.toString()
            if (productPrice == null && originalPrice == null) {
                Toast.makeText(context, "Invalid product price", Toast.LENGTH_SHORT).show()
            } else {
                var productPrice = productPrice
                var originalPrice = originalPrice
                // The original price is preferred as the base. Whichever string is used must be a
                // plain integer, because toInt throws otherwise: "4500" works, "4,500" does not.
                var priceInteger = if(originalPrice != null){ originalPrice!!.toInt() }else{productPrice!!.toInt() }
                val discountCodeUrl =
                    BuildURLConfig.getDiscountCodeUrl(priceInteger, discountCode, productID)
                appliedDiscountCode = discountCode
                // While validation is pending, the struck price is hidden and the undiscounted
                // price is shown.
                binding.tvcrossedPrice.visibility = View.GONE
                binding.tvProductPrice.text = "PKR ${StringUtils.getFormattedNumber(productPrice)}"
                fillGetRequestObject(
                    279,
                    discountCodeUrl,
                    getListenerForDiscountCode())
                iNetworkRequest.performGetRequest(
                    ApplyDiscountResponseDTO::class.java,
                    getRequestObject
                )
            }
        }
    }

    /**
     * Restores the undiscounted UI, clears the code and refetches the payment methods so the list
     * and prices come back without it; the refetch also clears the chosen method.
     */
    private fun removeDiscountCode() {
        clearDiscountCodeValidation()
        binding.etDiscountCode.isEnabled = true
        binding.etDiscountCode.text.clear()
        appliedDiscountCode = ""
        binding.tvcrossedPrice.visibility = View.GONE
        binding.tvProductPrice.text = "PKR ${StringUtils.getFormattedNumber(productPrice)}"
        binding.btnRemoveDiscountCode.visibility = View.INVISIBLE
        binding.btnApplyDiscountCode.visibility = View.VISIBLE
        getPaymentMethods()
    }
    /**
     * Set by a successful validation and consumed by the next loadPayments, which shows the
     * discounted price once and then resets the flag.
     */
    private var discountApply = false

    /**
     * Handles discount validation replies and ignores them entirely once the activity is
     * finishing.
     */
    private fun getListenerForDiscountCode(): PwRequestListener {
        return object : PwRequestListener {
            /**
             * A request failure clears the code and shows the validation text with a red outline,
             * without changing the text itself.
             */
            override fun onFailure(errorResponseDTO: ResponseDTO?) {
                if (isFinishing) return
                appliedDiscountCode = ""
                binding.discountCodeTextContainer.setBackgroundResource(R.drawable.rounded_text_red_outline)
                binding.tvDiscountValidationError.visibility = View.VISIBLE
            }

            override fun onSuccess(responseDTO: ResponseDTO?) {
                if (isFinishing) return

                if (responseDTO?.responseObject != null && responseDTO.responseObject is ApplyDiscountResponseDTO) {
                    binding.discountCodeTextContainer.setBackgroundResource(R.drawable.rounded_text_grey_outline)


                    val applyDiscountResponseDTO: ApplyDiscountResponseDTO =
                        responseDTO.responseObject as ApplyDiscountResponseDTO
                    // A code counts as valid only when error is present and empty; a null error
                    // takes the failure branch below.
                    if (applyDiscountResponseDTO.error != null && TextUtils.isEmpty(
                            applyDiscountResponseDTO.error
                        )
                    ) {
                        discountApply = true

                        binding.tvDiscountValidationError.visibility = View.GONE
                        // The server's total becomes the shown price, while the struck-through
                        // view gets the raw productPrice string, unformatted.
                        discountedPrice = applyDiscountResponseDTO.total
                        binding.tvProductPrice.text = "PKR ${
                            StringUtils.getFormattedNumber(
                                discountedPrice.toString()
                            )
                        }"
                        binding.tvcrossedPrice.paintFlags =
                            binding.tvProductPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                        binding.tvcrossedPrice.text =  productPrice
                        binding.tvcrossedPrice.visibility = View.VISIBLE
                        binding.btnRemoveDiscountCode.visibility = View.VISIBLE
                        binding.btnApplyDiscountCode.visibility = View.GONE
                        binding.etDiscountCode.isEnabled = false
                        discountCodeValidationSuccess()

                        run out@{
                            checkoutItems.forEach { item ->
                                if (item.isPrice) {
                                    item.itemDetail =  "PKR ${
                                        StringUtils.getFormattedNumber(discountedPrice.toString())
                                    }"
                                    return@out
                                }
                            }
                        }
                        (binding.rvCheckoutDetails.adapter as CheckoutCardAdapter).updateData(
                            checkoutItems
                        )
                        // Refetches so that the options reflect the code; the reply runs
                        // loadPayments, which reads the discountApply set above.
                        getPaymentMethods()
                        // Builds the same event parameters for Firebase and MoEngage; any
                        // exception while building or sending them is swallowed, so the discount
                        // UI already applied stays in place.
                        try {
                            var source = ""
                            var make = "none"
                            var model = "none"
                            var version = "none"
                            var city = "none"

                            // The first matching flag decides the category; a reply that matches
                            // none of these flags is reported as auction_sheet, and the upsell
                            // flow reports the product name or "ad".
                            if (fromInspectionFlow) {
                                source = "car_inspection"
                                make = inspectionDataHolder?.make ?: "none"
                                model = inspectionDataHolder?.model ?: "none"
                                version = inspectionDataHolder?.version ?: "none"
                                city = inspectionDataHolder?.buyerCity ?: "none"
                            } else if (fromSIFMFlow) {
                                source = "sell_it_for_me"
                                make = sifmDataHolder?.make ?: "none"
                                model = sifmDataHolder?.model ?: "none"
                                version = sifmDataHolder?.version ?: "none"
                                city = sifmDataHolder?.buyerCity ?: "none"
                            } else if (fromUpsellFlow) {
                                source = actualProductName ?: "ad"
                                city = UserAuthentication.getCity()
                            } else if(fromCarMelaFlow){
                                source = "car_mela"
                                city = UserAuthentication.getCity()
                            } else {
                                source = "auction_sheet"
                                make = auctionSheetData?.auctionSheet?.maker ?: "none"
                                model = auctionSheetData?.auctionSheet?.model ?: "none"
                                city = UserAuthentication.getCity()
                            }
                            val payload = EnumToStringValueHashMap()
                            payload[EventParamKeys.SourceOfAction] = sourceLabel
                            payload[EventParamKeys.City] = city
                            payload[EventParamKeys.ItemCategory1] = source
                            payload[EventParamKeys.ItemCategory2] = make
                            payload[EventParamKeys.ItemCategory3] = model
                            payload[EventParamKeys.ItemCategory4] = version
                            payload[EventParamKeys.Product] = productName
                            trackEvent(Events.PromoCodeApplied, payload)

                            val properties = Properties().apply {
                                addAttribute(EventParamKeys.SourceOfAction.toString(), sourceLabel)
                                addAttribute(EventParamKeys.City.toString(), city)
                                addAttribute(EventParamKeys.ItemCategory1.toString(), source)
                                addAttribute(EventParamKeys.ItemCategory2.toString(), make)
                                addAttribute(EventParamKeys.ItemCategory3.toString(), model)
                                addAttribute(EventParamKeys.ItemCategory4.toString(), version)
                                addAttribute(EventParamKeys.Product.toString(), productName)
                            }
                            MoEngageTrackingHelper.trackEvent(
                                context,
                                Events.PromoCodeApplied.toString(),
                                properties
                            )
                        } catch (e: Exception) {}
                    }else{
                        discountCodeValidationFailed()
                        appliedDiscountCode = ""
                    }
                } else {
                    discountCodeValidationFailed()
                    appliedDiscountCode = ""
                }
            }
        }
    }

    private fun collapseDiscountCode() {
        binding.discountCodeTextContainer.visibility = View.GONE
        binding.tvDiscountValidationError.visibility = View.GONE
        binding.ivDiscountToggle.setImageDrawable(
            getDrawable(
                R.drawable.ic_arrow_down_extra_tips
            )
        )
        discountCodeCardCollapsed = true
    }

    /**
     * The validation message reappears only while a code is applied; after a failure
     * appliedDiscountCode is empty, so reopening the card leaves the message hidden.
     */
    private fun expandDiscountCode() {
        binding.discountCodeTextContainer.visibility = View.VISIBLE
        if (appliedDiscountCode.isNotEmpty()) {
            binding.tvDiscountValidationError.visibility = View.VISIBLE
        }
        binding.ivDiscountToggle.setImageDrawable(
            getDrawable(
                R.drawable.ic_arrow_up_extra_tips
            )
        )
        discountCodeCardCollapsed = false
    }

    /**
     * Replaces Apply with Remove, so the rejected code has to be cleared before another one can be
     * applied.
     */
    private fun discountCodeValidationFailed() {
        binding.discountCodeTextContainer.setBackgroundResource(R.drawable.rounded_text_red_outline)
        binding.tvDiscountValidationError.setTextColor(ContextCompat.getColor(context, R.color.errorPrimary))
        binding.tvDiscountValidationError.text = context.getString(R.string.lbl_discount_code_does_not_exist)
        binding.btnApplyDiscountCode.visibility = View.GONE
        binding.btnRemoveDiscountCode.visibility = View.VISIBLE
        binding.tvDiscountValidationError.visibility = View.VISIBLE
        binding.btnRemoveDiscountCode.setTextColor(ContextCompat.getColor(context, R.color.errorPrimary))
        binding.btnRemoveDiscountCode.strokeColor =
            ContextCompat.getColorStateList(context, R.drawable.red_outline_button_text_color)
        binding.ivDiscountValidation.setImageDrawable(context.getDrawable(R.drawable.ic_validate_failed))
        binding.ivDiscountValidation.visibility = View.VISIBLE
    }

    /**
     * Leaves the visibility of Apply and Remove to the caller, which has already swapped them.
     */
    private fun discountCodeValidationSuccess() {
        binding.discountCodeTextContainer.setBackgroundResource(R.drawable.rounded_text_blue_outline)
        binding.tvDiscountValidationError.setTextColor(ContextCompat.getColor(context, R.color.mainLight))
        binding.tvDiscountValidationError.text = context.getString(R.string.lbl_discount_code_voucher_applied)
        binding.tvDiscountValidationError.visibility = View.VISIBLE
        binding.btnRemoveDiscountCode.setTextColor(ContextCompat.getColor(context, R.color.mainLight))
        binding.btnRemoveDiscountCode.strokeColor =
            ContextCompat.getColorStateList(context, R.drawable.blue_outline_button_text_color)
        binding.ivDiscountValidation.visibility = View.GONE
    }

    private fun clearDiscountCodeValidation() {
        binding.discountCodeTextContainer.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        binding.tvDiscountValidationError.text = ""
        binding.tvDiscountValidationError.visibility = View.GONE
        binding.btnRemoveDiscountCode.visibility = View.INVISIBLE
        binding.btnApplyDiscountCode.visibility = View.VISIBLE
        binding.ivDiscountValidation.visibility = View.GONE
    }

    /**
     * Passes the last index of screens as the total step count; four titles give 3.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        val totalScreens = screens!!.size - 1
        val screenTitle: String = context.getString(R.string.checkout)
        progressHeaderWidget.setData(
            screens!!,
            false,
            null,
            totalScreens,
            screenTitle
        )
    }

    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                (currentFocus as EditText).clearFocus()
            }
        }
    }

    /**
     * The Source extra, ScreensLists and the extras bundle are required and unwrapped with !!;
     * every other key is optional and leaves its field at the default. Serializable extras are
     * cast to concrete types, so a key holding another type throws.
     */
    private fun extractExtras() {
        val intent = intent

        this.sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        this.screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        this.productID =
            intent.getIntExtra("PRODUCT_ID", -1)
        // With no SCREEN_NUMBER extra, the current screen defaults to the last index of screens.
        this.currentScreenNum =
            intent.getIntExtra(
                "SCREEN_NUMBER",
                screens!!.size - 1
            )
        this.fromDetail = intent.getBooleanExtra("FROM_AD_DETAIL", false)
        this.productName =
            intent.getStringExtra("PRODUCT_NAME")
        val bundle = intent.extras!!
        sID = bundle.getString("SID", "-1")

        if (bundle.containsKey("PAYMENT_OPTIONS")) {
            this.paymentMethodResponseDTO =
                intent.getSerializableExtra("PAYMENT_OPTIONS") as PaymentMethodResponseDTO
        }
        this.fromInspectionFlow =
            intent.getBooleanExtra("FROM_INSPECTION", false)
        this.fromAuctionSheetFlow = intent.getBooleanExtra(
            "FROM_AUCTION_SHEET", false
        )
        this.fromSIFMFlow = intent.getBooleanExtra(
            "FROM_SIFM_FLOW", false
        )
        this.fromUpsellFlow = intent.getBooleanExtra(
            "FROM_UPSELL", false
        )
        this.fromCarMelaFlow = intent.getBooleanExtra(
            "IS_FROM_CAR_MELA", false
        )
        // CHECKOUT_DATA is read from the bundle and cast without a check to
        // ArrayList<CheckoutCardItem>.
        if (bundle.containsKey("CHECKOUT_DATA")) {
            checkoutItems = bundle.getSerializable("CHECKOUT_DATA") as ArrayList<CheckoutCardItem>
        }
        if(bundle.containsKey("PRODUCT_PRICE")){
            productPrice = intent.getStringExtra("PRODUCT_PRICE")
        }
        if(bundle.containsKey("ORIGINAL_PRICE")){
            originalPrice = intent.getStringExtra("ORIGINAL_PRICE")
        }

        if(bundle.containsKey("SIFM_DATA")){
            sifmDataHolder = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
        }

        if(bundle.containsKey("INSPECTION_DATA")){
            inspectionDataHolder = intent.getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder
        }

        if(bundle.containsKey("AUCTION_SHEET_INFO")){
            auctionSheetData = intent.getSerializableExtra("AUCTION_SHEET_INFO") as AuctionSheetVerificationResultDTO
        }

        if(bundle.containsKey("AUCTION_SHEET_DATA")){
            auctionDataHolder = intent.getSerializableExtra("AUCTION_SHEET_DATA") as AuctionSheetDataHolder
        }
        if(bundle.containsKey("CHASSIS_NO")){
            chassisNumber = intent.getStringExtra("CHASSIS_NO")
        }
        if(bundle.containsKey("url_slug")){
            urlSlug = intent.getStringExtra("url_slug")
        }
        if(bundle.containsKey("DETAILS")){
            actualProductName = intent.getStringExtra("DETAILS")
        }
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK",false)
    }

    /**
     * Runs all three checks instead of stopping at the first, so several messages can appear at
     * once.
     */
    private fun isFormValid(): Boolean {
        var isValid = true
        if (paymentMethodID == null || paymentMethodID == -1) {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.select_payment_type))
            isValid = false
        }
        if (productID == -1) {
            Toast.makeText(context, "Invalid product id", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        if (productName.isNullOrEmpty()) {
            Toast.makeText(context, "Invalid product specified", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        return isValid
    }

    /**
     * Builds the checkout body; discount_code is whatever code is currently applied, possibly an
     * empty one.
     */
    private fun getProceedCheckoutReqObject(paymentMethodID:Int ): ProceedCheckoutDTO {
        val proceedCheckoutDTO = ProceedCheckoutDTO()
        proceedCheckoutDTO.discount_code = appliedDiscountCode
        proceedCheckoutDTO.payment_method_id = paymentMethodID
        proceedCheckoutDTO.product_id = productID.toString()
        if (!sID.equals("-1")) {
            proceedCheckoutDTO.s_id = sID
        }
        proceedCheckoutDTO.s_type = productName

        // saved_payment_credentials is the saved entry's own id, separate from its
        // paymentMethodId, which was already sent as payment_method_id.
        if(savedPaymentMethodDTO?.paymentMethodId != null){
            proceedCheckoutDTO.saved_payment_credentials = savedPaymentMethodDTO!!.id
        }
        return proceedCheckoutDTO
    }

    /**
     * Reports the selection to analytics, then posts the checkout request under request code 277
     * and routes the reply through handleSuccessOfProceedPayment.
     */
    private fun submitForm() {
        if (isFormValid()) {
            var make = "none"
            var model = "none"
            var version = "none"
            // when takes the first matching flag, so inspection wins over SIFM and so on. The city
            // field is assigned in each branch and left unchanged in the else case.
            val carCategory: String = when {
                fromInspectionFlow -> {
                    make = inspectionDataHolder?.make ?: "none"
                    model = inspectionDataHolder?.model ?: "none"
                    version = inspectionDataHolder?.version ?: "none"
                    city = inspectionDataHolder?.buyerCity ?: "none"
                    "car_inspection"
                }

                fromSIFMFlow -> {
                    make = sifmDataHolder?.make ?: "none"
                    model = sifmDataHolder?.model ?: "none"
                    version = sifmDataHolder?.version ?: "none"
                    city = sifmDataHolder?.buyerCity ?: "none"
                    if (sourceLabel == EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()) {
                        trackEventForPaymentMethodSelectionABTest(StringUtils.formatForFirebaseEvents(sourceLabel), true)
                    }
                    "sell_it_for_me"
                }
                fromAuctionSheetFlow -> {
                    make = auctionSheetData?.auctionSheet?.maker ?: "none"
                    model = auctionSheetData?.auctionSheet?.model ?: "none"
                    city = UserAuthentication.getCity()
                    version = "none"
                    "auction_sheet"
                }
                fromUpsellFlow -> {
                    city = UserAuthentication.getCity()
                    if (sourceLabel == EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()) {
                        trackEventForPaymentMethodSelectionABTest(StringUtils.formatForFirebaseEvents(sourceLabel), false)
                    }
                    StringUtils.formatForFirebaseEvents(actualProductName)
                }
                fromCarMelaFlow -> {
                    city = UserAuthentication.getCity()
                    "car_mela"
                }

                else -> {
                    "none"
                }
            }
            // selectedPaymentOption must be set here; both selection listeners set it together
            // with paymentMethodID, which isFormValid has already checked.
            trackEventForPaymentMethodSelection(
                context,
                carCategory,
                make,
                model,
                version,
                StringUtils.formatForFirebaseEvents(city),
                productName ?: "none",
                method =StringUtils.formatForFirebaseEvents(selectedPaymentOption!!.name),
                sID,
                productName,
                productID.toString()
            )
            val proceedCheckoutDTO  = getProceedCheckoutReqObject(paymentMethodID!!)
            showProgressDialog(false)

            DebugHelper.printObjectAsJson(proceedCheckoutDTO)
            fillPostRequestObject(
                277,
                BuildURLConfig.getProceedPaymentUrl(),
                object : PwRequestListener {
                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        NetworkUtils.onError(context, errorResponseDTO.message)
                    }

                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()
                        // The dialog is hidden before the finishing check, so it never outlives
                        // the reply.
                        if (isFinishing) return
                        proceedCheckoutResponseDTO = responseDTO.responseObject as ProceedCheckoutResponseDTO?
                        // This reads as non-null && non-blank && (equals "/" || equals "/ur").
                        // The "/ur" test runs only when the DTO is non-null.
                        if (proceedCheckoutResponseDTO != null && !ValueVerificationHelper.isValueMissing(proceedCheckoutResponseDTO!!.actionUrl) && (proceedCheckoutResponseDTO!!.actionUrl.equals( "/") || proceedCheckoutResponseDTO!!.actionUrl.equals( "/ur"))
                        ) {
                            NetworkUtils.onError(context, proceedCheckoutResponseDTO!!.message)
                        } else {
                            handleSuccessOfProceedPayment()
                        }
                    }
                },
                proceedCheckoutDTO
            )
            iNetworkRequest.performPostRequest(
                ProceedCheckoutResponseDTO::class.java,
                postRequestObject
            )
        }
    }


    /**
     * Opens the API-based wallet checkout with the server's payment id and the method type. It
     * forwards screens, the source label and the flag and data holder of the first matching flow,
     * checked in the order SIFM, inspection, auction sheet, upsell, car mela.
     */
    private fun handleRestfulApiPaymentMethod(paymentId: String, method: String) {
        var intent = Intent(context, RestfulApiPaymentMethodCheckoutVariantA::class.java)
        intent.putExtra("paymentId", paymentId)
        intent.putExtra("paymentMethodType", method)
        intent.putExtra("product", productName)
        if (savedPaymentMethodDTO != null) {
            intent.putExtra("saved_credential_method_id", savedPaymentMethodDTO!!.id)
        }
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        if (fromSIFMFlow) {
            intent.putExtra("FROM_SIFM_FLOW", true)
            intent.putExtra("SIFM_DATA", sifmDataHolder)
        } else if (fromInspectionFlow) {
            intent.putExtra("FROM_INSPECTION", true)
            intent.putExtra("INSPECTION_DATA", inspectionDataHolder)
        }  else if (fromAuctionSheetFlow) {
            intent.putExtra("FROM_AUCTION_SHEET", true)
            intent.putExtra("AUCTION_SHEET_DATA", auctionDataHolder)
        }  else if (fromUpsellFlow) {
            intent.putExtra("FROM_UPSELL", true)
            intent.putExtra("url_slug", urlSlug)
            intent.putExtra("DETAILS", actualProductName ?: "ad")
        } else if (fromCarMelaFlow) {
            intent.putExtra("IS_FROM_CAR_MELA", true)
        }
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        startActivity(intent)
    }

    /**
     * Routes a checkout reply. An unsuccessful reply shows the server message. A successful one
     * goes to a wallet screen by the selected method id, otherwise to web checkout when
     * onlinePayment is true, otherwise to the offline path. success must be non-null, since it is
     * unwrapped with !!.
     */
    private fun handleSuccessOfProceedPayment() {
        if (proceedCheckoutResponseDTO != null) {
            if (proceedCheckoutResponseDTO!!.success!!) {
                // 103 and 107 are the Easypaisa and JazzCash API payment method ids
                if(selectedPaymentOption!!.id == 103){
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO!!.paymentId!!, "easypaisa")
                } else if (selectedPaymentOption!!.id == 107){
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO!!.paymentId!!, "jazzcash")
                }else if (proceedCheckoutResponseDTO!!.onlinePayment == true) {
                    handleOnlinePayment()
                } else {
                    handleOfflinePayment()
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(context, proceedCheckoutResponseDTO!!.message)
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Builds a form-style query string from paymentAttributes and passes it, with actionUrl, to
     * the web checkout screen. Attributes {a: "x y"} give "&a=x%20y"; "&go=GO" is then appended
     * and the first "&" removed, yielding "a=x%20y&go=GO". With no attributes the result is
     * "go=GO". Key order follows the map's iteration order.
     */
    private fun handleOnlinePayment() {
        var actionUrl = proceedCheckoutResponseDTO!!.actionUrl
        var queryParams = ""
        if (proceedCheckoutResponseDTO!!.paymentAttributes != null && !proceedCheckoutResponseDTO!!.paymentAttributes!!.keys.isNullOrEmpty()
        ) {
            var attributes = proceedCheckoutResponseDTO!!.paymentAttributes!!
            val iterator = attributes.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                var value = proceedCheckoutResponseDTO!!.paymentAttributes!![key]
                // expiryDate is not percent-encoded; only its spaces are turned into "+", so "a b"
                // becomes "a+b". All other values pass through Uri.encode.
                if (!key.equals("expiryDate")) {
                    value = Uri.encode(value.toString())
                } else {
                    value = value.toString().replace(" ", "+")
                }
                queryParams = queryParams.plus("&").plus(Uri.encode(key)).plus("=").plus(value)
            }
        }
        // go=GO is appended in every case, and replaceFirst then drops only the leading separator.
        queryParams = queryParams.plus("&").plus("go").plus("=").plus("GO")
        queryParams = queryParams.replaceFirst("&", "")
        val intent = Intent(this, WebViewCheckoutActivityVariantA::class.java)
        intent.putExtra("actionUrl", actionUrl)
        intent.putExtra("queryParams", queryParams)
        intent.putExtra("PAYMENT_ID", proceedCheckoutResponseDTO!!.paymentId)
        intent.putExtra("method", selectedPaymentOption!!.name)
        intent.putExtra("redirection_screen", productName)
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        if (fromSIFMFlow) {
            intent.putExtra("FROM_SIFM_FLOW", true)
            intent.putExtra("SIFM_DATA", sifmDataHolder)
        } else if (fromInspectionFlow) {
            intent.putExtra("FROM_INSPECTION", true)
            intent.putExtra("INSPECTION_DATA", inspectionDataHolder)
        }  else if (fromAuctionSheetFlow) {
            intent.putExtra("FROM_AUCTION_SHEET", true)
            intent.putExtra("AUCTION_SHEET_DATA", auctionDataHolder)
        }  else if (fromUpsellFlow) {
            intent.putExtra("FROM_UPSELL", true)
            intent.putExtra("url_slug", urlSlug)
            intent.putExtra("DETAILS", actualProductName ?: "ad")
        } else if (fromCarMelaFlow) {
            intent.putExtra("IS_FROM_CAR_MELA", true)
        }

        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        startActivity(intent)
    }

    /**
     * Posts paymentAttributes as the body to a URL built from actionUrl, under request code 280,
     * and opens the payment status screen on success.
     */
    private fun handleOfflinePayment() {
        showProgressDialog(false)
        var proceedCheckoutResponseDTO = proceedCheckoutResponseDTO!!
        DebugHelper.printObjectAsJson(proceedCheckoutResponseDTO.paymentAttributes)
        var handleOfflinePaymentUrl =
            BuildURLConfig.getHandleOfflinePaymentUrl(proceedCheckoutResponseDTO.actionUrl)
        fillPostRequestObject(
            280,
            handleOfflinePaymentUrl,
            object :
                PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    NetworkUtils.onError(context, errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    if(isFinishing)return
                    hideprogressDialog()
                    redirectToPaymentStatus()
                }
            },
            proceedCheckoutResponseDTO.paymentAttributes
        )
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    /**
     * Only the inspection flow opens a status screen, passing an empty paymentId and
     * offline_payment as the type; the auction sheet flow only shows a toast, and the other flows
     * do nothing.
     */
    private fun redirectToPaymentStatus() {
        if (fromInspectionFlow) {
            var intent = Intent(context, InspectionPaymentStatusScreenVariantA::class.java)
            intent.putExtra("paymentId", "")
            intent.putExtra("paymentMethodType", "offline_payment")
            intent.putExtra("product", "car_certification_request")
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            startActivity(intent)
        } else if (fromAuctionSheetFlow) {
            Toast.makeText(context, "Redirect to auction payment status screen", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Both lists are rebuilt on each fillLists; only paymentMethodListRow is displayed, while
     * banksListRow collects the bank-deposit methods.
     */
    private lateinit var paymentMethodListRow: LinkedList<PaymentMethodRowData>
    private lateinit var banksListRow: LinkedList<PaymentMethodRowData>

    /**
     * Splits payments by bank_deposit into two lists, each row starting unselected. id, name and
     * bank_deposit are unwrapped with !!, so an entry missing any of them throws.
     */
    private fun fillLists() {
        banksListRow = LinkedList()
        paymentMethodListRow = LinkedList()
        for (payment in paymentMethodResponseDTO!!.payments!!) {
            if (payment.bank_deposit!!) {
                banksListRow.add(
                    PaymentMethodRowData(
                        payment.id!!,
                        payment.name!!,
                        payment.bank_deposit!!,
                        false,
                        payment.logo
                    )
                )
            } else {
                paymentMethodListRow.add(
                    PaymentMethodRowData(
                        payment.id!!,
                        payment.name!!,
                        payment.bank_deposit!!,
                        false,
                        payment.logo
                    )
                )
            }
        }
        showPaymentMethods()
    }

    private var selectedPaymentOption: PaymentMethodRowData? = null
    /**
     * A new adapter replaces the previous one on every load, discarding earlier radio state.
     * handleRadioOperation is then called for each method whose name contains "card", ignoring
     * case, so "Credit Card" and "Debit card" both match.
     */
    private fun showPaymentMethods() {
        val paymentMethodListAdapter: PaymentMethodListAdapterVariantA
        binding.paymentMethodsList.layoutManager = LinearLayoutManager(this)
        paymentMethodListAdapter = PaymentMethodListAdapterVariantA(
            this,
            paymentMethodListRow,
            getSelectListenerForOnlinePaymentMethod()
        )
        binding.paymentMethodsList.adapter = paymentMethodListAdapter

        if(paymentMethodListRow != null) {
            paymentMethodListRow.forEachIndexed { index, method ->
                if (method.name.contains("card", true)) {
                    (binding.paymentMethodsList.adapter as PaymentMethodListAdapterVariantA).handleRadioOperation(index)
                }
            }
        }
    }
    /**
     * Selecting a regular method clears any saved-method selection, so only one source feeds the
     * checkout request.
     */
    private fun getSelectListenerForOnlinePaymentMethod(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(data: Any) {
                selectedPaymentOption = data as PaymentMethodRowData
                paymentMethodID = selectedPaymentOption!!.id
                if(::savedPaymentListAdapter.isInitialized)
                    savedPaymentListAdapter.clearSelection()
                savedPaymentMethodDTO = null
                paymentMethodValid = true
                enableCTA()
            }
        }
    }
    /**
     * Shows Continue only with a valid selection and sets the CTA container's bottom margin in dp:
     * 20 when Continue is shown, 32 when it is hidden. At density 2.0 this gives 40 px or 64 px.
     */
    private fun enableCTA() {
        var margin = 0
        if(paymentMethodValid){
            binding.btnContinue.visibility = View.VISIBLE
            margin = 20
        }else{
            binding.btnContinue.visibility = View.GONE
            margin = 32
        }
        val scale = resources.displayMetrics.density
        val bottomMargin = (margin * scale).toInt()
        val layoutParams = binding.ctaContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        binding.ctaContainer.layoutParams = layoutParams

    }

    /**
     * Fetches the options for productID with the current discount code under request code 276,
     * clearing the chosen method first so that an earlier choice is not kept; the reply arrives in
     * this activity's onSuccess.
     */
    private fun getPaymentMethods() {
       clearSelectedPaymentMethod()
        fillGetRequestObject(
            276,
            BuildURLConfig.getFetchPaymentMethodsListUrl(productID, appliedDiscountCode),
            this
        )
        iNetworkRequest.performGetRequest(
            PaymentMethodResponseDTO::class.java,
            getRequestObject
        )
        showProgressDialog()
    }

    /**
     * Serves only the payment-methods fetch, since the other requests have their own listeners; a
     * null error falls back to other_error.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        NetworkUtils.onError(context, errorResponseDTO?.message ?: getString(R.string.other_error))
    }

    /**
     * Acts only on request code 276. When a deeplink enters the auction sheet flow with a chassis
     * number but no sheet data, the sheet is looked up first and loadPayments waits for execute;
     * otherwise the methods are rendered at once.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.requestCode == 276) {
            paymentMethodResponseDTO =
                responseDTO.responseObject as PaymentMethodResponseDTO
            if(fromDeeplink && fromAuctionSheetFlow && auctionSheetData == null && chassisNumber !=null ){
                auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor(this)
                showProgressDialog()
               auctionSheetVerificationInteractor?.execute(chassisNumber)
            }else{
                loadPayments()
            }
        }
    }
    /**
     * IOBoundry callback from AuctionSheetVerificationInteractor: args[0] is the ResponseDTO, and
     * only request code 141 is handled.
     */
    override fun execute(vararg args: Any?) {
        hideprogressDialog()
        val responseDTO = args[0] as ResponseDTO?
        if (responseDTO != null && responseDTO.requestCode == 141) {
            onVerificationRequestCompleteActions(responseDTO)
        }
    }


    /**
     * A missing or wrongly typed result sends the user home with the stack cleared; a valid sheet
     * is stored for analytics, and the methods fetched earlier are then rendered.
     */
    private fun onVerificationRequestCompleteActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        if (responseDTO == null || responseDTO.responseObject == null || responseDTO.responseObject !is AuctionSheetVerificationResultDTO) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        } else {
            val auctionSheetInfo = responseDTO.responseObject  as AuctionSheetVerificationResultDTO?
            if(auctionSheetInfo !=null){
                auctionSheetData = auctionSheetInfo
                loadPayments()
            }

        }
    }


    override fun resumeState() {}

    /**
     * Cancels the countdown so it stops ticking once the activity is destroyed.
     */
    override fun onDestroy() {
        resetTimer()
        super.onDestroy()
    }
    override fun getScreenNameForAnalytics(): String {
        return "PaymentMethodSelectionScreen"
    }

    /**
     * In the car mela flow, back navigation goes home with the stack cleared instead of using the
     * default back behaviour.
     */
    override fun onBackNavigationPerformed() {
        if(fromCarMelaFlow){
            handleCarMelaFlow()
        }else{
            super.onBackNavigationPerformed()
        }
    }


}
