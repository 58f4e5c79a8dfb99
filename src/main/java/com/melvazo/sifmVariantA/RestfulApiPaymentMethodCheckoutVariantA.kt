/*
 * Runs a mobile-wallet checkout screen for either JazzCash or Easypaisa, chosen by the
 * paymentMethodType extra. Intent extras choose one of two paths: with a saved credential id the
 * request is posted at once behind a loading view; otherwise the user types a phone number (and,
 * for JazzCash, a CNIC), which text watchers format and use to enable the continue button. Every
 * request answers through one shared listener: success goes to handleRedirection, an unverified
 * number opens number verification whose callback or broadcast resends an Easypaisa request, and
 * anything else shows an error sheet. A 65-second countdown runs while the loading view shows and
 * raises the same error sheet when it ends. The activity registers for MOBILE_NUMBER_VERIFY
 * broadcasts in onCreate and unregisters on the first matching event or in onDestroy.
 */
package com.melvazo.sifmVariantA

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.BottomSheets.PaymentErrorBottomSheet
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSummaryActivity
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.analytics.trackAddPaymentInfoEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.dto.EasyPayPostDTO
import com.melvazo.checkout.dto.EasyPayResponseDTO
import com.melvazo.checkout.dto.JazzCashPostDTO
import com.melvazo.checkout.dto.SavePaymentIdDTO
import com.melvazo.contribution.PaymentStatusActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.inspectionVariantA.InspectionDataHolder
import com.melvazo.inspectionVariantA.InspectionPaymentStatusScreenVariantA
import com.melvazo.interfaces.ErrorBottomSheetOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.PaymentErrorBottomSheetParameters
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.sell.activities.UpsellSummaryScreen
import com.melvazo.utils.BuildURLConfig

/**
 * Implements the error sheet's callbacks and parameters itself and observes broadcast events, so
 * the sheet and the verification flow both call back into this activity;
 * getActionPerformedListener returns the activity itself.
 */
