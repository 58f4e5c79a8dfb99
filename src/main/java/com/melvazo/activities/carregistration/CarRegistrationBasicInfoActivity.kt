/*
 * Runs the first of two car registration screens: it collects a name, a mobile number and a filer
 * choice, validates them, and sends them as a lead through the view model. initUI builds the three
 * input modules. Prefill, restore, focus loss and chip changes set one validity flag per module,
 * and enableCTA shows the continue button only when all three are true. A submit creates a lead
 * when no earlier response is held, or updates that response's lead by ID. The reply arrives
 * through the DataStates callbacks, which open the car info screen directly when the mobile is
 * verified, or after number verification when it is not.
 */
package com.melvazo.activities.carregistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutCarRegistrationBasicInfoBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.carRegistration.CarRegistrationDataDTO
import com.melvazo.dto.carRegistration.CarRegistrationLeadDTO
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ChipSelectionModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the basic info form and receives the view model's data state callbacks.
 */
@AndroidEntryPoint(com.melvazo.activities.base.VerifyUserBaseActivity::class)
class CarRegistrationBasicInfoActivity : Hilt_CarRegistrationBasicInfoActivity(), DataStates {

    private lateinit var binding: ProgressFlowBaseLayoutBinding
    private lateinit var formBinding: LayoutCarRegistrationBasicInfoBinding
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var contentContainer: LinearLayout
    lateinit var progressBar: StateProgressBar
    /**
     * Read from the launching intent's source extra and passed on unchanged to the car info
     * screen.
     */
    private var sourceLabel: String = ""
    /**
     * Step labels handed to the progress header. This screen is the first of the two steps.
     */
    private val screens = arrayOf(
        "Basic info", "Car info"
    )
    /**
     * Last lead response from the server. Once it is set, submitForm updates that lead by its ID
     * instead of creating a new one. It is saved across recreation.
     */
    private var carRegistrationResponse: CarRegistrationResponseDTO? = null

    // Modules
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    private lateinit var filerInput: ChipSelectionModule

    /**
     * Read only by enableCTA. Focus loss, prefill, restore and chip changes set them, and
     * isFormValid recomputes filerValid.
     */
    private var nameValid: Boolean = false
    private var numberValid: Boolean = false
    private var filerValid: Boolean = false

    private val viewModel: CarRegistrationAndOwnerShipTransferViewModel by viewModels()

    /**
     * Holds the text read back in onRestoreInstanceState before it is copied into the modules.
     */
    private var nameInputString: String? = ""
    private var phoneInputString: String? = ""

