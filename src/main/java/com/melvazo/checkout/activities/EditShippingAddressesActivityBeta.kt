/*
 * Collects a shipping address (name, phone, complete address, city with an optional area, and
 * landmark) and sends it to the server. It sends an edit when a ShippingAddress arrives in the
 * intent and a new address otherwise. onCreate builds the input modules, prefills them from the
 * intent or the logged-in account, then wires focus listeners that re-validate a field when it
 * loses focus. Per-field boolean flags hold validation state, and enableCTA shows the continue
 * button only when all five are true. City choice is a two-step bottom-sheet flow whose results
 * return through onOperationsPerformedResult, with request code 274 for the city and 317 for its
 * area.
 */
package com.melvazo.checkout.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.checkout.dto.AddShippingAddressResponseDTO
import com.melvazo.checkout.dto.ShippingAddress
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.ActivityEditShippingAddressesBetaBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.methods.ShowErrorWorker
import com.melvazo.services.selection.city.CityAreaDataService
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.LengthValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator
import org.json.JSONObject

class EditShippingAddressesActivityBeta : VerifyUserBaseActivity() {


    lateinit var contentContainer: LinearLayout
    private var mForm: PWFormValidater? = null


    /**
     * Set by the intent prefill, by an area pick, or to blank info when a city has no areas; reset
     * to null when the city field is tapped. Only when non-null are its id and name sent as
     * city_area_id and city_area.
     */
    private var selectedCityArea: SelectedFilterInfo? = null
    /**
     * Name, number and complete-address flags come from each module's validate() on prefill or
     * focus loss. The city and area flags are set by the selection flow, not by a validator, and
     * all five gate the CTA in enableCTA.
     */
    private var nameValid = false
    private var numberValid = false
    private var completeAddressValid = false
    private var cityValid = false
    private var cityAreaValid = false

    private var nameInput: NewInputModule? = null
    private var phoneInput: NewInputModule? = null
    private var cityInput: NewSelectionModule? = null
    private var completeAddressInput: NewInputModule? = null
    private var landmarkInput: EditText? = null
    /**
     * -1 marks a new address; any other value, taken from the intent's ShippingAddress id, makes
     * saveShippingAddress send a PUT to that id's edit URL instead of a POST.
     */
    private var shippingAddressID = -1


    private var binding: ActivityEditShippingAddressesBetaBinding? = null
    lateinit var progressBar: StateProgressBar
    /**
     * Labels for the three checkout steps, handed to the progress header widget in
     * initProgressHeader.
     */
    private var screens: Array<String> = arrayOf(
        "Cart",
        "Address",
        "Checkout",
    )
    /**
     * Sent as city_id; 0 after the city is cleared or a selection is cancelled, otherwise parsed
     * from the prefilled address or the picked city.
     */
    private var cityId = 0


    /**
     * Constant passed to the city data service so the city list is built for this checkout
     * context.
     */
    private val adType: String
        get() = "city_checkout"


    /**
     * Read from UserAuthentication on every access rather than cached, so it reflects the account
     * at that moment.
     */
    private val displayName: String
        get() = UserAuthentication.getLoggedInUserDisplayName()


    private val phoneNum: String
        get() = UserAuthentication.getUserMobileNumber()


    /**
     * Intent extra keys; KEY_INTENT_SHIPPING_ADDRESS must carry a serializable ShippingAddress to
     * open the screen in edit mode.
     */
    object Constants {
        const val KEY_INTENT_SCREEN_TITLE = "KEY_INTENT_SCREEN_TITLE"
        const val KEY_INTENT_SHIPPING_ADDRESS = "KEY_INTENT_SHIPPING_ADDRESS"
    }


    /**
     * A new data service is built on each access, so every city sheet gets a fresh instance.
     */
    private val dataServiceForRegCity: CityDataServiceWithoutEventTracking
        get() = CityDataServiceWithoutEventTracking(this, adType)


    /**
     * Built anew on each access; both the POST and the PUT path in saveShippingAddress hand it to
     * the request object.
     */
    private val listener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                /* Hide loading dialog */
                hideprogressDialog()
                // The cast holds because both requests in saveShippingAddress name
                // AddShippingAddressResponseDTO as the response class; any other object here would
                // throw ClassCastException.
                val responseObject = responseDTO.getResponseObject()
                val dto = responseObject as AddShippingAddressResponseDTO

