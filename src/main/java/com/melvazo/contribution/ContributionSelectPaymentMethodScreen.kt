/*
 * Lets the user pick a payment method and start checkout for a voluntary contribution amount. The
 * payment options, price, product and forwarded screen data all come from the launching intent.
 * onCreate reads the extras, builds the views and lists the non-bank options; selecting a row
 * stores the choice and reveals the continue button. Either continue view runs submitForm, which
 * validates, logs analytics and posts a ProceedCheckoutDTO. A successful response is kept in
 * proceedCheckoutResponseDTO and routed by the selected id or the onlinePayment flag to the next
 * activity, together with the screens, sourceLabel, packagePrice and adResult extras.
 */
package com.melvazo.contribution

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackEventForPaymentMethodSelection
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.checkout.dto.PaymentMethodRowData
import com.melvazo.checkout.dto.ProceedCheckoutDTO
import com.melvazo.checkout.dto.ProceedCheckoutResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.TipTheTeam
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.sifmVariantA.PaymentMethodListAdapterVariantA
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.sifmVariantA.RestfulApiPaymentMethodCheckoutVariantA
import com.melvazo.sifmVariantA.WebViewCheckoutActivityVariantA
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils

import java.util.LinkedList

class ContributionSelectPaymentMethodScreen : ActivityBaseWithTopBar() {

    private lateinit var selectPaymentMethodLbl: TextView
    private lateinit var savedPaymentsRV: RecyclerView
    private lateinit var useAnotherMethodLbl: TextView
    private lateinit var checkoutDetailsCard: CardView
    private lateinit var checkoutDetailsDivider: View
    private lateinit var checkoutDetailsArrow: ImageView
    private lateinit var carInformationLbl: TextView

    /**
     * Tracks whether the checkout-details section is expanded; it starts false to match the views
     * hidden in initUI.
     */
    private var showingCheckoutDetail = false
    /**
     * Null until a row is selected; isFormValid also treats -1 as no selection.
     */
    private var paymentMethodID: Int? = null
    private lateinit var carInformationContentLbl: TextView
    lateinit var progressBar: StateProgressBar
    private lateinit var contentContainer : LinearLayout
    /**
     * Set only by the row-select listener; enableCTA uses it to show or hide doneBtn.
     */
    private var paymentMethodValid = false

    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    private var selectedPaymentOption: PaymentMethodRowData? = null
    private var banksListRow: MutableList<PaymentMethodRowData>? = null
    private var paymentMethodListRow: MutableList<PaymentMethodRowData>? = null
    private  var screens :String ?= null

    lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button
    private  var tipTheTeam: TipTheTeam?=null
    private var proceedCheckoutResponseDTO: ProceedCheckoutResponseDTO? = null
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    private var adResult: AdResult?=null
    private var sourceLabel = ""
    private var fromDetail = false
    private var productName:String ?= null

    /**
     * -1 is both the intent default and the value isFormValid rejects.
     */
    private var productID = -1
    /**
     * Not reassigned in this class, so the request sends it as an empty string.
     */
    private var appliedDiscountCode = ""
    /**
     * Raw price text from the intent; it is shown formatted in initUI and parsed to Long for the
     * request.
     */
    private var packagePrice = ""

    companion object {
        /**
         * Request code passed to fillPostRequestObject along with the proceed-payment call.
         */
        private const val GET_TIP_THE_TEAM_REQUEST = 277
    }

    override fun getScreenNameForAnalytics(): String {
        return "VoluntaryContributionScreen"
    }

