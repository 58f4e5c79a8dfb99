/*
 * Checkout screen where the buyer picks a payment method and places the order. onCreate reads the
 * cart, the payment-method list and either an order object or a product bundle from the intent. It
 * splits the methods into a main list, a bank list and a saved list, and binds one adapter to
 * each. The three selection listeners clear each other's choices, so selectedPaymentOption and
 * savedPaymentMethodDTO describe a single pick. Placing the order posts a proceed request (code
 * 277), and the reply leads to NavigationMediator's account-method flow, a checkout web view, or
 * an offline-payment post (code 280) followed by the status screen. For two s_type values it also
 * reserves a slot and runs a countdown, and it observes PAYMENT_COMPLETED broadcasts from
 * setListeners until onDestroy.
 */
package com.melvazo.checkout.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.checkout.adapters.SavedPaymentMethodListAdapter
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.CheckoutResponseObjectForOrderDetails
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
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.inspection.ReserveSlotResponseDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.IOperationPerformedSavedPaymentListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.PaymentMethodListAdapterVariantA
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

import java.util.LinkedList

/**
 * Acts as the PwRequestListener for its own proceed (277) and offline (280) posts, and as the
 * EventObserver for the PAYMENT_COMPLETED category.
 */
class SelectPaymentMethodCheckoutBeta : BaseActivityWithToolbar(), PwRequestListener, EventObserver {
    var banksRecycler: RecyclerView? = null
    var paymentMethodsAdapter: PaymentMethodListAdapterVariantA? = null
    private var banksListAdapter: PaymentMethodListAdapterVariantA? = null
    var savedPaymentListAdapter: SavedPaymentMethodListAdapter? = null
    /**
     * Labels handed to the progress header, which is told that step 3 of these is the current one.
     */
    private var screens = arrayOf("Cart", "Address", "Checkout")
    private lateinit var checkoutDetailsCard: CardView
    private lateinit var checkoutDetailsArrow: ImageView
    private lateinit var carInformationLbl: TextView
    private lateinit var inspectionRequestedLbl: TextView
    private lateinit var checkoutDetailsDivider: View
    private lateinit var subOrderValue: TextView
    private lateinit var shippingValue: TextView
    private lateinit var voucherDiscountValue: TextView
    private lateinit var voucherDiscountTextView: TextView

    private var selectYourBank: LinearLayout? = null
    lateinit var doneBtn: LottieAnimationView
    private lateinit var salesTaxText: TextView
    private lateinit var salesTaxAmount: TextView
    /**
     * Set only when the intent carries checkoutResponseObj; in that case extractExtras never reads
     * paymentTypeBundle.
     */
    private var checkoutResponseObj: CheckoutResponseObjectForOrderDetails? = null
    private lateinit var discountedText: TextView
    private lateinit var cartTotalPriceTextView: TextView

    private var countDownTimer: CountDownTimer? = null
    private var tvInspectionTimer: TextView? = null
    private var tvTimerMins: TextView? = null
    private var tvTimerSecs: TextView? = null
    private var timerMessagelbl: TextView? = null
    private var timerMessageContainer: View? = null

    //screen for views related to show timer payment section
    private var paymentTimerContainer: View? = null
    private var saveAnotherPaymentMethod: TextView? = null
    private var usePaymentMethod: TextView? = null
    private var secureTransactionlbl: TextView? = null

    //mainContent view is hold by all views in screen except for the loading view
    private var mainContent: View? = null

    //screen variant: 1 by default, 2 for car certification requests
    private var screenVariant = 1
    private lateinit var doneBtnBackground: Button
    private var progressHeaderWidget: ProgressHeaderWidget? = null

    /** The req obj.  */
    private var reqObj: ProceedCheckoutDTO? = null

    /** The response dto.  */
    private var proceedCheckoutResponseDTO: ProceedCheckoutResponseDTO? = null

    /** The list of saved payment method dtos.  */
    private var savedPaymentsListRow: MutableList<SavedPaymentMethodDTO>? = null

    /** The selected saved payment method.  */
    private var savedPaymentMethodDTO: SavedPaymentMethodDTO? = null

    /** The payment methods response.  */
    private var paymentMethodResponseObj: PaymentMethodResponseDTO? = null

    /** The selected payment option.  */
    private var selectedPaymentOption: PaymentMethodRowData? = null

    /** The list of bank rows.  */
    private var banksListRow: MutableList<PaymentMethodRowData>? = null

    /** The list of payment method dtos.  */
    private var paymentMethodListRow: MutableList<PaymentMethodRowData>? = null

    /** The discount entered text.   */
    private var discountCodeText: String? = ""

    /**
     * Read from the bundle key "type"; when it is null, both request builders take product and
     * s_id from checkoutResponseObj instead of the bundle.
     */
    private var productType: String? = null

    /**
     * The bundle received from intents.
     */
    private var paymentTypeBundle: Bundle? = null
    /**
     * Set to true by each of the three selection listeners; enableCTA shows doneBtn only while it
     * is true.
     */
    var paymentMethodValid = false
    /**
     * Serialized cart from the "cartdto" extra; a null cart leaves totals printed from null values
     * and hides shipping, voucher and tax rows.
     */
    private var cartDTO: CartDTO? = null
    override fun getScreenTitle(): String {
        return getString(R.string.checkout)
    }

    override fun getScreenNameForAnalytics(): String {
        return getString(R.string.checkout)
    }

    /**
     * The order matters: extras are read before anything needs them, fillLists needs
     * paymentMethodResponseObj, initGui needs the filled lists, and setListeners and enableCTA
     * need the lateinit views that initGui assigns. reserveSlotForInspection runs last because it
     * reads screenVariant, which initGui sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        super.onCreate(savedInstanceState)
        initProgressHeader()
        fillLists()
        initGui()
        setListeners()
        initializeGuiComponents()
        enableCTA()
        reserveSlotForInspection()
    }

    /**
     * The "select bank" header starts hidden and is shown only when the synthetic Bank Deposit row
     * is picked.
     */
    private fun initializeGuiComponents() {
        selectYourBank = findViewById(R.id.select_bank)
        selectYourBank?.visibility = View.GONE
    }

