/*
 * Shows the shopping cart, keeps its price summary in step with the server's cart, and sends the
 * user on to shipping addresses or to payment methods. initUI finds the views and reads the launch
 * extras. For "estore" it then syncs the cart, or asks the user to log in first. Each request
 * carries a numeric request code, and onSuccess and onFailure branch on that code. Cart responses
 * are flattened by getCartList into the shared items list behind NestedRecyclerViewAdapter and
 * stored with CartHelperNew.setCartNonCacheDto, and refreshPrice then reads that stored DTO back
 * to fill the summary views. A discount code is first checked (279), the cart is then re-synced
 * with it (315), and the checkout button re-syncs (319) before checkAndMoveToPayment chooses the
 * next screen.
 */
package com.melvazo.checkout.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.adapters.checkoutflowbeta.NestedRecyclerViewAdapter
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForBeginCheckout
import com.melvazo.analytics.trackInspectionCheckoutOpenedEvent
import com.melvazo.analytics.trackViewCartEvent
import com.melvazo.checkout.adapters.OrderConfirmationAdapter
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.ApplyDiscountResponseDTO
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.CartItemsRequestsDTO
import com.melvazo.checkout.dto.CartSubOrder
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.checkout.dto.CheckoutListingDTO
import com.melvazo.checkout.dto.CheckoutProductDTO
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.checkout.dto.ShippingAddressesResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.IOperationPerformedListenerWithData
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.EmptyResultLayoutModuleBeta
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.UserAuthentication

import java.util.ArrayList
import java.util.Locale

/**
 * The activity is its own click listener for the checkout, apply-discount and remove-discount
 * buttons. It is also the PwRequestListener for every request except fetchAddresses, which passes
 * its own listener.
 */
class CartActivityBeta : BaseActivityWithToolbar(), View.OnClickListener, PwRequestListener {

    var checkoutBtn: Button? = null
    var applyDiscountBtn: Button? = null
    var removeDiscountBtn: Button? = null
    /**
     * Set by syncRemoveItem before the remove request goes out. The 297 success branch reads it to
     * find the removed row and to drop the item from CartHelperNew. It is never cleared
     * afterwards.
     */
    var deleteId: Int? = null
    var voucherDiscount: TextView? = null
    /**
     * Whole-number total used in the discount URL, in the CheckoutListingDTO and in the
     * begin-checkout event. It is written from grandTotal, from the discount response's total, or
     * from the first payment-method product's price, depending on the flow.
     */
    var totalPrice: Int? = 0
    var voucherDiscountLayout: LinearLayout? = null
    var discountCodeEDitTxt: EditText? = null
    /**
     * Code last accepted by the server; an empty value means no code. It is passed to the
     * payment-method URL, to the checkout DTO and to the payment-methods navigation.
     */
    var currentDiscountCodeText: String? = ""
    /**
     * Bundle from the launch intent under "paymentTypeBundle". extractExtras dereferences it with
     * !!, so launching without it throws.
     */
    var paymentTypeBundle: Bundle? = null
    var priceForInspection: String? = null
    var product_id: Int = 0
    var productType: String? = null
    private var orderConfirmationAdapter: NestedRecyclerViewAdapter? = null
    var checkoutListing: RecyclerView? = null
    /**
     * Flattened rows, three per sub-order (see getCartList). The adapter is given this same list
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    var items: ArrayList<CartSubOrder> = ArrayList()
    var applyDiscountResponseDTO: ApplyDiscountResponseDTO? = null
    var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    var totalQuantity: Int = 0
    var prevTotal: Int = 0
    var cartTotalPriceTextView: TextView? = null
    /**
     * Last cart response from a sync-type request. It is read for grandTotal in applyDiscount, for
     * the cart id before addresses, and for the out-of-stock count before payment.
     */
    var cartdto: CartDTO? = null
    var iconId: Int = 0
    var cartContainerLayout: LinearLayout? = null
    var totalTaxValue: TextView? = null
    var youSavedValue: TextView? = null
    var youSavedLayout: LinearLayout? = null
    var cartCountValue: TextView? = null
    var subtotal: TextView? = null
    var subtotalOriginal: TextView? = null
    var salesTaxText: TextView? = null
    var salesTaxAmount: TextView? = null
    var shippingOriginal: TextView? = null
    var shippingValue: TextView? = null
    var shippingLayout: LinearLayout? = null
    /**
     * Lets initUIforAuctionSheet run only on the first payment-method response. Later 278
     * responses, such as the one after a discount, only replace paymentMethodResponseDTO.
     */
    var isPriceUpdated = false
    var discountedText: TextView? = null
    var progressHeaderWidget: ProgressHeaderWidget? = null
    /**
     * Step labels handed to the progress header widget in initProgressHeader.
     */
    var screens = arrayOf("Cart", "Address", "Checkout")
    var rvYouMayAlsoLike: RecyclerView? = null
    var subTotalContainer: View? = null
    var mainContentView: View? = null
    private var mNoResultFoundModule: EmptyResultLayoutModuleBeta? = null
    /**
     * Defaults to "none" and is replaced by the SOURCE extra in extractExtras. The view-cart event
     * in onCreate sends it.
     */
    private var sourceOfAction = "none"

