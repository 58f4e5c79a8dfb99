/*
 * Shows the user's saved shipping addresses during checkout, lets them pick, add, edit or delete
 * one, and then sends the cart with the chosen address to the server to create an order. onCreate
 * sets up the progress header, reads the cart from the intent extras, builds the swipeable list
 * and loads the addresses. Address loads and deletes report back through their own anonymous
 * listeners. The order save (request code 275) and the payment method fetch (276) report back
 * through this activity's own onSuccess and onFailure, which route by request code.
 * selectedShippingAddress is the shared state: it is set when addresses load or the adapter
 * reports a tap, it decides whether the continue button shows, and it gates the order step.
 */
package com.melvazo.checkout.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.adapters.checkoutflowbeta.swipecard.SwipeController
import com.melvazo.adapters.checkoutflowbeta.swipecard.SwipeControllerActions
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.adapters.ShippingAddressAdapterBeta
import com.melvazo.checkout.bottomsheets.ShippingAddressActionSheet
import com.melvazo.checkout.bottomsheets.ShippingAddressDeleteConfirmationSheet
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.CheckoutListingDTO
import com.melvazo.checkout.dto.CheckoutResponseObjectForOrderDetails
import com.melvazo.checkout.dto.CheckoutUserDTO
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.checkout.dto.PostObjectForCheckoutDTO
import com.melvazo.checkout.dto.ShippingAddress
import com.melvazo.checkout.dto.ShippingAddressDeleteResponseDTO
import com.melvazo.checkout.dto.ShippingAddressesResponseDTO
import com.melvazo.checkout.dto.UserDetailForCheckoutDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.ResponseDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.ui.PWRecyclerView
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils

/**
 * Acts as the adapter's selection listener and as the network listener for the order save and
 * payment method requests.
 */