class RestfulApiPaymentMethodCheckoutVariantA : VerifyUserBaseActivity(),
    ErrorBottomSheetOperationPerformedListener, PaymentErrorBottomSheetParameters, EventObserver{
    /**
     * Read from the paymentId extra; an empty or null value makes extractExtras call finish, and
     * the saved-payment calls dereference it with !!.
     */
    private var paymentId : String? = ""
    /**
     * Filled only by validateMobileNumber, with its dash and a leading 0, e.g. 0300-1234567 or
     * 03001-234567; the dash is stripped when the request body is built.
     */
    private var mobileNumber: String = ""
    /**
     * Filled only by validateCNIC with the trimmed field text, dashes kept, e.g. 12345-1234567-1.
     */
    private var cnicNumber: String = ""
    /**
     * Only the exact value jazzcash selects the JazzCash layout, watchers and endpoints; any other
     * value is handled as Easypaisa.
     */
    private var paymentMethodType: String? = ""
    private var productName: String = ""
    private var sourceLabel: String = ""
    /**
     * Mirrors the save checkbox and starts true; it is sent only with the new-number requests.
     */
    private var savePaymentMethodChecked: Boolean = true

    /**
     * Holds the redirection_screen extra as text; handleRedirection only compares it with
     * voluntary_contribution_page.
     */
    private var voluntaryContribution: String = ""
    private var adResult: AdResult? = null
    private var packagePrice: String = ""

    private var urlSlug: String? = null
    private var actualProductName: String? = null
    private var fromAuctionSheetFlow: Boolean = false
    private var fromUpsellFlow: Boolean = false

    private var backButton: ImageView? = null
    private var tvTimer: TextView? = null

    private var viewNumberInput: View? = null
    private var phoneText: EditText? = null
    private var cnicText: EditText? = null
    private var continueCheckout: MaterialButton? = null
    private var viewLoading: View? = null

    /**
     * Passed on unchanged to the next screen under the ScreensLists key.
     */
    private var screens: Array<String>? = null

    private var savePaymentMethodCB : CheckBox? = null

    private var ivPaymentMethod: ImageView? = null
    private var paymentErrorMessage: String? = null

    /**
     * At most one timer is live, because showTimer cancels the previous one through resetTimer
     * before starting another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by textWatcherForPhone from the masked text length; together with cnicIsValid it only
     * enables the continue button, and the click handler validates again.
     */
    private var numberIsValid: Boolean = false

    private var cnicIsValid: Boolean = false

    private var fromCarMela = false

    /**
     * Both timeouts are in milliseconds, so each wallet gets 65 seconds before the expired error
     * sheet appears.
     */
    companion object {
        private const val TIME_OUT_JAZZCASH: Int = 65000
        private const val TIME_OUT_EASYPAISA: Int = 65000
    }

    private var dataHolderSIFM: SIFMDataHolder? = null
    private var dataHolderInspection: InspectionDataHolder? = null
    private var dataHolderAuction: AuctionSheetDataHolder? = null
    /**
     * -1 means no saved credential; any other value selects the saved-payment path and is sent as
     * text in the endpoint URL.
     */
    private var savedCredentialMethodId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read first because paymentMethodType decides which layout is inflated.
        extractExtras()

        if (isJazzCashPayment()) {
            setContentView(R.layout.activity_jazzcash_payment_method_checkout)

        } else {
            setContentView(R.layout.activity_easypaisa_payment_method_checkout)
        }

        // Runs before initUIComponents, so the loading, input, back and timer views are also
        // looked up on the saved-credential path, where initNumberInputUI never runs but
        // showLoadingView and showTimer still use them.
        setupUI(layoutView)
        initUIComponents()

        // Registers on both paths; onReceivebroadCastEvent acts only on the MOBILE_NUMBER_VERIFY
        // category and event pair.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
    }

    override fun resumeState() {
    }

    private fun extractExtras() {
        paymentId = intent.getStringExtra("paymentId")
        // The Source extra and the extras bundle are dereferenced with !!, so the screen needs
        // both; product falls back to none.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        paymentMethodType = intent.getStringExtra("paymentMethodType")
        productName = intent.extras!!.getString("product", "none")
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        // Each data holder is optional; whichever is present later picks the status screen that
        // handleRedirection opens.
        if(intent.extras!!.containsKey("SIFM_DATA")) {
            dataHolderSIFM = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
        }
        if(intent.extras!!.containsKey("INSPECTION_DATA")) {
            dataHolderInspection = intent.getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder
        }
        if(intent.extras!!.containsKey("AUCTION_SHEET_DATA")) {
            dataHolderAuction = intent.getSerializableExtra("AUCTION_SHEET_DATA") as AuctionSheetDataHolder
        }
        // AD_DETAIL is read only when redirection_screen is present; a redirection_screen key
        // holding null becomes the text null through toString.
        if(intent.extras != null && intent.extras!!.containsKey("redirection_screen")) {
            intent?.extras?.getSerializable("AD_DETAIL")?.let {
                adResult = it as AdResult
            }
            voluntaryContribution = intent?.extras?.getString("redirection_screen").toString()
        }
        if(intent?.extras?.containsKey("package_price") == true) {
            packagePrice = intent?.extras?.getString("package_price").toString()
        }
        // Defaults to -1 when absent, which selects the number-entry path.
        savedCredentialMethodId = intent.extras!!.getInt("saved_credential_method_id", -1)
        fromAuctionSheetFlow = intent.getBooleanExtra("FROM_AUCTION_SHEET", false)
        fromUpsellFlow = intent.getBooleanExtra("FROM_UPSELL", false)
        if(intent.extras?.containsKey("url_slug") == true) {
            urlSlug = intent.getStringExtra("url_slug")
        }
        if(intent.extras?.containsKey("DETAILS") == true) {
            actualProductName = intent.getStringExtra("DETAILS")
        }
        if(intent.extras?.containsKey("IS_FROM_CAR_MELA") == true) {
            fromCarMela = intent.getBooleanExtra("IS_FROM_CAR_MELA",false)
        }

        // Without a payment id or a method type there is nothing to charge, so the activity is
        // finished.
        if (TextUtils.isEmpty(paymentId) || paymentMethodType.isNullOrEmpty()) {
            finish()
        }
    }

    private fun initUIComponents() {
        // The path is chosen once per creation: a saved credential skips number entry entirely.
        if (savedCredentialMethodId != -1) {
            initLoadingInput()
        } else {
            initNumberInputUI()
        }
    }

    private fun initLoadingInput() {
        // The loading view and countdown appear before the request is posted, so the user sees the
        // timer while waiting.
        showLoadingView()
        if (isJazzCashPayment()) {
            initiateJazzCashMobileAccountSavedPayment(
                paymentId!!,
                savedCredentialMethodId.toString())
        } else {
            initiateEasypayMobileAccountSavedPayment(
                paymentId!!,
                savedCredentialMethodId.toString())
        }
    }

    private fun initNumberInputUI() {
        backButton = findViewById(R.id.ic_back)
        tvTimer = findViewById(R.id.tv_timer)

        viewNumberInput = findViewById(R.id.view_number_input)

        viewLoading = findViewById(R.id.view_loading)

        phoneText = findViewById(R.id.etMobileNumber)
        // Both watchers sit on the same field. The masker's setText re-enters textWatcherForPhone,
        // so numberIsValid ends up computed from the masked text: typing 03001234567 ends as
        // 0300-1234567, 12 characters.
        phoneText!!.addTextChangedListener(textWatcherForPhone)
        phoneText!!.addTextChangedListener(textMaskerForPhone)

        continueCheckout = findViewById(R.id.continue_with_mobile)

        ivPaymentMethod = findViewById(R.id.ivPaymentMethod)

        savePaymentMethodCB = findViewById(R.id.save_payment_checkbox)
        // Only the checked state is stored; the value is read when a new-number request is built.
        savePaymentMethodCB!!.setOnCheckedChangeListener { _, isChecked ->
            savePaymentMethodChecked = isChecked
        }

        // Only JazzCash wires the CNIC field; on Easypaisa cnicText stays null and validateCNIC is
        // never reached.
        if (isJazzCashPayment()) {
            cnicText = findViewById(R.id.etCnic)
            cnicText!!.addTextChangedListener(textWatcherForCnic)
            ivPaymentMethod!!.setImageResource(R.drawable.jazzcash_logo)
        } else {
            ivPaymentMethod!!.setImageResource(R.drawable.ic_easypaisa)
        }

        // Focuses the number field and forces the keyboard open when the screen appears.
        showKeyboard(phoneText)

        // back button listener
        backButton!!.setOnClickListener {
            onBackPressed()
        }

        // continue button listener
        continueCheckout!!.setOnClickListener {

            // When JazzCash validation fails, no request is sent. The analytics event fires on
            // every click, even when validation fails.
            if (isJazzCashPayment() && validateMobileNumber() && validateCNIC()) {
                // Reached only after validateMobileNumber and validateCNIC both passed, which
                // filled mobileNumber and cnicNumber for the request; the && short-circuits, so an
                // invalid number leaves the CNIC unchecked.
                showLoadingView()
                initiateJazzCashMobileAccountPayment()
            } else if (!isJazzCashPayment() && validateMobileNumber()) {
                showLoadingView()
                initiateEasypayMobileAccount()
            }
            trackAddPaymentInfoEvent(context, productName, paymentMethodType!!)
        }
    }

    /**
     * A getter, so each read builds a new watcher; the one attached is the one read in
     * initNumberInputUI. It inserts dashes while typing: at length 6 with no dash, 123456 becomes
     * 12345-6; past 13 characters, 12345-12345678 becomes 12345-1234567-8. Each setText re-enters
     * this method, and the dash checks stop a second insert.
     */
    private val textWatcherForCnic: TextWatcher
        get() = object : TextWatcher {
        var value = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (s.length > 5 && s.length < 7) {
                if (!s.toString().contains("-")) {
                    var str = insertAt(5, '-', s.toString())
                    cnicText!!.setText(str)
                    cnicText?.setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
                    cnicText!!.setSelection(s.length + 1)

                }
            } else if (s.length > 13) {
                // substring(12) covers the spot where the second dash belongs, so a dash already
                // there prevents another insert.
                val substring = s.toString().substring(12)
                if (!substring.contains("-")) {

                    var str = insertAt(13, '-', s.toString())
                    cnicText!!.setText(str)
                    cnicText?.setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
                    cnicText!!.setSelection(s.length + 1)

                }
            }

            // Valid means exactly 15 characters, the length of 12345-1234567-1; the digit pattern
            // itself is only checked by validateCNIC on click.
            cnicIsValid = !(cnicText!!.text.length != 15)
            udpateContinueButtonState()
        }
    }

    /**
     * Returns the string with c placed before index offset, e.g. insertAt(5, '-', "123456") gives
     * "12345-6"; offset must lie within the string.
     */
    private fun insertAt(
        offset: Int, c: Char,
        string: String
    ): String {
        return (string.substring(0, offset)
                + c + string.substring(offset, string.length))
    }

    private fun validateCNIC(): Boolean {
        // Trims leading and trailing characters up to space, and the result is stored so the
        // JazzCash request can send it.
        val text = cnicText!!.text.toString().trim { it <= ' ' }

        cnicNumber = text

        // regex to verify if a user has entered correct cnic format
        val regex = Regex("""^[0-9]{5}-[0-9]{7}-[0-9]{1}$""")
        val matches = regex.matches(cnicNumber)

        // The error shows on the field, and the caller then sends no request.
        if (!matches) {
            cnicText!!.error = "Please enter CNIC number with valid format"
        }

        return matches
    }

    /**
     * Keeps a single dash after the fourth digit: all dashes are removed and one is added back, so
     * 03001234567 shows as 0300-1234567 however the user edited it. isUpdating stops the inner
     * setText from formatting again, and the caret is always moved to the end.
     */
    private val textMaskerForPhone: TextWatcher
        get() = object : TextWatcher {
            var isUpdating = false

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (isUpdating) {
                    return
                }
                var phoneNumber = editable.toString().replace("-", "")
                if (phoneNumber.length > 4) {
                    phoneNumber = (phoneNumber.substring(0, 4)
                            + "-"
                            + phoneNumber.substring(4))
                }
                isUpdating = true
                phoneText!!.setText(phoneNumber)
                phoneText!!.setSelection(phoneNumber.length)
                isUpdating = false
            }
        }

    /**
     * Accepts 12 characters with a leading 0 or 11 without, both counting the masker's dash, e.g.
     * 0300-1234567 or 3001-234567, then refreshes the continue button.
     */
    private val textWatcherForPhone: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().startsWith("0") && editable.length == 12) {
                    numberIsValid = true
                } else if (!editable.toString().startsWith("0") && editable.length == 11) {
                    numberIsValid = true
                } else {
                    numberIsValid = false
                }
                udpateContinueButtonState()
            }
        }

    /**
     * Trims the field, prepends 0 when missing and accepts exactly 12 characters, so 3001-234567
     * becomes 03001-234567 and passes. The dash stays here; the requests strip it. Empty text
     * fails and sets the field error.
     */
    private fun validateMobileNumber(): Boolean {
        mobileNumber = phoneText!!.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(mobileNumber)) {
            if (!mobileNumber.startsWith("0")) {
                mobileNumber = "0$mobileNumber"
            }
            if (mobileNumber.length == 12) {
                return true
            }
        }
        phoneText!!.error = "Please enter valid number"

        return false
    }

    /**
     * showLoadingView disables the back button, so back presses are ignored while a request is
     * pending; when enabled, a visible loading view is first swapped back to the input, and only a
     * later press closes the activity.
     */
    override fun onBackPressed() {
        if (backButton!!.isEnabled) {
            if (showNumberInputView()) {
                return
            }
            super.onBackPressed()
        }
    }

    /**
     * Shared by all four request methods. A non-empty success field ends checkout through
     * handleRedirection; mobileVerified false opens number verification with getSuccessCallBack;
     * any other answer, including a null response object, opens the error sheet with the server's
     * error or a fixed expiry message.
     */
    private val paymentRequestListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onSuccess(requestDTO: ResponseDTO?) {
                val responseDTO = requestDTO?.responseObject as EasyPayResponseDTO?
                if (responseDTO != null) {
                    if (!TextUtils.isEmpty(responseDTO.success)) {
                        handleRedirection()
                    } else if (responseDTO.mobileVerified == false) {
                        // The countdown is cancelled while the user verifies; the resend through
                        // initiateEasypayMobileAccount does not start it again.
                        resetTimer()
                        val mobileNumber = responseDTO.mobile
                        val uUId = responseDTO.mobileUUID
                        val successCallBack = getSuccessCallBack()

                        startNumberVerificationActivityForEasyPay(
                            mobileNumber,
                            uUId,
                            successCallBack,
                            paymentId ?: "",
                            paymentMethodType ?: "")
                    } else {
                        navigateToPaymentErrorBottomSheet(responseDTO.error)
                    }
                } else {
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again")
                }
            }

            // A missing message falls back to a fixed text.
            override fun onFailure(errorResponseDTO: ResponseDTO?) {
                navigateToPaymentErrorBottomSheet(
                    errorResponseDTO?.message ?: "Something went wrong"
                )
            }
        }

    /**
     * Saved JazzCash payment: the credential id goes into the URL and only the payment id is
     * posted.
     */
    private fun initiateJazzCashMobileAccountSavedPayment(paymentId: String, savedCredentialMethodId: String) {
        val postDTO = SavePaymentIdDTO()
        postDTO.paymentId = paymentId
        fillPostRequestObject(
            BuildURLConfig.getInitiateJazzCashPaymentMobileAccountUrl(savedCredentialMethodId),
            paymentRequestListener,
            postDTO)
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO::class.java, postRequestObject)
    }

    /**
     * New JazzCash payment: posts the number without dashes, the validated CNIC and the save
     * choice, with an empty credential id in the URL.
     */
    private fun initiateJazzCashMobileAccountPayment() {
        val postDTO = JazzCashPostDTO(
            mobileNumber.replace("-", ""),
            cnicNumber,
            paymentId,
            savePaymentMethodChecked)
        fillPostRequestObject(
            BuildURLConfig.getInitiateJazzCashPaymentMobileAccountUrl(""),
            paymentRequestListener,
            postDTO)
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO::class.java, postRequestObject)
    }

    /**
     * New Easypaisa payment; it reads mobileNumber, so validateMobileNumber must have run. The
     * verification callback and the verification broadcast also call it to resend after the number
     * is verified.
     */
    private fun initiateEasypayMobileAccount() {
        val postDTO = EasyPayPostDTO(
            mobileNumber.replace("-", ""),
            paymentId,
            savePaymentMethodChecked)
        fillPostRequestObject(
            194,
            BuildURLConfig.getInitiateEasypayMobileAccountUrl(""),
            paymentRequestListener,
            postDTO)
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO::class.java, postRequestObject)
    }

    /**
     * Saved Easypaisa payment, used at start, on retry from the error sheet and when a
     * verification broadcast arrives for a saved credential.
     */
    private fun initiateEasypayMobileAccountSavedPayment(paymentId: String, savedCredentialMethodId: String) {
        val postDTO = SavePaymentIdDTO()
        postDTO.paymentId = paymentId

        fillPostRequestObject(
            194,
            BuildURLConfig.getInitiateEasypayMobileAccountUrl(savedCredentialMethodId),
            paymentRequestListener,
            postDTO)
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO::class.java, postRequestObject)
    }

    /**
     * Opens the status screen for the current flow, passing paymentId, source and screens forward
     * with CLEAR_TOP. The checks are separate ifs and finish does not return, so every matching
     * branch starts its own screen. When stateRestored is set, it also broadcasts
     * PAYMENT_COMPLETED and finishes.
     */
    private fun handleRedirection() {
        if(fromAuctionSheetFlow) {
            val intent = Intent(this, AuctionSheetSummaryActivity::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            dataHolderAuction?.let { intent.putExtra("AUCTION_SHEET_DATA", it) }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        if(fromUpsellFlow) {
            val intent = Intent(this, UpsellSummaryScreen::class.java)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            if(urlSlug != null) {
                intent.putExtra("url_slug", urlSlug)
            }
            if(actualProductName != null) {
                intent.putExtra("DETAILS", actualProductName)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        if(dataHolderSIFM != null) {
            val intent = Intent(this, SIFMPaymentStatusScreenVariantA::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("SIFM_DATA", dataHolderSIFM)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        if(dataHolderInspection != null) {
            val intent = Intent(this, InspectionPaymentStatusScreenVariantA::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("INSPECTION_DATA", dataHolderInspection)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // Only this exact text opens the contribution status screen, which also gets the ad and
        // the package price.
        if (voluntaryContribution == "voluntary_contribution_page") {
            val intent = Intent(this, PaymentStatusActivity::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra("redirection_screen", "voluntary_contribution_page")
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("AD_DETAIL", adResult)
            intent.putExtra("package_price", packagePrice)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // Car Mela uses the SIFM status screen without SIFM_DATA, marked instead by DETAILS and
        // IS_FROM_CAR_MELA.
        if(fromCarMela) {
            val intent = Intent(this, SIFMPaymentStatusScreenVariantA::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("DETAILS", "Car Mela")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("IS_FROM_CAR_MELA", true)
            startActivity(intent)
            finish()
        }

        // Here intent is the activity's own. PAYMENT_ID and PAYMENT_METHOD are different keys from
        // the paymentId extra read at start, and they are copied only when both are present.
        if(stateRestored) {
            val bundle = Bundle()
            bundle.putBoolean("NUMBER_VERIFIED", true)
            if(intent != null && intent.hasExtra("PAYMENT_ID") && intent.hasExtra("PAYMENT_METHOD")) {
                bundle.putString("PAYMENT_ID", intent.getStringExtra("PAYMENT_ID"))
                bundle.putString("PAYMENT_METHOD", intent.getStringExtra("PAYMENT_METHOD"))
            }
            EventsListeners.getInstance().broadCastEvent(ListenerCategory.PAYMENT_COMPLETED , ChangeEvents.MOBILE_NUMBER_VERIFY, bundle)
            finish()
        }
    }

    /**
     * Does nothing when phoneText is null, as on the saved-credential path.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (phoneText != null) {
            inputMethodManager.hideSoftInputFromWindow(
                phoneText!!.windowToken, 0)
        }
    }

    /**
     * Called from the error sheet: a saved credential is charged again behind a new loading view
     * and timer, while a typed number returns to the input view for editing.
     */
    override fun tryAgainForPayment() {
        if (savedCredentialMethodId != -1) {
            showLoadingView()
            if (isJazzCashPayment()) {
                initiateJazzCashMobileAccountSavedPayment(
                    paymentId!!,
                    savedCredentialMethodId.toString())
            } else {
                initiateEasypayMobileAccountSavedPayment(
                    paymentId!!,
                    savedCredentialMethodId.toString())
            }
        } else {
            showNumberInputView()
        }
    }

    /**
     * The error sheet can also finish the flow through the same redirection used on success.
     */
    override fun redirectToPaymentStatusScreen() {
        handleRedirection()
    }

    /**
     * Stops the countdown and stores the message that getErrorMessage returns; because the sheet
     * is not cancelable, its own buttons are the only way to leave it. Any exception while adding
     * it is swallowed.
     */
    private fun navigateToPaymentErrorBottomSheet(error: String) {
        // The sheet is committed allowing state loss, so it is still added when a late callback
        // or the timer fires after the activity has stopped.
        try {
            hideTimer()
            paymentErrorMessage = error
            val paymentErrorBottomSheet = PaymentErrorBottomSheet()
            paymentErrorBottomSheet.isCancelable = false
            supportFragmentManager.beginTransaction().add(paymentErrorBottomSheet, paymentErrorBottomSheet.tag).commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * Every step uses !!, so the input, loading and back views must have been found, which setupUI
     * does on both paths. Disabling back keeps onBackPressed from leaving during a request.
     */
    private fun showLoadingView() {
        hideKeyboard()
        viewNumberInput!!.visibility = View.GONE
        viewLoading!!.visibility = View.VISIBLE
        backButton!!.isEnabled = false

        showTimer()
    }

    /**
     * Returns true only when it switched from the loading view to the input; onBackPressed uses
     * that to consume the press. On the saved path phoneText is null, so no keyboard opens.
     */
    private fun showNumberInputView(): Boolean {
        if (viewLoading != null && viewNumberInput != null) {
            if (viewLoading!!.visibility == View.VISIBLE) {
                hideTimer()
                viewLoading!!.visibility = View.GONE
                viewNumberInput!!.visibility = View.VISIBLE
                backButton!!.isEnabled = true
                phoneText?.let { showKeyboard(it) }
                return true
            }
        }
        return false
    }

    /**
     * Restarts a 65000 ms countdown that ticks every second; the label shows whole seconds by
     * integer division, so 4500 ms left reads 4s. When it runs out the expired error sheet
     * appears.
     */
    private fun showTimer() {
        resetTimer()
        val timeout = if (isJazzCashPayment()) {
            TIME_OUT_JAZZCASH
        } else {
            TIME_OUT_EASYPAISA
        }
        countDownTimer = object : CountDownTimer(timeout.toLong(), 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                tvTimer!!.text = "Complete payment in " + millisUntilFinished / 1000 + "s"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                try {

                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again")
                } catch (e: Exception) {
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Also blanks the label so no stale count stays visible.
     */
    private fun hideTimer() {
        resetTimer()
        tvTimer?.text = ""
    }

    /**
     * Cancels and drops the current timer; does nothing when none is running.
     */
    private fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Focuses the field and then forces the keyboard open; a null field throws on !!.
     */
    private fun showKeyboard(editText: EditText?) {
        editText!!.requestFocus()
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    /**
     * Returns the last message passed to navigateToPaymentErrorBottomSheet, or null before any
     * error.
     */
    override fun getErrorMessage(): String? {
        return paymentErrorMessage
    }

    private fun isJazzCashPayment(): Boolean {
        return (paymentMethodType == "jazzcash")
    }

    override fun getActionPerformedListener(): ErrorBottomSheetOperationPerformedListener? {
        return this
    }

    /**
     * JazzCash needs both the number and the CNIC length to be valid; Easypaisa needs only the
     * number.
     */
    private fun udpateContinueButtonState() {
        if (isJazzCashPayment()) {
            continueCheckout!!.isEnabled = numberIsValid && cnicIsValid
        } else {
            continueCheckout!!.isEnabled = numberIsValid
        }
    }

    /**
     * Walks the view tree recursively and gives each non-EditText view a touch listener that hides
     * the keyboard and returns false, so the touch is still handled normally. Each recursive call
     * also looks up the input, loading, back and timer views, which the saved-credential path
     * relies on.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                try {
                    hideSoftKeyboard(this)
                } catch (e: Exception) {
                }
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }

        }

        viewNumberInput = findViewById(R.id.view_number_input)

        viewLoading = findViewById(R.id.view_loading)

        backButton = findViewById(R.id.ic_back)
        tvTimer = findViewById(R.id.tv_timer)
    }

    /**
     * Hides the keyboard only when some view has focus and the keyboard is accepting text.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity != null) {
            if (activity.currentFocus != null) {
                val inputMethodManager = activity.getSystemService(
                    INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isAcceptingText) {
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }
            }
        }
    }

    /**
     * Handed to number verification. An Intent result with OPERATION_CANCELLED true returns to the
     * input; an Intent without it does nothing here; any other first element, or none, resends the
     * Easypaisa request with the typed number.
     */
    private fun getSuccessCallBack(): IOBoundry {
        return IOBoundry { os ->
            val obj = if (os != null && os.isNotEmpty()) os[0] else null
            if (obj is Intent) {
                val isOperationCanceled = (obj as Intent?)!!.getBooleanExtra("OPERATION_CANCELLED", false)
                if (isOperationCanceled) {
                    showNumberInputView()
                }
            } else {
                initiateEasypayMobileAccount()
            }
        }
    }

    /**
     * Becomes true after onRestoreInstanceState or a MOBILE_NUMBER_VERIFY broadcast;
     * handleRedirection then broadcasts PAYMENT_COMPLETED and finishes.
     */
    private var stateRestored: Boolean = false
    /**
     * Unregisters on the first matching event so a repeated broadcast does not start a second
     * payment. If the number was never validated, the field is read back and validated.
     */
    override fun onReceivebroadCastEvent(tabType: ListenerCategory?, event: ChangeEvents?, data: Bundle?) {
        if(tabType == ListenerCategory.MOBILE_NUMBER_VERIFY && event == ChangeEvents.MOBILE_NUMBER_VERIFY) {
            EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
            stateRestored = true
            // A saved-credential payment has no number field, so it is sent again as a saved
            // payment.
            if (savedCredentialMethodId != -1) {
                initiateEasypayMobileAccountSavedPayment(paymentId!!, savedCredentialMethodId.toString())
                return
            }
            // mobileNumber is filled only by validateMobileNumber, so it is empty after
            // recreation; the typed number is then read back and normalised by validateMobileNumber.
            if(mobileNumber.isEmpty() && phoneText != null && !validateMobileNumber()) {
                return
            }
            initiateEasypayMobileAccount()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A recreated screen marks itself, so a later success is reported through the
        // PAYMENT_COMPLETED broadcast.
        stateRestored = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps onFinish from opening the error sheet after the screen is
        // gone; the listener is also removed here in case no matching event arrived.
        resetTimer()
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
    }

    override fun getScreenNameForAnalytics(): String {
        return "RestfulApiPaymentMethodCheckout"
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return false;
    }
}