    /**
     * The getter builds a new listener on each access; each adapter keeps the instance it got in
     * initGui. Picking a row here drops any saved-method pick so that placeOrder falls through to
     * the plain payment method id.
     */
    private val selectListenerForOnlinePaymentMethod: IOperationPerformedListener
        get() = IOperationPerformedListener { data: Any? ->
            if (savedPaymentListAdapter != null) {
                savedPaymentListAdapter!!.setSelectedItemPosition(-1)
                savedPaymentListAdapter!!.notifyDataSetChanged()
                savedPaymentMethodDTO = null
            }
            selectedPaymentOption = data as PaymentMethodRowData
            // 786 is the id fillLists gives the synthetic Bank Deposit row; any other row is a
            // complete choice, so continue is enabled and an earlier bank highlight is cleared.
            if (selectedPaymentOption!!.id != 786) {
                enableContinueButton(true)
                paymentMethodValid = true
                enableCTA()
                if (banksListAdapter != null) {
                    banksListAdapter!!.setSelectedItemPosition(-1)
                    banksListAdapter!!.notifyDataSetChanged()
                }
            }
            // Bank Deposit is not a complete choice: continue stays disabled until a bank row is
            // picked through selectListenerForBankPayment, which then replaces
            // selectedPaymentOption with that bank.
            if (selectedPaymentOption!!.id == 786) {
                enableContinueButton(false)
                selectYourBank!!.visibility = View.VISIBLE
                banksRecycler!!.visibility = View.VISIBLE
            } else {
                selectYourBank!!.visibility = View.GONE
                banksRecycler!!.visibility = View.GONE
            }
        }