    /**
     * Saves the raw field text and the last response. The filer choice is saved as the selected
     * chip's slug, and only when a chip is selected.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", nameInput.text)
        outState.putSerializable("phoneInput", phoneInput.text)
        outState.putSerializable("response", carRegistrationResponse)

        if (filerInput.selectedChips.isNotEmpty()) {
            outState.putSerializable("filer", filerInput.selectedChips[0].getSlug())
        }
    }

    /**
     * Runs after onCreate, so the modules already exist and the restored text replaces any
     * prefilled text. The slugs saved as "yes" or "no" are compared ignoring case, and select chip
     * 0 (Yes) or chip 1 (No) in the order getFilerModule adds them.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()
        if (savedInstanceState.getSerializable("response") != null)
            carRegistrationResponse = savedInstanceState.getSerializable("response") as CarRegistrationResponseDTO

        nameInputString?.let {
            nameInput.text = nameInputString ?: ""
            // The flag takes validate's result, so a restored invalid value keeps the button
            // hidden.
            nameValid = nameInput.validate()
        }
        phoneInputString?.let {
            phoneInput.text = phoneInputString ?: ""
            numberValid = phoneInput.validate()
        }
        enableCTA()

        if (savedInstanceState.getString("filer").equals("Yes", true)) {
            filerInput.checkChip(0)
        } else if (savedInstanceState.getString("filer").equals("No", true)) {
            filerInput.checkChip(1)
        }
    }

    /**
     * Order matters here. initUI must run first, because prefillData, enableCTA and setListeners
     * all use the modules it creates. dataStates is set before any submit so that the view model's
     * callbacks reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        viewModel.dataStates = this
        // The launching intent must carry the source extra, because extractExtras asserts it is
        // non-null.
        extractExtras()
        prefillData()
        enableCTA()
        setListeners()
        // Touching empty space hides the keyboard, and hideSoftKeyboard clears focus from the
        // fields, which runs their focus-loss validation.
        binding.mainContainer.setOnTouchListener(getKeyboardHidingListener())
        binding.contentContainer.setOnTouchListener(getKeyboardHidingListener())
    }

    /**
     * The text fields are validated on focus loss, not on each keystroke, so a field counts as
     * valid only after the user leaves it.
     */
    private fun setListeners() {
        nameInput.textField!!.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    nameValid = nameInput.validate()
                    enableCTA()
                }
            }
        phoneInput.textField!!.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    numberValid = phoneInput.validate()
                    enableCTA()
                }
            }
        // Any change of checked state marks the filer valid and clears its error. Clearing focus
        // from the text fields also fires their focus listeners, so their flags are refreshed
        // before enableCTA runs.
        filerInput.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            filerValid = true
            filerInput.validationSuccess()
            this@CarRegistrationBasicInfoActivity.hideSoftKeyboard()
            this@CarRegistrationBasicInfoActivity.clearFocus()
            enableCTA()
        }
    }

    /**
     * Hiding the button with GONE removes it from the layout until all three flags are true.
     */
    private fun enableCTA() {
        if (nameValid && numberValid && filerValid) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    /**
     * Consumes only ACTION_DOWN, by returning true. Other touch actions pass on untouched.
     */
    private fun getKeyboardHidingListener(): View.OnTouchListener {
        return View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else false
        }
    }

    /**
     * Fills the fields only for a logged-in user with a non-empty value. The flags are set true
     * whatever validate returns, so prefilled values alone can enable the button.
     */
    private fun prefillData() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.text = UserAuthentication.getLoggedInUserDisplayName()
                nameInput.validate()
                nameValid = true
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.text = UserAuthentication.getUserMobileNumber()
                phoneInput.validate()
                numberValid = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * The close action goes back to the home screen with a cleared back stack and then finishes
     * this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The form layout is inflated into the shared progress flow container. Both the continue
     * button and the background view trigger submitForm.
     */
    private fun initUI() {
        initProgressHeader()
        formBinding = LayoutCarRegistrationBasicInfoBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)

        binding.btnContinue.setOnClickListener {
            submitForm()
        }

        binding.btnBackground.setOnClickListener {
            submitForm()
        }

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        filerInput = getFilerModule()
    }

    private fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        progressHeaderWidget.setData(
            screens, false, null, 1,
            getString(R.string.lbl_your_basic_info)
        )
    }

    private fun getNameModule(): NewInputModule {
        val module = NewInputModule(formBinding.carRegistrationName.root)
        module.errorMessage = getString(R.string.lbl_name_validation_message)
        module.icon = R.drawable.ic_full_name_order_confirmation
        module.title = getString(R.string.lbl_name_module_title)
        module.hint = getString(R.string.lbl_name_module_hint)
        module.type = 1
        module.setValidator(getFullNameValidate(context, module))
        return module
    }

    private fun getPhoneModule(): NewInputModule {
        val module = NewInputModule(formBinding.carRegistrationNumber.root)
        module.errorMessage = getString(R.string.lbl_phone_validation_message)
        module.icon = R.drawable.ic_phone_rounded
        module.title = getString(R.string.lbl_phone_module_title)
        module.hint = getString(R.string.lbl_phone_module_hint)
        module.type = 2
        module.setValidator(getMobileNumberValidate(context, module))
        // Eleven characters is exactly the length the phone pattern accepts: "03" followed by nine
        // digits, for example 03001234567.
        module.setMaxLength(11)
        return module
    }

    private fun getFilerModule(): ChipSelectionModule {
        val module = ChipSelectionModule(formBinding.carRegistrationFiler.root)
        val data = java.util.ArrayList<SelectedFilterInfo>()
        // getPostingObject parses the selected chip's id into filer_status, so Yes posts 1 and No
        // posts 0. The lowercase slug is what onSaveInstanceState stores.
        data.add(SelectedFilterInfo("1", "Yes", "yes"))
        data.add(SelectedFilterInfo("0", "No", "no"))
        module.setChips(context, data)
        module.setErrorMessage(getString(R.string.lbl_are_you_a_filer_validation_message))
        module.setIcon(R.drawable.ic_full_name_order_confirmation)
        module.setTitle(getString(R.string.are_u_filer))
        return module
    }

    /**
     * Builds the validation chain for the phone field: first the visible text check, then the
     * pattern check.
     */
    private fun getMobileNumberValidate(context: Context?, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_phone_number
            )
        )
        val phoneNumberValidator = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_valid_phone_number
        )
        // The pattern must match the whole number. For example, 03001234567 passes, while
        // 3001234567 (no leading 0) and 030012345678 (12 digits) fail.
        phoneNumberValidator.setPattern("03\\d{9}")
        validate.addValidator(phoneNumberValidator)
        return validate
    }

    /**
     * Builds the name validation chain: the visible text check, then the pattern, then a list of
     * rejected words.
     */
    private fun getFullNameValidate(context: Context?, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_display_name
            )
        )
        val displayNameValidate = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_display_name_number
        )
        // Letters and spaces only, from 3 to 25 characters. For example, "abc def" passes, while
        // "ab" and "abc1" fail.
        displayNameValidate.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(displayNameValidate)
        val unWantedText = ArrayList<String>()
        unWantedText.add("pwuser")
        unWantedText.add("pak")
        val customTextValidator =
            CustomDummyTextValidator(context, "Please enter a valid name", unWantedText)
        validate.addValidator(customTextValidator)
        return validate
    }

    /**
     * Only acts when a view has focus. Focus is cleared only when that view is an EditText, which
     * triggers the fields' focus-loss validation.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * Clears only the field that holds focus, so only that field's focus listener fires.
     */
    private fun clearFocus() {
        if (nameInput.textField!!.hasFocus())
            nameInput.textField!!.clearFocus()

        if (phoneInput.textField!!.hasFocus())
            phoneInput.textField!!.clearFocus()
    }

    private fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
    }

    /**
     * Updates the filer error display from its flag. phoneInput.validate is called once before the
     * name check, so the phone error still shows when the name is invalid and the short-circuit
     * skips the inner phone call.
     */
    private fun isFormValid(): Boolean {
        filerValid = if (filerValid) {
            filerInput.validationSuccess()
            true
        } else {
            filerInput.validationFailed()
            false
        }
        phoneInput.validate()
        if (nameInput.validate()) {
            if (phoneInput.validate() && filerValid) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the request body from the current field text. filer_status is set only when a chip is
     * selected, otherwise it keeps the DTO's default.
     */
    private fun getPostingObject(): CarRegistrationLeadDTO {
        val carRegistrationLead = CarRegistrationLeadDTO()
        val dto = CarRegistrationDataDTO()
        dto.name = nameInput.text
        dto.mobile_number = phoneInput.text
        if (filerInput.selectedChips.isNotEmpty()) {
            dto.filer_status = Integer.parseInt(filerInput.selectedChips[0].getId())
        }
        dto.serviceType = 1
        carRegistrationLead.car_registration_transfer_lead = dto
        return carRegistrationLead
    }

    /**
     * Hiding the keyboard first clears field focus, so any pending focus-loss validation runs
     * before isFormValid.
     */
    private fun submitForm() {
        hideSoftKeyboard()

        if (isFormValid()) {
            trackEvent(Events.CarRegistrationBasicInfoSubmitted, EnumToStringValueHashMap())
            val networkAvailable = NetworkUtils.isNetworkAvailable()
            if (networkAvailable) {
                showProgressDialog(false)
                // With no earlier response, an empty ID builds the create URL and the call posts.
                // Otherwise the saved lead ID goes into the URL and the call is a put.
                if (carRegistrationResponse == null) {
                    val url = BuildURLConfig.getCarRegistrationLeadURL("")
                    viewModel.carRegistrationAndOwnerShipTransfer(url, getPostingObject())
                } else {
                    val url =
                        BuildURLConfig.getCarRegistrationLeadURL(carRegistrationResponse?.leadID.toString())
                    viewModel.putCarRegistrationAndOwnerShipTransfer(url, getPostingObject())
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    getString(R.string.alert_no_internet_msg)
                )
            }
        }
    }

    /**
     * Stores the response before branching, so a later resubmit updates this lead. A non-blank
     * success value counts as success, and the next step depends on mobileVerified. Any other
     * response shows its error text or a generic one.
     */
    fun onSuccess(responseDTO: Any?) {
        hideprogressDialog()
        if (responseDTO != null) {
            val dto = responseDTO as CarRegistrationResponseDTO
            carRegistrationResponse = dto
            if (!dto.success.isNullOrBlank()) {
                if (carRegistrationResponse?.mobileVerified == true) {
                    navigateToNextScreen()
                } else {
                    verifyNumber(carRegistrationResponse!!)
                }
            } else {
                NetworkUtils.onError(context, dto.error ?: getString(R.string.other_error))
            }
        }
    }

    /**
     * Recomputes filer_status from the current chip selection and sends it, together with the
     * response, the source label and the name, to the car info screen.
     */
    private fun navigateToNextScreen() {
        val intent = Intent(this, CarRegistrationCarInfoActivity::class.java)
        val carRegistrationLead = getPostingObject()
        intent.putExtra("DATA", carRegistrationResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("name", nameInput.text)
        intent.putExtra("filer_status", carRegistrationLead.car_registration_transfer_lead?.filer_status)
        startActivity(intent)
    }

    /**
     * Starts number verification with the mobile and its UUID from the response. The callback
     * below decides whether the flow continues.
     */
    private fun verifyNumber(responseDTO: CarRegistrationResponseDTO) {
        startNumberVerificationActivityForSIFM(
            responseDTO.mobile, responseDTO.mobileUUID,
            getSuccessCallBack()
        )
    }

    /**
     * Navigates when the result list is null or empty, or when its first item is not an Intent. An
     * Intent result stops here, and only a cancelled one is logged.
     */
    private fun getSuccessCallBack(): IOBoundry {
        return IOBoundry {
            if (!it.isNullOrEmpty()) {
                val result = it[0]
                // An Intent result ends the flow here; only a cancellation is logged
                if (result is Intent) {
                    if (result.getBooleanExtra("OPERATION_CANCELLED", false)) {
                        DebugHelper.printData("Operation cancelled")
                    }
                    return@IOBoundry
                }
            }
            navigateToNextScreen()
        }
    }

    /**
     * Uses the given message, or a generic error when it is null.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        showProgressDialog()
    }

    override fun resumeState() {

    }

    /**
     * Unwraps the Resource and passes non-null data to the response handler above. Null data shows
     * the generic error.
     */
    override fun <T> onSuccess(response: Resource<T>) {
        hideprogressDialog()
        val data = response.data
        if (data != null) {
            onSuccess(data)
        } else {
            NetworkUtils.onError(context, getString(R.string.other_error))
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "CarRegistrationBasicInfo"
    }

    /**
     * Loading shows a progress dialog and Success unwraps the data like onSuccess. Error shows the
     * error field carried in the response data, or a generic message.
     */
    private val carRegistrationObserver: Observer<Resource<CarRegistrationResponseDTO>> =
        Observer { response ->
            if (response is Resource.Loading) {
                showProgressDialog(false)
            } else if (response is Resource.Success) {
                hideprogressDialog()
                val data = response.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    NetworkUtils.onError(context, getString(R.string.other_error))
                }
            } else if (response is Resource.Error) {
                hideprogressDialog()
                NetworkUtils.onError(
                    context, response.data?.error
                        ?: getString(R.string.other_error)
                )
            }
        }
}
