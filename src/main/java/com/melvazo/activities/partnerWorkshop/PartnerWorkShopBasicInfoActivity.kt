/*
 * Collects a contact name, a mobile number and a city, optionally with a city area, as step one of
 * a two-step partner workshop flow, then creates or updates a lead on the server. onCreate builds
 * the form modules, reads the intent extras, prefills from the logged-in user and wires listeners;
 * three validity flags are refreshed on focus loss, prefill, restore and city selection, and
 * enableCTA shows the continue button only when all three are true. Choosing a city is a two-stage
 * round trip: tapping the field asks the view model for cities, the DataStates onSuccess callback
 * opens a bottom sheet, and picking a city starts a second fetch for its areas, with
 * cityAreaSelected telling the callback which stage the arriving list belongs to. Submitting POSTs
 * a new lead the first time and PUTs to the stored lead id afterwards; an accepted response opens
 * the service-info screen directly or only after number verification.
 */
package com.melvazo.activities.partnerWorkshop

import android.app.Activity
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
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.trackEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutPartnerworkShopBasicInfoBinding
import com.melvazo.databinding.ProgressPartnerWorkshopFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.RetrofitCityListResponseDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkshopLeadDTO
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.CityDataServiceForPartnerShop
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_PartnerWorkShopBasicInfoActivity from this annotation, extending
 * VerifyUserBaseActivity; implementing DataStates lets the view model report back through
 * onLoading, onSuccess and onError below.
 */
@AndroidEntryPoint(com.melvazo.activities.base.VerifyUserBaseActivity::class)
class PartnerWorkShopBasicInfoActivity : Hilt_PartnerWorkShopBasicInfoActivity(), DataStates {

    /**
     * Holds the three form fields; it is inflated into binding's content container in initUI and
     * must exist before getNameModule, getPhoneModule or getCityModule run.
     */
    private lateinit var formBinding: LayoutPartnerworkShopBasicInfoBinding
    private lateinit var binding: ProgressPartnerWorkshopFlowBaseLayoutBinding
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    lateinit var cityInput: NewSelectionModule
    lateinit var progressBar: StateProgressBar
    lateinit var contentContainer: LinearLayout
    lateinit var cityData: SelectedFilterInfo
    lateinit var cityAreaData: SelectedFilterInfo
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * Step labels for the progress header; initProgressHeader marks this screen as step 1.
     */
    private var screens: Array<String> = arrayOf("Contact ", "Service")
    /**
     * These three flags are read only by enableCTA; they are not recomputed on each keystroke,
     * only when a field loses focus, on prefill, on restore, or when a city is tapped or chosen.
     */
    private var nameValid: Boolean = false
    private var numberValid: Boolean = false
    private var cityValid: Boolean = false
    private var make: SelectedFilterInfo? = null
    private var model: SelectedFilterInfo? = null
    val viewModel: PartnerWorkShopVIewModel by viewModels()
    private var modelYear: String? = null
    private var version: SelectedFilterInfo? = null
    private var fromMyGarage : Boolean = false
    /**
     * -1 means no city has been chosen yet; postingObject sends it as the string "-1" in that
     * case.
     */
    private var selectedCityId: Int = -1
    /**
     * -1 means no area; tapping the city field resets it to -1, and postingObject then sends an
     * empty cityAreaId.
     */
    private var selectedCityArea: Int = -1
    /**
     * Non-null once the server accepted a lead; it switches submitForm from POST to PUT and is
     * saved and restored across recreation.
     */
    private var partnerWorkShopResponse: PartnerWorkshopCompleteResponse? = null
    private var oldCityName: String = ""
    private var sourceLabel: String = ""

    private var nameInputString: String? = ""
    private var phoneInputString: String? = ""
    /**
     * Tells the shared onSuccess(Resource) callback whether the arriving list is cities (false) or
     * areas (true); each fetch method sets it just before its request.
     */
    private var cityAreaSelected: Boolean = false