open class ShippingAddressesActivityBeta : BaseActivityWithToolbar(), ShippingAddressAdapterBeta.ShippingAddressesListener,
    PwRequestListener {
    var shippingAddressActionSheet: ShippingAddressActionSheet? = null
    var shippingAddressDeleteConfirmationSheet: ShippingAddressDeleteConfirmationSheet? = null
    var rvShippingAddresses: PWRecyclerView? = null
    /**
     * Cart passed in by the launching screen; while it is null, performOrderOperation does
     * nothing.
     */
    var cartData: CheckoutListingDTO? = null
    var cartDTO: CartDTO?=null
    var shippingAddressAdapterBeta: ShippingAddressAdapterBeta? = null
    var mainContent: NestedScrollView? = null
    var bottomCard: CardView? = null
    var noResultsView: ConstraintLayout? = null
    var btnAddAddress: MaterialButton? = null
    var btnContinue: LottieAnimationView? = null
    var cardView: CardView? = null
    /**
     * Address the order will be placed for; null when the list is empty or nothing has loaded yet.
     */
    var selectedShippingAddress: ShippingAddress?=null
    var progressHeaderWidget: ProgressHeaderWidget? = null
    var screens = arrayOf("Cart", "Address", "Checkout")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initProgressHeader()
        extractExtras()
        initUI()
        fetchAddresses()
    }
    fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget?.setData(
            screens,
            false,
            null,
            2,
            getString(R.string.lbl_select_address)
        )
    }
    fun extractExtras() {
        // The cast to a nullable type turns a missing extra into null instead of throwing;
        // finish() does not stop the rest of onCreate from running.
        cartData = intent.getSerializableExtra("cartData") as CheckoutListingDTO?
        cartDTO=intent.getSerializableExtra("cartdto") as CartDTO?
        if (cartData == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
    fun initUI() {
        findViewById<View>(R.id.addNew).setOnClickListener { addNewAddress() }
        findViewById<View>(R.id.proceed_to_payment).setOnClickListener { performOrderOperation() }
        rvShippingAddresses = findViewById(R.id.rvShippingAddress)
        // Builds the adapter here, before fetchAddresses runs, because the fetch callback
        // dereferences shippingAddressAdapterBeta with !!.
        setupRecyclerView()
        mainContent = findViewById(R.id.main_content)
        // bottomCard and cardView are looked up with the same id, so both names refer to one view.
        bottomCard = findViewById(R.id.card_view)
        noResultsView = findViewById(R.id.no_result)
        cardView = findViewById(R.id.card_view)
        btnAddAddress = findViewById(R.id.btn_add_address)
        btnContinue = findViewById(R.id.btn_continue)
        // Restores the list layout before opening the editor, so the list shows again when the
        // user returns.
        btnAddAddress?.setOnClickListener {
            hideNoResultLayout()
            addNewAddress()
        }
    }
    override fun getContentViewResId(): Int {
        return R.layout.activity_shipping_addresses_beta
    }

    override fun getScreenNameForAnalytics(): String {
        return "SelectionAddressesActivity"
    }

    override fun getScreenTitle(): String {
        return "Shipping Address"
    }

    /**
     * Intentionally empty: addresses are reloaded only after a successful add or edit, not every
     * time the screen resumes.
     */
    override fun resumeState() {}
    fun addNewAddress() {
        navigateToEditAddressActivity(null)
    }

    override fun onPause() {
        // Dismisses any open bottom sheet right away so it is not left attached to a paused
        // screen.
        if (shippingAddressActionSheet != null) shippingAddressActionSheet!!.dismissNow()
        if (shippingAddressDeleteConfirmationSheet != null) shippingAddressDeleteConfirmationSheet!!.dismissNow()
        super.onPause()
    }

    fun fetchAddresses() {
        // Empties the list first so old rows are not shown while the new request is in flight.
        if (shippingAddressAdapterBeta != null) shippingAddressAdapterBeta!!.clearAdapter()
        showProgressDialog()
        fillGetRequestObject(BuildURLConfig.getUserShippingAddressesURL(),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    showToast(errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    val addressesResponseDTO =
                        responseDTO.responseObject as ShippingAddressesResponseDTO
                    val shippingAddressList = addressesResponseDTO.shippingAddressList
                    // The first address is preselected. For example, with three addresses, item 0
                    // gets isSelected = true before updateData so the adapter draws it as chosen,
                    // it becomes selectedShippingAddress, and the continue button shows.
                    if (shippingAddressList != null && shippingAddressList.size > 0) {
                        shippingAddressList[0].isSelected = true
                        onAddressSelected(shippingAddressList[0])
                        shippingAddressAdapterBeta!!.updateData(
                            shippingAddressList
                        )
                        hideNoResultLayout()
                    } else {
                        // A null or empty list shows the empty state and clears the selection, so
                        // performOrderOperation will refuse to continue.
                        showNoResultLayout()
                        selectedShippingAddress = null
                    }
                }
            })
        // Sends the request set up by the fill call above, which supplied the URL and the
        // listener, so the fill call must come first.
        getiNetworkRequest().performGetRequest(
            ShippingAddressesResponseDTO::class.java, getGetRequestObject()
        )
    }

    /**
     * Called by the adapter when the user taps a row, and directly by fetchAddresses for the
     * preselected first row.
     */
    override fun onAddressSelected(shippingAddress: ShippingAddress) {
        selectedShippingAddress = shippingAddress
        enableCTA()
    }

    fun enableCTA() {
        if (selectedShippingAddress != null) {
            btnContinue?.visibility = View.VISIBLE
        } else {
            btnContinue?.visibility = View.GONE
        }
    }
    /**
     * A null address opens the editor for a new address, and a non-null one edits it. Nothing
     * happens if no intent is returned. The list is reloaded only when the editor ends with
     * RESULT_OK.
     */
    fun navigateToEditAddressActivity(shippingAddress: ShippingAddress?) {
        val editShippingAddressesActivityIntent = NavigationMediator.getEditShippingAddressesActivityIntent(
            activity, shippingAddress
        )
        editShippingAddressesActivityIntent?.let {
            launchActivityForResultWithLauncher(it) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    fetchAddresses()
                }
            }

        }
    }
    fun deleteAddress(shippingAddress: ShippingAddress?) {
        // getItem from a swipe may return null; in that case no request is sent.
        if (shippingAddress == null) return
        showProgressDialog()
        fillPutRequestObject(BuildURLConfig.getUserShippingAddressesDeleteURL(shippingAddress.id),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    showToast(errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    val response =
                        responseDTO.responseObject as ShippingAddressDeleteResponseDTO
                    // The server can report a failure inside a successful response. In that case
                    // its error text is shown and the list is kept. Otherwise the success text is
                    // shown and the list is reloaded to drop the deleted row.
                    if (!TextUtils.isEmpty(response.error)) {
                        showToast(response.error)
                    } else {
                        showToast(response.success)
                        fetchAddresses()
                    }
                }
            }, Any())
        // The request is built with the put helper and an empty Any() body but sent with
        // performDeleteRequest; both read the same object returned by getPutRequestObject.
        getiNetworkRequest().performDeleteRequest(
            ShippingAddressDeleteResponseDTO::class.java, getPutRequestObject()
        )
    }


    var userDetails: UserDetailForCheckoutDTO? = null
    var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    var checkoutUserDTO: CheckoutUserDTO? = null
    var postObject: PostObjectForCheckoutDTO? = null
    /**
     * fillData must run before saveUserCartInfoToServer, because the save posts the postObject
     * that fillData builds.
     */
    fun performOrderOperation() {
        if (cartData != null) {
            if (selectedShippingAddress != null) {
                fillData()
                saveUserCartInfoToServer()
            } else {
                showToast("Please select address")
            }
        }
    }
    /**
     * Request code 275 is what routes the server's reply to the matching branch of onSuccess
     * below; this activity is passed as the listener.
     */
    fun saveUserCartInfoToServer() {
        showProgressDialog(false)
        // Logged before the request is sent, so the event fires even if the save later fails.
        logAddShippingInfoEvent()
        fillPostRequestObject(
            275,
            BuildURLConfig.getPaymentMethodCheckoutSaveDataUrl(),
            this,
            postObject
        )
        getiNetworkRequest().performPostRequest(
            CheckoutResponseObjectForOrderDetails::class.java, getPostRequestObject()
        )
    }
    var checkoutResonseObj: CheckoutResponseObjectForOrderDetails? = null

    /**
     * Sends the same add-shipping-info values to two trackers: the app's own event tracker and
     * MoEngage. Any exception, such as a null from one of the !! calls, is only printed, so
     * analytics can never block the order request that follows.
     */
    fun logAddShippingInfoEvent() {
        try {
            val enumToStringValueHashMap = EnumToStringValueHashMap()
            val properties = Properties()

            val itemCategory1Key = EventParamKeys.ItemCategory1
            val itemCategory1Val = EventParamValues.AutoStore
            enumToStringValueHashMap[itemCategory1Key] = itemCategory1Val

            val itemCategory4Key = EventParamKeys.ItemCategory4
            // Falls back to "none" when the launching intent carried no product name.
            enumToStringValueHashMap[itemCategory4Key] = intent.extras!!.getString("productName", "none")

            val citykey = EventParamKeys.City
            enumToStringValueHashMap[citykey] = StringUtils.formatForFirebaseEvents(selectedShippingAddress!!.city_name)

            val productKey = EventParamKeys.Product
            enumToStringValueHashMap[productKey] = intent.extras!!.getString("productName", "none")

            val productPriceKey = EventParamKeys.ProductPrice
            // Uses "0" as the price when there is no cart, for example price 1499 becomes "1499".
            val price: String = if (cartData != null) cartData!!.price.toString() else "0"
            enumToStringValueHashMap[productPriceKey] = price
            val event = Events.AddShippingInfo
            trackEvent(event, enumToStringValueHashMap)

            //MoEngage
            properties.addAttribute(itemCategory1Key.toString(), itemCategory1Val.value)
            properties.addAttribute(itemCategory4Key.toString(), intent.extras!!.getString("productName", "none"))
            properties.addAttribute(citykey.toString(), StringUtils.formatForFirebaseEvents(selectedShippingAddress!!.city_name))
            properties.addAttribute(productKey.toString(), intent.extras!!.getString("productName", "none"))
            properties.addAttribute(productPriceKey.toString(), price)
            MoEngageTrackingHelper.trackEvent(getContext(),event.toString(), properties)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }
    /**
     * Relies on checkoutResonseObj filled by the 275 reply; it is only called after a successful
     * save, either directly or from the phone verification callback.
     */
    fun fetchPaymentMethodsList() {
        showProgressDialog(false)
        fillGetRequestObject(
            276,
            BuildURLConfig.getFetchPaymentMethodsListUrl(
                checkoutResonseObj!!.order_details!!.product_id,
                cartData!!.discountCode,
                checkoutResonseObj!!.order_details!!.id,
                "estore"
            ),
            this
        )
        getiNetworkRequest().performGetRequest(
            PaymentMethodResponseDTO::class.java,
            getGetRequestObject()
        )
    }
    /**
     * Combines the selected address id, the cart price and the current cart id into the user
     * details. These are wrapped with the cart's products into the body posted by
     * saveUserCartInfoToServer.
     */
    fun fillData() {
        userDetails = UserDetailForCheckoutDTO(
            selectedShippingAddress!!.id, cartData!!.price, CartHelperNew.getCart().cartId
        )
        DebugHelper.printObjectAsJson("User details $userDetails")
        checkoutUserDTO = CheckoutUserDTO("")
        postObject = PostObjectForCheckoutDTO(userDetails!!, cartData!!.products, checkoutUserDTO!!)
    }
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // Ignores replies that arrive after the screen has started finishing, so no dialog or
        // error is shown on a closing activity.
        if (isFinishing) return
        hideprogressDialog()
        NetworkUtils.onError(this, errorResponseDTO.message)
    }
    override fun onSuccess(responseDTO: ResponseDTO) {
        if (isFinishing) return
        hideprogressDialog()
        // Only the two request codes this activity sends are handled; replies with any other code
        // are ignored.
        when (responseDTO.requestCode) {
            275 -> {
                checkoutResonseObj =
                    responseDTO.responseObject as CheckoutResponseObjectForOrderDetails
                // A non-empty error field means the server rejected the order even though the call
                // itself succeeded.
                if (!TextUtils.isEmpty(checkoutResonseObj!!.error)) {
                    NetworkUtils.onError(this, checkoutResonseObj?.error)
                } else {
                    // The order took the cart's items and the server emptied its cart: the phone's
                    // cart and the server's copy the cart screen shows are emptied with it.
                    CartHelperNew.setCartNonCacheDto(CartDTO())
                    CartHelperNew.clearCart()
                    // The !! on mobile_verified throws if the server omits it. A verified number
                    // goes straight to payment methods; otherwise phone verification runs first
                    // and its callback continues the flow.
                    if (checkoutResonseObj!!.order_details!!.mobile_verified!!) fetchPaymentMethodsList() else {
                        startNumberVerificationActivityForCheckoutFlow(
                            checkoutResonseObj!!.order_details!!.mobile,
                            checkoutResonseObj!!.order_details!!.mobile_uuid,
                            successPhoneVerificationCallBack,)
                    }
                }
            }
            276 -> {
                // Opens the payment screen with the fetched methods, the order details from the
                // 275 reply, the discount code and the cart passed in by the caller.
                paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
                NavigationMediator.navigateToPaymentMethodActivity(
                    (activity as ActivityBaseWithTopBar?)!!, paymentMethodResponseDTO,
                    checkoutResonseObj, cartData!!.discountCode, cartDTO
                )
            }

            else -> {}
        }
    }
    /**
     * The getter builds a new callback on each access. If the first element is an Intent flagged
     * OPERATION_CANCELLED, it shows a toast and stops. In every other case, including a null or
     * empty array, it goes on to fetch payment methods.
     */
    val successPhoneVerificationCallBack: IOBoundry
        get() = IOBoundry { ios: Array<Any?>? ->
            if (ios != null && ios.isNotEmpty() && ios[0] is Intent) {
                val data = ios[0] as Intent
                if (data.getBooleanExtra("OPERATION_CANCELLED", false)) {
                    Toast.makeText(
                        getContext(),
                        getContext().getString(R.string.lbl_verify_phone_number),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@IOBoundry
                }
            }
            fetchPaymentMethodsList()
        }
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        onActivityResultsOps(requestCode, resultCode)
    }
    /**
     * This screen closes with RESULT_OK only when a result with code 281 or 282 comes back as
     * RESULT_OK; every other result is ignored and the screen stays open.
     */
    fun onActivityResultsOps(requestCode: Int, resultCode: Int) {
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                281, 282 -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }
    /**
     * Sets up the list with swipe actions. Swiping to the right deletes the row at that position,
     * and swiping up opens it in the editor. Both look the row up by its adapter position at the
     * moment the action fires.
     */
    fun setupRecyclerView() {
        shippingAddressAdapterBeta = ShippingAddressAdapterBeta(this)
        rvShippingAddresses!!.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        shippingAddressAdapterBeta!!.setShippingAddressesListener(this)
        rvShippingAddresses!!.setAdapter(shippingAddressAdapterBeta)
        val controller = SwipeController(object : SwipeControllerActions {
            override fun onRightClicked(position: Int) {
                deleteAddress(
                    shippingAddressAdapterBeta?.getItem(position)
                )
            }

            override fun onUpClicked(position: Int) {
                navigateToEditAddressActivity(
                    shippingAddressAdapterBeta?.getItem(position)
                )
            }
        }, this)
        // The same controller is both the touch handler and, through the decoration below, the
        // drawer of the action buttons, so both must share this one instance.
        val itemTouchHelper = ItemTouchHelper(controller)
        itemTouchHelper.attachToRecyclerView(rvShippingAddresses)
        // Lets the swipe controller draw its action buttons under the swiped row
        rvShippingAddresses!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                controller.onDraw(c)
            }
        })
    }
    /**
     * Hides the list and the bottom card and shows the empty-state view with its add-address
     * button.
     */
    fun showNoResultLayout() {
        mainContent?.visibility = View.GONE
        bottomCard?.visibility = View.GONE
        noResultsView?.visibility = View.VISIBLE
        cardView?.visibility = View.GONE
    }
    /**
     * Reverses showNoResultLayout; called once addresses load, or when the user starts adding one
     * from the empty state.
     */
    fun hideNoResultLayout() {
        mainContent?.visibility = View.VISIBLE
        bottomCard?.visibility = View.VISIBLE
        noResultsView?.visibility = View.GONE
        cardView?.visibility = View.VISIBLE
    }

}