    /**
     * Passes the three screen labels with 3 as the active step and the checkout title.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget?.setData(screens, false, null, 3,getString(R.string.checkout))
    }

    /**
     * Must run after initGui, because the click handlers touch lateinit views that initGui
     * assigns.
     */
    private fun setListeners() {
        checkoutDetailsCard.setOnClickListener {
            // Collapsing hides every detail row, whether or not it currently has data.
            if (showingCheckoutDetail) {
                checkoutDetailsArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_extra_tips))
                carInformationLbl.visibility = View.GONE
                checkoutDetailsDivider.visibility = View.GONE
                subOrderValue.visibility = View.GONE
                inspectionRequestedLbl.visibility = View.GONE
                shippingValue.visibility = View.GONE
                voucherDiscountTextView.visibility = View.GONE
                voucherDiscountValue.visibility = View.GONE
                salesTaxText.visibility = View.GONE
                salesTaxAmount.visibility = View.GONE
            } else {
                checkoutDetailsArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_extra_tips))
                carInformationLbl.visibility = View.VISIBLE
                checkoutDetailsDivider.visibility = View.VISIBLE
                subOrderValue.visibility = View.VISIBLE
                // A missing cartDTO or shipping charge counts as zero.
                if ((cartDTO?.totalShippingCharges ?: 0) > 0) {
                    inspectionRequestedLbl.visibility = View.VISIBLE
                    shippingValue.visibility = View.VISIBLE
                }
                // initGui leaves this text empty when there is no voucher discount, which keeps
                // the voucher rows hidden here.
                if (voucherDiscountValue.text.isNotEmpty()) {
                    voucherDiscountTextView.visibility = View.VISIBLE
                    voucherDiscountValue.visibility = View.VISIBLE
                }
                if (cartDTO?.salesTax != null) {
                    salesTaxText.visibility = View.VISIBLE
                    salesTaxAmount.visibility = View.VISIBLE
                }
            }
            // Flipped after the views change, so the next tap does the opposite.
            showingCheckoutDetail = !showingCheckoutDetail
        }
        doneBtn.setOnClickListener {
            placeOrder()
        }
        doneBtnBackground.setOnClickListener {
            placeOrder()
        }

        // Paired with the unregister call in onDestroy; while registered, onReceivebroadCastEvent
        // can finish this screen.
        EventsListeners.getInstance()
            .registerListeners(this@SelectPaymentMethodCheckoutBeta, ListenerCategory.PAYMENT_COMPLETED)
    }

    /**
     * Starts true because initGui leaves the detail rows shown, so the first tap collapses them.
     */
    private var showingCheckoutDetail = true

    /**
     * Fill lists.
     */
    private fun fillLists() {
        // Fresh lists on each call, so calling this again does not append duplicates.
        banksListRow = LinkedList()
        paymentMethodListRow = LinkedList()
        savedPaymentsListRow = LinkedList()
        for (paymentMethodDTO in paymentMethodResponseObj!!.payments!!) {
            // Methods flagged bank_deposit go to the bank list; every other method goes to the
            // main list. All rows start unselected.
            if (paymentMethodDTO.bank_deposit == true) {
                if (banksListRow != null) banksListRow!!.add(
                    PaymentMethodRowData(
                        paymentMethodDTO.id!!,
                        paymentMethodDTO.name!!,
                        paymentMethodDTO.bank_deposit!!,
                        false,
                        paymentMethodDTO.logo
                    )
                )
            } else {
                if (paymentMethodListRow != null) paymentMethodListRow!!.add(
                    PaymentMethodRowData(
                        paymentMethodDTO.id!!,
                        paymentMethodDTO.name!!,
                        paymentMethodDTO.bank_deposit!!,
                        false,
                        paymentMethodDTO.logo
                    )
                )
            }
        }
        // Saved methods are copied only when the response has a non-empty savedPayments list;
        // otherwise the saved list stays empty and initGui hides it.
        if (paymentMethodResponseObj != null) {
            if (paymentMethodResponseObj!!.savedPayments != null && paymentMethodResponseObj!!.savedPayments!!.isNotEmpty()) {
                savedPaymentsListRow?.addAll(paymentMethodResponseObj!!.savedPayments!!)
            }
        }
        // The then-branch is empty: the Bank Deposit row is appended to the end of the main list
        // only when at least one bank exists.
        if (banksListRow?.size == 0)
        else {
            // This 786 id is the value the main-list listener tests in order to open the bank
            // list.
            val paymentMethodRowData = PaymentMethodRowData(786, "Bank Deposit", false, false, "bank")
            paymentMethodListRow?.add(paymentMethodRowData)
        }
    }

    /**
     * Inits the UI.
     */
    private fun initGui() {

        // Only mainContent is toggled here; the timer views below are shown later by the slot
        // reservation reply.
        mainContent = findViewById<View>(R.id.main_content)
        mainContent?.visibility = View.VISIBLE
        tvInspectionTimer = findViewById(R.id.tv_inspection_timer)

        secureTransactionlbl = findViewById(R.id.lbl_secure_transaction)
        paymentTimerContainer = findViewById(R.id.payment_timer_container)
        tvTimerMins = findViewById(R.id.timer_mins)
        tvTimerSecs = findViewById(R.id.timer_secs)
        timerMessagelbl = findViewById(R.id.lbl_timer_message)
        timerMessageContainer = findViewById(R.id.timer_message_container)


        saveAnotherPaymentMethod = findViewById<TextView>(R.id.tv_save_payment_method)
        usePaymentMethod = findViewById<TextView>(R.id.tv_use_payment_method)
        // Both labels come from remote config, so their wording can change without a new build.
        timerMessagelbl?.text = RemoteConfigHelper.getString(RCValues.paymentCounterText.toString())
        secureTransactionlbl?.text = RemoteConfigHelper.getString(RCValues.paymentMethodSecureText.toString())


        checkoutDetailsArrow = findViewById(R.id.iv_checkout_details_arrow)
        checkoutDetailsCard = findViewById(R.id.checkout_details_card)
        checkoutDetailsDivider = findViewById(R.id.divider)
        carInformationLbl = findViewById(R.id.lbl_car_information_title)
        inspectionRequestedLbl = findViewById(R.id.lbl_inspection_requested_title)
        checkoutDetailsCard = findViewById(R.id.checkout_details_card)
        doneBtn = findViewById<LottieAnimationView>(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.proceed_checkout)
        discountedText = findViewById(R.id.discounted_text)
        cartTotalPriceTextView = findViewById(R.id.cart_total_price)
        subOrderValue = findViewById(R.id.sub_order_value)
        shippingValue = findViewById(R.id.shipping_charges_value)
        voucherDiscountValue = findViewById(R.id.voucher_discount_value)
        voucherDiscountTextView = findViewById(R.id.lbl_voucher_discount_title)

        salesTaxText = findViewById(R.id.sales_tax_text)
        salesTaxAmount = findViewById(R.id.sales_tax_amount)

        // Tax rows appear only when the cart carries a salesTax object.
        if(cartDTO?.salesTax != null){
            // The takeIf yields tax_amount when it is present, and "" otherwise.
            salesTaxAmount.text = getString(R.string.price_with_pkr, cartDTO?.salesTax?.tax_amount.takeIf { cartDTO?.salesTax?.tax_amount != null } ?: "" )
            salesTaxText.text = cartDTO?.salesTax?.title
            salesTaxText.visibility= View.VISIBLE
            salesTaxAmount.visibility = View.VISIBLE
        }else{
            salesTaxText.visibility= View.GONE
            salesTaxAmount.visibility = View.GONE
        }
        // Continue stays disabled until one of the selection listeners enables it.
        enableContinueButton(false)

        // Variant 2 is chosen only when the bundle's s_type equals "car_certification_request",
        // ignoring case; without a bundle it stays 1.
        screenVariant = 1
        paymentTypeBundle?.apply {
            if (getString("s_type", "").equals("car_certification_request", ignoreCase = true)) {
                screenVariant = 2
            }
        }

        //mark as display none
        if (screenVariant != 1) {
            // Variant 2 shows its countdown in paymentTimerContainer instead, so the inline timer
            // text is kept hidden.
            tvInspectionTimer?.visibility = View.GONE
        }

        val savedPaymentMethodsRecycler = findViewById<RecyclerView>(R.id.saved_payment_method_list)

        // Saved methods scroll horizontally; with none, both the list and its "save another"
        // caption are hidden.
        if (savedPaymentsListRow!!.size > 0) {
            setSavedPaymentMethod(savedPaymentMethodsRecycler!!)
            usePaymentMethod?.visibility = View.VISIBLE
        } else {
            saveAnotherPaymentMethod?.visibility = View.GONE
            savedPaymentMethodsRecycler.visibility = View.GONE
        }
        val paymentMethodRecycler = findViewById<RecyclerView>(R.id.paymentMethodsList)


            // Each adapter receives the listener that matches its list; the listeners reset the
            // other adapters' selection through setSelectedItemPosition(-1).
            paymentMethodsAdapter = PaymentMethodListAdapterVariantA(
                context,
                paymentMethodListRow!!,
                selectListenerForOnlinePaymentMethod
            )
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(this)
            paymentMethodRecycler.layoutManager = layoutManager
            paymentMethodRecycler.adapter = paymentMethodsAdapter
            // An empty list is hidden rather than shown as a blank area.
            paymentMethodRecycler.visibility =
                if (paymentMethodListRow!!.size == 0) View.GONE else View.VISIBLE

            //Bank Methods
            banksRecycler = findViewById(R.id.banks_list)

            // The bank list gets its own listener, because a bank pick must keep the main list's
            // Bank Deposit highlight while clearing saved picks.
            banksListAdapter = PaymentMethodListAdapterVariantA(
                context,
                banksListRow!!,
                selectListenerForBankPayment
            )
            banksRecycler?.layoutManager = LinearLayoutManager(this)
            banksRecycler?.adapter = banksListAdapter
            // This visibility is overwritten by initializeGuiComponents hiding only the header;
            // the recycler itself is toggled by the main-list listener.
            banksRecycler?.visibility =
                if (banksListRow!!.size == 0) View.GONE else View.VISIBLE

        // The label carries a trailing space so that it sits apart from the amount view.
        discountedText.text = "${getString(R.string.total)} "
       subOrderValue.text = "PKR " + cartDTO?.itemsTotal
        // A missing cart or charge counts as zero, which hides both shipping views.
        if ((cartDTO?.totalShippingCharges ?: 0) > 0) {
            shippingValue.text = "PKR ${Util.getFormattedPrice(cartDTO?.totalShippingCharges.toString())}"
        } else {
            inspectionRequestedLbl.visibility = View.GONE
            shippingValue.visibility = View.GONE
        }
        // Commas are removed before formatting, so a grandTotal of "12,500" reaches
        // Util.getFormattedPrice as "12500".
        val totalPrice = "PKR ${
            Util.getFormattedPrice(
                cartDTO?.grandTotal.toString().replace(",", ""))}"

       cartTotalPriceTextView.text = totalPrice
        // The discount is shown only when it is non-null, not the number 0 and does not print as
        // "0".
        if (cartDTO?.voucherDiscount != null && cartDTO?.voucherDiscount != 0 && cartDTO?.voucherDiscount.toString() != "0") {
            voucherDiscountValue.text =
                "PKR ${DetailActivitiesUtils.convertToFormattedNumber(cartDTO?.voucherDiscount!!)}"
        } else {
            voucherDiscountValue.visibility = View.GONE
            voucherDiscountTextView.visibility = View.GONE
        }
    }

    /**
     * Both the animated button and the plain button behind it place the order, so both are toggled
     * together.
     */
    private fun enableContinueButton(flag: Boolean) {
        doneBtn.isEnabled = flag
        doneBtnBackground.isEnabled = flag
    }

    /**
     * Saved methods use their own listener type, which receives a SavedPaymentMethodDTO rather
     * than a row.
     */
    private fun setSavedPaymentMethod(savedPaymentMethodsRecycle: RecyclerView) {
        savedPaymentListAdapter = SavedPaymentMethodListAdapter(
            this@SelectPaymentMethodCheckoutBeta,
            savedPaymentsListRow,
            selectListenerSaveForBankPayment
        )
        savedPaymentMethodsRecycle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        savedPaymentMethodsRecycle.adapter = savedPaymentListAdapter
    }

    /**
     * A bank pick completes the Bank Deposit choice and drops any saved pick; the main list's
     * highlight is left on Bank Deposit.
     */
    private val selectListenerForBankPayment: IOperationPerformedListener
        get() = IOperationPerformedListener { data: Any? ->
            enableContinueButton(true)
            paymentMethodValid = true
            enableCTA()
            if (savedPaymentListAdapter != null) {
                savedPaymentListAdapter!!.setSelectedItemPosition(-1)
                savedPaymentListAdapter!!.notifyDataSetChanged()
                savedPaymentMethodDTO = null
            }
            selectedPaymentOption = data as PaymentMethodRowData
        }
    /**
     * A saved pick clears both row lists, hides the bank section and builds a placeholder row that
     * carries only the saved method's paymentMethodId. The id checks in
     * handleSuccessOfProceedPayment and the tracking code then treat the saved method like its
     * plain method.
     */
    private val selectListenerSaveForBankPayment: IOperationPerformedSavedPaymentListener
        get() = IOperationPerformedSavedPaymentListener { data: Any? ->
            enableContinueButton(true)
            paymentMethodValid = true
            enableCTA()
            if (paymentMethodsAdapter != null) {
                paymentMethodsAdapter!!.setSelectedItemPosition(-1)
                paymentMethodsAdapter!!.notifyDataSetChanged()
            }
            if (banksListAdapter != null) {
                banksListAdapter!!.setSelectedItemPosition(-1)
                banksListAdapter!!.notifyDataSetChanged()
            }
            if (banksRecycler != null) {
                selectYourBank!!.visibility = View.GONE
                banksRecycler!!.visibility = View.GONE
            }
            selectedPaymentOption = PaymentMethodRowData()
            savedPaymentMethodDTO = data as SavedPaymentMethodDTO
            selectedPaymentOption!!.id = savedPaymentMethodDTO!!.paymentMethodId!!
        }

    /**
     * Track Product Name for tracking events..
     */
    private val productNameForTracking: String?
        get() {
            // Uses the first product's name from the order object when it has products; otherwise
            // falls back to the bundle's s_type, or "none" when there is no bundle or no such key.
            if (checkoutResponseObj != null && checkoutResponseObj!!.products!!
                    .isNotEmpty()
            ) {
                return checkoutResponseObj!!.products!![0].name
            }
            return paymentTypeBundle?.getString("s_type", "none") ?: "none"
        }

    private fun extractExtras() {
        // Runs before super.onCreate; discountCodeText keeps its "" default when the extra is
        // absent.
        if (getIntent().getExtras()!!
                .containsKey("discountCodeText")
        ) {
            discountCodeText = getIntent().getStringExtra("discountCodeText")
        }

        // The order object and the bundle are exclusive: when the order object is present, the
        // bundle extra is ignored.
        if (getIntent().getExtras()!!
                .containsKey("checkoutResponseObj")
        ) {
            checkoutResponseObj =
                getIntent().getSerializableExtra("checkoutResponseObj") as CheckoutResponseObjectForOrderDetails?
        } else if (getIntent().getExtras()!!
                .containsKey("paymentTypeBundle")
        ) {
            paymentTypeBundle = getIntent().getBundleExtra("paymentTypeBundle")
            productType = paymentTypeBundle!!.getString("type")
            DebugHelper.printData("Product Type : $productType")
            DebugHelper.printObjectAsJson(paymentTypeBundle)
        }
        if (getIntent().getExtras()!!
                .containsKey("cartdto")
        ) {
            cartDTO = getIntent().getSerializableExtra("cartdto") as CartDTO?
        }
        // Read without a key check; fillLists dereferences this object and its payments list.
        paymentMethodResponseObj =
            getIntent().getSerializableExtra("paymentMethodResponseObj") as PaymentMethodResponseDTO?
    }

    /**
     * Track payment method event in firebase.
     */
    private fun trackPaymentMethodSelectedEvent() {
        // Builds two parallel parameter sets, one map for trackEvent and one MoEngage Properties
        // object, then sends both. Any exception is logged and swallowed, so tracking cannot stop
        // placeOrder.
        val mParams = EnumToStringValueHashMap()
        val adjustMParams = Properties()
        try {
            // Order-object flow: the source is fixed to the ad detail value, and the categories
            // come from the first product.
            if (checkoutResponseObj != null) {
                mParams.put(EventParamKeys.SourceOfAction,
                    StringUtils.formatForFirebaseEvents(EventParamValues.AdDetail.toString()))
                adjustMParams.addAttribute(EventParamKeys.SourceOfAction.toString(),
                    StringUtils.formatForFirebaseEvents(EventParamValues.AdDetail.toString()))
                if (checkoutResponseObj!!.products != null && checkoutResponseObj!!.products!![0] != null) {
                    mParams.put(EventParamKeys.ItemCategory1, EventParamValues.AutoStore.toString())
                    mParams.put(EventParamKeys.ItemCategory2,
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].category))
                    mParams.put(EventParamKeys.ItemCategory3,
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].sub_category))
                    mParams.put(EventParamKeys.ItemCategory4,
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].name))
                    mParams.put(EventParamKeys.Product, EventParamValues.AutoStore.toString())

                    adjustMParams.addAttribute(EventParamKeys.ItemCategory1.toString(),
                        EventParamValues.AutoStore.toString())
                    adjustMParams.addAttribute(EventParamKeys.ItemCategory2.toString(),
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].category))
                    adjustMParams.addAttribute(EventParamKeys.ItemCategory3.toString(),
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].sub_category))
                    adjustMParams.addAttribute(EventParamKeys.ItemCategory4.toString(),
                        StringUtils.formatForFirebaseEvents(checkoutResponseObj!!.products!![0].name))
                    adjustMParams.addAttribute(EventParamKeys.Product.toString(),
                        EventParamValues.AutoStore.toString())

                }
                // The price falls back to "0" when the order details or total_price are missing.
                mParams[EventParamKeys.ProductPrice.toString()] =
                    (if (checkoutResponseObj?.order_details?.total_price != null && checkoutResponseObj?.order_details?.total_price != null) checkoutResponseObj?.order_details?.total_price
                        .toString() else "0")
                adjustMParams.addAttribute(EventParamKeys.ProductPrice.toString(),
                    (if (checkoutResponseObj?.order_details
                            ?.total_price != null && checkoutResponseObj?.order_details
                            ?.total_price != null
                    ) checkoutResponseObj?.order_details?.total_price
                        .toString() else "0")
                )
            }
            // Bundle flow: most values come from the bundle with "none" or 0 defaults, but the
            // ItemCategory4 name is the first product of paymentMethodResponseObj.
            if (paymentTypeBundle != null) {
                mParams.put(EventParamKeys.SourceOfAction,
                    paymentTypeBundle!!.getString("redirection_screen", "none"))
                mParams.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                mParams.put(EventParamKeys.ItemCategory2, "none")
                mParams.put(EventParamKeys.ItemCategory3, "none")
                mParams.put(EventParamKeys.ItemCategory4,
                    StringUtils.formatForFirebaseEvents(paymentMethodResponseObj!!.products!![0].name))
                mParams.put(EventParamKeys.Product,
                    StringUtils.formatForFirebaseEvents(paymentTypeBundle!!.getString("product_type",
                        "none")))
                mParams.put(EventParamKeys.SID,
                    paymentTypeBundle!!.getInt("s_id", 0).toString())
                mParams.put(EventParamKeys.ProductID,
                    paymentTypeBundle!!.getInt("product_id", 0).toString())
                mParams.put(EventParamKeys.SType, paymentTypeBundle!!.getString("s_type", "none"))

                adjustMParams.addAttribute(EventParamKeys.SourceOfAction.toString(),
                    paymentTypeBundle!!.getString("redirection_screen", "none"))
                adjustMParams.addAttribute(EventParamKeys.ItemCategory1.toString(),
                    EventParamValues.UsedCar.toString())
                adjustMParams.addAttribute(EventParamKeys.ItemCategory2.toString(), "none")
                adjustMParams.addAttribute(EventParamKeys.ItemCategory3.toString(), "none")
                adjustMParams.addAttribute(EventParamKeys.ItemCategory4.toString(),
                    StringUtils.formatForFirebaseEvents(paymentMethodResponseObj!!.products!![0].name))
                adjustMParams.addAttribute(EventParamKeys.Product.toString(),
                    StringUtils.formatForFirebaseEvents(paymentTypeBundle!!.getString("product_type",
                        "none")))
                adjustMParams.addAttribute(EventParamKeys.SID.toString(),
                    paymentTypeBundle!!.getInt("s_id", 0).toString())
                adjustMParams.addAttribute(EventParamKeys.ProductID.toString(),
                    paymentTypeBundle!!.getInt("product_id", 0).toString())
                adjustMParams.addAttribute(EventParamKeys.SType.toString(),
                    paymentTypeBundle!!.getString("s_type", "none"))
            }
            // When the formatted row name is "none", for example the placeholder row a saved pick
            // creates, the saved method's id chooses a fixed label for the two account method ids.
            var itemParam = StringUtils.formatForFirebaseEvents(selectedPaymentOption!!.name)
            if (itemParam.equals("none", ignoreCase = true)) {
                if (savedPaymentMethodId == JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID) {
                    itemParam = "jazzcash_mobile_account"
                } else if (savedPaymentMethodId == EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID) {
                    itemParam = "easypaisa_mobile_account"
                }
            }
            // Only the Firebase map gets that fallback label; the MoEngage Method attribute uses
            // the formatted row name as it is.
            mParams.put(EventParamKeys.Method, itemParam)
            mParams.put(EventParamKeys.City, UserAuthentication.getCity())
            adjustMParams.addAttribute(EventParamKeys.Method.toString(),
                StringUtils.formatForFirebaseEvents(selectedPaymentOption!!.name))
            adjustMParams.addAttribute(EventParamKeys.City.toString(),
                UserAuthentication.getCity())
            trackEvent(Events.PaymentMethodSelected.toString(), mParams)
            MoEngageTrackingHelper.trackEvent(context, Events.PaymentMethodSelected.toString(), adjustMParams)
        } catch (e: Exception) {
            DebugHelper.printException(
                e
            )
        }
    }

    /**
     * Place order.
     */
    private fun placeOrder() {
        // A saved pick is checked first because it also fills selectedPaymentOption with an id.
        // Checking in this order sends the credential id as saved_payment_credentials instead of a
        // payment_method_id.
        if (savedPaymentMethodId != -1) {
            reqObj = getProceedSaveCheckoutReqObject(savedCredentialMethodId)
            proceedToPlaceOrder()
        } else if (paymentMethodId != -1) {
            reqObj = getProceedCheckoutReqObject(paymentMethodId)
            proceedToPlaceOrder()
        } else {
            // With neither kind of pick, a dialog asks for a payment type and no request is sent.
            CustomDialogBox.showDialogWithoutTitle(context,
                context.getString(R.string.select_payment_type))
        }
        // Runs after each branch, including the one that only shows the dialog.
        trackPaymentMethodSelectedEvent()
    }

    /**
     * Called only from the success path of the offline-payment request (280).
     */
    private fun trackCODEvent() {
        try {
            val mParams: MutableMap<String, String> = EnumToStringValueHashMap()
            mParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()
            trackEvent(Events.PurchaseCOD.toString(), mParams)
        } catch (e: Exception) {
            DebugHelper.printException(
                e
            )
        }
    }

    /**
     * Proceed to place order via api calls.
     */

    private fun proceedToPlaceOrder() {
        // The reply to request code 277 comes back to this activity's onSuccess or onFailure,
        // which hide the progress dialog shown here.
        showProgressDialog(false)
        DebugHelper.printObjectAsJson(reqObj)
        fillPostRequestObject(277,
            BuildURLConfig.getProceedPaymentUrl(),
            this,
            reqObj)
        getiNetworkRequest().performPostRequest(
            ProceedCheckoutResponseDTO::class.java,
            postRequestObject)
    }

    /**
     * Gets the request object for executing api call.
     *
     * @return the request object
     */
    private fun getProceedCheckoutReqObject(paymentMethodId: Int): ProceedCheckoutDTO {
        // Sends the plain payment method id together with the discount code captured from the
        // intent.
        val dto = ProceedCheckoutDTO()
        dto.discount_code = discountCodeText
        dto.payment_method_id = paymentMethodId
        // A null productType means the order-object flow: product and s_id come from
        // order_details, and s_type is fixed to "estore". Otherwise all three come from the
        // bundle.
        if (productType == null) {
            dto.product_id = checkoutResponseObj!!.order_details!!.product_id.toString()
            dto.s_id = checkoutResponseObj!!.order_details!!.id.toString()
            dto.s_type = "estore"
        } else {
            val sellId = paymentTypeBundle!!.getInt("s_id")
            dto.product_id = Integer.toString(paymentTypeBundle!!.getInt("product_id"))
            dto.s_id = Integer.toString(sellId)
            dto.s_type = paymentTypeBundle!!.getString("s_type")
        }
        return dto
    }

    /**
     * Gets the request object for executing api call.
     *
     * @return the request object
     */
    private fun getProceedSaveCheckoutReqObject(savedPaymentMethod_id: Int): ProceedCheckoutDTO {
        // Identical to getProceedCheckoutReqObject except that it sends the saved credential id in
        // saved_payment_credentials and leaves payment_method_id unset.
        val dto = ProceedCheckoutDTO()
        dto.discount_code = discountCodeText
        dto.saved_payment_credentials = savedPaymentMethod_id
        if (productType == null) {
            dto.product_id = checkoutResponseObj!!.order_details!!.product_id.toString()
            dto.s_id = checkoutResponseObj!!.order_details!!.id.toString()
            dto.s_type = "estore"
        } else {
            val sellId = paymentTypeBundle!!.getInt("s_id")
            dto.product_id = Integer.toString(paymentTypeBundle!!.getInt("product_id"))
            dto.s_id = Integer.toString(sellId)
            dto.s_type = paymentTypeBundle!!.getString("s_type")
        }
        return dto
    }

    /**
     * -1 means no pick; placeOrder and the tracking code test against it.
     */
    private val paymentMethodId: Int
        get() = if (selectedPaymentOption != null) selectedPaymentOption!!.id else -1
    /**
     * savedPaymentMethodId is the method type of the saved entry, while savedCredentialMethodId is
     * the entry's own id; both are -1 without a saved pick.
     */
    private val savedPaymentMethodId: Int
        get() = if (savedPaymentMethodDTO != null) savedPaymentMethodDTO!!.paymentMethodId!! else -1
    private val savedCredentialMethodId: Int
        get() = if (savedPaymentMethodDTO != null) savedPaymentMethodDTO!!.id!! else -1

    /**
     * On failure of api call.
     *
     * @param errorResponseDTO the error response dto
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // Handles failures of both 277 and 280; the isFinishing guard keeps it from touching
        // dialogs of a closing screen.
        if (isFinishing) return
        if (errorResponseDTO.requestCode == 277) {
            DebugHelper.printData("In failure if proceed payment")
            DebugHelper.printData(errorResponseDTO.message)
        }
        hideprogressDialog()
        NetworkUtils.onError(this,
            errorResponseDTO.message)
        DebugHelper.printObjectAsJson(errorResponseDTO)
    }

    /**
     * On success of api call.
     *
     * @param responseDTO the response dto
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        // Dispatches on request code: 277 is the proceed reply and 280 the offline-payment reply.
        // Other codes are ignored here because the slot request has its own listener.
        when (responseDTO.requestCode) {
            277 -> {
                if (isFinishing) return
                hideprogressDialog()
                DebugHelper.printData("Success of Payment method")
                proceedCheckoutResponseDTO = responseDTO.responseObject as ProceedCheckoutResponseDTO
                // A non-empty error field is shown, and the flow stops there.
                if (!TextUtils.isEmpty(proceedCheckoutResponseDTO?.error)) {
                    NetworkUtils.onError(this, proceedCheckoutResponseDTO?.error)
                } else {
                    // By precedence this reads as (dto present and actionUrl present and equal to
                    // "/") or actionUrl equal to "/ur"; in either case the response message is
                    // shown instead of continuing.
                    if (proceedCheckoutResponseDTO != null &&
                            !ValueVerificationHelper.isValueMissing(
                                    proceedCheckoutResponseDTO!!.actionUrl)
                            && "/" == proceedCheckoutResponseDTO!!.actionUrl ||
                            "/ur" == proceedCheckoutResponseDTO?.actionUrl
                    ) {
                        NetworkUtils.onError(this, proceedCheckoutResponseDTO!!.message)
                    } else {
                        handleSuccessOfProceedPayment()
                    }
                }
            }
            // A completed offline payment is tracked as a COD purchase, and then the status screen
            // replaces this one.
            280 -> {
                if (isFinishing) return
                hideprogressDialog()
                DebugHelper.printData("HandleOffline payments success")
                trackCODEvent()
                handleRedirection()
            }
        }
    }

    /**
     * Acts only on RESULT_OK: request 291 closes this screen with RESULT_OK, and request 309 goes
     * to the status screen.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                291 -> {
                    setResult(RESULT_OK)
                    finish()
                }
                309 -> handleRedirection()
            }
        }
    }

    /**
     * Handle success of update proceed checkout payment.
     */
    private fun handleSuccessOfProceedPayment() {
        // A null response or success=false ends in a dialog. Otherwise the selected id picks the
        // flow: the two companion ids go to NavigationMediator's method handler, then
        // onlinePayment decides between the web view and the offline post.
        if (proceedCheckoutResponseDTO != null) {
            if (proceedCheckoutResponseDTO!!.success!!) {
                // For a saved pick the id was copied from the saved method, so
                // savedCredentialMethodId passes its credential; for a plain pick it passes -1.
                if (selectedPaymentOption!!.id == EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID) {
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO!!.paymentId,
                        "easypaisa",
                        savedCredentialMethodId)
                } else if (selectedPaymentOption!!.id == JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID) {
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO!!.paymentId,
                        "jazzcash",
                        savedCredentialMethodId)
                } else if (proceedCheckoutResponseDTO!!.onlinePayment == true) {
                    handleOnlinePayment()
                } else {
                    handleOfflinePayment()
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(context,
                    proceedCheckoutResponseDTO!!.message)
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(context,
                getString(R.string.something_went_wrong))
        }
    }

    /**
     * Handle online payments if online payment is enabled.
     */
    private fun handleOnlinePayment() {
        // Builds a form-style query from paymentAttributes. For attributes {a: "x y"}, the loop
        // gives "&a=x%20y", appending gives "&a=x%20y&go=GO", and dropping the first "&" leaves
        // "a=x%20y&go=GO".
        var queryParams = ""
        if (proceedCheckoutResponseDTO?.paymentAttributes != null) {
            for (key in proceedCheckoutResponseDTO!!.paymentAttributes!!.keys) {
                var value =
                    proceedCheckoutResponseDTO!!.paymentAttributes!![key].toString()

                //expiryDate keeps its characters, only spaces are replaced by "+"
                if (key == "expiryDate") {
                    value = value.replace(" ", "+")
                } else {
                    value = Uri.encode(value)
                }
                // Keys are always encoded; values are encoded in the branch above.
                queryParams = "$queryParams&${Uri.encode(key)}=$value"
            }
        }
        queryParams += "&go=GO"
        // replaceFirst removes only the leading separator, so an empty attribute map still yields
        // "go=GO".
        queryParams = queryParams.replaceFirst("&".toRegex(), "")
        DebugHelper.printData("queryParams : $queryParams")
        DebugHelper.printObjectAsJson(paymentTypeBundle)
        // The web view receives the action URL, the query, the bundle, the payment id, the
        // inspection s_id and the row name, so that it can continue the flow.
        NavigationMediator.navigateToCheckoutWebviewActivity(this,
            proceedCheckoutResponseDTO!!.actionUrl,
            queryParams,
            paymentTypeBundle,
            proceedCheckoutResponseDTO!!.paymentId, getInspectionSID(),
            selectedPaymentOption!!.name,
            cartDTO)
    }

    /**
     * Opens the status screen with this screen's payment id and selected row name, then finishes
     * with RESULT_OK.
     */
    private fun handleRedirection() {
        NavigationMediator.navigateToPaymentStatusScreen(context,
            redirectioinScreenLiteral,
            paymentId,
            getInspectionSID(),
            selectedPaymentOption!!.name,
            cartDTO)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Same as handleRedirection, but uses the payment id from the broadcast and the fixed method
     * label "easyPay".
     */
    private fun handleRedirectionForEasyPay(paymentID:String){
        NavigationMediator.navigateToPaymentStatusScreen(context,
            redirectioinScreenLiteral,
            paymentID,
            getInspectionSID(),
            "easyPay",
            cartDTO)
        setResult(RESULT_OK)
        finish()
    }

    private val paymentId: String?
        get() = proceedCheckoutResponseDTO?.paymentId
    /**
     * "" without a bundle; with a bundle, whatever redirection_screen holds, which may be null.
     */
    private val redirectioinScreenLiteral: String?
        get() {
            return if (paymentTypeBundle != null) {
                paymentTypeBundle!!.getString("redirection_screen")
            } else ""
        }

    /**
     * Handle offline payment method cases.
     */
    private fun handleOfflinePayment() {
        // Posts the proceed response's paymentAttributes to a URL built from its actionUrl; the
        // reply arrives in onSuccess as request 280.
        showProgressDialog(false)
        DebugHelper.printData("Inside handle offline payments")
        DebugHelper.printObjectAsJson(proceedCheckoutResponseDTO!!.paymentAttributes)
        fillPostRequestObject(280,
            BuildURLConfig.getHandleOfflinePaymentUrl(proceedCheckoutResponseDTO!!.actionUrl),
            this,
            proceedCheckoutResponseDTO!!.paymentAttributes)
        getiNetworkRequest().performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    /*
    * Handle restful api payment methods (easypaisa, jazzcash)
    *
     */
    private fun handleRestfulApiPaymentMethod(paymentId: String?, paymentMethod: String, savedCredentialMethodId: Int) {
        // Delegates to NavigationMediator with the tracking product name and the credential id,
        // which is -1 for non-saved picks.
        NavigationMediator.handleRestfulApiPaymentMethod(
            this,
            paymentId,
            paymentMethod,
            productNameForTracking,
            savedCredentialMethodId
        )
    }

    private fun reserveSlotForInspection() {
        // Only bundles whose s_type is "car_certification_request" or "sell_it_for_me_lead"
        // reserve a slot; other flows show no timer.
        if (paymentTypeBundle != null && paymentTypeBundle!!.containsKey("s_type")) {
            if (paymentTypeBundle?.getString("s_type") == "car_certification_request"
                || paymentTypeBundle?.getString("s_type") == "sell_it_for_me_lead") {
                val sId = paymentTypeBundle!!.getInt("s_id")

                // The lead type uses its own reserve URL; both URLs are keyed by the bundle's
                // s_id.
                fillPostRequestObject(
                    if (paymentTypeBundle!!.getString("s_type") == "sell_it_for_me_lead") BuildURLConfig.getReserveSlotUrlForSifm(sId) else BuildURLConfig.getReserveSlotUrl(sId),
                    object : PwRequestListener {
                        override fun onSuccess(responseDTO: ResponseDTO) {
                            val reserveResponse = responseDTO.responseObject as ReserveSlotResponseDTO
                            //show Timer view
                            if (screenVariant == 1) {
                                tvInspectionTimer!!.visibility = View.VISIBLE
                            } else if (screenVariant == 2) {
                                paymentTimerContainer!!.visibility = View.VISIBLE
                                timerMessageContainer!!.visibility = View.VISIBLE
                            }


                            // An unreserved slot hides all timer views, yet showTimer still runs
                            // below, so those views keep updating while hidden.
                            if (!reserveResponse.isReserved) {
                                //slot not reserved, hide the timer
                                paymentTimerContainer!!.visibility = View.GONE
                                timerMessageContainer!!.visibility = View.GONE
                                tvInspectionTimer!!.visibility = View.GONE
                            }
                            var timeRemaining: Long = 0
                            try {
                                // reservedTill is read as epoch seconds: a value 600 above the
                                // current second gives 600, and showTimer then counts down 600000
                                // ms. When parsing fails, timeRemaining stays 0.
                                timeRemaining =
                                    reserveResponse.reservedTill.toLong() - System.currentTimeMillis() / 1000
                            } catch (ignored: Exception) {
                            }
                            showTimer (timeRemaining)
                        }

                        // Slot failures only show a toast; checkout itself is not blocked.
                        override fun onFailure(errorResponseDTO: ResponseDTO) {
                            val message = errorResponseDTO.message
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }, Any()
                )
                getiNetworkRequest().performPostRequest(
                    ReserveSlotResponseDTO::class.java,
                    postRequestObject
                )
            }
        }
    }

    /**
     * Cancels any running timer first, so a second reservation reply does not leave two timers
     * writing to the same views.
     */
    private fun showTimer(timeRemaining: Long) {
        resetTimer()
        // Converts the seconds to milliseconds and ticks once per second; onFinish does nothing,
        // so the last tick's text stays.
        countDownTimer = object : CountDownTimer(timeRemaining * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The isFinishing checks stop ticks from writing into a screen that is closing.
                if (tvInspectionTimer != null && !isFinishing) {
                    tvInspectionTimer!!.text = "Complete payment in " +
                            getDurationString((millisUntilFinished / 1000).toInt())
                }
                if (tvTimerMins != null && tvTimerSecs != null && !isFinishing) {
                    tvTimerMins!!.text =
                        getMinutesString((millisUntilFinished / 1000).toInt())
                    tvTimerSecs!!.text =
                        getSecondsString((millisUntilFinished / 1000).toInt())
                }
            }

            override fun onFinish() {}
        }
        countDownTimer!!.start()
    }

    private fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, printed as "01 : 02 :
     * 05".
     */
    private fun getDurationString(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return twoDigitString(hours) + " : " + twoDigitString(minutes) + " : " + twoDigitString(
            secs)
    }

    /**
     * Drops whole hours, so 3725 seconds gives "02".
     */
    private fun getMinutesString(seconds: Int): String {
        val minutes = seconds % 3600 / 60
        return twoDigitString(minutes)
    }

    private fun getSecondsString(seconds: Int): String {
        val secs = seconds % 60
        return twoDigitString(secs)
    }

    /**
     * Pads single digits with a zero: 7 gives "07", 0 gives "00", and 42 stays "42".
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
     * Returns the bundle's s_id as text only for "car_certification_request"; every other case
     * gives "".
     */
    private fun getInspectionSID(): String {
        return if (paymentTypeBundle != null && paymentTypeBundle!!.containsKey("s_id") &&
            paymentTypeBundle!!.getString("s_type") == "car_certification_request"
        ) "" + paymentTypeBundle!!.getInt("s_id") else ""
    }

    override fun resumeState() {
        // Method is empty
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_select_payment_method_checkout_beta
    }

    /**
     * Shows or hides the animated button only; enableContinueButton separately controls whether it
     * responds.
     */
    fun enableCTA(){
        if(paymentMethodValid){
            doneBtn.visibility = View.VISIBLE
        }else{
            doneBtn.visibility = View.GONE
        }
    }

    override fun onReceivebroadCastEvent(
        category: ListenerCategory?,
        event: ChangeEvents?,
        data: Bundle?,
    ) {
        // Only PAYMENT_COMPLETED is handled; other categories are ignored.
        when (category) {
            ListenerCategory.PAYMENT_COMPLETED -> {
                // The payment id is read from the "PAYMENT_ID" key and handed to
                // handleRedirectionForEasyPay, which finishes this screen.
                val paymentID = data?.getString("PAYMENT_ID")
                handleRedirectionForEasyPay(paymentID!!)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled so that no ticks reach destroyed views, and the observer is
        // removed so that later broadcasts do not reach this instance.
        resetTimer()
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.PAYMENT_COMPLETED)
    }

    companion object {
        /**
         * Method ids that handleSuccessOfProceedPayment sends to NavigationMediator's handler, and
         * that tracking uses for fallback labels.
         */
        const val EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID = 103
        const val JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID = 107
    }
}
