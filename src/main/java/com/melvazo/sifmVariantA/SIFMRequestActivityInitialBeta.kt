/*
 * Runs the first "Basic info" step of a three-step flow. It collects the seller's name, phone and
 * city. When no usable ad is passed in, it also collects the car's year, make, model and optional
 * version plus assembly and registration chips. Focus, chip and picker callbacks update per-field
 * validity flags, and enableCTA combines them to show or hide the continue animation. submitForm
 * re-checks everything and then posts a new lead or puts an update to an existing one. Picker
 * results return by request code through getOperationsPerformedListener, and a successful lead
 * response is tracked before the flow moves to slot booking, directly or after mobile number
 * verification.
 */
package com.melvazo.sifmVariantA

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
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.FetchCitiesInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.dto.productpages.SellItForMeMyAdRequestPostDTO
import com.melvazo.dto.productpages.SellItForMeRequestPostDTO
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.sifm.SifmLeadResponseDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Receives city-list results from FetchCitiesInteractor through execute (as IOBoundry). It is also
 * the PwRequestListener for sendRequest's network calls, while sendPostRequest supplies its own
 * anonymous listener instead.
 */
class SIFMRequestActivityInitialBeta : VerifyUserBaseActivity(), IOBoundry, PwRequestListener {
    /**
     * Assigned in initUI, which inflates the basic-info layout into it; onCreate also attaches the
     * keyboard-hiding touch listener to it.
     */
    lateinit var contentContainer: LinearLayout
    private var scrollView: ScrollView? = null
    /**
     * Assigned in onCreate only after initUI, prefillData and setListeners have run, so nothing in
     * those calls may read it. Each city pick and each restore replaces it.
     */
    private lateinit var cityInfo: SelectedFilterInfo
    /**
     * Stays null until a city is picked, restored or taken from the ad's registration city.
     * validateForm fails while it is null or blank, and postingObjectForPost sends it as cityId.
     */
    private var cityID: String? = null
    /**
     * Holds only the name, phone and city modules. validateForm runs validate on each, so the car,
     * assembly and registration modules are checked separately there.
     */
    private val formFields: ArrayList<FormModule> = ArrayList()
    /**
     * Read from the intent in extractExtras. When it is non-null with a positive ad id, the screen
     * works in "my ad" mode and the car, assembly and registration rows are hidden.
     */
    private var currentAdDetail: UsedCarSearchRecord? = null
    /**
     * Filled from a required intent extra; extractExtras asserts it non-null, so the activity must
     * always be started with EventParamKeys.Source set. It feeds analytics params and navigation
     * extras.
     */
    private var sourceLabel = ""
    val INTENT_KEY_AD_DETAIL = "INTENT_KEY_AD_DETAIL"

    /**
     * Step titles shown by the progress header, which marks index 1. They are also forwarded to
     * the slot-booking screen under EventParamKeys.ScreensLists.
     */
    private var screens = arrayOf("Basic info", "Book visit", "Checkout")

    /**
     * enableCTA reads the validity flags. Name and phone are refreshed when their field loses
     * focus, city after a pick or restore, and assembly and registration on any chip change.
     */
    private var nameValid = false
    private var numValid = false
    private var cityValid = false
    private var carValid = false
    private var assemblyValid = false
    private var registrationValid = false
    /**
     * Holds the last lead response and survives rotation through saved state. When it is set,
     * submitForm goes through sendRequest, which issues a PUT to the lead's URL if its id is
     * positive.
     */
    private var sifmLeadResponseDTO: SifmLeadResponseDTO? = null
    lateinit var doneBtn: LottieAnimationView
    lateinit var doneBtnbackground: Button
    lateinit var nameInput: NewInputModule
    lateinit var phoneInput: NewInputModule
    lateinit var cityInput: NewSelectionModule
    private lateinit var carInfoModule: NewSelectionModule
    private lateinit var assemblyModule: ChipSelectionModule
    private lateinit var registeredModule: ChipSelectionModule
    lateinit var progressBar: StateProgressBar
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * Gathers buyer and car details that are handed to SIFMBookInspectionSlotActivity as the
     * "SIFM_DATA" extra. Its version is cleared when a new year pick starts and set when a real
     * version is picked.
     */
    private var dataHolder = SIFMDataHolder()

    /**
     * Extra keys carrying the lead id as a string and the whole response object to the
     * slot-booking screen.
     */
    private val SIFM_LEAD_ID = "SIFM_LEAD_ID"
    private val SIFM_LEAD_DTO = "SIFM_LEAD_DTO"

    /**
     * Ids from the chained pickers, sent in the lead request. fireIntentForYearSelection clears
     * all four together, so a new pick never mixes with older ids.
     */
    private var modelYear: String? = ""
    private var makeID: String? = ""
    private var modelID: String? = ""
    private var versionID: String? = ""
    /**
     * The whole filter objects are kept because their names build the car field text and
     * dataHolder, while their ids go into the request. intentForNextScreen asserts make and model
     * non-null.
     */
    private var selectedMakeFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedVersionFilter: SelectedFilterInfo? = null

    /**
     * Only one bottom sheet reference is kept. Each navigation hands the current one to
     * NavigationMediator and stores what it returns, and onPause dismisses it and drops the
     * reference.
     */
    private var selectionListBottomSheet: SelectionListBottomSheet? = null

    /**
     * Hold the name and phone text read back in onRestoreInstanceState before it is written into
     * the fields and validated.
     */
    private var nameInputString = ""
    private var phoneInputString = ""