    override fun resumeState() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)
        setChildActivityTitle(getString(R.string.checkout))

        // Order matters: initUI reads packagePrice and screens set here, and setListeners needs
        // the views that initUI looks up.
        extractExtras()
        initUI()
        setListeners()

        // Without a PAYMENT_OPTIONS extra no rows are listed, so nothing can be selected and the
        // continue button stays hidden.
        if (paymentMethodResponseDTO != null) {
            fillLists()
        }

        // paymentMethodValid is still false here, so this hides doneBtn until a method is picked.
        enableCTA()
    }

    fun setListeners() {
        // Each tap swaps the arrow drawable and shows or hides the price title, body and divider
        // together, then flips the flag.
        checkoutDetailsCard.setOnClickListener {
            if (showingCheckoutDetail) {
                checkoutDetailsArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_arrow_down_extra_tips
                    )
                )
                /* ----------Content To Hide----------- */
                carInformationContentLbl.visibility = View.GONE

                /* ---------Hiding Section Divider----- */
                carInformationLbl.visibility = View.GONE
                checkoutDetailsDivider.visibility = View.GONE
            } else {
                checkoutDetailsArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_arrow_up_extra_tips
                    )
                )
                /* ----------Content To Show----------- */
                carInformationLbl.visibility = View.VISIBLE
                carInformationContentLbl.visibility = View.VISIBLE

                checkoutDetailsDivider.visibility = View.VISIBLE
            }
            showingCheckoutDetail = !showingCheckoutDetail
        }

        // Both the animation view and the button behind it submit.
        doneBtn.setOnClickListener { submitForm() }
        doneBtnBackground.setOnClickListener { submitForm() }
    }

    fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        val layoutInflater = LayoutInflater.from(this)
        // The layout is inflated with no parent and then attached to the base layout's content
        // container.
        val view = layoutInflater.inflate(R.layout.activity_contribution_select_payment_method_screen, null)
        contentContainer.addView(view)


        // These lookups run after addView so that ids inside the inflated layout can be found.
        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.btn_background)
        checkoutDetailsArrow = findViewById(R.id.iv_checkout_details_arrow)
        checkoutDetailsCard = findViewById(R.id.checkout_details_card)
        checkoutDetailsDivider = findViewById(R.id.divider)
        carInformationLbl = findViewById(R.id.lbl_car_information_title)
        carInformationContentLbl = findViewById(R.id.lbl_car_information_body)
        savedPaymentsRV = findViewById(R.id.rv_saved_payment_methods)
        useAnotherMethodLbl = findViewById(R.id.lbl_use_another_payment_method)
        selectPaymentMethodLbl = findViewById(R.id.lbl_saved_payment_methods)

        // The saved-methods views stay hidden, and the details section starts collapsed.
        savedPaymentsRV.visibility = View.GONE
        useAnotherMethodLbl.visibility = View.GONE
        selectPaymentMethodLbl.visibility = View.GONE
        carInformationLbl.visibility = View.GONE
        carInformationContentLbl.visibility = View.GONE
        checkoutDetailsDivider.visibility = View.GONE


        // Needs packagePrice, so extractExtras must run first.
        carInformationContentLbl.text = "Rs. ${StringUtils.getFormattedNumber(packagePrice)}"
    }

    fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        // If the ScreensLists extra is absent, toString passes the text "null".
        progressHeaderWidget.setData(screens.toString())
    }

    fun extractExtras() {
        // The !! makes the Source extra required; launching without it throws.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringExtra(EventParamKeys.ScreensLists.toString())
        productID = intent.getIntExtra("PRODUCT_ID", -1)
        // If the extras bundle itself is null, toString yields "null" rather than "0".
        packagePrice = intent.extras?.getString("PRICE", "0").toString()
        fromDetail = intent.getBooleanExtra("FROM_AD_DETAIL", false)
        productName = intent.getStringExtra("PRODUCT_NAME")

        if (intent.extras?.containsKey("PAYMENT_OPTIONS") == true) {
            // The cast throws ClassCastException if the extra has some other type.
            paymentMethodResponseDTO =
                intent.getSerializableExtra("PAYMENT_OPTIONS") as PaymentMethodResponseDTO
        }
        if (intent.extras?.containsKey("TIP_THE_TEAM") == true) {
            tipTheTeam = intent.getSerializableExtra("TIP_THE_TEAM") as TipTheTeam
        }
        if (intent.extras?.containsKey("AD_DETAIL")==true && intent.getSerializableExtra("AD_DETAIL") != null) {
            adResult = intent.getSerializableExtra("AD_DETAIL") as AdResult
        }
    }

    /**
     * Both checks always run, so two toasts can appear together.
     */
    fun isFormValid(): Boolean {
        var isValid = true
        if (paymentMethodID == null || paymentMethodID == -1) {
            isValid = false
            Toast.makeText(getContext(), "Please select a payment method", Toast.LENGTH_SHORT).show()
        }
        if (productID == -1) {
            isValid = false
            Toast.makeText(getContext(), "Invalid product id", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    fun getProceedCheckoutReqObject(paymentMethodId: Int) = ProceedCheckoutDTO()
        .apply {
            this.discount_code = appliedDiscountCode
            this.payment_method_id = paymentMethodId
            this.product_id = productID.toString()
            // With no tipTheTeam or product, s_id and s_type become the text "null".
            this.s_id = tipTheTeam?.product?.sId.toString()
            this.s_type = tipTheTeam?.product?.sType.toString()
            // For example, "1500" gives 1500L; text that is not a whole number makes toLong throw
            // NumberFormatException.
            this.voluntary_contribution_amount = packagePrice.toLong()
        }
    fun trackEvent() {
        // A null adResult passes this cast, and the make, model, version and city then fall back
        // to None or null.
        val adResult = adResult as UsedCarSearchRecord?

        val makeName = adResult?.make
        val modelName = adResult?.model
        val versionName = adResult?.version
        val cityName = adResult?.cityName

        trackEventForPaymentMethodSelection(
            getContext(),
            EventParamValues.UsedCar.toString(),
            makeName ?: EventParamValues.None.toString(),
            modelName ?: EventParamValues.None.toString(),
            versionName ?: EventParamValues.None.toString(),
            StringUtils.formatForFirebaseEvents(cityName),
            "voluntary_contribution_request",
            StringUtils.formatForFirebaseEvents(selectedPaymentOption!!.name),
            tipTheTeam?.product?.sId.toString(),
            tipTheTeam?.product?.sType,
            productID.toString()
        )
    }

    fun submitForm() {

           if (isFormValid()) {
            trackEvent()

            val reqDTO = getProceedCheckoutReqObject(paymentMethodID!!)
            // The dialog is hidden by both callbacks below.
            showProgressDialog(false)

            DebugHelper.printObjectAsJson(reqDTO)

            // This fills postRequestObject, which performPostRequest reads next, so the two calls
            // must stay in this order.
            fillPostRequestObject(
                GET_TIP_THE_TEAM_REQUEST,
                BuildURLConfig.getProceedPaymentUrl(), object : PwRequestListener {
                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()

                        // The dialog is hidden first, but no UI work is done once the activity is
                        // finishing.
                        if (isFinishing) {
                            return
                        }

                        DebugHelper.printData("Success of Payment method")

                        proceedCheckoutResponseDTO = responseDTO.responseObject as ProceedCheckoutResponseDTO
                        // True only when actionUrl is present and exactly "/"; together with
                        // "/ur", the response message is shown as an error and no payment screen
                        // opens.
                        val isFinalUrl =
                            !ValueVerificationHelper.isValueMissing(proceedCheckoutResponseDTO!!.actionUrl) && proceedCheckoutResponseDTO!!.actionUrl == "/"
                        if (isFinalUrl || proceedCheckoutResponseDTO!!.actionUrl == "/ur") {
                            NetworkUtils.onError(
                                getContext(),
                                proceedCheckoutResponseDTO!!.message
                            )

                            return
                        }
                        handleSuccessOfProceedPayment()
                    }

                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        NetworkUtils.onError(getContext(), errorResponseDTO.message)
                    }
                }, reqDTO
            )
            iNetworkRequest.performPostRequest(
                ProceedCheckoutResponseDTO::class.java,
                postRequestObject
            )
        }
    }

    /**
     * Opens the API-based checkout screen with the payment id, method type and fixed product and
     * redirection labels, and forwards the screens, price, ad and source extras.
     */
    fun handleRestfulApiPaymentMethod(paymentId: String?, methodType: String) {
        val intent = Intent(getContext(), RestfulApiPaymentMethodCheckoutVariantA::class.java)
        intent.apply {
            putExtra("paymentId", paymentId)
            putExtra("paymentMethodType", methodType)
            putExtra("product", "voluntary_contribution_request")
            putExtra("redirection_screen", "voluntary_contribution_page")
            putExtra(EventParamKeys.ScreensLists.toString(),screens)
            putExtra("package_price", packagePrice)
            putExtra("AD_DETAIL", adResult)
            putExtra(EventParamKeys.Source.toString(),sourceLabel)
        }
        startActivity(intent)
    }

    fun handleSuccessOfProceedPayment() {
        if (proceedCheckoutResponseDTO != null) {
            // success must be non-null here, otherwise !! throws; if it is false, the server
            // message is shown in a dialog.
            if (proceedCheckoutResponseDTO!!.success!!) {
                // Ids 103 and 107 go to the API-based screen, each with its own method-type
                // string. Any other id navigates only when onlinePayment is true, and otherwise a
                // successful response leads nowhere.
                if (selectedPaymentOption!!.id == 103) {
                    handleRestfulApiPaymentMethod(
                        proceedCheckoutResponseDTO?.paymentId,
                        "easypaisa"
                    )
                } else if (selectedPaymentOption!!.id == 107) {
                    handleRestfulApiPaymentMethod(
                        proceedCheckoutResponseDTO?.paymentId,
                        "jazzcash"
                    )
                } else if (proceedCheckoutResponseDTO!!.onlinePayment == true) {
                    handleOnlinePayment()
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    getContext(),
                    proceedCheckoutResponseDTO!!.message
                )
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                getContext(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Builds a form query from paymentAttributes and opens the web checkout. For example, {a=1,
     * b=x y} builds "&a=1&b=x%20y&go=GO", and dropping the first "&" gives "a=1&b=x%20y&go=GO".
     */
    fun handleOnlinePayment() {
        var queryParams = ""
        if (proceedCheckoutResponseDTO?.paymentAttributes != null) {
            for (key in proceedCheckoutResponseDTO!!.paymentAttributes!!.keys) {
                val value = proceedCheckoutResponseDTO!!.paymentAttributes!![key]
                // expiryDate skips Uri.encode, and only its spaces become "+"; every other key and
                // value is percent-encoded.
                queryParams += ("&" + Uri.encode(key) + "=" + (if (key != "expiryDate") Uri.encode(
                    value.toString()
                ) else value.toString().replace(" ", "+")))
            }
        }
        // Always appended, so the query is never empty, even when there are no attributes.
        queryParams += "&go=GO"

        // Drop the leading "&" before the first parameter
        queryParams = queryParams.replaceFirst("&".toRegex(), "")
        // Sends the action URL, query, payment id and method name, plus the same forwarded extras
        // as the API-based path.
        val intent = Intent(this, WebViewCheckoutActivityVariantA::class.java)
        intent.putExtra(
            "actionUrl",
            proceedCheckoutResponseDTO!!.actionUrl
        )
        intent.putExtra("queryParams", queryParams)
        intent.putExtra("PAYMENT_ID", proceedCheckoutResponseDTO!!.paymentId)
        intent.putExtra("method", selectedPaymentOption!!.name)
        intent.putExtra("package_price", packagePrice)
        intent.putExtra("redirection_screen", "voluntary_contribution_page")
        intent.putExtra("AD_DETAIL", adResult)
        intent.putExtra(EventParamKeys.ScreensLists.toString(),screens)
        intent.putExtra(EventParamKeys.Source.toString(),sourceLabel)
        startActivity(intent)
    }

    /**
     * Splits the payment options by bank_deposit, with rows starting unselected; every entry needs
     * a non-null id, name and bank_deposit, or !! throws.
     */
    fun fillLists() {
        banksListRow = LinkedList()
        paymentMethodListRow = LinkedList()

        val paymentsDTOList = paymentMethodResponseDTO!!.payments!!
        for (dto in paymentsDTOList) {
            if (dto.bank_deposit == true) {
                banksListRow!!.add(
                    PaymentMethodRowData(
                        dto.id!!,
                        dto.name!!,
                        dto.bank_deposit!!,
                        false,
                        dto.logo
                    )
                )
            } else {
                paymentMethodListRow!!.add(
                    PaymentMethodRowData(
                        dto.id!!,
                        dto.name!!,
                        dto.bank_deposit!!,
                        false,
                        dto.logo
                    )
                )
            }

        }
        // Only the non-bank rows are passed to the adapter.
        showPaymentMethods()
    }

    fun showPaymentMethods() {
        // This is a separate list from savedPaymentsRV, which initUI keeps hidden.
        val paymentMethodsListRV = findViewById<RecyclerView>(R.id.paymentMethodsList)
        val adapter =
            PaymentMethodListAdapterVariantA(
                this,
                paymentMethodListRow!!,
                selectListenerForOnlinePaymentMethod
            )
        paymentMethodsListRV.layoutManager = LinearLayoutManager(this)
        paymentMethodsListRV.adapter = adapter
    }

    /**
     * The getter builds a new listener on each access; the instance handed to the adapter records
     * the chosen row and then reveals the continue button.
     */
    val selectListenerForOnlinePaymentMethod: IOperationPerformedListener
        get() = IOperationPerformedListener { data ->
            selectedPaymentOption = data as PaymentMethodRowData
            paymentMethodID = selectedPaymentOption!!.id
            paymentMethodValid = true
            enableCTA()
        }

    /**
     * Only visibility changes; doneBtnBackground is not toggled here.
     */
    fun enableCTA() {
        if (paymentMethodValid) {
            doneBtn.visibility = View.VISIBLE
        } else {
            doneBtn.visibility = View.GONE
        }
    }
}
