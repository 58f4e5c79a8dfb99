/*
 * Collects the owner's name, mobile number and filer choice as the first step of the
 * ownership-transfer flow, then sends them to the server as a lead. Three input modules are built
 * in initUI, and their validation results are kept in three flags that decide whether the Continue
 * button is shown. On submit, postingObject builds the request from the current inputs and the
 * view model reports back through the DataStates callbacks, which land in onSuccess(Any?). From
 * there the activity either opens the car-info step or starts number verification. The server
 * response is kept so that later submits reuse its lead id.
 */
package com.melvazo.activities.ownershipTransfer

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
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel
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

@AndroidEntryPoint(com.melvazo.activities.base.VerifyUserBaseActivity::class)
class OwnershipTransferBasicInfoActivity : Hilt_OwnershipTransferBasicInfoActivity(), DataStates {

    private lateinit var binding: ProgressFlowBaseLayoutBinding

    /**
     * Its dataStates is set to this activity in onCreate, so every request result comes back
     * through onError, onLoading and onSuccess below.
     */
    val viewModel: CarRegistrationAndOwnerShipTransferViewModel by viewModels()

    // UI Modules
    private var screens = arrayOf("Basic info", "Car info")
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var progressBar: StateProgressBar
    lateinit var contentContainer: LinearLayout
    private lateinit var formBinding: LayoutCarRegistrationBasicInfoBinding
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    private lateinit var filerInput: ChipSelectionModule

    // Validation flags
    private var nameValid = false
    private var numberValid = false
    private var filerValid = false

    /**
     * Stays null until the first server reply reaches onSuccess, and submitForm uses it to choose
     * between the first call and the put call with the stored lead id.
     */
    private var carRegistrationResponse: CarRegistrationResponseDTO? = null

    private var nameInputString: String? = ""
    private var phoneInputString: String? = ""
    /**
     * Read from the launching intent in extractExtras and passed on unchanged to the next screen.
     */
    private var sourceLabel: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", nameInput.text)
        outState.putSerializable("phoneInput", phoneInput.text)
        outState.putSerializable("response", carRegistrationResponse)