    /**
     * The call order matters. extractExtras must run before initUI, because initUI hides the car
     * rows through isAdDetailAvailable. initUI creates the modules that trackSellEvent's
     * neighbours prefillData, enableCTA and setListeners then use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.progress_flow_base_layout)
        extractExtras()
        initUI()
        trackSellEvent()
        prefillData()
        enableCTA()
        setListeners()

        cityInfo = SelectedFilterInfo()

        // In my-ad mode the city comes from the ad. The city row is hidden, its field is filled
        // from the registration city keys, and the city counts as valid without running its
        // validator; enableCTA is then re-evaluated.
        if (currentAdDetail != null && isAdDetailAvailable()) {
            findViewById<ConstraintLayout>(R.id.sifm_city).visibility = View.GONE
            val cityKeys = currentAdDetail!!.getRegCityKeys(currentAdDetail!!.getCityName())
            val cityInputEditText = cityInput.textField!!

            cityInputEditText.setText(cityKeys.getName())
            cityID = cityKeys.getId()
            cityValid = true
            enableCTA()
        }

        // Touching empty parts of the base layout or the content container hides the keyboard.
        // hideSoftKeyboard clears focus, which makes the name and phone focus listeners validate.
        layoutView.setOnTouchListener(keyboardHidingListener)

        contentContainer.setOnTouchListener(keyboardHidingListener)
    }

    /**
     * Name and phone are validated only when their field loses focus, not on every keystroke. Chip
     * listeners are attached only when the chip rows are in use, that is, outside my-ad mode.
     */
    fun setListeners() {

        nameInput.textField!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val state = nameInput.validate()
                nameValid = state
                enableCTA()
            }
        }

        phoneInput.textField!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val state = phoneInput.validate()
                numValid = state
                enableCTA()
            }
        }

        // Tapping the car field always restarts the chain year, then make/model, then version from
        // an empty selection.
        carInfoModule.textField!!.setOnClickListener(
            carInfoModuleTouchListener
        )

        if (!isAdDetailAvailable()) {
            val assemblyGroup = assemblyModule.chipGroup
            val registeredGroup = registeredModule.chipGroup

            // Any checked-state change sets the flag to true and shows success. validateForm later
            // re-checks selectedChips, so an emptied group is still caught at submit.
            assemblyGroup.setOnCheckedStateChangeListener { _, _ ->
                assemblyValid = true
                assemblyModule.validationSuccess()
                enableCTA()
            }
            registeredGroup.setOnCheckedStateChangeListener { _, _ ->
                registrationValid = true
                registeredModule.validationSuccess()
                enableCTA()
            }
        }
    }

    /**
     * The flag is cleared before the new city is applied, so a failed validate leaves it false. A
     * null result only re-evaluates the button.
     */
    fun onCitySelectionActions(data: Intent?) {
        if (data != null) {
            cityValid = false
            cityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            cityInput.text = cityInfo.getName()
            cityID = cityInfo.getId()
            cityValid = cityInput.validate()
        }
        enableCTA()
    }

    /**
     * Clears carValid and every car id before the year sheet opens, so an abandoned chain leaves
     * no partial car in the request. Request code 219 routes the pick to
     * onModelYearSelectionActions.
     */
    fun fireIntentForYearSelection() {

        carValid = false
        enableCTA()

        dataHolder?.version = null
        modelYear = null
        makeID = null
        modelID = null
        versionID = null

        selectionListBottomSheet =
            NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity,
                ModelYearDataService(activity, 2000),
                219,
                operationsPerformedListener
            )

    }

    /**
     * Each read of the getter builds a new listener; the listener only starts the year picker.
     */
    val carInfoModuleTouchListener: View.OnClickListener
        get() = View.OnClickListener {
            fireIntentForYearSelection()
        }

    // Hides the keyboard on touch down and consumes only that event
    val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else {
                false
            }
        }

    /**
     * Example: in my-ad mode, valid name, phone and city show the button. Otherwise assembly and
     * registration must also be valid. The car pick is not part of this check; validateForm
     * enforces it at submit. Only doneBtn is toggled, and doneBtnbackground stays visible and
     * clickable.
     */
    fun enableCTA() {
        if (nameValid && numValid && cityValid && (isAdDetailAvailable() || (assemblyValid && registrationValid)))
            doneBtn.visibility = View.VISIBLE
        else
            doneBtn.visibility = View.GONE

    }

    /**
     * Runs only for logged-in users with a non-empty display name or mobile number. validate is
     * called to update each field's visual state, and the flag is then set to true directly.
     */
    fun prefillData() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName().orEmpty())) {
                nameInput.setText(UserAuthentication.getLoggedInUserDisplayName()!!.orEmpty())
                nameInput.validate()
                nameValid = true
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.setText(UserAuthentication.getUserMobileNumber().orEmpty())
                phoneInput.validate()
                numValid = true
            }
        }
    }

    /**
     * Dismisses any open picker sheet when the activity pauses and nulls the reference, so the
     * next navigation starts with a new sheet.
     */
    override fun onPause() {
        super.onPause()

        if (selectionListBottomSheet != null) {
            selectionListBottomSheet!!.dismiss()
            selectionListBottomSheet = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * The close action returns to the ad detail screen when an ad was passed in, and otherwise to
     * the product page. Both intents carry NAVIGATE_TO_HOME with FLAG_ACTIVITY_CLEAR_TOP, and this
     * activity finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                if (currentAdDetail != null) {
                    val intent =
                        NavigationMediator.getDetailActivityWithAdObject(
                            context,
                            currentAdDetail,
                            sourceLabel
                        )
                    intent.putExtra("NAVIGATE_TO_HOME", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(context, SellItForMeProductPageActivityNew::class.java)
                    intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                    intent.putExtra("NAVIGATE_TO_HOME", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the form. It inflates the basic-info layout, wires both the Lottie view and its
     * background button to submitForm, wraps each included row in a module, and hides the car rows
     * in my-ad mode. Every city tap fetches the city list from the server again before showing the
     * picker.
     */
    fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        scrollView = findViewById(R.id.pageSV)

        val contentView =
            LayoutInflater.from(this)
                .inflate(R.layout.layout_sifm_variant_a_basic_info_ab_test, null)
        contentContainer.addView(contentView)
        doneBtn = findViewById(R.id.btn_continue)
        doneBtnbackground = findViewById(R.id.btn_background)
        doneBtn.setOnClickListener { submitForm()
        }
        doneBtnbackground.setOnClickListener { submitForm() }
        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        cityInput = getCityModule()

        carInfoModule = getCarModule()
        assemblyModule = getAssemblyInfoModule()
        registeredModule = getRegistrationCityModule()

        if (isAdDetailAvailable()) {
            findViewById<View>(R.id.sifm_car_module).visibility = View.GONE
            findViewById<View>(R.id.sifm_assembly_module).visibility = View.GONE
            findViewById<View>(R.id.sifm_registration_module).visibility = View.GONE
        }

        formFields.add(nameInput)
        formFields.add(phoneInput)
        formFields.add(cityInput)

        cityInput.setOnClickListener {
            fetchCarSurecitiesFromServer()
        }

        trackEvent(Events.SellItForMeRequestStarted, paramsForSellItForMeStartEvent)
    }

    /**
     * Each read builds a fresh parameter map for the request-started event, including the user's
     * stored city and the formatted source label.
     */
    val paramsForSellItForMeStartEvent: EnumToStringValueHashMap
        get() {
            val params = EnumToStringValueHashMap()
            params.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
            params.put(
                EventParamKeys.SourceOfAction,
                StringUtils.formatForFirebaseEvents(sourceLabel)
            )
            params.put(EventParamKeys.City, UserAuthentication.getCity())

            return params
        }

    /**
     * The header text is read from remote config, and the header is set to the screens array with
     * the step index 1.
     */
    fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        val headermessage = RemoteConfigHelper.getString(RCValues.sifmBasicInfotext.toString())
        progressHeaderWidget.setData(screens, false, null, 1, headermessage)
    }

    /**
     * Wraps the name row with its error text, icon, title, hint and the validator chain from
     * getFullNameValidate, which checks presence, pattern and a dummy-name list.
     */
    fun getNameModule(): NewInputModule {
        val inputEditText: View = findViewById(R.id.sifm_name)
        val inputModule = NewInputModule(inputEditText)
        inputModule.errorMessage = getString(R.string.lbl_name_validation_message)
        inputModule.setIcon(R.drawable.ic_full_name_order_confirmation)

        inputModule.title = getString(R.string.lbl_name_module_title)
        inputModule.hint = getString(R.string.lbl_name_module_hint)
        inputModule.setType(1)
        inputModule.setValidator(getFullNameValidate(context, inputModule))

        return inputModule
    }

    /**
     * A max length of 11 matches the phone pattern, which is "03" followed by nine digits, that
     * is, 11 characters in all.
     */
    fun getPhoneModule(): NewInputModule {
        val inputEditText = findViewById<View>(R.id.sifm_phone)
        val inputModule = NewInputModule(inputEditText)
        inputModule.errorMessage = getString(R.string.lbl_phone_validation_message)
        inputModule.setIcon(R.drawable.ic_phone_rounded)

        inputModule.title = getString(R.string.lbl_phone_module_title)
        inputModule.hint = getString(R.string.lbl_phone_module_hint)
        inputModule.setType(2)
        inputModule.setValidator(getMobileNumberValidate(context, inputModule))
        inputModule.setMaxLength(11)

        return inputModule
    }

    /**
     * The city row only needs a non-empty field, because its text is filled from the picker rather
     * than typed.
     */
    fun getCityModule(): NewSelectionModule {
        val inputEditText = findViewById<View>(R.id.sifm_city)
        val inputModule = NewSelectionModule(inputEditText)
        inputModule.errorMessage = getString(R.string.lbl_city_validation_message)
        inputModule.setIcon(R.drawable.city_order_confirmation)

        inputModule.title = getString(R.string.lbl_city_module_title)
        inputModule.hint = getString(R.string.lbl_city_module_hint)

        inputModule.setValidator(getCityValidate(inputModule))

        return inputModule
    }

    /**
     * The car row has no validator of its own. validateForm marks it failed when the year, make or
     * model id is missing, and the pickers mark it successful.
     */
    fun getCarModule(): NewSelectionModule {
        val inputEditText = findViewById<View>(R.id.sifm_car_module)
        val inputModule = NewSelectionModule(inputEditText)
        inputModule.errorMessage = getString(R.string.lbl_car_info_validation_message)
        inputModule.setIcon(R.drawable.ic_sifm_car_info)

        inputModule.title = getString(R.string.lbl_car_info_module_title)
        inputModule.hint = getString(R.string.lbl_car_info_module_hint)

        return inputModule
    }


    /**
     * The chip order is fixed: Local is index 0 and Imported is index 1. The checkChip indices in
     * onRestoreInstanceState depend on this order.
     */
    fun getAssemblyInfoModule(): ChipSelectionModule {
        val inputEditText = findViewById<View>(R.id.sifm_assembly_module)
        val inputModule = ChipSelectionModule(inputEditText)
        val filterInfoList = ArrayList<SelectedFilterInfo>()

        filterInfoList.add(SelectedFilterInfo("1", "Local", "local"))
        filterInfoList.add(SelectedFilterInfo("2", "Imported", "imported"))
        inputModule.setChips(context, filterInfoList)

        inputModule.setErrorMessage(getString(R.string.lbl_assembly_validation_message))
        inputModule.setIcon(R.drawable.ic_sifm_assembly)

        inputModule.setTitle(getString(R.string.lbl_assembly_module_title))

        return inputModule
    }

    /**
     * Six chips, restored by index 0 to 5 in this order. The "Unregistered" chip has an empty id,
     * which postingObjectForPost uses to send a null registration location type.
     */
    fun getRegistrationCityModule(): ChipSelectionModule {
        val inputEditText = findViewById<View>(R.id.sifm_registration_module)
        val inputModule = ChipSelectionModule(inputEditText)
        val filterInfoList = ArrayList<SelectedFilterInfo>()

        filterInfoList.add(SelectedFilterInfo("1", "Punjab", "punjab"))
        filterInfoList.add(SelectedFilterInfo("3", "Sindh", "sindh"))
        filterInfoList.add(SelectedFilterInfo("4", "Balochistan", "balochistan"))
        filterInfoList.add(SelectedFilterInfo("2", "KPK", "kpk"))
        filterInfoList.add(SelectedFilterInfo("7", "Islamabad", "islamabad"))
        filterInfoList.add(SelectedFilterInfo("", "Unregistered", "unregistered"))
        inputModule.setChips(context, filterInfoList)

        inputModule.setErrorMessage(
            getString(R.string.lbl_registration_info_validation_message))
        inputModule.setIcon(R.drawable.ic_sifm_registration)

        inputModule.setTitle(getString(R.string.lbl_registration_info_module_title))

        return inputModule
    }

    /**
     * Runs every check without stopping early, so each failing module shows its error. Example: in
     * full mode with everything valid except registration, basicValid is true and otherValid
     * false, so the result is false. In my-ad mode otherValid simply copies basicValid.
     */
    fun validateForm(): Boolean {
        var basicValid = true
        var otherValid = true

        for (module in formFields) {
            val isValid = module.validate()
            if (!isValid) {
                basicValid = false
            }
        }

        if (cityID == null) {
            basicValid = false
        }

        if (!isAdDetailAvailable()) {

            // A blank city also fails here, but the car row is marked failed only when the year,
            // make or model is missing.
            if (modelYear.isNullOrBlank() || makeID.isNullOrBlank()
                || modelID.isNullOrBlank() || cityID.isNullOrBlank()
            ) {
                if (modelYear.isNullOrBlank() || makeID.isNullOrBlank() || modelID.isNullOrBlank()) {
                    carInfoModule.validationFailed()
                }
                basicValid = false
            }

            if (assemblyModule.selectedChips.isEmpty()) {
                assemblyModule.validationFailed()
                basicValid = false
            } else {
                assemblyModule.validationSuccess()
            }

            if (registeredModule.selectedChips.isEmpty()) {
                registeredModule.validationFailed()
                otherValid = false
            } else {
                registeredModule.validationSuccess()
                otherValid = true
            }

        } else {
            otherValid = basicValid
        }

        val valid = basicValid &&
                otherValid

        return valid
    }

    /**
     * Checks presence first, then the pattern "03" followed by nine digits. For example, an
     * 11-digit number starting with 03 matches the pattern, while a 10-digit number or one
     * starting with 3 does not.
     */
    fun getMobileNumberValidate(context: Context, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        val v1 = VisibleEditTextValidator(
            context,
            module,
            R.string.alert_phone_number
        )

        val v2 = MyRegexExpressionValidator(
            context,
            module, R.string.alert_valid_phone_number
        )
        v2.setPattern("03\\d{9}")

        validate.addValidator(v1)
        validate.addValidator(v2)

        return validate
    }

    /**
     * Saves field texts, car filters, the year and the lead response. Chip values are saved only
     * in full mode, and only the slug of the first selected chip in each group.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", nameInput.text)
        outState.putSerializable("phoneInput", phoneInput.text)
        outState.putSerializable("cityInfoData", cityInfo)
        outState.putSerializable("selectedMakeFilter", selectedMakeFilter)
        outState.putSerializable("selectedModelFilter", selectedModelFilter)
        outState.putSerializable("selectedVersionFilter", selectedVersionFilter)
        outState.putString("modelYear", modelYear)
        outState.putSerializable("leadResponse", sifmLeadResponseDTO)

        if (!isAdDetailAvailable()) {
            if (assemblyModule.selectedChips.size > 0) {
                outState.putString(
                    "assemblyValue",
                    assemblyModule.selectedChips[0].slug
                )
            }

            if (registeredModule.selectedChips.size > 0) {
                outState.putString(
                    "registerValue",
                    registeredModule.selectedChips[0].slug
                )
            }
        }


        outState.putSerializable("leadResponse", sifmLeadResponseDTO)


    }

    /**
     * Runs after onCreate, so all modules exist. City, name and phone are restored and validated
     * before enableCTA; car selections and chips follow.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()
        if (savedInstanceState.getSerializable("cityInfoData") != null) {
            cityInfo = savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }

        if (cityInfo.getName() != null) {
            cityInput.text = cityInfo.getName()
            cityID = cityInfo.getId()
            cityValid = cityInput.validate()
        }

        if (nameInputString != null) {
            nameInput.setText(nameInputString)
            nameValid = nameInput.validate()
        }
        if (phoneInputString != null) {
            phoneInput.setText(phoneInputString)
            numValid = phoneInput.validate()
        }
        enableCTA()

        if (savedInstanceState.getSerializable("leadResponse") != null) {
            sifmLeadResponseDTO =
                savedInstanceState.getSerializable("leadResponse") as SifmLeadResponseDTO?
        }

        // Only filters that carry an id are restored, and their ids are copied back into makeID,
        // modelID and versionID for the request.
        val makeInfo =
            savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?
        if (makeInfo?.getId() != null) {
            selectedMakeFilter = makeInfo
            makeID = selectedMakeFilter!!.getId()
        }

        val modelInfo =
            savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?
        if (modelInfo?.getId() != null) {
            selectedModelFilter = modelInfo
            modelID = selectedModelFilter!!.getId()
        }

        val versionInfo =
            savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?
        if (versionInfo?.getId() != null) {
            selectedVersionFilter = versionInfo
            versionID = selectedVersionFilter!!.getId()
        }

        if (savedInstanceState.getString("modelYear") != null) {
            modelYear = savedInstanceState.getString("modelYear")
        }

        // Names shown in the car field (missing filter names become "")
        val yearName   = modelYear
        val makeName   = selectedMakeFilter?.name.orEmpty()
        val modelName  = selectedModelFilter?.name.orEmpty()
        val versionName = selectedVersionFilter?.name.orEmpty()

        val hasMakeId        = selectedMakeFilter?.id != null
        val hasModelId       = selectedModelFilter?.id != null
        val hasYear          = modelYear != null
        val hasVersionId     = selectedVersionFilter?.id != null

        // Car field text from the restored selection
        when {
            // Example: year "2018" with make and model ids and no version gives "2018 <make>
            // <model>", and the car is marked valid. A version id with make or model missing still
            // shows four parts but is not marked valid.
            hasMakeId && hasModelId && hasYear -> {
                carInfoModule.text = if (hasVersionId) {
                    "$yearName $makeName $modelName $versionName"
                } else {
                    "$yearName $makeName $modelName"
                }
                carValid = true
                carInfoModule.validationSuccess()
            }

            // With nothing selected, the car field is left blank.
            !hasMakeId && !hasModelId && modelYear.isNullOrEmpty() && !hasVersionId -> {
                carInfoModule.text = ""
            }
            hasVersionId -> {
                carInfoModule.text = "$yearName $makeName $modelName $versionName"
            }

            else -> {
                carInfoModule.text = "$yearName $makeName $modelName"
            }
        }

        // Chips are matched by their saved slug, ignoring case, and checked by their index in the
        // lists built in getAssemblyInfoModule and getRegistrationCityModule.
        if (!isAdDetailAvailable()) {
            if (savedInstanceState.getString("assemblyValue").equals("Local", true)) {
                assemblyModule.checkChip(0)
            } else if (savedInstanceState.getString("assemblyValue").equals("Imported", true)) {
                assemblyModule.checkChip(1)
            }
            if (savedInstanceState.getString("registerValue").equals("punjab", true)) {
                registeredModule.checkChip(0)
            } else if (savedInstanceState.getString("registerValue").equals("sindh", true)) {
                registeredModule.checkChip(1)
            } else if (savedInstanceState.getString("registerValue").equals("balochistan", true)) {
                registeredModule.checkChip(2)
            } else if (savedInstanceState.getString("registerValue").equals("kpk", true)) {
                registeredModule.checkChip(3)
            } else if (savedInstanceState.getString("registerValue").equals("islamabad", true)) {
                registeredModule.checkChip(4)
            } else if (savedInstanceState.getString("registerValue").equals("unregistered", true)) {
                registeredModule.checkChip(5)
            }

        }


    }

    /**
     * Builds three validators in order: presence, letters and spaces only with length 3 to 25,
     * then a list of rejected dummy names. For example, a two-letter name or one containing digits
     * fails the pattern.
     */
    fun getFullNameValidate(context: Context, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        val v1 = VisibleEditTextValidator(
            context,
            module.textField,
            R.string.alert_display_name
        )

        val v2 = MyRegexExpressionValidator(
            context,
            R.string.alert_display_name_number, module.textField
        )

        v2.setPattern("[a-zA-Z ]{3,25}")

        validate.addValidator(v1)
        validate.addValidator(v2)

        val invalidNames: MutableList<String> = mutableListOf("pwuser", "pak")
        val v3 = CustomDummyTextValidator(
            context,
            "Please enter a valid name", invalidNames
        )
        validate.addValidator(v3)

        return validate
    }

    /**
     * Only checks that the city field is not empty.
     */
    fun getCityValidate(module: FormModule): Validate {
        val validate = Validate(module.textField)

        val v1 = NotEmptyValidator(context)

        validate.addValidator(v1)

        return validate
    }

    /**
     * Does nothing when no view has focus. When an EditText has focus, clearFocus drops it, and
     * this fires the name and phone focus listeners with hasFocus false, so those fields are
     * validated.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * Reads the source label and the optional ad passed in by the caller. The ad may be null, but
     * the source extra is required.
     */
    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        currentAdDetail =
            intent.getSerializableExtra(INTENT_KEY_AD_DETAIL) as UsedCarSearchRecord?
    }

    /**
     * An ad with id 0 or less counts as no ad for the form layout and validation.
     * onOptionsItemSelected, onSuccess, navigateToSifmSlotBooking and the analytics getters test
     * only currentAdDetail != null.
     */
    fun isAdDetailAvailable(): Boolean {
        return currentAdDetail != null && currentAdDetail!!.getAdId() > 0
    }

    /**
     * Sends the Sell event once from onCreate, with the method fixed to "SIFM" and the category
     * set to used car.
     */
    fun trackSellEvent() {
        val params = EnumToStringValueHashMap()
        params.put(
            EventParamKeys.SourceOfAction,
            StringUtils.formatForFirebaseEvents(sourceLabel)
        )
        params.put(EventParamKeys.Method, "SIFM")
        params.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
        trackEvent(Events.Sell, params)
    }

    /**
     * In my-ad mode, it always uses sendRequest with the ad payload. Otherwise an earlier lead
     * response selects sendRequest, which can PUT, and no response selects sendPostRequest. When
     * the form is invalid, the scroll view moves to its bottom after layout, for example child
     * height 1800 minus view height 1200 gives 600.
     */
    fun submitForm() {
        if (validateForm()) {
            if (isAdDetailAvailable()) {
                sendRequest(postingObjectForMyAd)
            } else {
                val postingObject = postingObjectForPost

                if (sifmLeadResponseDTO != null) {
                    sendRequest(postingObject)
                } else {
                    sendPostRequest(postingObject)
                }
            }
        } else {
            scrollView?.post {
                if (scrollView != null) {
                    val bottom = scrollView!!.getChildAt(0).height - scrollView!!.height
                    scrollView!!.smoothScrollTo(0, bottom)
                }
            }

            hideSoftKeyboard()
        }
    }

    /**
     * The my-ad payload carries only the ad id, the name and the mobile number; the car details
     * come from the existing ad.
     */
    val postingObjectForMyAd: SellItForMeMyAdRequestPostDTO
        get() {
            val myAdRequestDTO = SellItForMeMyAdRequestPostDTO()
            myAdRequestDTO.setAd_id(currentAdDetail!!.getAdId())

            myAdRequestDTO.getSellItForMeLead().name = nameInput.text
            myAdRequestDTO.getSellItForMeLead().mobile = phoneInput.text

            return myAdRequestDTO
        }

    /**
     * Expects a registration chip to be selected, which validateForm ensures. The location type is
     * first set to "Province" and then nulled when the chosen chip's id is empty. The version id
     * is added only when a version filter exists.
     */
    val postingObjectForPost: SellItForMeRequestPostDTO
        get() {
            val requestDTO = SellItForMeRequestPostDTO()
            requestDTO.getSellItForMeLead().name = nameInput.text
            requestDTO.getSellItForMeLead().mobile = phoneInput.text
            requestDTO.getSellItForMeLead().cityId = cityID

            requestDTO.getSellItForMeLead().makeId = makeID
            requestDTO.getSellItForMeLead().modelId = modelID
            if (modelYear != null) {
                requestDTO.getSellItForMeLead().modelYear = modelYear
            }

            if (!isAdDetailAvailable()) {
                requestDTO.getSellItForMeLead()
                    .assembly = assemblyModule.selectedChips[0].slug
                requestDTO.getSellItForMeLead()
                    .setRegistration_location_id(registeredModule.selectedChips[0].id)
                requestDTO.getSellItForMeLead().setRegistration_location_type("Province")
            }

            if (selectedVersionFilter != null) {
                requestDTO.getSellItForMeLead().versionId = versionID
            }

            if (registeredModule.selectedChips[0].id.equals("")) {
                requestDTO.getSellItForMeLead().setRegistration_location_type(null)
            }
            return requestDTO
        }

    /**
     * Results come back to this activity's onSuccess and onFailure. A positive lead id leads to a
     * PUT against that lead's URL; otherwise a new lead is posted. With no network, only an error
     * dialog is shown.
     */
    fun sendRequest(postingObject: Any) {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog(false)
            // An existing lead is updated, otherwise a new one is posted
            if (sifmLeadResponseDTO != null && sifmLeadResponseDTO!!.getSell_it_for_me_lead_id() > 0) {
                fillPutRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMePutRequestUrl(sifmLeadResponseDTO!!.getSell_it_for_me_lead_id().toString()),
                    this@SIFMRequestActivityInitialBeta,
                    postingObject
                )
                iNetworkRequest.performPutRequest(
                    SifmLeadResponseDTO::class.java,
                    putRequestObject
                )
            } else {
                fillPostRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMeRequestUrl(),
                    this@SIFMRequestActivityInitialBeta,
                    postingObject
                )

                iNetworkRequest.performPostRequest(
                    SifmLeadResponseDTO::class.java,
                    postRequestObject
                )
            }


        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }


    /**
     * Used only for a first submission outside my-ad mode, with its own listener. On success, a
     * verified number goes straight to the next screen. A number and UUID start verification, and
     * any other case still moves on.
     */
    fun sendPostRequest(postingObject: Any) {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog(false)

            fillPostRequestObject(
                NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                BuildURLConfig.getSellItForMeRequestUrl(),
                object : PwRequestListener {
                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        showToast(errorResponseDTO.getMessage())
                        doneBtn.isEnabled = true
                    }

                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()
                        doneBtn.isEnabled = true
                        if (responseDTO.getResponseObject() != null) {
                            sifmLeadResponseDTO =
                                responseDTO.getResponseObject() as SifmLeadResponseDTO
                            if (!ValueVerificationHelper.isValueMissing(sifmLeadResponseDTO!!.getSuccess())) {
                                val event = Events.SellItForMeRequestSubmited
                                trackEvent(event, paramsForSellItForMeEndEvent)
                                FTracker.fTrackEvent(
                                    context,
                                    event.toString(),
                                    Bundle()
                                )
                                MoEngageTrackingHelper.trackEvent(
                                    context,
                                    event.toString(),
                                    moEngageParamsForSellItForMeEndEvent
                                )

                                if (sifmLeadResponseDTO!!.isMobileVerified()) {
                                    val intent = intentForNextScreen
                                    val responseDatum = sifmLeadResponseDTO!!

                                    dataHolder.leadID = (responseDatum.getSell_it_for_me_lead_id()).toString()

                                    intent.putExtra("SIFM_DATA", dataHolder)
                                    intent.putExtra(SIFM_LEAD_ID, responseDatum.getSell_it_for_me_lead_id().toString())
                                    intent.putExtra(SIFM_LEAD_DTO, responseDatum)

                                    startActivity(intent)
                                } else if (sifmLeadResponseDTO?.getMobileNumber() != null &&
                                    sifmLeadResponseDTO?.getMobileUUID() != null
                                ) {

                                    verifyNumberIfValid(sifmLeadResponseDTO!!)
                                } else {

                                    val intent = intentForNextScreen
                                    val responseDatum = sifmLeadResponseDTO!!
                                    dataHolder.leadID = (responseDatum.getSell_it_for_me_lead_id()).toString()

                                    intent.putExtra("SIFM_DATA", dataHolder)
                                    intent.putExtra(SIFM_LEAD_ID, responseDatum.getSell_it_for_me_lead_id().toString())
                                    intent.putExtra(SIFM_LEAD_DTO, responseDatum)

                                    startActivity(intent)

                                }
                            } else {
                                doneBtn.isEnabled = true
                            }
                        }
                    }
                }, postingObject
            )
            iNetworkRequest.performPostRequest(
                SifmLeadResponseDTO::class.java,
                postRequestObject
            )

        } else {
            doneBtn.isEnabled = true
            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }

    /**
     * Each read builds the request-submitted event params. Ad fields are added only when an ad was
     * passed in. Any exception gives an empty map instead of interrupting the success handler.
     * With no lead response, LeadID and SID become the string "null".
     */
    val paramsForSellItForMeEndEvent: EnumToStringValueHashMap
        get() {
            try {
                val params = EnumToStringValueHashMap()
                if (currentAdDetail != null) {
                    params.put(
                        EventParamKeys.ItemCategory2,
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getMake())
                    )
                    params.put(
                        EventParamKeys.ItemCategory3,
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getModel())
                    )
                    if (currentAdDetail!!.getVersion() != null) {
                        params.put(
                            EventParamKeys.ItemCategory4,
                            StringUtils.formatForFirebaseEvents(currentAdDetail!!.getVersion())
                        )
                    } else {
                        params.put(EventParamKeys.ItemCategory4, EventParamValues.None)
                    }

                    params.put(
                        EventParamKeys.City,
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getCityName())
                    )
                    params.put(
                        EventParamKeys.YearMax,
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getModelYear())
                    )
                }
                params.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                params.put(
                    EventParamKeys.SourceOfAction,
                    StringUtils.formatForFirebaseEvents(sourceLabel)
                )
                params.put(
                    EventParamKeys.LeadID,
                    sifmLeadResponseDTO?.getSell_it_for_me_lead_id().toString()
                )
                params.put(EventParamKeys.CityID, cityID)
                params.put(
                    EventParamKeys.SID,
                    sifmLeadResponseDTO?.getSell_it_for_me_lead_id().toString()
                )
                params.put(
                    EventParamKeys.SType,
                    "sell_it_for_me_lead"
                )
                params.put(
                    EventParamKeys.ProductPrice,
                    sifmLeadResponseDTO?.getProductDTO()?.price.toString()
                )


                return params
            } catch (e: Exception) {
                DebugHelper.printException(e)
                return EnumToStringValueHashMap()
            }
        }

    /**
     * Mirrors paramsForSellItForMeEndEvent as MoEngage Properties with the same keys as strings,
     * and falls back to empty Properties on any exception.
     */
    val moEngageParamsForSellItForMeEndEvent: Properties
        get() {
            try {
                val params = Properties()
                if (currentAdDetail != null) {
                    params.addAttribute(
                        EventParamKeys.ItemCategory2.toString(),
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getMake())
                    )
                    params.addAttribute(
                        EventParamKeys.ItemCategory3.toString(),
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getModel())
                    )
                    if (currentAdDetail!!.getVersion() != null) {
                        params.addAttribute(
                            EventParamKeys.ItemCategory4.toString(),
                            StringUtils.formatForFirebaseEvents(currentAdDetail!!.getVersion())
                        )
                    } else {
                        params.addAttribute(
                            EventParamKeys.ItemCategory4.toString(),
                            EventParamValues.None
                        )
                    }

                    params.addAttribute(
                        EventParamKeys.City.toString(),
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getCityName())
                    )
                    params.addAttribute(
                        EventParamKeys.YearMax.toString(),
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.getModelYear())
                    )
                }
                params.addAttribute(
                    EventParamKeys.ItemCategory1.toString(),
                    EventParamValues.UsedCar
                )
                params.addAttribute(
                    EventParamKeys.SourceOfAction.toString(),
                    StringUtils.formatForFirebaseEvents(sourceLabel)
                )
                params.addAttribute(
                    EventParamKeys.LeadID.toString(),
                    sifmLeadResponseDTO?.getSell_it_for_me_lead_id().toString()
                )
                params.addAttribute(EventParamKeys.CityID.toString(), cityID)
                params.addAttribute(
                    EventParamKeys.SID.toString(),
                    sifmLeadResponseDTO?.getSell_it_for_me_lead_id().toString()
                )
                params.addAttribute(
                    EventParamKeys.SType.toString(),
                    "sell_it_for_me_lead"
                )
                params.addAttribute(
                    EventParamKeys.ProductPrice.toString(),
                    sifmLeadResponseDTO?.getProductDTO()?.price.toString()
                )

                return params
            } catch (e: Exception) {
                DebugHelper.printException(e)
                return Properties()
            }
        }

    /**
     * Each read copies the current form and car names into dataHolder and builds the slot-booking
     * intent. It requires make and model filters, so it should only be called after a make/model
     * pick. Callers add SIFM_DATA and the lead extras themselves.
     */
    val intentForNextScreen: Intent
        get() {
            dataHolder.buyerName = nameInput.text
            dataHolder.phoneNum = phoneInput.text
            dataHolder.buyerCity = cityInput.text
            dataHolder.buyerCityID = (cityID)
            dataHolder.make = (selectedMakeFilter!!.getName())
            dataHolder.model = selectedModelFilter!!.getName()
            dataHolder.year = modelYear
            if (selectedVersionFilter != null) {
                dataHolder.version = selectedVersionFilter!!.getName()
            } else {
                dataHolder.version = ""
            }

            val intent = Intent(context, SIFMBookInspectionSlotActivity::class.java)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            dataHolder.year = modelYear
            dataHolder.make = selectedMakeFilter?.getName()
            dataHolder.model = selectedModelFilter?.getName()
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            return intent
        }

    /**
     * Shows progress and asks the interactor for the city list; the result arrives later in
     * execute on this activity.
     */
    fun fetchCarSurecitiesFromServer() {
        showProgressDialog()

        val interactor: FetchCitiesInteractor? =
            FetchCitiesInteractor(this@SIFMRequestActivityInitialBeta)
        interactor?.execute(
            BuildURLConfig.getSellItForMeCitiesUrl(),
            SellItForMeCitiesResponseDTO::class.java
        )
    }

    /**
     * Always hides the progress dialog first. A successful response opens the limited city list
     * with request code 228, so the pick routes to onCitySelectionActions.
     */
    override fun execute(vararg os: Any) {
        hideprogressDialog()
        val response = os[0] as ResponseDTO?

        if (response != null && response.getResponseObject() != null && response.isSuccessfull()) {
            val citiesResponseDTO = response.getResponseObject() as SellItForMeCitiesResponseDTO
            val dataService =
                LimitedCityDataService(activity, citiesResponseDTO.getCitiesList())

            selectionListBottomSheet =
                NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity,
                    dataService,
                    228,
                    operationsPerformedListener
                )
        } else {
            NetworkUtils.onError(context, response!!.getMessage())
        }
    }

    /**
     * Turns a picker's result Intent into request and result codes. A missing result code defaults
     * to 0, which is not RESULT_OK, so onOperationsPerformedResult ignores it.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return IOperationPerformedListener { os: Any ->
            val data: Intent = os as Intent
            onOperationsPerformedResult(
                data.getIntExtra("REQUEST_CODE", -1),
                data.getIntExtra("RESULT_CODE", 0),
                data
            )
        }
    }

    /**
     * Only RESULT_OK results are handled. The open sheet is dismissed first, and the request code
     * then picks the handler; codes 219 and 228 match the year and city sheets opened here.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            when (requestCode) {
                ActivityRequestKeys.SELECT_MAKE -> {
                    onMakeSelectionActions(data)
                }

                ActivityRequestKeys.SELECT_VERSION -> {
                    onVersionSelectionActions(data)
                }

                228 -> {
                    onCitySelectionActions(data)
                }

                219 -> {
                    onModelYearSelectionActions(data)
                }
            }
        }
    }

    /**
     * A year pick resets make, model and version to empty filter objects, shows the year followed
     * by a space, and opens the make/model sheet. If extraction throws, the year is cleared and
     * the chain stops.
     */
    fun onModelYearSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                selectedMakeFilter = SelectedFilterInfo()
                selectedModelFilter = SelectedFilterInfo()
                selectedVersionFilter = SelectedFilterInfo()
                modelYear =
                    SearchActivitiesUtil.extractSelectedFilterInfo(data).getId()
                carInfoModule.text = modelYear + " "
                selectionListBottomSheet =
                    NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        IndexedCarMakeModelServiceForCarSureRequest(activity),
                        ActivityRequestKeys.SELECT_MAKE,
                        operationsPerformedListener
                    )
            } catch (cnf: Exception) {
                modelYear = null
            }
        }
    }

    /**
     * Once a make and model are picked, the car already counts as valid, since the version is
     * optional. It then opens the version sheet for that make, model and year. On an exception,
     * both ids are cleared.
     */
    fun onMakeSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                val searchRecord: AdInformation =
                    SearchActivitiesUtil.extractAdInformationForSearch(data)

                selectedMakeFilter = searchRecord.getMake()
                selectedModelFilter = searchRecord.getModel()
                makeID = selectedMakeFilter!!.getId()
                modelID = selectedModelFilter!!.getId()
                carInfoModule.text =
                    modelYear + " " + selectedMakeFilter!!.getName() + " " + selectedModelFilter!!.getName()
                carValid = true
                carInfoModule.validationSuccess()
                enableCTA()
                val dataService =
                    CarVersionDataServiceForSellItForMe(
                        context, selectedMakeFilter,
                        selectedModelFilter, modelYear
                    )


                selectionListBottomSheet =
                    NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        dataService,
                        ActivityRequestKeys.SELECT_VERSION,
                        operationsPerformedListener
                    )
            } catch (cnf: Exception) {
                makeID = null
                modelID = null
            }
        }
    }

    /**
     * If extraction throws, versionID is cleared. The car text, carValid and the button are
     * updated only for a real version id, not for the three ids skipped below.
     */
    fun onVersionSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                val searchRecord: SelectedFilterInfo =
                    SearchActivitiesUtil.extractSelectedFilterInfo(data)
                // The filter is stored before the id checks; the text, versionID (which is sent
                // as versionId) and dataHolder skip these three placeholder ids.
                selectedVersionFilter = searchRecord
                if (!searchRecord.getId().equals("unknown", true)) {
                    if (!searchRecord.getId().equals("other", true)) {
                        if (!searchRecord.getId().equals("\u0646\u0627\u0645\u0639\u0644\u0648\u0645", true)) {
                            versionID = searchRecord.getId()
                            carInfoModule.text =
                                modelYear + " " + selectedMakeFilter!!.getName() + " " + selectedModelFilter!!.getName() + " " + searchRecord.getName()

                            carValid = true
                            carInfoModule.validationSuccess()
                            enableCTA()
                            dataHolder.version = searchRecord.getName()
                        }
                    }
                }
            } catch (cnf: Exception) {
                versionID = null
            }
        }
    }


    /**
     * Only the name and phone fields are unfocused here, so their focus listeners validate them.
     */
    fun clearFocus() {
        var editText = nameInput.textField!!
        if (editText.hasFocus()) {
            editText.clearFocus()
        }
        editText = phoneInput.textField!!
        if (editText.hasFocus()) {
            editText.clearFocus()
        }
    }

    /**
     * Like the sendPostRequest listener, this failure handler re-enables the continue button.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        this@SIFMRequestActivityInitialBeta.hideprogressDialog()
        doneBtn.isEnabled = true
        // The button is re-enabled on every failure, but the toast appears only when the response
        // carries a message.
        if (errorResponseDTO != null && errorResponseDTO.getMessage() != null) {
            CustomDialogBox.showToast(
                context,
                errorResponseDTO.getMessage(),
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Handles sendRequest responses. In my-ad mode a verified number goes to
     * navigateToSifmSlotBooking, and otherwise to intentForNextScreen with the lead extras. An
     * unverified number goes through verification first. A response without a success value
     * re-enables the button.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        this@SIFMRequestActivityInitialBeta.hideprogressDialog()

        if (responseDTO != null && responseDTO.getResponseObject() != null) {
            sifmLeadResponseDTO = responseDTO.getResponseObject() as SifmLeadResponseDTO
            if (!ValueVerificationHelper.isValueMissing(sifmLeadResponseDTO!!.getSuccess())) {
                val event = Events.SellItForMeRequestSubmited
                trackEvent(event, paramsForSellItForMeEndEvent)
                FTracker.fTrackEvent(context, event.toString(), Bundle())
                MoEngageTrackingHelper.trackEvent(
                    context,
                    event.toString(),
                    moEngageParamsForSellItForMeEndEvent
                )
                if (sifmLeadResponseDTO!!.isMobileVerified()) {
                    if (currentAdDetail != null) {
                        navigateToSifmSlotBooking()
                    } else {
                        val intent = intentForNextScreen
                        val responseDatum = sifmLeadResponseDTO!!
                        dataHolder.leadID = (responseDatum.getSell_it_for_me_lead_id()).toString()

                        intent.putExtra("SIFM_DATA", dataHolder)
                        intent.putExtra(SIFM_LEAD_ID, responseDatum.getSell_it_for_me_lead_id().toString())
                        intent.putExtra(SIFM_LEAD_DTO, responseDatum)

                        startActivity(intent)
                    }
                } else {
                    verifyNumberIfValid(sifmLeadResponseDTO!!)
                }
            } else {
                doneBtn.isEnabled = true
            }
        }
    }

    /**
     * Fills dataHolder with the form fields and, when an ad exists, its make, model, version and
     * year. The lead id is passed only as extras here, not in dataHolder.
     */
    fun navigateToSifmSlotBooking() {
        dataHolder.buyerName = nameInput.text
        dataHolder.phoneNum = phoneInput.text
        dataHolder.buyerCity = cityInput.text
        dataHolder.buyerCityID = cityID
        if (currentAdDetail != null) {
            dataHolder.make = currentAdDetail?.getMake()
            dataHolder.model = currentAdDetail?.getModel()
            dataHolder.version = currentAdDetail?.getVersion()
            dataHolder.year = currentAdDetail?.getModelYear()
            dataHolder.currentAdDetail = currentAdDetail.takeIf { currentAdDetail !=null }

        }

        val intent = Intent(context, SIFMBookInspectionSlotActivity::class.java)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("SIFM_DATA", dataHolder)
        val responseDatum = sifmLeadResponseDTO!!
        intent.putExtra(SIFM_LEAD_ID, responseDatum.getSell_it_for_me_lead_id().toString())
        intent.putExtra(SIFM_LEAD_DTO, responseDatum)
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)

        startActivity(intent)
    }

    /**
     * Starts number verification with the mobile number and UUID from the lead response.
     * verificationSuccessCallBack decides what happens when it returns.
     */
    fun verifyNumberIfValid(carSureRequestResponse: DefaultResponse) {
        startNumberVerificationActivityForSIFM(
            carSureRequestResponse.mobileNumber,
            carSureRequestResponse.mobileUUID, verificationSuccessCallBack
        )
    }

    /**
     * An Intent as the first argument is treated as a returned operation, and cancellation is only
     * logged, so the user stays on this screen. Any other call is treated as success and moves on
     * exactly as a verified number does.
     */
    val verificationSuccessCallBack: IOBoundry
        get() = IOBoundry { os ->
            if (os != null && os.size > 0 && os[0] is Intent) {
                val data = os[0] as Intent?
                val isCancelledOperation =
                    data!!.getBooleanExtra(
                        "OPERATION_CANCELLED",
                        false
                    )
                if (isCancelledOperation) {
                    DebugHelper.printData("Operation cancelled")
                }
            } else {
                if (currentAdDetail != null) {
                    navigateToSifmSlotBooking()
                } else {
                    val intent = intentForNextScreen


                    val responseDatum = sifmLeadResponseDTO!!
                    dataHolder.leadID = (responseDatum.getSell_it_for_me_lead_id()).toString()

                    intent.putExtra("SIFM_DATA", dataHolder)
                    intent.putExtra(SIFM_LEAD_ID, responseDatum.getSell_it_for_me_lead_id().toString())
                    intent.putExtra(SIFM_LEAD_DTO, responseDatum)

                    startActivity(intent)
                }
            }
        }

    /**
     * The fixed screen name under which this step is reported to analytics.
     */
    override fun getScreenNameForAnalytics(): String {
        return "SIFMYourBasicInfo"
    }

    override fun resumeState() {
    }
}