                //errorstatus if server validation problem
                if (!TextUtils.isEmpty(dto.error)) {
                    val error = dto.error
                    showToast(error)
                } else {
                    // Success reports RESULT_OK to the starting activity before closing, so it can
                    // react to the saved address.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Network or HTTP failure only hides the dialog and shows the message; the form stays
            // filled for a retry.
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                /* Hide loading dialog */
                hideprogressDialog()
                showToast(errorResponseDTO.getMessage())
            }
        }


    /**
     * Order matters: initUI creates the modules that updateUI and prefillData write into,
     * prefillData relies on updateUI having set shippingAddressID, and enableCTA then reflects the
     * prefilled flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        updateUI()
        prefillData()
        enableCTA()
        setListeners()
    }


    private fun setListeners() {
        // The lambda's boolean is the new focus state; only on losing focus (false) is the field
        // validated and the CTA refreshed.
        nameInput?.textField!!.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                nameValid = nameInput!!.validate()
                enableCTA()
            }
        }

        phoneInput?.textField!!.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                numberValid = phoneInput!!.validate()
                enableCTA()
            }
        }


        completeAddressInput?.textField!!.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                completeAddressValid = completeAddressInput!!.validate()
                // Besides the flag, the validator's messages are pushed into the module's error
                // display when the validator exists.
                completeAddressInput?.getValidator()?.messages?.let { completeAddressInput?.setErrorMessage(it) }
                enableCTA()
            }
        }


        // Tapping save runs submitForm, which validates every field again before any request is
        // made.
        binding?.saveAddress!!.setOnClickListener {
            submitForm()
        }
    }


    private fun updateUI() {

        // A present extra means edit mode; a null extra takes the run branch below and prefills
        // from the account instead.
        val data = intent.getSerializableExtra(Constants.KEY_INTENT_SHIPPING_ADDRESS) as ShippingAddress?
        data?.let {

            // The id is stored as an Int; from here on the save goes through the PUT branch.
            shippingAddressID = it.id.toInt()
            tryToPrefilValue(it.name, nameInput)
            prefillPhone(it.phone, phoneInput)
            nameValid = nameInput?.validate() == true
            numberValid = phoneInput?.validate() == true

            tryToPrefilValue(it.address, completeAddressInput)
            completeAddressValid = completeAddressInput?.validate() == true

            //city region
            val city_id = "" + it.city_id
            // The numeric city id is built into a string only to be parsed back in saveCityId.
            saveCityId(city_id)

            val city_area_name = it.city_area_name
            // Three cases: a non-empty area name keeps the stored area id and name; area id 0 with
            // an empty name stores blank info with id "0"; a non-zero id with an empty name leaves
            // selectedCityArea null, so cityAreaValid stays false.
            if (city_area_name.isNullOrEmpty().not()) {
                val filterInfo = SelectedFilterInfo(it.city_area_id.toString(), city_area_name, city_area_name)
                saveCityAreaId(filterInfo)
            } else if (it.city_area_id == 0) {
                if (city_area_name.isNullOrEmpty()) {
                    val filterInfo = SelectedFilterInfo("0", "", "")
                    saveCityAreaId(filterInfo)
                }
            }

            val cityName = it.city_name
            // Runs after the area is saved so the label can become "Area A, City B" and
            // cityAreaValid is set.
            setCityLabel(cityName)

            prefillLandmark(it.landmark)

        } ?: run {
            //means new so prefill info
            tryToPrefillUserInfo(displayName, phoneNum)
        }
    }


    /**
     * Prefills only; it does not touch nameValid or numberValid, which prefillData sets afterward.
     */
    private fun tryToPrefillUserInfo(fullName: String, phoneNum: String) {

        tryToPrefilValue(fullName, nameInput)
        prefillPhone(phoneNum, phoneInput)

    }

    /**
     * The landmark is plain EditText with no validator, so it is only set when a value is present.
     */
    private fun prefillLandmark(address: String?) {
        address?.let {
            if (ValueVerificationHelper.isValueMissing(it).not()) {
                landmarkInput?.setText(it)
            }
        }
    }


    /**
     * Same rule as tryToPrefilValue: a value ValueVerificationHelper reports as missing leaves the
     * field untouched.
     */
    private fun prefillPhone(str: String, input: NewInputModule?) {
        if (ValueVerificationHelper.isValueMissing(str).not()) {
            prefilValue(input, str)
        }
    }


    private fun tryToPrefilValue(str: String, input: NewInputModule?) {
        if (ValueVerificationHelper.isValueMissing(str).not()) {
            prefilValue(input, str)
        }
    }


    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric id, which would stop the
     * prefill or selection that called it.
     */
    private fun saveCityId(id: String) {
        DebugHelper.printData("City id: $id")
        cityId = Integer.parseInt(id)
    }


    /**
     * A null argument is ignored, keeping whatever area was already selected.
     */
    private fun saveCityAreaId(cityArea: SelectedFilterInfo?) {
        cityArea?.let {
            selectedCityArea = cityArea
        }
    }


    /**
     * input!! throws if the module was not created yet, so this needs initUI to have run.
     */
    private fun prefilValue(input: NewInputModule?, value: String) {
        input!!.setText(value)
    }


    /**
     * With area name "Area A" and city "City B" the label is "Area A, City B" and cityAreaValid
     * becomes true. A blank area name keeps just "City B" but still marks the area valid. A null
     * selectedCityArea leaves cityAreaValid unchanged, so after a fresh city tap it stays false
     * and validationFailed shows until an area is picked.
     */
    private fun setCityLabel(cityName: String) {
        var text = cityName
        selectedCityArea?.let {
            it.name?.let {
                if (selectedCityArea?.name != "") {
                    text = selectedCityArea?.name + ", " + text.toString()
                }
                text = "" + text
                cityAreaValid = true
            }
        }

        cityInput!!.setText(text)
        cityValid = true
        if (cityAreaValid) {
            cityInput?.validationSuccess()
        } else {
            cityInput?.validationFailed()
        }
        enableCTA()

    }


    /**
     * Prepends the area to the label already set by setCityLabel: "City B" becomes "Area A, City
     * B".
     */
    private fun setCityAreaLabel(cityArea: SelectedFilterInfo) {
        selectedCityArea = cityArea
        cityInput!!.setText(cityArea.name + ", " + cityInput?.getText())
        cityAreaValid = true
        cityInput?.validationSuccess()
        enableCTA()
    }


    /**
     * Sheet results arrive as an Intent carrying REQUEST_CODE and RESULT_CODE extras; missing
     * extras default to -1 and RESULT_CANCELED, which matches no branch and clears nothing.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return IOperationPerformedListener {
            val data = it as Intent
            val requestCode = data.getIntExtra("REQUEST_CODE", -1)
            val resultCode = data.getIntExtra("RESULT_CODE", RESULT_CANCELED)
            onOperationsPerformedResult(requestCode, resultCode, data)
        }
    }

    /**
     * Visibility only: the continue button is GONE until every one of the five flags is true.
     */
    fun enableCTA() {
        if (nameValid && numberValid && cityValid && cityAreaValid && completeAddressValid) {
            binding?.btnContinue!!.visibility = View.VISIBLE
        } else {
            binding?.btnContinue!!.visibility = View.GONE
        }
    }

    /**
     * Runs after updateUI; for a logged-in user adding a new address, the account name and number
     * on record are filled in.
     */
    private fun prefillData() {
        if (UserAuthentication.isUserLoggedIn() && shippingAddressID == -1) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput?.setText(UserAuthentication.getLoggedInUserDisplayName())
                // The flag follows what validate() returns, so an account name that fails the
                // name pattern does not count as valid for the CTA.
                nameValid = nameInput?.validate() == true
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput?.setText(UserAuthentication.getUserMobileNumber())
                numberValid = phoneInput?.validate() == true
            }
        }
    }


    /**
     * Close leaves checkout entirely, clearing back to the home screen rather than returning to
     * the caller.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }


    private fun initUI() {

        // The binding must be set first; every module getter below dereferences it with !!.
        binding = ActivityEditShippingAddressesBetaBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)

        initProgressHeader()

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        cityInput = getCityModule()
        completeAddressInput = getCompleteAddressModule()
        landmarkInput = binding?.etLandmark

        // Tapping the city resets all city and area state before opening the sheet, so the CTA
        // hides until a full new selection completes.
        cityInput?.setOnClickListener {
            clearFocus()
            selectedCityArea = null
            cityValid = false
            cityAreaValid = false
            cityId = 0
            cityInput?.setText("")
            cityInput?.clearValidation()
            enableCTA()
            navigateToSelectCity()
        }

        /* Setup Tool Bar */
        binding?.toolbar?.root?.setNavigationOnClickListener {
            // Back navigation only finishes when the activity exists and is not already finishing,
            // avoiding a repeated finish.
            if (activity != null && !activity.isFinishing) {
                finish()
            }
        }

        binding?.toolbar?.tvTitleToolbar?.text = resources.getString(R.string.shipping_address)



        /* Initialize Form object of this activity */
        mForm = PWFormValidater()
    }


    private fun getCityAreaSearchDataService(cityData: SelectedFilterInfo): IDataService {
        return CityAreaDataService(activity, cityData)
    }


    private fun navigateToSelectCityArea(city: SelectedFilterInfo) {
        val cityAreaSearchDataService = getCityAreaSearchDataService(city)

        // A city without areas counts as complete: blank area info with an empty id, the label is
        // just the city name, and both flags become true.
        if (cityAreaSearchDataService.data.isEmpty()) {
            selectedCityArea = SelectedFilterInfo("", "", "")
            cityAreaValid = true
            cityInput?.setText(city.name)
            cityInput?.clearValidation()
            cityInput!!.validationSuccess()
            cityValid = true
            enableCTA()

        } else {
            //open area selection

            // 317: request code of the city area selection
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet, this, cityAreaSearchDataService,
                317,
                getOperationsPerformedListener()
            )
        }

    }


    /**
     * Navigate to Select City Fragment
     */
    private fun navigateToSelectCity() {
        // 274: request code of the city selection
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet, this, dataServiceForRegCity,
            274,
            getOperationsPerformedListener()
        )
    }


    /**
     * The city field is validated only for non-empty text; the flags, not this validator, decide
     * whether the city step is done.
     */
    private fun getCityModule(): NewSelectionModule {
        val newSelectionModule = NewSelectionModule(binding?.shippingAddressCity!!.root)

        val errorMessage = getString(R.string.lbl_city_validation_message)
        newSelectionModule.setErrorMessage(errorMessage)

        newSelectionModule.setIcon(R.drawable.city_order_confirmation)

        val title = getString(R.string.lbl_city_area_text)
        newSelectionModule.setTitle(title)

        val hint = getString(R.string.lbl_location_module_hint)
        newSelectionModule.setHint(hint)

        val validate = getCityValidate(context, newSelectionModule)
        newSelectionModule.setValidator(validate)

        return newSelectionModule
    }


    /**
     * Built like the name and phone modules, but its validator comes from getAddressValidate.
     */
    private fun getCompleteAddressModule(): NewInputModule {
        val newInputModule = NewInputModule(binding?.shippingAddressCompleteAddress!!.root)

        val errorMessage = getString(R.string.alert_address)
        newInputModule.setErrorMessage(errorMessage)

        newInputModule.setIcon(R.drawable.city_order_confirmation)

        val title = getString(R.string.lbl_city_module_title)
        newInputModule.setTitle(title)

        val hint = getString(R.string.autostore_address_hint)
        newInputModule.setHint(hint)

        val validate = getAddressValidate(context, newInputModule)
        newInputModule.setValidator(validate)

        return newInputModule
    }


    /**
     * The Validate object is bound to the module's text field, so it checks whatever text the
     * selection flow has written there.
     */
    private fun getCityValidate(context: Context, formModule: FormModule): Validate {
        val validate = Validate(formModule.textField)
        validate.addValidator(NotEmptyValidator(getContext()))
        return validate
    }


    fun getAddressValidate(context: Context, moduleBase: NewInputModule): Validate {
        val validate = Validate(moduleBase.textField)
        validate.addValidator(VisibleEditTextValidator(context, moduleBase.textField, R.string.alert_address))
        // Fewer than 10 characters fails with the valid_address_10_char message; for example,
        // "Block 5" is 7 characters and is rejected.
        validate.addValidator(LengthValidator(context, R.string.valid_address_10_char, 10, 10000))

        val validator = MyRegexExpressionValidator(context, R.string.valid_address_3_words)
        validator.setPattern("\\b\\w+\\b(?:.*?\\b\\w+\\b){2}")

        return validate
    }


    /**
     * Fills the step header only when the widget exists in the inflated layout.
     */
    private fun initProgressHeader() {
        binding?.progressHeaderWidget?.let {
            val label = getString(R.string.lbl_select_address)
            it.setData(screens, false, null, 2, label)
        }
    }


    private fun getNameModule(): NewInputModule {
        val newInputModule = NewInputModule(binding?.shippingAddressName!!.root)
        newInputModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        newInputModule.setIcon(R.drawable.ic_full_name_order_confirmation)
        newInputModule.setTitle(getString(R.string.lbl_name_module_title))
        newInputModule.setHint(getString(R.string.lbl_name_module_hint))
        newInputModule.setType(1)
        newInputModule.setValidator(getFullNameValidate(context, newInputModule))
        return newInputModule
    }


    private fun getPhoneModule(): NewInputModule {
        val newInputModule = NewInputModule(binding?.shippingAddressPhone!!.root)
        newInputModule.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        newInputModule.setIcon(R.drawable.ic_phone_rounded)
        newInputModule.setTitle(getString(R.string.lbl_phone_module_title))
        newInputModule.setHint(getString(R.string.lbl_phone_module_hint))
        newInputModule.setType(2)
        newInputModule.setValidator(getMobileNumberValidate(context, newInputModule))
        // Eleven matches the length the phone pattern demands, so the field cannot take extra
        // digits.
        newInputModule.setMaxLength(11)
        return newInputModule
    }


    private fun getMobileNumberValidate(context: Context?, newInputModule: NewInputModule): Validate {

        val validate = Validate(newInputModule.textField)

        val vNEVEditText = VisibleEditTextValidator(context, newInputModule, R.string.alert_phone_number)
        validate.addValidator(vNEVEditText)

        val validator = MyRegexExpressionValidator(context, newInputModule, R.string.alert_valid_phone_number)
        // Accepts "03" followed by exactly nine digits, 11 characters in all; a 10-character entry
        // starting with "03" fails.
        validator.setPattern("03\\d{9}")
        validate.addValidator(validator)
        return validate
    }


    private fun getFullNameValidate(context: Context?, newInputModule: NewInputModule): Validate {

        val validate = Validate(newInputModule.textField)

        val vNEVEditText = VisibleEditTextValidator(context, newInputModule.textField, R.string.alert_display_name)
        validate.addValidator(vNEVEditText)

        val validator =
            MyRegexExpressionValidator(context, R.string.alert_display_name_number, newInputModule.textField)
        // Letters and spaces only, 3 to 25 characters: "ab" fails on length and "abc1" fails on
        // the digit.
        validator.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(validator)

        // These two strings and a fixed message go to CustomDummyTextValidator as a third check on
        // the name.
        val strings = mutableListOf<String>()
        strings.add("pwuser")
        strings.add("pak")
        val validatorX = CustomDummyTextValidator(context, "Please enter a valid name", strings)
        validate.addValidator(validatorX)

        return validate
    }


    /**
     * The keyboard is dismissed first; then an EditText that still holds focus is cleared.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }


    /**
     * Clearing focus on a focused module field fires its focus listener with false, so that field
     * is re-validated and the CTA refreshed.
     */
    private fun clearFocus() {
        val edtxNameField = nameInput?.textField!!
        edtxNameField.let {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }

        val edtxPhoneField = phoneInput?.textField!!
        edtxPhoneField.let {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }

        val edtxAddressField = completeAddressInput?.textField!!
        edtxAddressField.let {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }


        landmarkInput?.let {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }

    }


    /**
     * Submission stops silently on an invalid form, since isFormValid has already shown each
     * field's error.
     */
    private fun submitForm() {
        // hiding keyboard
        hideSoftKeyboard()
        var isValidForm = false

        isValidForm = isFormValid()

        if (isValidForm) {

            if (NetworkUtils.isNetworkAvailable()) {
                saveShippingAddress()
            } else {
                CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.alert_no_internet_msg))
            }

        }
    }


    private fun saveShippingAddress() {

        // A second gate through the form object; on failure its invalid entries are shown by
        // ShowErrorWorker.
        val isAllValidated = mForm!!.validateAndSetAllInvalids()

        if (isAllValidated) {

            showProgressDialog()

            // The body shape is {"user_shipping_address": {name, phone, address, city_id, optional
            // city_area_id and city_area, landmark}}.
            val userShippingAddress = JSONObject()
            val params = JSONObject()
            try {

                userShippingAddress.put("name", nameInput?.getText())
                userShippingAddress.put("phone", phoneInput?.getText())
                userShippingAddress.put("address", "" + completeAddressInput?.getText())
                userShippingAddress.put("city_id", cityId)

                //add user area
                selectedCityArea?.let {
                    userShippingAddress.put("city_area_id", it.id)
                    userShippingAddress.put("city_area", it.name)
                }
                userShippingAddress.put("landmark", landmarkInput?.text)

                params.put("user_shipping_address", userShippingAddress)

            } catch (e: Exception) {
            }

            // A known id edits that address with PUT; -1 creates a new one with POST, and both use
            // the same listener.
            if (shippingAddressID != -1) {
                fillPutRequestObject(BuildURLConfig.getUserShippingAddressEditURL(shippingAddressID), listener, params)

                getiNetworkRequest().performPutRequest(AddShippingAddressResponseDTO::class.java, putRequestObject)
            } else {
                fillPostRequestObject(BuildURLConfig.getUserShippingAddressAddNewURL(), listener, params)

                getiNetworkRequest().performPostRequest(AddShippingAddressResponseDTO::class.java, postRequestObject)
            }
        } else {
            val invalidates = mForm?.allInvalidates
            ShowErrorWorker.showInputLayoutErrors(invalidates)
        }

    }

    /**
     * The first pass validates every field so all errors show at once. The nested check then
     * returns true only when name, phone, both city flags and address all pass.
     */
    private fun isFormValid(): Boolean {

        nameInput!!.validate()
        phoneInput!!.validate()
        if (cityValid && cityAreaValid) {
            cityInput!!.validationSuccess()
        } else {
            cityInput!!.validationFailed()
        }
        completeAddressInput!!.validate()

        if (nameInput!!.validate()) {
            if (phoneInput!!.validate() && cityValid && cityAreaValid) {
                if (completeAddressInput!!.validate()) {
                    return true
                }
            }
        }

        return false
    }


    override fun getScreenNameForAnalytics(): String {
        return "EditShippingAddressesActivity"
    }


    override fun resumeState() {
    }


    /**
     * The base class handles the result first, then the city flow below reacts to it.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        onActivityResultsOps(requestCode, resultCode, data)
    }


    /**
     * Only RESULT_OK with 274 (city) or 317 (area) advances the flow; other codes are ignored.
     */
    private fun onActivityResultsOps(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                274 -> onCitySelectionOps(
                    resultCode,
                    data
                )

                317 -> onCityAreaSelectionOps(
                    resultCode,
                    data
                )
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling either sheet clears the city id, text and both flags, so after a
            // cancelled area pick the city must be chosen again.
            if (requestCode == 274 || requestCode == 317) {
                clearCityInput()
            }
        }
    }


    private fun clearCityInput() {
        cityId = 0
        cityInput?.setText("")
        cityValid = false
        cityAreaValid = false
        cityInput?.clearValidation()
        enableCTA()

    }


    /**
     * Order matters: the id is saved, the label is written, then the area step opens, and the area
     * step prepends to that label.
     */
    private fun onCitySelectionOps(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val cityData = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            cityData?.let {

                saveCityId(it.id)

                setCityLabel(it.name)

                navigateToSelectCityArea(it)

            }
        }
    }


    /**
     * The chosen area completes the city field via setCityAreaLabel, which marks it valid and
     * refreshes the CTA.
     */
    private fun onCityAreaSelectionOps(resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode) {
            val cityArea = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            cityArea?.let {
                DebugHelper.printData("Filter Info", it.name)
                setCityAreaLabel(it)
            }
        }
    }


}