        // The filer slug is saved only when a chip is selected, so a restore with no selection
        // leaves both chips unchecked.
        if (filerInput.selectedChips.isNotEmpty()) {
            outState.putSerializable("filer", filerInput.getSelectedChips().get(0).slug)
        }
    }

    /**
     * Android calls this after onCreate, so the modules already exist here; the text is written
     * back and re-validated so the flags match what is shown.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getSerializable("response") != null) {
            carRegistrationResponse = savedInstanceState.getSerializable("response") as CarRegistrationResponseDTO
        }
        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()

        nameInputString?.let {
            nameInput.setText(it)
            nameValid = nameInput.validate()
        }
        phoneInputString?.let {
            phoneInput.setText(it)
            numberValid = phoneInput.validate()
        }
        enableCTA()
        // Slugs are "yes" and "no", and the comparison ignores case, so they map to chip 0 (Yes)
        // and chip 1 (No) in the order getFilerModule adds them.
        if (savedInstanceState.getString("filer").equals("Yes", ignoreCase = true)) {
            filerInput.checkChip(0)
        } else if (savedInstanceState.getString("filer").equals("No", ignoreCase = true)) {
            filerInput.checkChip(1)
        }
    }

    /**
     * initUI must run before prefillData, enableCTA and setListeners, because those use the
     * lateinit modules and bindings it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.dataStates = this

        initUI()
        // The launching intent must carry the Source extra, because extractExtras uses !! and
        // throws without it.
        extractExtras()
        prefillData()
        enableCTA()
        setListeners()

        binding.mainContainer.setOnTouchListener(keyboardHidingListener)
        binding.contentContainer.setOnTouchListener(keyboardHidingListener)
    }

    /**
     * The getter builds a new listener on each access; it returns true only for ACTION_DOWN, so a
     * tap on empty space is consumed after the keyboard is hidden.
     */
    val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else {
                false
            }
        }

    /**
     * Validation runs when a field loses focus rather than on each keystroke, so clearFocus and
     * hideSoftKeyboard are what trigger it after typing.
     */
    fun setListeners() {
        // Validate the name when its field loses focus
        nameInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                nameValid = nameInput.validate()
                enableCTA()
            }
        }

        // Validate the phone number when its field loses focus
        phoneInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                numberValid = phoneInput.validate()
                enableCTA()
            }
        }

        // Chip group selection
        filerInput.chipGroup?.setOnCheckedStateChangeListener { chipGroup, checkedIds ->
            // Selecting any option makes the filer input valid
            filerValid = true
            // Any checked-state change sets the flag, and filerValid is never set back to false
            // anywhere in this activity.
            filerInput.validationSuccess()
            hideSoftKeyboard()
            clearFocus()
            enableCTA()
        }
    }

    /**
     * Only the visibility of btnContinue depends on the flags; btnBackground is wired to
     * submitForm in initUI regardless, and submitForm re-checks everything in isFormValid.
     */
    fun enableCTA() {
        if (nameValid && numberValid && filerValid) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    /**
     * For a logged-in user with a non-empty name or number, the field is filled in and its flag
     * set. filerValid stays false, so Continue stays hidden until a chip is picked. For example, a
     * user with both name and number saved sees Continue only after choosing Yes or No.
     */
    fun prefillData() {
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
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Leaves the whole flow: it opens the home screen with the back stack cleared, then
            // finishes this activity.
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI() {
        initProgressHeader()
        // The form layout is added into the shared progress-flow container, and the three modules
        // wrap views included in that form.
        formBinding = LayoutCarRegistrationBasicInfoBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)

        binding.btnContinue.setOnClickListener { submitForm() }
        binding.btnBackground.setOnClickListener { submitForm() }

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        filerInput = getFilerModule()
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        val subTitle = getString(R.string.lbl_your_basic_info)
        progressHeaderWidget.setData(screens, false, null, 1, subTitle)
    }

    fun getNameModule(): NewInputModule {
        val module = NewInputModule(formBinding.carRegistrationName.root)
        module.setErrorMessage(getString(R.string.lbl_name_validation_message))
        module.setIcon(R.drawable.ic_full_name_order_confirmation)
        module.setTitle(getString(R.string.lbl_name_module_title))
        module.setHint(getString(R.string.lbl_name_module_hint))
        module.setType(1)
        module.setValidator(getFullNameValidate(context, module))
        return module
    }

    /**
     * The max length of 11 matches the pattern below, which is "03" followed by nine digits, 2 + 9
     * = 11 characters.
     */
    fun getPhoneModule(): NewInputModule {
        val module = NewInputModule(formBinding.carRegistrationNumber.root)
        module.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        module.setIcon(R.drawable.ic_phone_rounded)
        module.setTitle(getString(R.string.lbl_phone_module_title))
        module.setHint(getString(R.string.lbl_phone_module_hint))
        module.setType(2)
        module.setValidator(getMobileNumberValidate(context, module))
        module.setMaxLength(11)
        return module
    }

    fun getFilerModule(): ChipSelectionModule {
        // The chip ids "1" and "0" become filer_status in postingObject through toInt, so Yes
        // sends 1 and No sends 0.
        val module = ChipSelectionModule(formBinding.carRegistrationFiler.root)
        val list: ArrayList<SelectedFilterInfo> = ArrayList<SelectedFilterInfo>()
        list.add(SelectedFilterInfo("1", "Yes", "yes"))
        list.add(SelectedFilterInfo("0", "No", "no"))
        module.setChips(context, list)
        module.setErrorMessage(getString(R.string.lbl_are_you_a_filer_validation_message))
        module.setIcon(R.drawable.ic_full_name_order_confirmation)
        module.setTitle(getString(R.string.are_u_filer))
        return module
    }

    /**
     * The Validate wraps the module's text field and runs a visibility-aware check first, then the
     * regex check, each with its own alert string.
     */
    fun getMobileNumberValidate(context: Context, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_phone_number
            )
        )
        val numberValidator = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_valid_phone_number
        )
        numberValidator.setPattern("03\\d{9}")
        validate.addValidator(numberValidator)
        return validate
    }

    fun getFullNameValidate(context: Context, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_display_name
            )
        )
        val textRegexValidator = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_display_name_number
        )
        // Only letters and spaces, 3 to 25 characters: "Al" fails for being too short, and "Ali
        // Khan" (8 characters) passes.
        textRegexValidator.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(textRegexValidator)
        val mExceptions: MutableList<String?> = ArrayList<String?>()
        mExceptions.add("pwuser")
        mExceptions.add("pak")
        // A third check gets the two strings listed above and a fixed message.
        validate.addValidator(
            CustomDummyTextValidator(context, "Please enter a valid name", mExceptions)
        )
        return validate
    }

    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
    }

    /**
     * Only acts when some view has focus. Clearing focus from an EditText fires that field's focus
     * listener, which re-validates it and refreshes the Continue button.
     */
    fun hideSoftKeyboard() {
        if (this.currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            if (this.currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * Checks both text fields because either may hold focus; the !! assumes each module exposes a
     * text field.
     */
    fun clearFocus() {
        val editText = nameInput.textField
        if (editText!!.hasFocus()) {
            editText.clearFocus()
        }
        val phoneNo = phoneInput.textField
        if (phoneNo!!.hasFocus()) {
            phoneNo.clearFocus()
        }
    }

    /**
     * A new lead object is built on every access from the current inputs, so the submit call and
     * navigateToNextScreen each read the values at that moment.
     */
    val postingObject: CarRegistrationLeadDTO
        get() {
            val registrationLeadDTO = CarRegistrationLeadDTO()
            val registrationDataDTO = CarRegistrationDataDTO()
            registrationDataDTO.name = nameInput.getText()
            registrationDataDTO.mobile_number = phoneInput.getText()

            // With no chip selected, filer_status keeps whatever default CarRegistrationDataDTO
            // gives it.
            if (filerInput.selectedChips.isNotEmpty()) {
                registrationDataDTO.filer_status = filerInput.getSelectedChips().get(0).id.toInt()
            }
            registrationDataDTO.serviceType = 2

            registrationLeadDTO.car_registration_transfer_lead = registrationDataDTO
            return registrationLeadDTO
        }

    /**
     * Sets the filer error display from the flag, then validates the phone before the name so both
     * fields show their errors in one pass. For example, with a valid name, a bad number and a
     * chosen filer, the result is false.
     */
    fun isFormValid(): Boolean {
        if (filerValid) {
            filerInput.validationSuccess()
        } else {
            filerInput.validationFailed()
        }
        phoneInput.validate()
        if (nameInput.validate()) {
            return phoneInput.validate() && filerValid
        }
        return false
    }

    fun submitForm() {
        hideSoftKeyboard()
        if (isFormValid()) {
            // The analytics event is sent on every valid submit, before the network check, so
            // offline attempts are counted too.
            val params = EnumToStringValueHashMap()
            trackEvent(Events.OwnershipTransferBasicInfoSubmitted, params)

            if (NetworkUtils.isNetworkAvailable()) {
                // The progress dialog is shown before the request and hidden in onSuccess or
                // onError.
                showProgressDialog(false)
                // The first submit passes an empty id to the URL builder. After any reply is
                // stored, later submits, such as coming back from the next screen, call the put
                // method with that reply's leadID.
                if (carRegistrationResponse == null) {
                    viewModel.carRegistrationAndOwnerShipTransfer(
                        BuildURLConfig.getCarRegistrationLeadURL(""),
                        this.postingObject
                    )
                } else {
                    viewModel.putCarRegistrationAndOwnerShipTransfer(
                        BuildURLConfig.getCarRegistrationLeadURL(carRegistrationResponse?.leadID.toString()),
                        this.postingObject
                    )
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    getString(R.string.alert_no_internet_msg)
                )
            }
        }
    }

    private val carOwnershipObserver = Observer<Resource<*>> { response ->
        if (response is Resource.Loading<*>) {
            showProgressDialog(false)
        } else if (response is Resource.Success<*>) {
            hideprogressDialog()
            val data = response.data as CarRegistrationResponseDTO?
            if (data != null) {
                onSuccess(data)
            } else {
                NetworkUtils.onError(context, getString(R.string.other_error))
            }
        } else if (response is Resource.Error<*>) {
            hideprogressDialog()
            val data = response.data as CarRegistrationResponseDTO?
            val error: String? = data?.error
            if (error == null) {
                NetworkUtils.onError(context, getString(R.string.other_error))
            } else {
                NetworkUtils.onError(context, error)
            }
        }
    }

    /**
     * The response is stored before its success field is checked, so even a failed reply sets the
     * lead id used by the next submit. A blank success shows the server's error text or a generic
     * one. Otherwise mobileVerified decides between going straight on and running number
     * verification.
     */
    fun onSuccess(responseDTO: Any?) {
        hideprogressDialog()
        if (responseDTO != null) {
            val response = responseDTO as CarRegistrationResponseDTO
            carRegistrationResponse = response
            if (response.success.isNullOrBlank()) {
                val errorMessage: String? = response.error
                if (errorMessage == null) {
                    NetworkUtils.onError(context, getString(R.string.other_error))
                } else {
                    NetworkUtils.onError(context, errorMessage)
                }
                return
            }
            if (response.mobileVerified) {
                navigateToNextScreen()
            } else {
                verifyNumber(response)
            }
        }
    }

    /**
     * Sends the stored response, the source label, the name and the filer status; the status is
     * read from a fresh postingObject, so it reflects the current chip.
     */
    fun navigateToNextScreen() {
        val intent =
            Intent(this@OwnershipTransferBasicInfoActivity, OwnershipTransferCarInfoActivity::class.java)
        val leadDTO = this.postingObject
        intent.putExtra("DATA", carRegistrationResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("name", nameInput.getText())
        intent.putExtra(
            "filer_status",
            leadDTO.car_registration_transfer_lead?.filer_status
        )
        startActivity(intent)
    }

    /**
     * Passes the number and UUID from the server response; the result comes back through
     * verificationSuccessCallBack.
     */
    fun verifyNumber(responseDTO: CarRegistrationResponseDTO) {
        startNumberVerificationActivityForSIFM(
            responseDTO.mobile,
            responseDTO.mobileUUID,
            verificationSuccessCallBack
        )
    }

    /**
     * Navigation happens only when the callback gets no Intent: null, empty or non-Intent objects
     * move on. An Intent as the first object never navigates, and only a cancelled one is logged.
     */
    val verificationSuccessCallBack: IOBoundry
        get() = IOBoundry { objects ->
            if (objects != null && objects.isNotEmpty() && objects[0] is Intent) {
                val data = objects[0] as Intent
                if (data.getBooleanExtra("OPERATION_CANCELLED", false)) {
                    DebugHelper.printData("Operation cancelled")
                }
            } else {
                navigateToNextScreen()
            }
        }

    /**
     * A null message falls back to the generic other_error text.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        showProgressDialog(true)
    }

    /**
     * Unwraps the resource and hands the payload to onSuccess(Any?); a null payload is shown as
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
        return "CarTransferBasicInfo"
    }

    override fun resumeState() {}
}