    /*
    LifeCycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initProgressHeader and initUI must run before setListeners, which dereferences
        // checkoutBtn and applyDiscountBtn with !!.
        initProgressHeader()
        initUI()
        setListeners()
        // Runs after initUI, whose extractExtras call has already put the SOURCE extra, when
        // present, into sourceOfAction.
        trackViewCartEvent(context, sourceOfAction, EventParamValues.AutoStore.toString())
    }

    /**
     * The safe cast leaves progressHeaderWidget null when the view is missing or of another type,
     * and the ?. call then skips setData. Otherwise the widget gets the screens labels and the
     * shopping-cart title.
     */
    fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget) as? ProgressHeaderWidget
        progressHeaderWidget?.setData(screens, false, null, 1, getString(R.string.lbl_shopping_cart))
    }

    /**
     * A RESULT_OK under request code 281 or 282 passes RESULT_OK back to the caller and closes
     * this screen. Any other code or result is only handled by super.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                281, 282 -> {
                    setResult(RESULT_OK)
                    finish()
                }

            }
        }
    }

    /**
     * Reads the launch bundle. The price and type strings may come back null, and product_id
     * becomes 0 when its key is missing, because Bundle.getInt defaults to 0. iconId stays 0
     * unless an "icon" key exists.
     */
    fun extractExtras() {
        paymentTypeBundle = intent.getBundleExtra("paymentTypeBundle")
        priceForInspection = paymentTypeBundle!!.getString("price")
        productType = paymentTypeBundle!!.getString("type")
        product_id = paymentTypeBundle!!.getInt("product_id")
        DebugHelper.printObjectAsJson(paymentTypeBundle)
        if (paymentTypeBundle!!.containsKey("icon")) {
            iconId = paymentTypeBundle!!.getInt("icon")
        }
        // For generic_checkout the payment methods are requested at once, without a progress
        // dialog. The 278 response later fills the list and the total through
        // initUIforAuctionSheet.
        if (productType == "generic_checkout") {
            fetchPaymentMethods(false)
        }
        // If SOURCE is present but holds null, the None value is used instead.
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("SOURCE")) {
                sourceOfAction = intent.getStringExtra("SOURCE")
                        ?: EventParamValues.None.toString()
            }
        }
    }

    /**
     * GET with request code 278. The URL carries product_id and the current discount code, so the
     * returned prices reflect any applied code. onSuccess stores the result, and onFailure shows
     * the server message.
     */
    fun fetchPaymentMethods(showProgress: Boolean) {
        showProgressDialog(showProgress)
        fillGetRequestObject(278,
            BuildURLConfig.getFetchPaymentMethodsListUrl(product_id, currentDiscountCodeText),
            this
        )
        getiNetworkRequest().performGetRequest(PaymentMethodResponseDTO::class.java, getGetRequestObject())
    }

    /**
     * Recomputes totalPrice from the cart's grandTotal, then asks the server to check the code
     * against that total. When the field is empty or the total is not above zero, it returns
     * without a request or a message. The 297, 298 and 299 success branches call it so that an
     * applied code is checked again after the quantities change.
     */
    fun applyDiscount() {
        if (cartdto?.grandTotal?.isNotEmpty() == true) {
            totalPrice = cartdto?.grandTotal?.replace(",", "")?.toDouble()?.toInt() ?: 0
        }
        // totalPrice starts at 0 and is non-null here, so the !! holds. A total of 0 blocks the
        // request.
        if (discountCodeEDitTxt?.text?.isNotEmpty() == true && totalPrice!! > 0) {
            showProgressDialog(false)
            fillGetRequestObject(
                279,
                BuildURLConfig.getDiscountCodeUrl20(
                    totalPrice!!, discountCodeEDitTxt!!.editableText.toString(),
                    product_id
                ),
                this
            )
            getiNetworkRequest().performGetRequest(
                ApplyDiscountResponseDTO::class.java,
                getGetRequestObject()
            )
        }
    }

    /**
     * Restores the no-code state of the input and buttons and clears the stored code. It then
     * re-syncs with 296 and no code, so the success branch clears the voucher line and
     * refreshPrice redraws the server's totals.
     */
    fun removeDiscount() {
        discountCodeEDitTxt?.let {
            it.isEnabled = true
        }
        discountCodeEDitTxt?.let {
            it.setText("")
        }
        removeDiscountBtn?.let {
            it.visibility = View.GONE
        }
        applyDiscountBtn?.let {
            it.visibility = View.VISIBLE
        }
        currentDiscountCodeText = ""
        syncCart(296)
    }

    /**
     * Passes the empty flag, together with the title, message, image, button label and
     * shopNowListener, to the module built in initUI. The !! means initUI must have run first.
     */
    fun showMsgIfNoResults(empty: Boolean) {
        getmNoResultFoundModule()!!.showMessageIfNoResultWithTitleAndBtn(
            empty,
            R.string.looking_for_products,
            R.string.no_item_added_to_cart,
            R.drawable.splash_screen_wheel_second,
            R.string.shop_now_beta_new,
            shopNowListener)
    }

    /**
     * The getter builds a new listener on each access. Clicking it opens the buy-now ads screen.
     */
    val shopNowListener: View.OnClickListener
        get() = View.OnClickListener {
            NavigationMediator.navigateToBuyNowAds(context)
        }

    /**
     * Finds every view, reads the extras and, for "estore" only, starts the cart sync and attaches
     * the nested cart adapter. For generic_checkout the list gets its adapter later, in
     * initUIforAuctionSheet.
     */
    fun initUI() {
        mainContentView = findViewById(R.id.main_content_view)
        // The empty-result module is given mainContentView, which showMsgIfNoResults uses to
        // toggle between the cart and the empty message.
        setmNoResultFoundModule(EmptyResultLayoutModuleBeta(context, layoutView, mainContentView))
        updateToolbarText(getString(R.string.cart))
        discountedText = findViewById(R.id.discounted_text)
        cartTotalPriceTextView = findViewById(R.id.cart_total_price)
        applyDiscountBtn = findViewById(R.id.apply_discount_code_btn) as? Button
        // The apply button starts unclickable. The text watcher turns it on once the field holds
        // text.
        applyDiscountBtn?.isClickable = false
        removeDiscountBtn = findViewById(R.id.btn_remove_discount_code) as? Button
        // Hidden until changeFrontEntAccordingToDiscount shows it after a code is applied.
        removeDiscountBtn?.visibility = View.GONE
        discountCodeEDitTxt = findViewById(R.id.discount_code_text) as? EditText
        discountCodeEDitTxt?.setHint(R.string.enter_discount_voucher)
        discountCodeEDitTxt?.addTextChangedListener(discountCodeTextChangeListener())
        rvYouMayAlsoLike = findViewById(R.id.rv_you_may_also_like) as? RecyclerView
        totalTaxValue = findViewById(R.id.total_tax_value)
        youSavedValue = findViewById(R.id.saved_layout_value)
        youSavedLayout = findViewById(R.id.saved_layout)
        cartCountValue = findViewById(R.id.total_items)
        subtotal = findViewById(R.id.suborder_total_price)
        subtotalOriginal = findViewById(R.id.subtotal_original_value)
        salesTaxText = findViewById(R.id.sales_tax_text)
        salesTaxAmount = findViewById(R.id.sales_tax_amount)
        shippingOriginal = findViewById(R.id.shipping_original_value)
        shippingValue = findViewById(R.id.shipping_value)
        shippingLayout = findViewById(R.id.shipping_layout)
        voucherDiscount = findViewById(R.id.voucher_discount_value)
        voucherDiscountLayout = findViewById(R.id.voucher_discount_layout)
        cartContainerLayout = findViewById(R.id.cart_container)
        subTotalContainer = findViewById(R.id.sub_total_price_container)
        checkoutListing = findViewById(R.id.checkoutListingRecycler) as? RecyclerView
        // Must run after the views above are found. It can start a request whose response
        // updates them.
        extractExtras()
        discountedText?.text = getString(R.string.total) + " "
        checkoutBtn = findViewById(R.id.proceed_checkout) as? Button
        if (TextUtils.equals(productType, "estore")) {
            performPreCartOperations()
            checkoutListing?.layoutManager = LinearLayoutManager(this)
            // The adapter shares the items list, so getCartList's in-place refill plus refreshCart
            // on the adapter updates the rows. Once this field is set, getOrderConfirmationAdapter
            // returns this adapter instead of building another.
            orderConfirmationAdapter = NestedRecyclerViewAdapter(
                items,
                getQuantityChangeListener(),
                activity!!,
                getNotifyDatasetChangeListener()
            )
            checkoutListing?.adapter = orderConfirmationAdapter
        }
    }

    /**
     * Adapter callback. It only redraws the price summary from the stored cart DTO and does not
     * call the server.
     */
    fun getNotifyDatasetChangeListener(): IOperationPerformedListener {
        return IOperationPerformedListener {
            refreshCart()
        }
    }

    /**
     * A logged-out user gets the login dialog and no sync. A logged-in user gets a 296 sync, whose
     * success fills the list and the prices.
     */
    fun performPreCartOperations() {
        if (!UserAuthentication.isUserLoggedIn()) {
            showLoginDialog(true, true, "From - CART");
        } else {
            DebugHelper.printData("Calling sync cart of CartActivity")
            syncCart(296);
        }
    }

    fun setmNoResultFoundModule(emptyResultLayoutModule: EmptyResultLayoutModuleBeta?) {
        mNoResultFoundModule = emptyResultLayoutModule
    }

    fun getmNoResultFoundModule(): EmptyResultLayoutModuleBeta? {
        return mNoResultFoundModule
    }

    /**
     * Keeps the apply button's clickable and enabled state matched to whether the field has text.
     * The setText("") calls in removeDiscount and in the 296 success branch also fire it, which
     * disables the button.
     */
    fun discountCodeTextChangeListener(): TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val enable = discountCodeEDitTxt!!.editableText.toString().isNotEmpty()
            applyDiscountBtn!!.isClickable = enable
            applyDiscountBtn!!.isEnabled = enable
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * The adapter passes an array with the operation at index 0 and the product id at index 1.
     * Both are cast to Int, so other types throw ClassCastException, and index 1 is read even for
     * operation 123.
     */
    fun getQuantityChangeListener(): IOperationPerformedListenerWithData {
        return IOperationPerformedListenerWithData { os ->
            val decisionOperation = os[0] as Int
            val productId = os[1] as Int
            when (decisionOperation) {
                // Operation 123 only redraws prices. Codes 297, 298 and 299 match the request
                // codes that the sync methods send, so the later response is handled under the
                // same number.
                123 -> {
                    refreshPrice()
                }
                297 -> {
                    syncRemoveItem(productId)
                    // Logged right after the remove request is sent, before its response. cartdto
                    // therefore still holds the removed item and its title can be found.
                    logRemoveFromCartEvent(productId)
                }
                298 -> {
                    syncIncrementItem(productId)
                }
                299 -> {
                    syncDecrementItem(productId)
                }
            }
        }
    }

    /**
     * Searches the sub-orders in order for the item and sends the remove-from-cart event to both
     * analytics helpers for the first match only; the return ends the search. Any exception, such
     * as null subOrders or a null title, is caught and printed instead of thrown.
     */
    fun logRemoveFromCartEvent(itemID: Int) {
        try {
            cartdto?.run {
                for (i in 0 until subOrders!!.size) {
                    val selItem = subOrders!![i].getMatchingItem(itemID)
                    selItem?.run {
                        val properties =
                            EnumToStringValueHashMap()
                        properties[EventParamKeys.ItemCategory1] = "autoparts"
                        properties[EventParamKeys.ItemCategory4] =
                            title!!.lowercase(Locale.getDefault()).replace(" ".toRegex(), "_")
                        properties[EventParamKeys.Product] =
                            title!!.lowercase(Locale.getDefault()).replace(" ".toRegex(), "_")
                        properties[EventParamKeys.City] = UserAuthentication.getCity()
                        trackEvent(Events.RemoveFromCart, properties)
                        val p = Properties()
                        p.addAttribute(
                            EventParamKeys.ItemCategory1.toString(),
                            "autoparts"
                        )
                        p.addAttribute(
                            EventParamKeys.ItemCategory4.toString(),
                            title!!.lowercase(Locale.getDefault()).replace(" ".toRegex(), "_")
                        )
                        p.addAttribute(
                            EventParamKeys.Product.toString(),
                            title!!.lowercase(Locale.getDefault()).replace(" ".toRegex(), "_")
                        )
                        p.addAttribute(
                            EventParamKeys.City.toString(),
                            UserAuthentication.getCity()
                        )
                        MoEngageTrackingHelper.trackEvent(
                            context,
                            Events.RemoveFromCart.toString(), p
                        )
                        return
                    }
                }
            }
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Redraws every summary view from CartHelperNew.getCartNonCacheDto() rather than from the
     * cartdto field. Callers must therefore store a response with setCartNonCacheDto before
     * calling it, as the success branches do.
     */
    @SuppressLint("SetTextI18n")
    fun refreshPrice() {
        totalPrice = 0
        // The item count comes from CartHelperNew, not from the rows in items.
        totalQuantity = CartHelperNew.getItemsQuantityNonCache()
        prevTotal = totalPrice!!
        // An "estore" cart with no items is cleared in the helper and replaced by the empty
        // message. Any other case shows the cart container and hides the message.
        if (totalQuantity < 1 && TextUtils.equals(productType, "estore")) {
            CartHelperNew.clearCart()
            showMsgIfNoResults(true)
        } else {
            if (cartContainerLayout != null) {
                cartContainerLayout?.visibility = View.VISIBLE
            }
            showMsgIfNoResults(false)
        }
        // totalPrice is overwritten with the stored grand total here.
        // changeFrontEntAccordingToDiscount runs after refreshPrice in the 315 branch, so its
        // discounted total is the value that stays.
        totalPrice = DetailActivitiesUtils.convertToInt(CartHelperNew.getCartNonCacheDto()?.grandTotal)
        // The same grand-total string fills both the bottom total and the summary total.
        val grandTotalValue = context.getString(R.string.pkr_tag_locale) + " " + CartHelperNew.getCartNonCacheDto()?.grandTotal
        cartTotalPriceTextView!!.text = grandTotalValue
        totalTaxValue!!.text = grandTotalValue
        cartCountValue!!.text = "$totalQuantity Total items"
        // The saved line appears only for a positive amount, which is formatted with
        // convertToFormattedNumber.
        if (DetailActivitiesUtils.convertToInt(CartHelperNew.getCartNonCacheDto()?.youSaved) > 0) {
            youSavedLayout?.visibility = View.VISIBLE
            youSavedValue!!.text = context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(DetailActivitiesUtils.convertToInt(CartHelperNew.getCartNonCacheDto()?.youSaved))
        } else {
            youSavedLayout?.visibility = View.GONE
        }
        subtotal?.let {
            it.text = context.getString(R.string.pkr_tag_locale) + " " + CartHelperNew.getCartNonCacheDto()?.itemsTotal
        }
        // Without a salesTax object the tax title and amount are hidden. With one, a missing
        // tax_amount is shown as an empty price.
        if (CartHelperNew.getCartNonCacheDto()?.salesTax != null) {
            salesTaxAmount?.text =
                getString(R.string.price_with_pkr, (CartHelperNew.getCartNonCacheDto()?.salesTax?.tax_amount ?: ""))
            salesTaxText?.text = CartHelperNew.getCartNonCacheDto()?.salesTax?.title

            salesTaxText?.visibility = View.VISIBLE
            salesTaxAmount?.visibility = View.VISIBLE
        } else {
            salesTaxText?.visibility = View.GONE
            salesTaxAmount?.visibility = View.GONE
        }
        shippingLayout?.visibility = View.VISIBLE
        shippingValue?.text = context.getString(R.string.pkr_tag_locale)+" " + CartHelperNew.getCartNonCacheDto()?.totalShippingCharges.toString()
        // Commas are removed before toInt, so "1,200" becomes 1200. A decimal string would throw
        // NumberFormatException. A null on both sides compares equal and hides the original
        // subtotal.
        val ItemTotal = CartHelperNew.getCartNonCacheDto()?.itemsTotal?.replace(",", "")?.toInt()
        val originalItemTotal = CartHelperNew.getCartNonCacheDto()?.originalItemTotal?.replace(",", "")?.toInt()
        // A struck-through original subtotal appears only when the discounted and original item
        // totals differ. For example, 1200 against 1500 shows a struck-through 1500.
        if (ItemTotal != originalItemTotal) {
            subtotalOriginal?.visibility = View.VISIBLE
            subtotalOriginal?.text =
                context.getString(R.string.pkr_tag_locale) + " " + CartHelperNew.getCartNonCacheDto()?.originalItemTotal
            subtotalOriginal?.paintFlags = subtotalOriginal!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            subtotalOriginal?.visibility = View.GONE
        }
        // The original shipping charge shows, struck through, only when it differs from the
        // charged amount. The view is hidden when the two match.
        if (CartHelperNew.getCartNonCacheDto()?.totalShippingCharges != CartHelperNew.getCartNonCacheDto()?.originalShippingCharges) {
            shippingOriginal?.visibility = View.VISIBLE
            shippingOriginal?.text =
                context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(CartHelperNew.getCartNonCacheDto()!!.originalShippingCharges!!)
            shippingOriginal?.paintFlags = shippingOriginal!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            shippingOriginal?.visibility = View.GONE
        }
        // The voucher line is shown with a leading minus only for a non-null, non-zero discount.
        // Otherwise the whole layout is hidden.
        if (CartHelperNew.getCartNonCacheDto()?.voucherDiscount != null && !(CartHelperNew.getCartNonCacheDto()?.voucherDiscount == 0)) {
            voucherDiscountLayout?.visibility = View.VISIBLE
            voucherDiscount?.text =
                "-" + context.getString(R.string.pkr_tag_locale) + " " + CartHelperNew.getCartNonCacheDto()?.voucherDiscount
        } else {
            voucherDiscountLayout?.visibility = View.GONE
        }
    }

    /*
    Listeners
     */
    fun setListeners() {
        // The activity handles all three clicks in onClick. The !! requires the layout to contain
        // the checkout and apply buttons, while the remove button may be absent.
        checkoutBtn!!.setOnClickListener(this)
        applyDiscountBtn!!.setOnClickListener(this)
        removeDiscountBtn?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.proceed_checkout -> {
                // Checkout first re-syncs with 319, so checkAndMoveToPayment decides on the
                // server's latest cart, including its out-of-stock count.
                syncCart(319)
            }
            R.id.apply_discount_code_btn -> {
                if (discountCodeEDitTxt!!.editableText.toString() == "") {
                    return
                }
                // Once the empty field has returned above, this reduces to: the voucher text is
                // non-empty and the field equals currentDiscountCodeText. For example, with "ABC"
                // applied and the field still "ABC", the already-applied toast shows. After the
                // field changes to "XYZ", applyDiscount runs.
                if (discountCodeEDitTxt!!.editableText.toString() != "" && ( (discountCodeEDitTxt!!.editableText.toString() == "") || (voucherDiscount?.text.toString() !="" )) && (currentDiscountCodeText == discountCodeEDitTxt?.text.toString() || (discountCodeEDitTxt!!.editableText.toString() == "" || voucherDiscount?.text.toString() == "")) ){
                    showCustomToast(R.layout.custom_toast_discount_already_applied_variant_b)
                } else {
                    applyDiscount()
                }
            }

            R.id.btn_remove_discount_code -> {
                removeDiscount()
            }

        }
    }

    /**
     * paymentMethodResponseDTO is filled only by a 278 response, which is requested only for
     * generic_checkout. The cast requires this activity to be an ActivityBaseWithTopBar.
     */
    fun navigateToPaymentMethods() {
        NavigationMediator.navigateToPaymentMethodActivityWithGenericTypePayment(
            activity as ActivityBaseWithTopBar, paymentMethodResponseDTO, paymentTypeBundle, currentDiscountCodeText)
    }

    /**
     * Needs a cart id that is neither null nor "0". It builds product id and quantity pairs from
     * the helper's cart, then requests the shipping addresses. Without such an id, a dialog is
     * shown whose button closes the screen.
     */
    fun navigateToOrderConfirmationActivity() {
        if (cartdto?.cartId != null && cartdto?.cartId != "0") {
            val _items = CartHelperNew.getCartItemsWithPositionArrayNonCache()
            val productsList = ArrayList<CheckoutProductDTO>()
            for (_item in _items) {
                // Both productId and quantity must be non-null, or the !! throws.
                productsList.add(CheckoutProductDTO(_item.productId!!, _item.quantity !!))
            }
            // Reached when the screen was opened straight to shipping with an empty cart. It sends
            // the user to accessories and finishes. It then returns without fetching addresses.
            if (productsList.isEmpty() && intent.getBooleanExtra("PROCEED_TO_SHIPPING_ADDRESSES", false)) {
                NavigationMediator.navigateToAccessories(context, AccessoryFilters())
                finish()
                return
            }
            // totalPrice is the discounted total when a code was applied through
            // changeFrontEntAccordingToDiscount, and otherwise the stored grand total.
            val dto = CheckoutListingDTO(totalPrice!!, productsList)
            // A code is attached only while the field holds text. A null stored code is sent as
            // "". A plain 296 sync clears the field, so no code is attached after one.
            if (discountCodeEDitTxt!!.editableText.toString() != "") {
                if (currentDiscountCodeText != null) {
                    dto.discountCode = currentDiscountCodeText
                } else {
                    dto.discountCode = ""
                }
            }
            fetchAddresses(dto)
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                DialogInterface.OnClickListener { dialog, which -> finish() },
                context.getString(R.string.lbl_failed_to_create_order)
            )
        }
    }

    /*
    Webservices handlers
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // A failure that arrives while the screen is finishing is dropped, before any UI work.
        if (isFinishing) {
            return
        }
        when (errorResponseDTO.requestCode) {
            296 -> {
                DebugHelper.printData("Failure of SYNC_CART with error : " + errorResponseDTO.message)
            }
            // The remove, increment and decrement failures each redraw prices from the stored DTO
            // and then show a dialog. The dialog's button re-syncs the cart through
            // getPositiveClickListenerForDialogue.
            297 -> {
                hideprogressDialog()
                DebugHelper.printData("In Failure of REMOVE_FROM_CART" + errorResponseDTO.message)
                refreshCart()
                CustomDialogBox.showDialogBoxWithTitle(
                    context, getString(R.string.unable_to_remove_item_beta),
                    getPositiveClickListenerForDialogue()
                )
            }
            298 -> {
                hideprogressDialog()
                refreshCart()
                DebugHelper.printData("In Failure of INCREMENT_CART_ITEM_COUNT" + errorResponseDTO.message)
                CustomDialogBox.showDialogBoxWithTitle(
                    context, getString(R.string.unable_to_increment_item_beta),
                    getPositiveClickListenerForDialogue()
                )
            }
            299 -> {
                hideprogressDialog()
                refreshCart()
                DebugHelper.printData("In Failure of DECREMENT_CART_ITEM_COUNT" + errorResponseDTO.message)
                CustomDialogBox.showDialogBoxWithTitle(
                    context, getString(R.string.unable_to_decrement_item_beta),
                    getPositiveClickListenerForDialogue()
                )
            }
            278 -> {
                DebugHelper.printData("Failure of FETCH_PAYMENT_DETAILS with error : " + errorResponseDTO.message)
                CustomDialogBox.showDialogBoxWithoutTitle(context, errorResponseDTO.message, null, null)
            }
        }
        // Every code that gets past the finishing check reaches this line, including 279, 315 and
        // 319, which have no branch of their own.
        hideprogressDialog()
    }

    /**
     * The dialog button starts a 296 sync only when CartHelperNew reports no sync in progress. The
     * !! requires that flag to be non-null.
     */
    fun getPositiveClickListenerForDialogue(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            if (!CartHelperNew.isSyncingInProgress!!) {
                DebugHelper.printData("Calling sync cart of CartActivity")
                syncCart(296)
            }
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        if (isFinishing) {
            return
        }
        // The progress dialog is hidden once for every code here. The 278 and 279 branches add
        // nothing more to it.
        hideprogressDialog()
        when (responseDTO.requestCode) {
            296 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of SYNC_CART")
                // A null response, or one without sub-orders, leaves items and the stored DTO as
                // they were. The adapter and price refresh below still run.
                cartdto = responseDTO.responseObject as CartDTO?
                if (cartdto != null) {
                    if ((cartdto!!.subOrders != null) && (cartdto!!.subOrders!!.isNotEmpty())) {
                        // A plain sync clears the code field and the voucher line. Clearing the
                        // field fires the text watcher, which disables the apply button.
                        discountCodeEDitTxt?.setText("")
                        voucherDiscountLayout?.visibility = View.GONE
                        voucherDiscount?.setText("")
                        getCartList(cartdto!!.subOrders)
                        CartHelperNew.setCartNonCacheDto(cartdto!!)
                    }
                }
                getOrderConfirmationAdapter()!!.refreshCart()
                refreshPrice()
                // The extra makes the first successful sync jump straight into the address flow.
                // Removing it stops later 296 syncs, such as the one after removeDiscount, from
                // repeating the jump.
                if (intent.getBooleanExtra("PROCEED_TO_SHIPPING_ADDRESSES", false)) {
                    navigateToOrderConfirmationActivity()
                    intent.removeExtra("PROCEED_TO_SHIPPING_ADDRESSES")
                }
            }
            297 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of REMOVE_FROM_CART")
                // The first sub-order holding the item supplies the match and its position
                var item: CartSubOrderItem? = null
                var position = 0
                items.forEachIndexed { index, _ ->
                    val match = items[index].cartSubOrderItems.firstOrNull { it.id == deleteId }
                    if (item == null && match != null) {
                        item = match
                        position = index
                    }
                }
                // When the response has sub-orders, getCartList clears and rebuilds items just
                // below, so this local removal only lasts when they are missing.
                items[position].cartSubOrderItems.remove(item)
                if ((responseDTO.responseObject as CartDTO).subOrders != null) {
                    cartdto = responseDTO.responseObject as CartDTO
                    CartHelperNew.setCartNonCacheDto(cartdto!!)
                    if (deleteId != null) {
                        CartHelperNew.removeFromCart(deleteId!!)
                    }
                    getCartList((responseDTO.responseObject as CartDTO).subOrders)
                }
                getOrderConfirmationAdapter()!!.refreshCart()
                refreshPrice()
                // Checks the code again against the new total, which can lead to a 279 and then a
                // 315 round trip. With an empty field nothing is sent.
                applyDiscount()
            }
            298 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of INCREMENT_CART_ITEM_COUNT")
                if ((responseDTO.responseObject as CartDTO).subOrders != null) {
                    cartdto = responseDTO.responseObject as CartDTO
                    CartHelperNew.setCartNonCacheDto(cartdto!!)
                    getCartList((responseDTO.responseObject as CartDTO).subOrders)
                }
                getOrderConfirmationAdapter()!!.refreshCart()
                refreshPrice()
                applyDiscount()
                showCustomToast(R.layout.custom_toast_cart_updated_variant_b)
            }
            299 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of DECREMENT_CART_ITEM_COUNT")
                if ((responseDTO.responseObject as CartDTO).subOrders != null) {
                    cartdto = responseDTO.responseObject as CartDTO
                    CartHelperNew.setCartNonCacheDto(cartdto!!)
                    getCartList((responseDTO.responseObject as CartDTO).subOrders)
                }
                getOrderConfirmationAdapter()!!.refreshCart()
                refreshPrice()
                applyDiscount()
                showCustomToast(R.layout.custom_toast_cart_updated_variant_b)
            }
            278 -> {
                // Only the first response rebuilds the list and total. Later ones only refresh the
                // DTO that navigateToPaymentMethods passes on.
                paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
                if (!isPriceUpdated) {
                    initUIforAuctionSheet()
                    isPriceUpdated = true
                }
            }
            279 -> {
                applyDiscountResponseDTO = responseDTO.responseObject as ApplyDiscountResponseDTO
                // Any non-empty error string is shown and the previous code is kept. Otherwise the
                // field's code is stored and the cart is re-synced with it under 315.
                if (applyDiscountResponseDTO!!.error != "") {
                    CustomDialogBox.showDialogWithoutTitle(context, applyDiscountResponseDTO!!.error)
                } else {
                    currentDiscountCodeText = discountCodeEDitTxt!!.text.toString()
                    syncCartDiscounted(currentDiscountCodeText)
                    // The generic flow also refetches payment methods with a progress dialog, so
                    // their prices include the new code.
                    if (TextUtils.equals(productType, "generic_checkout")) {
                        fetchPaymentMethods(true)
                    }
                }
            }
            315 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of SYNC_CART")
                cartdto = responseDTO.responseObject as CartDTO?
                if (cartdto?.voucherDiscount != null && cartdto?.voucherDiscount == 0) {
                    currentDiscountCodeText = ""
                    CustomDialogBox.showDialogWithoutTitle(context, "Invalid Discount Code")
                } else {
                    // Only a non-empty cart updates the list, the stored DTO and the code, and
                    // sends the promo-applied events. Exceptions from those events are ignored.
                    if ((cartdto != null) && (cartdto!!.subOrders != null) && (cartdto!!.subOrders!!.isNotEmpty())) {
                        getCartList(cartdto!!.subOrders)
                        CartHelperNew.setCartNonCacheDto(cartdto!!)
                        currentDiscountCodeText = discountCodeEDitTxt!!.text.toString()
                        try {
                            val properties =
                                EnumToStringValueHashMap()
                            properties[EventParamKeys.SourceOfAction] =
                                EventParamValues.AutoStore.toString()
                            properties[EventParamKeys.City] = UserAuthentication.getCity()
                            properties[EventParamKeys.ItemCategory1] =
                                EventParamValues.AutoStore.toString()
                            properties[EventParamKeys.ItemCategory2] = "none"
                            properties[EventParamKeys.ItemCategory3] = "none"
                            properties[EventParamKeys.ItemCategory4] = "none"
                            properties[EventParamKeys.Product] =
                                EventParamValues.AutoStore.toString()
                            trackEvent(Events.PromoCodeApplied, properties)
                            val p = Properties()
                            p.addAttribute(
                                EventParamKeys.SourceOfAction.toString(),
                                EventParamValues.AutoStore.toString()
                            )
                            p.addAttribute(
                                EventParamKeys.City.toString(),
                                UserAuthentication.getCity()
                            )
                            p.addAttribute(
                                EventParamKeys.ItemCategory1.toString(),
                                EventParamValues.AutoStore.toString()
                            )
                            p.addAttribute(
                                EventParamKeys.ItemCategory2.toString(),
                                "none"
                            )
                            p.addAttribute(
                                EventParamKeys.ItemCategory3.toString(),
                                "none"
                            )
                            p.addAttribute(
                                EventParamKeys.ItemCategory4.toString(),
                                "none"
                            )
                            p.addAttribute(
                                EventParamKeys.Product.toString(),
                                EventParamValues.AutoStore.toString()
                            )
                            MoEngageTrackingHelper.trackEvent(
                                context,
                                Events.PromoCodeApplied.toString(), p
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                    // changeFrontEntAccordingToDiscount must run after refreshPrice. It overwrites
                    // the totals refreshPrice just drew with the 279 response's discounted
                    // figures.
                    getOrderConfirmationAdapter()!!.refreshCart()
                    refreshPrice()
                    if (discountCodeEDitTxt != null && discountCodeEDitTxt!!.getText() !== null && !discountCodeEDitTxt!!.getText().isBlank()) {
                        changeFrontEntAccordingToDiscount()
                    }
                    showCustomToast(R.layout.custom_toast_discount_applied_variant_b)
                }
            }
            319 -> {
                hideprogressDialog()
                DebugHelper.printData("In Success of SYNC_CART")
                // Only cartdto and the list rows are updated. The stored helper DTO and the price
                // summary are left alone before deciding where to go.
                cartdto = responseDTO.responseObject as CartDTO?
                if (cartdto != null) {
                    if ((cartdto!!.subOrders != null) && (cartdto!!.subOrders!!.isNotEmpty())) {
                        getCartList(cartdto!!.subOrders)
                    }
                }
                getOrderConfirmationAdapter()?.refreshCart()
                checkAndMoveToPayment()
            }
        }
    }

    /**
     * Sends the begin-checkout event from the launch bundle, using the defaults "Generic", 0 and
     * "none" for missing keys. It adds the inspection event when ProductType equals
     * InspectionProductPage, ignoring case. It then stops on out-of-stock items, or moves on.
     */
    fun checkAndMoveToPayment() {
        if (paymentTypeBundle != null) {
            // This local productType shadows the field. The "estore" check at the end uses the
            // field from extractExtras.
            val productType =
                paymentTypeBundle!!.getString(EventParamKeys.ProductType.toString(), "Generic")
            trackEventForBeginCheckout(
                context,
                productType,
                totalPrice!!,
                currentDiscountCodeText,
                paymentTypeBundle!!.getInt("s_id", 0).toString(),
                paymentTypeBundle!!.getString("s_type", "none"),
                product_id.toString()
            )
            if (paymentTypeBundle!!.getString(EventParamKeys.ProductType.toString(), "")
                    .equals("InspectionProductPage", ignoreCase = true)
            ) {
                trackInspectionCheckoutOpenedEvent(totalPrice!!)
            }
        }

        // Any positive out-of-stock count blocks checkout with an OK-only dialog. For example, a
        // count of 2 shows "You have 2 out of stock items…" and returns without navigating.
        if ( cartdto?.outOfStockCount != null && (cartdto?.outOfStockCount?.toInt() ?: 0) > 0 ){
            val dialogBuilder = AlertDialog.Builder(context, R.style.MyDialogStyle)
            dialogBuilder.setMessage("You have ${cartdto?.outOfStockCount?.toInt()} out of stock items in cart. Please remove them to place your order")
                .setPositiveButton("OK") {
                    dialog, id ->
                    dialog.dismiss()
                }

            val alert = dialogBuilder.create()
            alert.show()
            return
        }

        // "estore" carts go to the address flow through navigateToOrderConfirmationActivity, and
        // every other type goes to payment methods.
        if (TextUtils.equals(productType, "estore")) {
            navigateToOrderConfirmationActivity()
        } else {
            navigateToPaymentMethods()
        }
    }

    /**
     * Inflates the given layout and shows it as a short custom-view toast. toast_layout_root is
     * looked up in this activity's views and used as the inflate root.
     */
    fun showCustomToast(layoutCustomToast: Int) {
        val layout = layoutInflater.inflate(
            layoutCustomToast,
            findViewById<View>(R.id.toast_layout_root) as ViewGroup?
        )
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * Builds the adapter over items on first use when initUI did not, as in non-"estore" flows.
     * This lets the success branches call refreshCart on it.
     */
    fun getOrderConfirmationAdapter(): NestedRecyclerViewAdapter? {
        if (orderConfirmationAdapter == null) {
            orderConfirmationAdapter = NestedRecyclerViewAdapter(
                items,
                getQuantityChangeListener(),
                this,
                getNotifyDatasetChangeListener()
            )
        }
        return orderConfirmationAdapter
    }

    /**
     * Only redraws prices from the stored DTO. It neither refreshes the adapter nor contacts the
     * server.
     */
    fun refreshCart() {
        refreshPrice()
    }

    fun syncRemoveItem(id: Int) {
        // deleteId must be set before the request, because the 297 success branch uses it to find
        // the removed row and to update CartHelperNew.
        deleteId = id
        DebugHelper.printData("Calling remove cart")
        showProgressDialog(false)
        fillPostRequestObject(
            297,
            BuildURLConfig.getRemoveItemFromCartUrl20(id),
            this,
            CartItemsRequestsDTO()
        )
        getiNetworkRequest().performPostRequest(CartDTO::class.java, getPostRequestObject())
    }

    fun syncIncrementItem(id: Int) {
        DebugHelper.printData("Calling increment item cart")
        showProgressDialog(false)
        // Increment and decrement send the helper's current cart items as the POST body. Remove
        // and sync send an empty CartItemsRequestsDTO.
        fillPostRequestObject(
            298,
            BuildURLConfig.getIncrementItemCartUrl20(id),
            this,
            CartHelperNew.getCartItemsForRequest())
        getiNetworkRequest().performPostRequest(CartDTO::class.java, getPostRequestObject())
    }

    fun syncDecrementItem(id: Int) {
        DebugHelper.printData("Calling decrement item cart")
        showProgressDialog(false)
        fillPostRequestObject(
            299,
            BuildURLConfig.getDecrementItemFromCartUrl20(id),
            this,
            CartHelperNew.getCartItemsForRequest())
        getiNetworkRequest().performPostRequest(CartDTO::class.java, getPostRequestObject())
    }

    /**
     * The type becomes the request code, which picks the onSuccess branch. 296 redraws the cart
     * and 319 goes on to checkAndMoveToPayment.
     */
    fun syncCart(type: Int) {
        showProgressDialog()
        fillPostRequestObject(
            type,
            BuildURLConfig.getSyncCartUrl20(),
            this, CartItemsRequestsDTO()
        )
        getiNetworkRequest().performPostRequest(CartDTO::class.java, getPostRequestObject())
    }

    /**
     * Uses request code 315 with the code in the URL. Its success branch decides whether the code
     * took effect from the returned voucherDiscount.
     */
    fun syncCartDiscounted(discountedCode: String?) {
        showProgressDialog()
        fillPostRequestObject(
            315,
            BuildURLConfig.getSyncCartUrlDiscountCode20(discountedCode),
            this, CartItemsRequestsDTO()
        )

        getiNetworkRequest().performPostRequest(CartDTO::class.java, getPostRequestObject())
    }

    /**
     * Switches the UI to the applied-code state with the 279 response's figures. The input is
     * disabled until removeDiscount enables it again.
     */
    fun changeFrontEntAccordingToDiscount() {
        applyDiscountBtn?.visibility = View.GONE
        removeDiscountBtn?.visibility = View.VISIBLE
        // From here on the checkout DTO and the begin-checkout event use the discounted total. It
        // is null if the discount response has no total.
        totalPrice = applyDiscountResponseDTO?.total?.toInt()

        cartTotalPriceTextView?.let {
            it.text = context.getString(R.string.pkr_tag_locale)+ " "  +  applyDiscountResponseDTO?.total?.let { total -> DetailActivitiesUtils.convertToFormattedNumber(total.toInt()) }
        }

        voucherDiscount?.let {
            it.text = "-" + context.getString(R.string.pkr_tag_locale)+ " "  + applyDiscountResponseDTO?.discount?.let { discount -> DetailActivitiesUtils.convertToFormattedNumber(discount.toInt()) }
        }
        voucherDiscountLayout?.visibility = View.VISIBLE

        totalTaxValue!!.text = context.getString(R.string.pkr_tag_locale)+ " "  +  applyDiscountResponseDTO?.total?.let { total -> DetailActivitiesUtils.convertToFormattedNumber(total.toInt()) }
        totalTaxValue?.visibility = View.VISIBLE

        // The saved line is shown here whatever the saved amount.
        youSavedLayout?.visibility = View.VISIBLE

        discountCodeEDitTxt?.let {
            it.clearFocus()
        }
        discountCodeEDitTxt?.let {
            it.isEnabled = false
        }
    }

    /**
     * When the launch price is non-empty, it replaces the first product's price; toInt throws on
     * text that is not an integer. This needs at least one product in the response.
     */
    fun initUIforAuctionSheet() {
        if (!TextUtils.isEmpty(priceForInspection)) {
            paymentMethodResponseDTO!!.products!![0].price = priceForInspection!!.toInt()
        }
        // In the generic flow the list shows the payment-method products through
        // OrderConfirmationAdapter, and the cart subtotal container is hidden.
        if (TextUtils.equals(productType, "generic_checkout")) {
            val recyclerView = findViewById(R.id.checkoutListingRecycler) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = OrderConfirmationAdapter(
                getQuantityChangeListener(),
                context,
                paymentMethodResponseDTO,
                iconId
            )
            subTotalContainer!!.visibility = View.GONE
        }
        // For example, a launch price "1500" sets products[0].price to 1500, so totalPrice becomes
        // 1500 and the formatted total is shown.
        totalPrice = paymentMethodResponseDTO!!.products!![0].price!!
        cartTotalPriceTextView!!.text =
            context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice!!)

    }

    /**
     * Uses its own listener, so the address response bypasses the activity's onSuccess switch.
     * cartData is passed unchanged to the shipping-addresses screen.
     */
    fun fetchAddresses(cartData: CheckoutListingDTO) {
        showProgressDialog()
        fillGetRequestObject(BuildURLConfig.getUserShippingAddressesURL(), object: PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                // The product name defaults to the None value and becomes the first helper cart
                // item's title when any items exist.
                var productName: String? = EventParamValues.None.toString()
                CartHelperNew.getCartItemsWithPositionArrayNonCache()?.let {
                    if (it.isNotEmpty()) {
                        productName = it.get(0).title
                    }
                }


                val shippingAddressList = (responseDTO.responseObject as ShippingAddressesResponseDTO).shippingAddressList
                // With saved addresses the user goes straight to the shipping-addresses screen.
                // With none, the edit-address screen opens first, and only a RESULT_OK from it
                // continues to that screen.
                if (shippingAddressList != null && shippingAddressList.size > 0){
                    NavigationMediator.navigateToShippingAddressesActivity(
                        activity as ActivityBaseWithTopBar, cartData, productName, CartHelperNew.getCartNonCacheDto())
                } else {
                    launchActivityForResultWithLauncher(NavigationMediator.getEditShippingAddressesActivityIntent(activity, null)){ result ->
                        if (result.resultCode == RESULT_OK) {
                            NavigationMediator.navigateToShippingAddressesActivity(
                                        activity as ActivityBaseWithTopBar, cartData, productName, CartHelperNew.getCartNonCacheDto())
                        }
                    }
                }
            }

        })
        getiNetworkRequest().performGetRequest(
            ShippingAddressesResponseDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Refills the shared items list in place with three rows per sub-order: vendor name (type 0),
     * its items (type 1), and delivery window with totals and shipping (type 2). For example, two
     * sub-orders give six rows. A null list throws at the !!.
     */
    fun getCartList(cartSubOrder: List<CartSubOrder?>?): ArrayList<CartSubOrder> {
        items.clear()
        for (i in cartSubOrder!!.indices) {
            items.add(CartSubOrder(cartSubOrder[i]?.vendor_Name,0))
            items.add(CartSubOrder(cartSubOrder[i]?.items,1))
            items.add(CartSubOrder(cartSubOrder[i]?.receive_between,cartSubOrder[i]?.sub_total, cartSubOrder[i]?.original_sub_total, cartSubOrder[i]?.shipping_Charges,2))
        }
        return items
    }

    /**
     * Layout inflated by the base class for this screen.
     */
    override fun getContentViewResId(): Int = R.layout.layout_activity_checkout_listing_beta

    /**
     * Screen name the base class reports to analytics.
     */
    override fun getScreenNameForAnalytics(): String = "ShoppingCart"

    override fun getScreenTitle(): String = "Cart"

    /**
     * Left empty, so nothing is restored on resume.
     */
    override fun resumeState() {
    }
}
