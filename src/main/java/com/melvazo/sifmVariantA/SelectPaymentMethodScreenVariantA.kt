/*
 * Runs the payment-method checkout step of a multi-screen flow. onCreate reads the intent extras,
 * builds the views, wires listeners, reserves a slot with a countdown when the product name
 * matches, and fills the method list from the payment options passed in. Picking a row stores the
 * chosen method and shows the continue button, whose click validates the choice and posts a
 * proceed-checkout request. The response picks the next hop: a REST payment screen for two method
 * ids, a web checkout for online payments, or an offline-payment POST. Fields such as dataHolder,
 * selectedPaymentOption, paymentMethodID and proceedCheckoutResponseDTO carry state between these
 * steps, so later handlers rely on earlier ones having set them.
 */
package com.melvazo.sifmVariantA

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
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
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.analytics.trackEventForPaymentMethodSelection
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.checkout.dto.PaymentMethodRowData
import com.melvazo.checkout.dto.ProceedCheckoutDTO
import com.melvazo.checkout.dto.ProceedCheckoutResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.inspection.ReserveSlotResponseDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils

import java.util.LinkedList

class SelectPaymentMethodScreenVariantA: ActivityBaseWithTopBar() {
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var progressBar: StateProgressBar
    private lateinit var contentContainer: LinearLayout

    lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button
    /**
     * Read with a non-null assertion in extractExtras, so launching without the Source extra
     * throws before any view is built.
     */
    private var sourceLabel:String = ""
    private var screens: Array<String>? = null
    /**
     * Starts as an empty holder so that initUI can still read make, model and inspection fields
     * when no SIFM_DATA extra was passed.
     */
    private var dataHolder: SIFMDataHolder = SIFMDataHolder()
    private var productName: String? = null
    private lateinit var checkoutDetailsArrow: ImageView
    private lateinit var checkoutDetailsCard: CardView
    private lateinit var checkoutDetailsDivider: View
    private lateinit var carInformationLbl: TextView
    private lateinit var inspectionRequestedLbl: TextView
    private lateinit var serviceChargesLbl: TextView
    private lateinit var serviceChargesContentLbl: TextView
    private lateinit var savedPaymentsRV: RecyclerView
    private lateinit var useAnotherMethodLbl: TextView
    private lateinit var selectPaymentMethodLbl: TextView
    private lateinit var termsAndConditionsText: TextView
    /**
     * Gates the continue button. Only the list's select listener sets it to true, so the button
     * stays hidden until a row is picked.
     */
    private var paymentMethodValid: Boolean = false