    /**
     * The order matters: dataStates is set before any fetch can start, initUI creates the modules
     * that prefillData and setListeners use, and enableCTA runs after prefill so prefilled values
     * can reveal the button at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressPartnerWorkshopFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cityData = SelectedFilterInfo()
        cityAreaData = SelectedFilterInfo()
        viewModel.dataStates = this
        initUI()
        extractExtras()
        prefillData()
        enableCTA()
        setListeners()
        // Touching the empty background hides the keyboard and clears field focus, which in turn
        // triggers the focus-loss validation below.
        binding.mainContainer.setOnTouchListener(getKeyboardHidingListener())
        binding.contentContainer.setOnTouchListener(getKeyboardHidingListener())
    }

    /**
     * Validation runs only when focus leaves a field, so typing alone never changes the continue
     * button.
     */
    fun setListeners() {
        nameInput.textField?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                nameValid = nameInput.validate()
                enableCTA()
            }
        }
        phoneInput.textField?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                numberValid = phoneInput.validate()
                enableCTA()
            }
        }
    }

    /**
     * The response is wrapped in a data service for the "Car" category; when it yields no entries
     * no sheet opens and the tap has no visible effect. The cityArea flag selects the request code
     * the sheet will report back with.
     */
    fun showSelectionBottomSheet(cityAreasListResponseDTO: RetrofitCityListResponseDTO, cityArea: Boolean) {
        val iDataService: IDataService = CityDataServiceForPartnerShop(activity, cityAreasListResponseDTO, this.categoryType, cityArea)
        if (iDataService.data.isNotEmpty()) {
            // 313: city selection, 314: city area selection
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, activity, iDataService, if (!cityArea) 313 else 314, getOperationsPerformedListener())
        }
    }

    /**
     * The sheet reports back with an Intent; missing extras default to -1 and 0, and because
     * Activity.RESULT_OK is -1, a missing RESULT_CODE of 0 equals RESULT_CANCELED and is ignored
     * below.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener {
        return IOperationPerformedListener { data: Any? ->
            val mIntent = data as Intent
            onOperationsPerformedResult(mIntent.getIntExtra("REQUEST_CODE", -1), mIntent.getIntExtra("RESULT_CODE", 0), mIntent)
        }
    }

    /**
     * Only RESULT_OK results are applied, and the sheet is dismissed before the selection is read.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            when (requestCode) {
                // city selected
                313 -> {

                    // A chosen city replaces the whole label, dropping any earlier ", area"
                    // suffix, and the area fetch starts immediately so the area sheet follows.
                    cityData = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                    if (cityData.id != null) {
                        cityInput.text = cityData.name
                        cityValid = true
                        cityInput.validationSuccess()
                        // selectedCityId must be set before
                        // fetchPartnerWorkShopCityAreasFromServer, which builds its URL from it.
                        selectedCityId = cityData.id.toInt()
                        enableCTA()
                        oldCityName = cityData.name
                        fetchPartnerWorkShopCityAreasFromServer()
                    }
                }
                // city area selected
                314 -> {

                    cityAreaData = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                    if (cityAreaData.id != null) {
                        // The area name is appended to the current label; city "X" plus area "Y"
                        // shows "X, Y". Because a city pick resets the label, one city then one
                        // area gives exactly one suffix.
                        cityInput.text = cityInput.text + ", " + cityAreaData.name
                        selectedCityArea = cityAreaData.id.toInt()
                    }
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space; btnBackground keeps
     * its own submit listener regardless.
     */
    fun enableCTA() {
        if (nameValid && numberValid && cityValid) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    /**
     * ACTION_DOWN is consumed (true) after hiding the keyboard; every other action returns false
     * and passes on.
     */
    fun getKeyboardHidingListener(): View.OnTouchListener {
        return View.OnTouchListener { view: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                return@OnTouchListener true
            } else false
        }
    }

    /**
     * Each flag is set to true without using the validate() result; validate() still runs so the
     * field shows its state, and submitForm re-validates every field through isFormValid.
     */
    fun prefillData() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.setText(UserAuthentication.getLoggedInUserDisplayName())
                nameInput.validate()
                nameValid = true
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.setText(UserAuthentication.getUserMobileNumber())
                phoneInput.validate()
                numberValid = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * The close item sends the user home; finish is overridden below and may itself redirect home
     * again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The header is set up first, then the form layout is inflated and attached before the modules
     * bind to its child views.
     */
    fun initUI() {
        initProgressHeader()
        formBinding = LayoutPartnerworkShopBasicInfoBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)
        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        cityInput = getCityModule()
        clickListeners()
    }

    fun clickListeners() {
        binding.btnContinue.setOnClickListener { submitForm() }
        binding.btnBackground.setOnClickListener { submitForm() }
        // Tapping the city field marks it valid and clears any chosen area before the city list is
        // even fetched.
        cityInput.setOnClickListener { cityValid = true
            selectedCityArea = -1
            fetchPartnerWorkShopCitiesFromServer() }
    }

    /**
     * Resetting cityAreaSelected makes the incoming list open as the city sheet with request code
     * 313.
     */
    fun fetchPartnerWorkShopCitiesFromServer() {
        this.cityAreaSelected = false
        val cityAreaURL = BuildURLConfig.getPartnerWorkShopCities()
        viewModel.getPartnerWorkShopCities(cityAreaURL)
    }

    /**
     * The displayed texts, both selections and the lead response are saved so a recreated screen
     * can keep the form and keep updating the same lead.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putSerializable("nameInput", nameInput.text)
        bundle.putSerializable("phoneInput", phoneInput.text)
        bundle.putSerializable("cityInfoData", cityData)
        bundle.putSerializable("cityAreaInfoData", cityAreaData)
        bundle.putSerializable("leadResponse", partnerWorkShopResponse)
    }

    /**
     * Runs after onCreate, so the modules already exist and restored values overwrite any
     * prefilled ones; both text flags are recomputed from validate().
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)

        nameInputString = bundle.getString("nameInput").toString()
        phoneInputString = bundle.getString("phoneInput").toString()

        if (nameInputString != null) {
            nameInput.setText(nameInputString)
            nameValid = nameInput.validate()
        }

        if (phoneInputString != null) {
            phoneInput.setText(phoneInputString)
            numberValid = phoneInput.validate()
        }

        if (bundle.getSerializable("cityInfoData") != null) {
            cityData = bundle.getSerializable("cityInfoData") as SelectedFilterInfo
        }

        if (bundle.getSerializable("cityAreaInfoData") != null) {
            cityAreaData = bundle.getSerializable("cityAreaInfoData") as SelectedFilterInfo
        }

        // The city and area ids are restored when an area was chosen; a restored city without
        // an area keeps its name in the label and restores only selectedCityId.
        if (cityAreaData.id != null) {
            cityInput.setText(cityData.name + ", " + cityAreaData.name)
            selectedCityId = cityData.id.toInt()
            selectedCityArea = cityAreaData.id.toInt()
        } else if (cityData.id != null) {
            selectedCityId = cityData.id.toInt()
        }

        if (bundle.getSerializable("leadResponse") != null) {
            partnerWorkShopResponse = bundle.getSerializable("leadResponse") as PartnerWorkshopCompleteResponse
        }
        // City validity is restored only from a saved city id, then the button state is refreshed.
        if (cityData.id != null) cityValid = true
        enableCTA()
    }

    /**
     * Sets cityAreaSelected to true so the returned list opens as the area sheet with request code
     * 314.
     */
    fun fetchPartnerWorkShopCityAreasFromServer() {
        this.cityAreaSelected = true
        val cityAreaURL = BuildURLConfig.getAllCityAreas(selectedCityId.toString(), "partner_workshop")
        viewModel.getPartnerWorkshopCityAreas(cityAreaURL)
    }

    /**
     * The city field is checked only for non-empty text, since getCityValidate adds a single
     * NotEmptyValidator.
     */
    fun getCityModule(): NewSelectionModule {
        val module: NewSelectionModule = NewSelectionModule(formBinding.partnerWorkshopCity.root)
        module.errorMessage = getString(R.string.lbl_city_validation_message)
        module.setIcon(R.drawable.city_order_confirmation)
        module.setTitle(getString(R.string.preferred_workshop_location))
        module.hint = getString(R.string.lbl_city_module_hint)
        module.setValidator(getCityValidate(context, module))
        return module
    }

    fun getCityValidate(mContext: Context, newSelectionModule: FormModule): Validate {
        val mValidation = Validate(newSelectionModule.textField)
        mValidation.addValidator(NotEmptyValidator(context))
        return mValidation
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        progressHeaderWidget.setData(screens, false, null, 1, getString(R.string.partner_lets_get_you_started))
    }

    fun getNameModule(): NewInputModule {
        val module = NewInputModule(formBinding.carRegistrationName.root)
        module.errorMessage = getString(R.string.lbl_name_validation_message)
        module.setIcon(R.drawable.ic_full_name_order_confirmation)
        module.setTitle(getString(R.string.lbl_name_module_title))
        module.hint = getString(R.string.lbl_name_module_hint)
        module.setType(1)
        module.setValidator(getFullNameValidate(context, module))
        return module
    }

    fun getPhoneModule(): NewInputModule {
        val module: NewInputModule = NewInputModule(formBinding.carRegistrationNumber.root)
        module.errorMessage = getString(R.string.lbl_phone_validation_message)
        module.setIcon(R.drawable.ic_phone_rounded)
        module.setTitle(getString(R.string.lbl_phone_module_title))
        module.hint = getString(R.string.lbl_phone_module_hint)
        module.setType(2)
        module.setValidator(getMobileNumberValidate(context, module))
        // Eleven matches the pattern below: "03" followed by nine digits is 11 characters.
        module.setMaxLength(11)
        return module
    }

    /**
     * Validators are added in order: the visible-field check first, then the regex that requires
     * "03" plus nine digits, so "03" plus eight digits fails.
     */
    fun getMobileNumberValidate(context: Context?, newInputModule: NewInputModule): Validate {
        val mValidation = Validate(newInputModule.textField)
        mValidation.addValidator(VisibleEditTextValidator(context, newInputModule.textField, R.string.alert_phone_number))
        val v = MyRegexExpressionValidator(context, R.string.alert_valid_phone_number)
        v.setPattern("03\\d{9}")
        mValidation.addValidator(v)
        return mValidation
    }

    fun getFullNameValidate(context: Context?, newInputModule: NewInputModule): Validate {
        val emailValidation = Validate(newInputModule.textField)
        val nameValidation = VisibleEditTextValidator(context, newInputModule.textField, R.string.alert_display_name)
        emailValidation.addValidator(nameValidation)
        val nameNumbers = MyRegexExpressionValidator(context, R.string.alert_display_name_number, newInputModule.textField)
        // Allows 3 to 25 letters or spaces, so "Ab" fails on length and "Ab1" fails on the digit.
        nameNumbers.setPattern("[a-zA-Z ]{3,25}")
        emailValidation.addValidator(nameNumbers)
        // These strings are handed to CustomDummyTextValidator together with the message it shows
        // when the name is rejected.
        val names: MutableList<String> = ArrayList()
        names.add("pwuser")
        names.add("pak")
        val dummyName = CustomDummyTextValidator(context, "Please enter a valid name", names)
        emailValidation.addValidator(dummyName)
        return emailValidation
    }

    /**
     * Runs only when some view has focus; focus is cleared only when that view is an EditText, and
     * clearFocus touches just the name and phone fields.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    fun clearFocus() {
        if (nameInput.textField != null && nameInput.textField?.hasFocus()!!) {
            nameInput.textField?.clearFocus()
        }
        if (phoneInput.textField != null && phoneInput.textField?.hasFocus()!!) {
            phoneInput.textField?.clearFocus()
        }
    }

    /**
     * Fixed category passed into CityDataServiceForPartnerShop when the city or area sheet is
     * built.
     */
    val categoryType: String?
        get() = "Car"

    /**
     * The vehicle extras are always read but forwarded by navigateToNextScreen only when
     * FROM_MY_GARAGE is true; the source label is forwarded on every navigation.
     */
    fun extractExtras() {
        this.sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        this.fromMyGarage = intent.getBooleanExtra("FROM_MY_GARAGE",false)
        this.make = intent.getSerializableExtra("SELECTED_MAKE") as SelectedFilterInfo?
        this.model = intent.getSerializableExtra("SELECTED_MODEL") as SelectedFilterInfo?
        this.version = intent.getSerializableExtra("SELECTED_VERSION") as SelectedFilterInfo?
        this.modelYear = intent.getStringExtra("SELECTED_YEAR")
    }

    /**
     * Rebuilt on each access from the current field text and ids; selectedCityArea 25 becomes
     * "25", while -1 becomes "".
     */
    val postingObject: PartnerWorkShopDTO
        get() {
            val obj = PartnerWorkShopDTO()
            val leadDTO = PartnerWorkshopLeadDTO()
            leadDTO.name = nameInput.text
            leadDTO.mobileNumber = phoneInput.text
            leadDTO.cityId = selectedCityId.toString()
            if(selectedCityArea != -1) {
                leadDTO.cityAreaId = selectedCityArea.toString()
            } else {
                leadDTO.cityAreaId = ""
            }
            obj.partnerWorkshopLead = leadDTO
            return obj
        }

    /**
     * Analytics fire after validation passes but before the network check, so an offline attempt
     * is still tracked.
     */
    fun submitForm() {
        hideSoftKeyboard()
        if (isFormValid) {

            trackEvent(Events.PartnerWorkshopBasicInfoSubmitted, EnumToStringValueHashMap())
            FTracker.fTrackEvent(context, Events.PartnerWorkshopBasicInfoSubmitted.toString(), Bundle())

            if (NetworkUtils.isNetworkAvailable()) {
                // With no stored lead the URL is built with an empty id and the lead is POSTed;
                // otherwise it is PUT to the stored lead id.
                if (this.partnerWorkShopResponse == null) {
                    val partnerShopLead = BuildURLConfig.getCarPartnerShipLeadURL("")
                    viewModel.postPartnerWorkShopLead(partnerShopLead, postingObject)
                } else {
                    val putPartnerShopLead = BuildURLConfig.getCarPartnerShipLeadURL(partnerWorkShopResponse?.partnerWorkshopLeadId.toString())
                    viewModel.putPartnerWorkShopLead(putPartnerShopLead, postingObject)
                }
            }
            else {
                CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.alert_no_internet_msg))
            }

        }
    }

    /**
     * A response is accepted only when success is non-blank; storing it makes later submits update
     * the same lead. mobileVerified true goes straight on, while false or null starts verification
     * first.
     */
    fun onSuccess(partnerWorkShopResponse: PartnerWorkshopCompleteResponse?) {
        if (partnerWorkShopResponse != null && partnerWorkShopResponse.success != null && !partnerWorkShopResponse.success.isNullOrBlank()) {
            this.partnerWorkShopResponse = partnerWorkShopResponse
            if (partnerWorkShopResponse.mobileVerified == true) {
                navigateToNextScreen()
            } else {
                verifyNumber(partnerWorkShopResponse)
            }
        } else {
            NetworkUtils.onError(context, partnerWorkShopResponse?.error ?: getString(R.string.other_error))
        }
    }

    /**
     * Sends the lead response as DATA, the source label and the entered name; the vehicle extras
     * and FROM_MY_GARAGE are added only for the garage entry path.
     */
    fun navigateToNextScreen() {
        val intent = Intent(this, PartnerWorkshopServiceInfoActivity::class.java)
        intent.putExtra("DATA", this.partnerWorkShopResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("name", nameInput.text)
        if(fromMyGarage){
            intent.putExtra("SELECTED_YEAR",modelYear)
            intent.putExtra("SELECTED_MAKE",make)
            intent.putExtra("SELECTED_MODEL",model)
            intent.putExtra("SELECTED_VERSION",version)
            intent.putExtra("FROM_MY_GARAGE", true)
        }
        startActivity(intent)
    }

    /**
     * The verification screen receives the mobile and mobileUuid from the server response and
     * reports back through verificationSuccessCallBack.
     */
    fun verifyNumber(responseDTO: PartnerWorkshopCompleteResponse) {
        startNumberVerificationActivityForSIFM(responseDTO.mobile, responseDTO.mobileUuid, verificationSuccessCallBack)
    }

    /**
     * A new listener is built on each access. When the first argument is an Intent it returns
     * without navigating, only logging a cancel; any other call, including null or empty
     * arguments, proceeds to the next screen.
     */
    val verificationSuccessCallBack: IOBoundry
        get() = IOBoundry { obj ->
            if (obj != null && obj.isNotEmpty()) {
                if (obj[0] is Intent) {
                    if ((obj[0] as Intent).getBooleanExtra("OPERATION_CANCELLED", false)) {
                        DebugHelper.printData("Operation cancelled")
                    }
                    return@IOBoundry
                }
            }
            navigateToNextScreen()
        }

    /**
     * The phone is validated before the name so its error shows even when the name fails; the city
     * is checked only when both name and phone pass, so a bad name leaves the city unmarked.
     */
    val isFormValid: Boolean
        get() {
            var isValid = false
            phoneInput.validate()
            if (nameInput.validate()) {
                if (phoneInput.validate()) {
                    if (cityInput.validate()) {
                        isValid = true
                    }
                }
            } else {
                isValid = false
            }
            return isValid
        }

    /**
     * With NAVIGATE_TO_HOME set, back goes to the home screen instead of the default back
     * handling.
     */
    override fun onBackNavigationPerformed() {
        if (intent != null && intent.extras != null) {
            if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                return
            }
        }
        super.onBackNavigationPerformed()
    }

    /**
     * With NAVIGATE_TO_HOME set, finish opens the home screen and returns without calling
     * super.finish().
     */
    override fun finish() {
        if (intent != null && intent.extras != null) {
            if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                return
            }
        }
        super.finish()
    }

    private val postPartnerWorkShopLeadObserver = Observer<Resource<*>> {
        when (it) {
            is Resource.Loading -> {
                showProgressDialog(false)
            }

            is Resource.Success -> {
                hideprogressDialog()
                val data = it.data as PartnerWorkshopCompleteResponse?
                if (data != null) {
                    this.onSuccess(data)
                } else {
                    NetworkUtils.onError(context, getString(R.string.other_error))
                }
            }

            is Resource.Error -> {
                hideprogressDialog()
                val data: PartnerWorkshopCompleteResponse? = it.data as PartnerWorkshopCompleteResponse?
                NetworkUtils.onError(context, data?.error ?: getString(R.string.other_error))
            }
        }
    }

    private val putPartnerWorkShopLeadObserver = Observer<Resource<*>> {
        when (it) {
            is Resource.Loading -> {
                showProgressDialog(false)
            }

            is Resource.Success -> {
                hideprogressDialog()
                val data = it.data as PartnerWorkshopCompleteResponse?
                if (data != null) {
                    this.onSuccess(data)
                } else {
                    NetworkUtils.onError(context, getString(R.string.other_error))
                }
            }

            is Resource.Error -> {
                hideprogressDialog()
                val data: PartnerWorkshopCompleteResponse? = it.data as PartnerWorkshopCompleteResponse?
                NetworkUtils.onError(context, data?.error ?: getString(R.string.other_error))
            }
        }
    }

    /**
     * Any view model error hides the progress dialog and shows the message, falling back to a
     * generic string when it is null.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        showProgressDialog(false)
    }

    /**
     * Dispatches on the payload type: a city list opens the sheet for the stage named by
     * cityAreaSelected, and a lead response goes to onSuccess above; null data or any other type
     * only hides the progress dialog.
     */
    override fun <T> onSuccess(response: Resource<T>) {
        hideprogressDialog()
        if (response.data != null) {
            when(val data = response.data) {
                is RetrofitCityListResponseDTO -> {
                    showSelectionBottomSheet(data, cityAreaSelected)
                }
                is PartnerWorkshopCompleteResponse -> {
                    this.onSuccess(data)
                }
            }
        }
    }

    override fun resumeState() {

    }

    override fun getScreenNameForAnalytics(): String {
        return "CarTransferBasicInfo"
    }

}
