/*
 * Collects the user's name, phone and email as the first step of an auction sheet verification
 * flow, then checks the user's credits and opens the selection screen with everything gathered.
 * onCreate builds the form, reads the launch intent's extras and prefills name and phone for a
 * logged-in user. Focus-loss listeners and the keyboard-hiding touch listener keep nameValid and
 * numberValid current, and enableCTA shows the continue button only while both hold. A tap on
 * either button runs submitForm, which reaches navigateToNextScreen directly for a guest or
 * through execute after the credits lookup. That method revalidates all three fields before
 * starting AuctionSheetSelectionActivity.
 */
package com.melvazo.activities.auctionSheetVariantA

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackAuctionSheetContactInfoAddedEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.MyCreditsInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutAuctionSheetBasicInfoActivityBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.user.MyCreditsResultDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.RegExpValidator

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements IOBoundry and passes itself to MyCreditsInteractor in fetchCreditsInfo; the execute
 * override below is where the credits response is read.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ActivityBaseWithTopBar::class)
class AuctionSheetBasicInfoActivity :
    Hilt_AuctionSheetBasicInfoActivity(),
    IOBoundry {
    /**
     * The close action returns to the car details page only when both urlSlug and usedCarID are
     * non-null; each is forwarded to the next screen when set.
     */
    private var urlSlug: String? = null
    private var usedCarID: String? = null
    /**
     * Source of the flow, taken from the launch intent and forwarded to analytics and to every
     * screen this activity opens.
     */
    private var sourceLabel: String = ""
    private lateinit var binding: ProgressFlowBaseLayoutBinding
    lateinit var progressBar: StateProgressBar
    lateinit var contentContainer: LinearLayout
    /**
     * Set to true in updateCredits when either credit pool has auction sheet credits, and never
     * reset to false here.
     */
    private var creditsAvailable: Boolean = false
    private var creditsResultDTO: MyCreditsResultDTO? = null
    private var auctionSheetResponse: AuctionSheetVerificationResultDTO? = null
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    private lateinit var emailInput: NewInputModule
    private lateinit var formBinding: LayoutAuctionSheetBasicInfoActivityBinding
    /**
     * Validity flags cached from the last validate call on each field; enableCTA reads only
     * nameValid and numberValid, while emailValid is assigned only in isFormValid.
     */
    private var nameValid = false
    private var numberValid = false
    private var emailValid = false
    /**
     * Step labels for the progress header shown above the form.
     */
    private var screens: Array<String> = arrayOf("Basic info", "Status", "Checkout")
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    private var creditsChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        }
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initUI must run first because it creates nameInput, phoneInput and emailInput, which
        // prefillData, setListeners and the touch listeners dereference.
        initUI()
        logAuctionRequestStartedEvent()
        extractExtras()
        prefillData()
        // Runs after prefill so the continue button reflects the prefilled values; for a guest
        // both flags are still false and the button stays hidden.
        enableCTA()
        setListeners()
        // A tap on the empty area of either container hides the keyboard and clears focus, which
        // fires the focus listeners that validate the field just left.
        binding.mainContainer.setOnTouchListener(getKeyboardHidingListener())
        binding.contentContainer.setOnTouchListener(getKeyboardHidingListener())
    }

    override fun getScreenNameForAnalytics(): String = "AuctionSheetVerificationBasicInfo"

    fun logAuctionRequestStartedEvent() {
        // Analytics failures are caught and logged so they cannot interrupt onCreate.
        try {
            val eventParams =
                EnumToStringValueHashMap().apply {
                    // A missing source extra is sent as an empty string rather than null.
                    this[EventParamKeys.SourceOfAction] = intent.getStringExtra(EventParamKeys.Source.toString()) ?: ""
                    this[EventParamKeys.City] = UserAuthentication.getCity()
                    this[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar.toString()
                }
            trackEvent(Events.AuctionSheetRequestStarted, eventParams)

            // The same three attributes are sent a second time, to MoEngage as Properties.
            val prop = Properties()
            prop.addAttribute(EventParamKeys.SourceOfAction.toString(), intent.getStringExtra(EventParamKeys.Source.toString()) ?: "")
            prop.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            prop.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString())
            MoEngageTrackingHelper.trackEvent(
                getContext(),
                Events.AuctionSheetRequestStarted.toString(),
                prop,
            )
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    fun setListeners() {
        // Validation runs when a field loses focus, not on each keystroke, so the button appears
        // only after the user leaves the field or taps outside it.
        nameInput.textField!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                nameValid = nameInput.validate()
                enableCTA()
            }
        }
        phoneInput.textField!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                numberValid = phoneInput.validate()
                enableCTA()
            }
        }
        phoneInput.textField!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                numberValid = phoneInput.validate()
                enableCTA()
            }
        }
    }

    /**
     * For example, after prefill with a valid name and no stored phone, numberValid stays false
     * and the button is GONE, so it takes no layout space.
     */
    fun enableCTA() {
        if (nameValid && numberValid) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    fun getKeyboardHidingListener(): View.OnTouchListener =
        View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else {
                false
            }
        }

    fun prefillData() {
        // Guests get an empty form; for a logged-in user each field is filled only when the stored
        // value is non-empty, and validate records whether that value passes.
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.text = UserAuthentication.getLoggedInUserDisplayName()
                nameValid = nameInput.validate()
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.text = UserAuthentication.getUserMobileNumber()
                numberValid = phoneInput.validate()
            }
            enableCTA()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // With both car values known, close opens that car's details page in a cleared task
            // flagged to navigate home; otherwise it reopens the auction sheet verification entry
            // screen.
            if (usedCarID != null && urlSlug != null) {
                val detailsIntent = NavigationMediator.getDetailIntent(getContext(), urlSlug!!)
                detailsIntent.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                    it.putExtra("NAVIGATE_TO_HOME", true)
                    it.putExtra("url_slug", urlSlug)
                    startActivity(it)
                }
            } else {
                NavigationMediator.navigateToAuctionSheetVerificationScreen(getContext(), sourceLabel)
            }
            // The activity finishes on either path, so back does not return to this form.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI() {
        initProgressHeader()
        formBinding =
            LayoutAuctionSheetBasicInfoActivityBinding.inflate(LayoutInflater.from(this)).also {
                binding.contentContainer.addView(it.root)
            }
        // Both buttons submit the same way.
        binding.btnContinue.setOnClickListener { submitForm() }
        binding.btnBackground.setOnClickListener { submitForm() }

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        emailInput = getEmailModule()
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        progressHeaderWidget.setData(screens, false, null, 1, getString(R.string.lbl_basic_info))
    }

    fun getNameModule(): NewInputModule {
        val theModule = NewInputModule(formBinding.auctionSheetName.root)
        val msg = getString(R.string.lbl_name_validation_message)
        theModule.errorMessage = msg
        theModule.icon = R.drawable.ic_full_name_order_confirmation
        val title = getString(R.string.lbl_name_module_title)
        theModule.title = title
        val hint = getString(R.string.lbl_name_module_hint)
        theModule.hint = hint
        // Plain text input; the character rules live in the name validator.
        theModule.type = InputType.TYPE_CLASS_TEXT
        theModule.setValidator(getFullNameValidate(getContext(), theModule))
        return theModule
    }

    fun getPhoneModule(): NewInputModule {
        val theModule = NewInputModule(formBinding.auctionSheetNumber.root)
        val msg = getString(R.string.lbl_phone_validation_message)
        theModule.errorMessage = msg
        theModule.icon = R.drawable.ic_phone_rounded
        val title = getString(R.string.lbl_phone_module_title)
        theModule.title = title
        val hint = getString(R.string.lbl_phone_module_hint)
        theModule.hint = hint
        theModule.type = InputType.TYPE_CLASS_NUMBER
        theModule.setValidator(getMobileNumberValidate(getContext(), theModule))
        // Eleven characters is exactly the length of the phone pattern, 03 followed by nine
        // digits, as in 03001234567.
        theModule.setMaxLength(11)
        return theModule
    }

    fun getEmailModule(): NewInputModule {
        val theModule = NewInputModule(formBinding.auctionSheetEmail.root)
        val msg = getString(R.string.alert_valid_email_address)
        theModule.errorMessage = msg
        theModule.icon = R.drawable.ic_email_add_address
        val title = getString(R.string.lbl_your_email_address)
        theModule.title = title
        val hint = getString(R.string.alert_valid_email_address)
        theModule.hint = hint
        theModule.type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        theModule.setValidator(getEmailValidate(getContext(), theModule))
        return theModule
    }

    fun getMobileNumberValidate(
        context: Context,
        module: NewInputModule,
    ): Validate {
        // Validators are attached to the module's text field: a presence check first, then the
        // pattern.
        val validate = Validate(module.textField)

        val validator1 = VisibleEditTextValidator(context, module, R.string.alert_phone_number)
        validate.addValidator(validator1)

        val validator2 = MyRegexExpressionValidator(context, module, R.string.alert_valid_phone_number)
        // The pattern describes 03 followed by nine digits, eleven characters in all, so
        // 3001234567 or 0300123456 do not fit it.
        validator2.setPattern("03\\d{9}")
        validate.addValidator(validator2)

        return validate
    }

    fun getFullNameValidate(
        context: Context,
        module: NewInputModule,
    ): Validate {
        val validate = Validate(module.textField)
        val validator1 = VisibleEditTextValidator(context, module, R.string.alert_display_name)
        validate.addValidator(validator1)

        val validator2 = MyRegexExpressionValidator(context, module, R.string.alert_display_name_number)
        // The pattern allows 3 to 25 letters or spaces, so "Ali Khan" fits it while "Al" or a name
        // containing a digit or hyphen does not.
        validator2.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(validator2)

        // This list is handed to CustomDummyTextValidator together with a hard-coded message
        // instead of a string resource.
        val dummyData = mutableListOf<String>()
        dummyData.add("pwuser")
        dummyData.add("pak")

        val validator3 =
            CustomDummyTextValidator(
                context,
                "Please enter a valid name",
                dummyData,
            )
        validate.addValidator(validator3)

        return validate
    }

    fun getEmailValidate(
        context: Context,
        module: NewInputModule,
    ): Validate {
        val validate = Validate(module.textField)

        // Unlike name and phone, no presence check is added.
        val validator2 = RegExpValidator(context, R.string.alert_valid_email_address)
        validator2.setPattern("^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})|(^\\s*)\$")
        validate.addValidator(validator2)

        return validate
    }

    fun hideSoftKeyboard() {
        // Nothing happens when no view holds focus.
        if (this.currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                this.currentFocus!!.windowToken,
                0,
            )
            // Clearing focus from an EditText fires its focus listener with hasFocus false, so the
            // name or phone field is validated and enableCTA runs again.
            if (this.currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * Only the field that currently holds focus is cleared.
     */
    fun clearFocus() {
        val nameField = nameInput.textField!!
        if (nameField.hasFocus()) {
            nameField.clearFocus()
        }

        val phoneField = phoneInput.textField!!
        if (phoneField.hasFocus()) {
            phoneField.clearFocus()
        }

        val emailField = emailInput.textField!!
        if (emailField.hasFocus()) {
            emailField.clearFocus()
        }
    }

    /**
     * The source and auction sheet result are cast without null checks, so the launching intent
     * must supply both.
     */
    fun extractExtras() {
        val source = intent.getStringExtra(EventParamKeys.Source.toString())
        sourceLabel = source as String
        auctionSheetResponse = intent.getSerializableExtra(EventParamKeys.Product.toString()) as AuctionSheetVerificationResultDTO
        if (intent.hasExtra("USED_CAR_ID")) {
            usedCarID = intent.getStringExtra("USED_CAR_ID")
        }
        urlSlug = intent.getStringExtra("url_slug")
    }

    override fun resumeState() {}

    /**
     * All three validate calls run before the check, so every field is rechecked even when an
     * earlier one fails, and the cached flags are refreshed.
     */
    fun isFormValid(): Boolean {
        nameValid = nameInput.validate()
        numberValid = phoneInput.validate()
        emailValid = emailInput.validate()

        if (nameValid && numberValid && emailValid) {
            return true
        }

        return false
    }

    /**
     * The tracking event fires on every tap, even when the form later fails validation; navigation
     * waits for the credits step.
     */
    fun submitForm() {
        trackAuctionSheetContactInfoAddedEvent(getContext(), sourceLabel)
        fetchCreditsInfo()
        hideSoftKeyboard()
    }

    /**
     * Hides the dialog shown by fetchCreditsInfo in both outcomes; when validation fails the user
     * simply stays on the form.
     */
    fun navigateToNextScreen() {
        hideprogressDialog()
        if (isFormValid()) {
            val intent = Intent(this, AuctionSheetSelectionActivity::class.java)
            intent.putExtra("AUCTION_SHEET_INFO", auctionSheetResponse)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            usedCarID?.let { intent.putExtra("USED_CAR_ID", usedCarID) }
            urlSlug?.let { intent.putExtra("url_slug", urlSlug) }
            // CREDITS_AVAILABLE is always sent and is false for guests and for users without
            // auction sheet credits; CREDITS_DATA is added only when a credits response object
            // arrived.
            intent.putExtra("CREDITS_AVAILABLE", creditsAvailable)
            creditsResultDTO?.let { intent.putExtra("CREDITS_DATA", it) }
            intent.putExtra("USER_NAME", nameInput.text)
            intent.putExtra("USER_EMAIL", emailInput.text)
            intent.putExtra("USER_PHONE", phoneInput.text)
            startActivity(intent)
        }
    }

    /**
     * Saves the three texts and the auction sheet result so a recreated activity can restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", nameInput.text)
        outState.putSerializable("phoneInput", phoneInput.text)
        outState.putString("emailString", emailInput.text)
        outState.putSerializable("response", auctionSheetResponse)
    }

    private var nameInputString: String = ""
    private var phoneInputString: String = ""

    /**
     * Runs after onCreate, so the modules already exist; the restored name and phone are
     * revalidated and enableCTA runs again so the button matches, while the email text is set
     * without validation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()

        nameInputString?.let {
            nameInput.text = nameInputString
            nameValid = nameInput.validate()
        }

        phoneInputString?.let {
            phoneInput.text = phoneInputString
            numberValid = phoneInput.validate()
        }
        enableCTA()

        emailInput.text = savedInstanceState.getString("emailString").toString()

        // The saved result replaces the one read by extractExtras only when it is present.
        if (savedInstanceState.getSerializable("response") != null) {
            auctionSheetResponse = savedInstanceState.getSerializable("response") as AuctionSheetVerificationResultDTO
        }
    }

    /**
     * The progress dialog is shown before branching: a guest skips the lookup, keeps
     * creditsAvailable false and goes straight to navigateToNextScreen, while a logged-in user
     * waits for execute.
     */
    fun fetchCreditsInfo() {
        showProgressDialog()
        if (UserAuthentication.isUserLoggedIn()) {
            val executor = MyCreditsInteractor(this)
            executor.execute()
        } else {
            creditsChecked = true
            navigateToNextScreen()
        }
    }

    /**
     * The dialog is hidden for any action, but only the 142 result updates credits and moves on.
     */
    override fun execute(vararg obj: Any?) {
        hideprogressDialog()
        val action = obj[0]
        // 142 is the result of the remaining-credits lookup
        if (action as Int == 142) {
            // obj[1] must be a ResponseDTO for this cast.
            updateCredits((obj[1] as ResponseDTO))
            creditsChecked = true
            navigateToNextScreen()
        }
    }

    /**
     * For example, dealership auction sheet credits of 0 and user credits of 2 set
     * creditsAvailable to true, while 0 and 0 leave it unchanged. A null responseObject leaves
     * both creditsResultDTO and the flag as they were.
     */
    fun updateCredits(response: ResponseDTO) {
        if (response.responseObject != null) {
            creditsResultDTO = response.responseObject as MyCreditsResultDTO
            val asCredits = creditsResultDTO!!.creditDetails.getDealershipCredits().getAuctionSheetCredits()
            val asCredits2 = creditsResultDTO!!.creditDetails.getUserCredits().getAuctionSheetCredits()
            if (asCredits > 0 || asCredits2 > 0) {
                creditsAvailable = true
            }
        }
    }
}