    /**
     * Mirrors whether the expandable checkout-detail views are shown. It starts false to match
     * initUI hiding them.
     */
    private var showingCheckoutDetail = false
    private lateinit var carInformationContentLbl: TextView
    private lateinit var inspectionRequestedContentLbl: TextView
    private lateinit var slotInformationContentLbl: TextView
    /**
     * Null or -1 both count as "nothing chosen" in isFormValid.
     */
    private var paymentMethodID: Int? = null
    private var proceedCheckoutResponseDTO: ProceedCheckoutResponseDTO? = null
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    private var selectedPaymentOption: PaymentMethodRowData? = null
    private var paymentMethodListRow: MutableList<PaymentMethodRowData>? = null
    private var banksListRow: MutableList<PaymentMethodRowData>? = null
    /**
     * -1 is the default when the PRODUCT_ID extra is absent, and isFormValid rejects it.
     */
    private var productID: Int = -1
    private var currentAdDetail: UsedCarSearchRecord? = null
    /**
     * Kept so that a new countdown or onDestroy can cancel the running one instead of leaving it
     * ticking.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The order matters. Extras must be read before initUI, because initUI uses screens and
     * dataHolder. Listeners come after initUI because they touch lateinit views. enableCTA runs
     * last and hides the button, since no method is selected yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.progress_flow_base_layout)
        extractExtras()
        initUI()
        setListeners()

        // The match ignores case, so "sifm" or "Sifm" also triggers the reservation.
        if ("SIFM".equals(productName, ignoreCase = true))
            reserveSlot()

        // Without a PAYMENT_OPTIONS extra the list is never filled. The button then stays hidden,
        // because nothing can fire the select listener.
        if(paymentMethodResponseDTO != null)
            fillLists()
        enableCTA()
    }

    /**
     * Asks the server to reserve the inspection slot for the lead. On success it either hides the
     * header timer or starts a countdown to the reservation end. On failure it shows the server
     * message as a toast. Requires dataHolder.leadID to be non-null and numeric, or the toInt call
     * throws.
     */
    private fun reserveSlot() {
        showProgressDialog()
        fillPostRequestObject(BuildURLConfig.getReserveSlotUrlForSifm(dataHolder.leadID!!.toInt()), object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                errorResponseDTO.message.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                // The cast assumes the request was performed with ReserveSlotResponseDTO as the
                // response class, as it is below.
                val response = responseDTO.responseObject as ReserveSlotResponseDTO
                // Stays 0 if reservedTill cannot be parsed. A 0-second timer then finishes at
                // once.
                var seconds: Long = 0
                try {
                    // reservedTill is compared against the current epoch time in seconds. For
                    // example, a reservedTill of now+300 gives 300 seconds left.
                    seconds = response.reservedTill.toLong() - (System.currentTimeMillis() / 1000)
                } catch (e: Exception) {
                }
                // An unreserved slot hides the timer even if a time was parsed.
                if (!response.isReserved) {
                    progressHeaderWidget.hideTimer()
                } else {
                    showTimer(seconds)
                }
            }
        }, Any())
        iNetworkRequest.performPostRequest(ReserveSlotResponseDTO::class.java, postRequestObject)
    }

    /**
     * Cancels and clears any running countdown. Calling it when no timer exists does nothing.
     */
    private fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Stops the countdown so no further ticks arrive after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetTimer()
    }

    /**
     * Shows the header timer and counts down timeRemaining seconds, updating the minutes and
     * seconds text once per second. Any previous countdown is cancelled first, so repeated calls
     * never run two timers.
     */
    private fun showTimer(timeRemaining: Long) {
        resetTimer()
        progressHeaderWidget.showTimer()
        // The duration is converted to milliseconds, and ticks come every 1000 ms.
        countDownTimer = object : CountDownTimer(timeRemaining * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips UI updates while the activity is finishing, since the header may be going
                // away.
                if (!isFinishing) {
                    progressHeaderWidget.setTimer(
                            getMinutesString((millisUntilFinished / 1000).toInt())!!,
                            getSecondsString((millisUntilFinished / 1000).toInt())!!
                    )
                }
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Whole hours are removed before dividing by 60. For example, 125 s gives 2 → "02", and 3725 s
     * also gives "02".
     */
    private fun getMinutesString(seconds: Int): String? {
        return twoDigitString(seconds % 3600 / 60)
    }

    /**
     * For example, 125 s gives 5 → "05".
     */
    private fun getSecondsString(seconds: Int): String? {
        return twoDigitString(seconds % 60)
    }

    /**
     * Pads to two characters. For example, 0 → "00", 7 → "07", 42 → "42". Values are expected to
     * be between 0 and 59.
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
     * Wires the checkout-detail card to expand or collapse its eight detail views. Both the
     * animated button and its background button go to the same submit path.
     */
    private fun setListeners() {
        checkoutDetailsCard.setOnClickListener {
            // When expanded, the card collapses and the arrow flips down. When collapsed, the
            // views are shown and the arrow points up. The flag is flipped after the views change.
            if (showingCheckoutDetail) {
                checkoutDetailsArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_extra_tips))
                carInformationContentLbl.visibility = View.GONE
                inspectionRequestedLbl.visibility = View.GONE
                serviceChargesLbl.visibility = View.GONE
                carInformationLbl.visibility = View.GONE
                inspectionRequestedContentLbl.visibility = View.GONE
                serviceChargesContentLbl.visibility = View.GONE
                checkoutDetailsDivider.visibility = View.GONE
                slotInformationContentLbl.visibility = View.GONE
            } else {
                checkoutDetailsArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_extra_tips))
                carInformationContentLbl.visibility = View.VISIBLE
                inspectionRequestedLbl.visibility = View.VISIBLE
                serviceChargesLbl.visibility = View.VISIBLE
                carInformationLbl.visibility = View.VISIBLE
                inspectionRequestedContentLbl.visibility = View.VISIBLE
                serviceChargesContentLbl.visibility = View.VISIBLE
                checkoutDetailsDivider.visibility = View.VISIBLE
                slotInformationContentLbl.visibility = View.VISIBLE
            }
            showingCheckoutDetail = !showingCheckoutDetail
        }

        doneBtn.setOnClickListener{
            submitForm()
        }

        // The background button is never hidden by enableCTA. Its clicks therefore still reach
        // submitForm, which rejects a missing selection through isFormValid.
        doneBtnBackground.setOnClickListener{
            submitForm()
        }
    }

    /**
     * Inflates the flow menu. Its close action is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * Close returns to the ad's detail screen when an ad is attached, otherwise to the product
     * page. Both routes clear the activities above the target and finish this one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            if (currentAdDetail != null) {
                val detailActivityWithAdObject = NavigationMediator.getDetailActivityWithAdObject(
                        context,
                        currentAdDetail,
                        sourceLabel
                )
                detailActivityWithAdObject.putExtra("NAVIGATE_TO_HOME", true)
                detailActivityWithAdObject.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(detailActivityWithAdObject)
                finish()
            } else {
                intent = Intent(context, SellItForMeProductPageActivityNew::class.java)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun resumeState() {

    }

    /**
     * Inflates the payment layout into the shared content container, binds the views, and hides
     * the saved-payment section and the checkout-detail views. It then fills the detail texts from
     * dataHolder and builds the terms text. Must run after extractExtras.
     */
    private fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent and added to the container explicitly on the next line.
        val item = inflater.inflate(
            R.layout.layout_payment_selection_screen_variant_a,
            null
        )
        contentContainer.addView(item)
        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById<Button>(R.id.btn_background)
        checkoutDetailsArrow = findViewById(R.id.iv_checkout_details_arrow)
        checkoutDetailsCard = findViewById(R.id.checkout_details_card)
        checkoutDetailsDivider = findViewById(R.id.divider)
        carInformationLbl = findViewById(R.id.lbl_car_information_title)
        inspectionRequestedLbl = findViewById(R.id.lbl_inspection_requested_title)
        serviceChargesLbl = findViewById(R.id.lbl_service_charges_title)
        carInformationContentLbl = findViewById(R.id.lbl_car_information_body)
        inspectionRequestedContentLbl = findViewById(R.id.lbl_inspection_date_body)
        slotInformationContentLbl = findViewById(R.id.lbl_inspection_slot_body)
        serviceChargesContentLbl = findViewById(R.id.lbl_inspection_price_body)
        savedPaymentsRV = findViewById(R.id.rv_saved_payment_methods)
        useAnotherMethodLbl = findViewById(R.id.lbl_use_another_payment_method)
        selectPaymentMethodLbl = findViewById(R.id.lbl_saved_payment_methods)
        savedPaymentsRV.visibility = View.GONE
        useAnotherMethodLbl.visibility = View.GONE
        selectPaymentMethodLbl.visibility = View.GONE
        termsAndConditionsText = findViewById(R.id.lbl_term_and_conditions)
        carInformationLbl.visibility = View.GONE
        inspectionRequestedLbl.visibility = View.GONE
        serviceChargesLbl.visibility = View.GONE
        carInformationContentLbl.visibility = View.GONE
        inspectionRequestedContentLbl.visibility = View.GONE
        serviceChargesContentLbl.visibility = View.GONE
        checkoutDetailsDivider.visibility = View.GONE
        slotInformationContentLbl.visibility = View.GONE
        // The version is left out when null, so the text reads "make model year" instead of
        // showing "null".
        if (dataHolder.version != null)
            carInformationContentLbl.text = "${dataHolder.make} ${dataHolder.model} ${dataHolder.version} ${dataHolder.year}"
        else
            carInformationContentLbl.text = "${dataHolder.make} ${dataHolder.model} ${dataHolder.year}"
        inspectionRequestedContentLbl.text = "${dataHolder.inspectionDay}, ${dataHolder.inspectionDate} ${dataHolder.inspectionMonth}"
        serviceChargesContentLbl.text = dataHolder.inspectionCharges
        slotInformationContentLbl.text = dataHolder.inspectionSlot;
        setTermsAndConditionsText()
    }

    /**
     * Builds the agreement sentence with three tappable ranges. Terms of Service opens a web view,
     * and the other two open bottom sheets.
     */
    private fun setTermsAndConditionsText(){
         val customString = SpannableString(
            "By checking out, I agree to Terms of Service, Eligibility Criteria, and I have all the Required Documents"
        )

        val boldProvisionsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationMediator.navigateToCustomizedWebViewActivity(context, "https://www.carmarket.example/main/terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val plegeAccuracyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SIFMEligibilityBottomsheet().show(supportFragmentManager, "SifmEligibilityBottomsheet")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SIFMRequiredDocumentsBottomsheet().show(supportFragmentManager, "SifmRequiredDocumentsBottomsheet")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        // The offsets are hard-coded against the sentence above. "Terms of Service" spans indices
        // 28–44, "Eligibility Criteria" spans 46–66, and "Required Documents" spans 87–105 (the
        // end of the 105-character text). Any wording change means recomputing them.
        customString.setSpan(boldProvisionsClickableSpan, 28, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        customString.setSpan(plegeAccuracyClickableSpan, 46, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        customString.setSpan(privacyPolicyClickableSpan, 87, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsAndConditionsText.text = customString
        // Without LinkMovementMethod the ClickableSpans would draw but would not receive taps.
        termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
        termsAndConditionsText.visibility = View.VISIBLE
    }

    override fun getScreenNameForAnalytics(): String {
        return "SIFMCheckout"
    }

    /**
     * Marks this as screen 4 of the flow, with the title from remote config. Requires the
     * ScreensLists extra, because screens is asserted non-null here.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(
            screens!!,
            infoVisible = false,
            infoClickListener = null,
            currentScreenNum = 4,
            screenTitle = RemoteConfigHelper.getString(RCValues.sifmCheckout.toString())
        )
    }

    /**
     * Reads the launch extras. Source is mandatory, and the intent must carry a non-null extras
     * bundle. SIFM_DATA and PAYMENT_OPTIONS are optional, leaving the defaults in place when
     * absent.
     */
    private fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        productID = intent.getIntExtra("PRODUCT_ID", -1)
        // currentAdDetail is only set from the holder. It later decides where the close action
        // navigates.
        if(this.intent.extras!!.containsKey("SIFM_DATA")) {
            dataHolder = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
            currentAdDetail = dataHolder.currentAdDetail
        }
        productName = intent.getStringExtra("PRODUCT_NAME")
        if(this.intent.extras!!.containsKey("PAYMENT_OPTIONS"))
            paymentMethodResponseDTO = this.intent.getSerializableExtra("PAYMENT_OPTIONS") as PaymentMethodResponseDTO
    }

    /**
     * Runs both checks without stopping early, so a missing method and a bad product id each show
     * their own toast.
     */
    private fun isFormValid(): Boolean {
        var valid = true
        if (paymentMethodID == null || paymentMethodID == -1) {
            Toast.makeText(context, "Please select a payment method", Toast.LENGTH_SHORT).show()
            valid = false
        }
        if (productID == -1) {
            Toast.makeText(context, "Invalid product id", Toast.LENGTH_SHORT).show()
            valid = false
        }
        return valid
    }

    /**
     * Builds the proceed-checkout body. The discount code is empty, the product id is sent as a
     * string, and the subject is the lead id with a fixed subject type.
     */
    private fun getProceedCheckoutReqObject(paymentMethodId: Int): ProceedCheckoutDTO {
        val checkoutReqObject = ProceedCheckoutDTO()
        checkoutReqObject.discount_code = ""
        checkoutReqObject.payment_method_id = paymentMethodId
        checkoutReqObject.product_id = productID.toString()
        checkoutReqObject.s_id = dataHolder.leadID
        checkoutReqObject.s_type = "sell_it_for_me_lead"
        return checkoutReqObject
    }

    /**
     * Validates the form, logs the selection to analytics, and posts the proceed-checkout request
     * with request code 277. The response is stored in proceedCheckoutResponseDTO before
     * branching. selectedPaymentOption is asserted non-null, which holds once the select listener
     * has set paymentMethodID.
     */
    private fun submitForm() {
        if (isFormValid()) {
            trackEventForPaymentMethodSelection(
                this.context, EventParamValues.UsedCar.toString(),
                dataHolder.make ?: EventParamValues.None.toString(),
                dataHolder.model ?: EventParamValues.None.toString(),
                dataHolder.version ?: EventParamValues.None.toString(),
                StringUtils.formatForFirebaseEvents(dataHolder.buyerCity),
                "sell_it_for_me_lead",
                StringUtils.formatForFirebaseEvents(selectedPaymentOption!!.name),
                dataHolder.leadID,
                "sell_it_for_me_lead",
                productID.toString()
            )
            // The non-null assertion relies on isFormValid having rejected a null id.
            val checkoutReqObject = getProceedCheckoutReqObject(
                paymentMethodID!!
            )
            showProgressDialog(false)
            DebugHelper.printObjectAsJson(checkoutReqObject)
            fillPostRequestObject(277, BuildURLConfig.getProceedPaymentUrl(), object : PwRequestListener {

                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    NetworkUtils.onError(context, errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    // Stops if the user left while the request was in flight, so no navigation or
                    // dialog starts from a finishing activity.
                    if (isFinishing) {
                        return
                    }

                    DebugHelper.printData("Success of Payment method")
                    proceedCheckoutResponseDTO = responseDTO.responseObject as ProceedCheckoutResponseDTO
                    // An action URL of "/" (when present) or "/ur" means the checkout could not proceed
                    if (proceedCheckoutResponseDTO != null && !ValueVerificationHelper.isValueMissing(proceedCheckoutResponseDTO!!.actionUrl) && proceedCheckoutResponseDTO!!.actionUrl == "/" || proceedCheckoutResponseDTO!!.actionUrl == "/ur") {
                        NetworkUtils.onError(context, proceedCheckoutResponseDTO!!.message)
                    } else {
                        handleSuccessOfProceedPayment()
                    }
                }
            }, checkoutReqObject)
            iNetworkRequest.performPostRequest(ProceedCheckoutResponseDTO::class.java, postRequestObject)
        }
    }

    /**
     * Hands off to the REST-API payment screen with the payment id, the method type string and the
     * flow data. It finishes this screen so back navigation does not return to checkout.
     */
    private fun handleRestfulApiPaymentMethod(paymentId: String, methodType: String) {
        val intent = Intent(context, RestfulApiPaymentMethodCheckoutVariantA::class.java)
        intent.putExtra("paymentId", paymentId)
        intent.putExtra("paymentMethodType", methodType)
        intent.putExtra("product", "sell_it_for_me_lead")
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        intent.putExtra("SIFM_DATA", dataHolder)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)

        startActivity(intent)
        finish()
    }

    /**
     * Branches on the stored response. Success with selected method id 103 or 107 goes to the REST
     * payment screen. Other successes go to online or offline handling, based on the onlinePayment
     * flag. Failure shows the server message, or a generic one when there is no response. The
     * success flag is asserted non-null.
     */
    private fun handleSuccessOfProceedPayment() {
        if (proceedCheckoutResponseDTO != null && proceedCheckoutResponseDTO!!.success!!) {
            val paymentId: String
            if (selectedPaymentOption!!.id == 103) {
                paymentId = proceedCheckoutResponseDTO!!.paymentId!!
                handleRestfulApiPaymentMethod(paymentId, "easypaisa")
            } else if (selectedPaymentOption!!.id == 107) {
                paymentId = proceedCheckoutResponseDTO!!.paymentId!!
                handleRestfulApiPaymentMethod(paymentId, "jazzcash")
            } else if (proceedCheckoutResponseDTO!!.onlinePayment == true) {
                handleOnlinePayment()
            } else {
                handleOfflinePayment()
            }
        } else {
            if (proceedCheckoutResponseDTO != null) {
                CustomDialogBox.showDialogWithoutTitle(context, proceedCheckoutResponseDTO!!.message)
            } else {
                CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Serialises paymentAttributes into a form-style query string for the web checkout, in the
     * map's key iteration order. Keys are URI-encoded. Values are URI-encoded too, except
     * expiryDate, whose spaces become "+". For example, {a="1 2"} gives "&a=1%202", then
     * "&a=1%202&go=GO", then "a=1%202&go=GO". With no attributes the result is "go=GO".
     */
    private fun handleOnlinePayment() {
        var dataOnMap = ""
        if (proceedCheckoutResponseDTO?.paymentAttributes != null) {
            for (key in proceedCheckoutResponseDTO!!.paymentAttributes!!.keys) {
                var valueOfMap = proceedCheckoutResponseDTO!!.paymentAttributes!![key]
                if ("expiryDate" != key) {
                    valueOfMap = Uri.encode(valueOfMap.toString())
                } else {
                    valueOfMap = valueOfMap.toString().replace(" ", "+")
                }

                dataOnMap =
                    "$dataOnMap&${Uri.encode(key)}=$valueOfMap"
            }
        }
        // Appended last so the query always ends with go=GO, even when no attributes exist.
        dataOnMap += "&go=GO"
        // Drops the leading separator added before the first pair.
        dataOnMap = dataOnMap.replaceFirst("&".toRegex(), "")
        val intent = Intent(this, WebViewCheckoutActivityVariantA::class.java)
        intent.putExtra("actionUrl", proceedCheckoutResponseDTO!!.actionUrl)
        intent.putExtra("queryParams", dataOnMap)
        intent.putExtra(
            "PAYMENT_ID",
            proceedCheckoutResponseDTO!!.paymentId
        )
        intent.putExtra("method", selectedPaymentOption!!.name)
        intent.putExtra("redirection_screen", "sifm_product_page")
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        intent.putExtra("SIFM_DATA", dataHolder)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)

        startActivity(intent)
        finish()
    }

    /**
     * Posts the payment attributes as the request body to the URL built from the response's
     * actionUrl, using request code 280, with a progress dialog shown meanwhile. On success it
     * moves on to redirectToPaymentStatus, and errors go to NetworkUtils.onError.
     */
    private fun handleOfflinePayment() {
        showProgressDialog(false)
        DebugHelper.printData("Inside handle offline payments")
        DebugHelper.printObjectAsJson(proceedCheckoutResponseDTO!!.paymentAttributes)
        fillPostRequestObject(
            280,
            BuildURLConfig.getHandleOfflinePaymentUrl(proceedCheckoutResponseDTO!!.actionUrl),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    NetworkUtils.onError(context, errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    // Returns before hiding the dialog when the activity is finishing.
                    if (isFinishing) {
                        return
                    }
                    hideprogressDialog()
                    DebugHelper.printData("HandleOffline payments success")

                    redirectToPaymentStatus()
                }
            },
            proceedCheckoutResponseDTO!!.paymentAttributes
        )
        iNetworkRequest.performPostRequest(DefaultResponse::class.java,
            postRequestObject
        )
    }

    private fun redirectToPaymentStatus() {
    }

    /**
     * Splits the payment options into bank-deposit rows and all other rows, then shows the list.
     * Entries with null id, name or bank_deposit throw on the assertions. Only
     * paymentMethodListRow is passed to the displayed adapter.
     */
    private fun fillLists() {
        this.banksListRow = LinkedList()
        this.paymentMethodListRow = LinkedList()
        for (paymentMethod in paymentMethodResponseDTO!!.payments!!) {
            if (paymentMethod.bank_deposit == true) {
                banksListRow!!.add(
                    PaymentMethodRowData(
                        paymentMethod.id!!,
                        paymentMethod.name!!,
                        paymentMethod.bank_deposit!!,
                        false,
                        paymentMethod.logo
                    )
                )
            } else {
                paymentMethodListRow!!.add(
                    PaymentMethodRowData(
                        paymentMethod.id!!,
                        paymentMethod.name!!,
                        paymentMethod.bank_deposit!!,
                        false,
                        paymentMethod.logo
                    )
                )
            }

        }

        showPaymentMethods()
    }

    /**
     * Creates a fresh adapter over the non-bank rows, with the select listener on each call.
     */
    private fun showPaymentMethods() {
        val listView = findViewById<RecyclerView>(R.id.paymentMethodsList)
        val selectListener = selectListenerForOnlinePaymentMethod
        val adapter = PaymentMethodListAdapterVariantA(
            this,
            paymentMethodListRow!!,
            selectListener
        )
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
    }

    /**
     * The getter builds a new listener each time it is read. Selecting a row stores the row and
     * its id, marks the method valid, and reveals the continue button.
     */
    private val selectListenerForOnlinePaymentMethod: IOperationPerformedListener
        get() = IOperationPerformedListener { `object` ->
            selectedPaymentOption = `object` as PaymentMethodRowData
            paymentMethodID = selectedPaymentOption!!.id
            paymentMethodValid = true
            enableCTA()
        }

    /**
     * Toggles only the animated continue button. It never hides it again once a selection has been
     * made.
     */
    private fun enableCTA(){
        if (paymentMethodValid) {
            doneBtn.visibility = View.VISIBLE
        } else {
            doneBtn.visibility = View.GONE
        }
    }
}
