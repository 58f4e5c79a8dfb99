/*
 * Collects a car insurance lead for one chosen package and posts it to the server, then opens
 * either a thank-you screen or a phone verification screen. onCreate reads the package, car, year,
 * price and lead extras from the intent, then builds the form modules (name, phone, CNIC, city,
 * registration status and number) inside the base progress layout. Each validated field's Validate
 * is gathered into one PWFormValidater, which drives both the submit check and the visibility of
 * the continue button. Submitting builds an InsuranceLeadPostDTO from the fields and extras, and
 * the outcome comes back through the PwRequestListener callbacks onSuccess and onFailure.
 */
package com.melvazo.insaurance.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.chip.ChipGroup
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackInsuranceRequestSubmittedEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutCarInsurancePackageDetailActivityBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.ThankYouScreenBuilder
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.insaurance.dto.CarInsuranceLead
import com.melvazo.insaurance.dto.InsuranceLeadGenerationDTO
import com.melvazo.insaurance.dto.InsuranceLeadPostDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.NewSelectionStateWatcher
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking
import com.melvazo.sifmVariantA.ChipSelectionModule
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.PWNewValidate
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator

/**
 * Acts as its own PwRequestListener, so the lead post started in sendRequestToSubmitCarInsureLead
 * reports back to onSuccess and onFailure on this same instance.
 */
class CarInsurancePackageDetailActivity : ActivityBaseWithTopBar(), PwRequestListener {

    /**
     * Inflated in initUI and added to binding.contentContainer; every module builder reads its
     * root views from here, so it must be set before any builder runs.
     */
    lateinit var formBinding: LayoutCarInsurancePackageDetailActivityBinding
    /**
     * Set from the intent in extractExtras with a default of 0, so after onCreate it holds a
     * number rather than null, and the posted lead's id becomes 0 when no id was passed.
     */
    var carInsuranceLeadID: Int? = null
    /**
     * The outer progress flow layout that owns the content container, the submit background view,
     * the continue button and the header widget.
     */
    lateinit var binding: ProgressFlowBaseLayoutBinding

    @JvmField
    var layoutView: View? = null

    /**
     * Returns the view stored by setLayoutView, which onCreate fills before calling
     * super.onCreate.
     */
    override fun getLayoutView(): View? {
        return layoutView
    }

    fun setLayoutView(layoutView: View?): CarInsurancePackageDetailActivity? {
        this.layoutView = layoutView
        return this
    }

    var displayNameModule: NewInputModule? = null
    var phoneNumModule: NewInputModule? = null
    var validateDisplayName: Validate? = null
    var validatePhoneNum: Validate? = null
    var validateCNIC: Validate? = null

    @JvmField
    var cityModule: NewSelectionModule? = null
    var validateCity: Validate? = null

    var cnicModule: NewInputModule? = null

    var registrationStatus: ChipSelectionModule? = null
    /**
     * Starts as true to match the first chip, which initUI checks by default; the chip listener
     * updates it, and the post getter reads it to choose the registration status code.
     */
    var isRegistered: Boolean? = true
    var registrationNumber: NewInputModule? = null

    var validationForm: PWFormValidater? = null

    var selectedCityInfo: SelectedFilterInfo? = null
    var number: String? = null
    var name: String? = null
    /**
     * These four strings hold the field texts read back in onRestoreInstanceState before they are
     * pushed into the modules.
     */
    var nameInputString: String = ""
    var phoneInputString: String = ""
    var cnicInputString: String = ""
    var registrationInputString: String = ""

    var yearInformation: SelectedFilterInfo? = null
    var carInformation: CarAdInformation? = null
    var estimatedPrice: String? = null
    var insurancePackageDTO: InsurancePackageDTO? = null

    var btnSubmitCarInsuranceRequest: View? = null

    /**
     * extractExtras runs before super.onCreate and before setChildActivityTitle because
     * activityTitle reads insurancePackageDTO; initUI must then run before updateUI, since
     * updateUI writes into modules that initUI creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        setLayoutView(layoutInflater.inflate(R.layout.progress_flow_base_layout, null))
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setChildActivityTitle(activityTitle)
        initUI()
        updateUI()
    }

    /**
     * Saves each field's text, the slug of the first selected registration chip and the chosen
     * city, so that onRestoreInstanceState can refill the form after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", displayNameModule?.text)
        outState.putSerializable("phoneInput", phoneNumModule?.text)
        outState.putSerializable("cnicInput", cnicModule?.text)
        outState.putSerializable("registrationInput", registrationNumber?.text)

        // Only the first selected chip is kept, and an empty slug is not written, so restore then
        // falls back to its empty-string default and leaves the default chip alone.
        if (registrationStatus?.selectedChips?.size!! > 0) {
            if (registrationStatus!!.selectedChips[0].slug.length > 0) {
                outState.putString("registrationStatus", registrationStatus!!.selectedChips[0].slug)
            }
        }
        if (selectedCityInfo != null) {
            outState.putSerializable("cityInfoData", selectedCityInfo)
        }
    }


    /**
     * Runs after onCreate, so the modules built by initUI already exist when their texts, city and
     * registration chip are restored here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()
        cnicInputString = savedInstanceState.getString("cnicInput").toString()
        registrationInputString = savedInstanceState.getString("registrationInput").toString()
        displayNameModule?.setText(nameInputString)
        phoneNumModule?.setText(phoneInputString)
        cnicModule?.setText(cnicInputString)
        registrationNumber?.setText(registrationInputString)

        // This reads the key that onSaveInstanceState writes the selected city to.
        if (savedInstanceState.getSerializable("cityInfoData") != null){
            selectedCityInfo = savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }

        // The city label is shown only when the restored info has a name; selectedCityInfo itself
        // is still what the post getter uses for cityId.
        if(selectedCityInfo?.name != null){
            cityModule?.setText(selectedCityInfo?.name?: "")
        }

        // The saved slug decides the chip: "registered" checks chip 0 and "unregistered" checks
        // chip 1, matching the order of chipItems in registrationBuilder; any other value leaves
        // the current chip unchanged.
        val registrationStatus = savedInstanceState.getString("registrationStatus","")
        if (registrationStatus.lowercase() == "registered"){
            this.registrationStatus?.checkChip(0)
        }
        else if (registrationStatus.lowercase()  == "unregistered"){
            this.registrationStatus?.checkChip(1)
        }
    }

    /**
     * Prefills name and phone only for a logged-in user, preferring the LEAD_NAME and LEAD_NUMBER
     * extras and using the account's values only when an extra is null or empty.
     */
    fun updateUI() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!this.name.isNullOrEmpty()){
                displayNameModule?.setText(name?: "")
            }
            else{
                displayNameModule?.setText(UserAuthentication.getLoggedInUserDisplayName())
            }

            if (!this.number.isNullOrEmpty()){
                phoneNumModule?.setText(number?: "")
            }
            else{
                phoneNumModule?.setText(UserAuthentication.getUserMobileNumber())
            }

            // Validating right after the prefill shows the pass or error state for the filled
            // values without the user touching the fields.
            phoneNumModule?.validate()
            displayNameModule?.validate()
        }
    }

    /**
     * Builds the form in a fixed order: the form binding first, then the modules that read its
     * views, then the validators taken from those modules, then the watchers that use them, and
     * last the shared validation form.
     */
    fun initUI() {
        formBinding = LayoutCarInsurancePackageDetailActivityBinding.inflate(
            LayoutInflater.from(this)
        )
        binding.contentContainer.addView(formBinding.root)
        btnSubmitCarInsuranceRequest = binding.btnBackground
        // The continue button starts hidden; setVisibilityOfAnimation shows it only once the whole
        // validation form passes.
        binding.btnContinue.visibility = View.GONE
        binding.progressHeaderWidget.setData(resources.getString(R.string.apply_now_small))
        btnSubmitCarInsuranceRequest?.setOnClickListener(submitButtonClickListener)
        displayNameModule = displayNameBuilder
        phoneNumModule = userPhoneNumBuilder
        cnicModule = getCNICBuilder()
        registrationStatus = registrationBuilder
        registrationNumber = registrationNumberBuilder
        cityModule = getCityModule()
        // The casts pull each module's Validate back out so the text watchers and
        // initValidationForm can share the same instances that the modules hold.
        validateDisplayName = displayNameModule?.getValidator() as Validate?
        validatePhoneNum = phoneNumModule?.getValidator() as Validate?
        validateCity = cityModule?.getValidator() as Validate?
        validateCNIC= cnicModule?.getValidator() as Validate?
        displayNameModule?.addTextWatcher(
            NewSelectionStateWatcher(displayNameModule!!, validateDisplayName!!)
        )
        phoneNumModule?.addTextWatcher(
            NewSelectionStateWatcher(phoneNumModule!!, validatePhoneNum!!)
        )
        // The CNIC field gets the dash-inserting formatter rather than a NewSelectionStateWatcher,
        // so it is validated on blur, on submit and by setVisibilityOfAnimation instead of on
        // every keystroke.
        cnicModule?.addTextWatcher(
            getCNICFormatter()
        )
        cityModule?.setOnClickListener(citySelectionClickListener)
        binding.mainContainer.setOnTouchListener(keyboardHidingListener)
        binding.contentContainer.setOnTouchListener(keyboardHidingListener)
        // Checking chip 0 ("registered") at start keeps the chip group in step with isRegistered's
        // default of true.
        registrationStatus?.checkChip(0)
        registrationStatus?.validationSuccess()
        // The listener ignores the moment when no chip is checked; otherwise it recomputes
        // isRegistered from the first selected chip's id, shows the registration number field only
        // for registered cars, and refreshes the continue button.
        registrationStatus?.chipGroup?.setOnCheckedStateChangeListener { group: ChipGroup, checkedIds: List<Int> ->
            if (group.checkedChipId != View.NO_ID) {
                isRegistered = registrationStatus?.selectedChips!![0].id == "registered"
                if (isRegistered!!) {
                    registrationNumber?.visibility = View.VISIBLE
                } else {
                    registrationNumber?.visibility = View.GONE
                }
                registrationStatus?.validationSuccess()
                this.setVisibilityOfAnimation()
            }
        }
        initValidationForm()
    }

    /**
     * Only name, phone, city and CNIC are added; the registration number module has no validator
     * and stays outside this form, so it never blocks submission.
     */
    fun initValidationForm() {
        validationForm = PWFormValidater()
        validateDisplayName?.let { validationForm?.addValidates(it) }
        validatePhoneNum?.let { validationForm?.addValidates(it) }
        validateCity?.let { validationForm?.addValidates(it) }
        validateCNIC?.let { validationForm?.addValidates(it) }
    }

    /**
     * Checks only that the modules and the validation form exist; the field contents are judged
     * separately by validationForm.
     */
    fun isFormValid(): Boolean {
        return displayNameModule != null && phoneNumModule != null && cityModule != null && cnicModule != null
                && validationForm != null
    }

    fun getCityModule(): NewSelectionModule {
        val cityModule=NewSelectionModule(formBinding.selectionModuleCityCarInsurancePackageDetail.root)
        cityModule.setErrorMessage(getString(R.string.lbl_city_validation_message))
        cityModule.setIcon(R.drawable.city_order_confirmation)
        cityModule.setTitle(getString(R.string.lbl_city_module_title))
        cityModule.setHint(getString(R.string.lbl_please_select_your_city))
        cityModule.setValidator(getCityValidate(context, cityModule))
        return cityModule
    }

    /**
     * Applies a single not-empty rule, so any selected city label passes.
     */
    fun getCityValidate(context: Context?, module: FormModule): Validate {
        val validate: Validate =
            PWNewValidate(module)
        validate.addValidator(NotEmptyValidator(this.context))
        return validate
    }

    /**
     * Because of short-circuiting, validateAndSetAllInvalids runs only after isFormValid passes.
     * On failure every field is validated and the input errors are shown, and nothing is sent; on
     * success the fields are validated once more and the lead is posted.
     */
    val submitButtonClickListener: View.OnClickListener
        get() = View.OnClickListener {
            if (!isFormValid() || !validationForm?.validateAndSetAllInvalids()!!) {
                validateAllFields()
                validationForm?.showInputTextErrors()
                return@OnClickListener
            }
            validateAllFields()
            sendRequestToSubmitCarInsureLead()
        }

    /**
     * Does nothing until all modules and the form exist, so it is harmless if called before initUI
     * finishes.
     */
    fun validateAllFields() {
        if (!isFormValid()) {
            return
        }
        cityModule?.validate()
        phoneNumModule?.validate()
        displayNameModule?.validate()
        cnicModule?.validate()
    }

    /**
     * Tracks the analytics event, shows a non-cancelable-flagged progress dialog, fills the base
     * post request with the lead URL, this listener and a freshly built payload, and then posts it
     * expecting an InsuranceLeadGenerationDTO back.
     */
    fun sendRequestToSubmitCarInsureLead() {
        trackInsuranceSubmittedEvent()
        showProgressDialog(false)
        fillPostRequestObject(
            169,
            BuildURLConfig.getUrlToPostCarInsuranceLead(),
            this,
            postDataForInsuranceLeadRequest
        )
        getiNetworkRequest().performPostRequest(
            InsuranceLeadGenerationDTO::class.java, postRequestObject
        )
    }

    /**
     * Reports the submission with the source extra, the car's make, model and version labels, and
     * the payload's year, price, company and city, falling back to "none" for each missing part;
     * any exception is only printed, so analytics never stops the submit.
     */
    fun trackInsuranceSubmittedEvent() {
        try {
            val analyticsSource =
                intent.getStringExtra(EventParamKeys.Source.toString()) ?: "none"
            val carMake: String
            val carModel: String
            val carVersion: String
            if (null != carInformation) {
                carMake = carInformation?.make?.label.toString()
                carModel = carInformation?.model?.label.toString()
                val version = if (carInformation?.version != null) {
                    carInformation?.version?.label
                } else {
                    "none"
                }
                carVersion = version.toString()
            } else {
                carMake = "none"
                carModel = "none"
                carVersion = "none"
            }
            // The getter builds a new payload on each access, so this object is separate from the
            // one posted afterwards but built from the same field values.
            val carInsuranceLeadPost = postDataForInsuranceLeadRequest as InsuranceLeadPostDTO
            val carInsuranceLead = carInsuranceLeadPost.carInsuranceLead
            if (carInsuranceLead != null) {
                trackInsuranceRequestSubmittedEvent(
                    context,
                    analyticsSource,
                    carMake,
                    carModel,
                    carVersion,
                    year = carInsuranceLead.year,
                    price = carInsuranceLead.carValue,
                    partner = carInsuranceLead.company,
                    city = cityModule?.text
                        ?: "none"
                )
            }

        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Assembles a new InsuranceLeadPostDTO from the current field texts, the selected city, the
     * intent extras and the package on each read.
     */
    val postDataForInsuranceLeadRequest: Any
        get() {
            val insuranceLeadPostDTO = InsuranceLeadPostDTO()
            val carInsuranceLead = CarInsuranceLead()
            carInsuranceLead.name = displayNameModule?.text
            carInsuranceLead.cityId = selectedCityInfo?.id
            carInsuranceLead.mobileNumber = phoneNumModule?.text
            carInsuranceLead.carValue = estimatedPrice
            carInsuranceLead.year = yearInformation?.id
            carInsuranceLead.tracker = insurancePackageDTO?.trackerIsSelected!!
            carInsuranceLead.company = insurancePackageDTO?.name
            carInsuranceLead.manufacturerId = carInformation?.make?.id
            carInsuranceLead.modelId = carInformation?.model?.id
            carInsuranceLead.versionId = carInformation?.version?.id
            // The version is treated as a SelectedGenerationInfo to pull out the generation id and
            // the engine capacity, which is the first space-separated token of capacity; for
            // example "1300 cc" splits into ["1300", "cc"] and gives 1300.
            if (carInformation?.version != null) {
                carInsuranceLead.generationId = ((carInformation?.version)as SelectedGenerationInfo).generationId.toString()
                val splitData = (carInformation?.version as SelectedGenerationInfo).capacity.split(" ")
                if (splitData.isNotEmpty()) {
                    carInsuranceLead.engineCapacity = ((carInformation?.version)as SelectedGenerationInfo).capacity.split(" ")[0].toInt()
                }
            }
            carInsuranceLead.cnic = cnicModule?.text
            carInsuranceLead.insuranceCompanyId = insurancePackageDTO?.id?.toInt()
            // Registered cars send status 0 with the typed registration number; any other state
            // sends status 1 with an empty number.
            if (isRegistered == true) {
                carInsuranceLead.registrationStatus = 0
                carInsuranceLead.registrationNumber = registrationNumber?.text
            } else {
                carInsuranceLead.registrationStatus = 1
                carInsuranceLead.registrationNumber = ""
            }
            insuranceLeadPostDTO.carInsuranceLead = carInsuranceLead
            if (carInsuranceLeadID != null) {
                insuranceLeadPostDTO.id = carInsuranceLeadID!!
            }
            return insuranceLeadPostDTO
        }


    /**
     * Opens the city picker each time the city module is clicked.
     */
    val citySelectionClickListener: View.OnClickListener
        get() = View.OnClickListener { selectCity() }

    /**
     * Returns a new city data service on every access, so each picker opening starts from its own
     * instance.
     */
    val citySearchDataService: IDataService
        get() {
            return CityDataServiceWithoutEventTracking(context,"")
        }

    /**
     * 210 is the request code that onOperationsPerformedResult checks; the returned sheet is kept
     * in selectionListBottomSheet so that it can be reused and later dismissed.
     */
    fun selectCity() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity, citySearchDataService, 210, operationsPerformedListener
        )
    }

    /**
     * Handles only a successful result for request code 210 while the activity is still alive. It
     * closes the picker, stores the chosen city, shows its label, validates it and refreshes the
     * continue button.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (isFinishing) {
            return
        }
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode != 210) {
            return
        }
        dismissSelectionBottomSheet()
        selectedCityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
        cityModule?.setText(selectedCityInfo?.label!!)
        cityModule?.validate()
        setVisibilityOfAnimation()
    }

    /**
     * Builds the phone module on the form binding's view; it limits input to 11 characters, the
     * exact length the "03\\d{9}" pattern accepts.
     */
    val userPhoneNumBuilder: NewInputModule
        get() {

            val phoneNumBuilder=NewInputModule(formBinding.selectModuleUserMobileCarInsurancePackageDetail.root)
            phoneNumBuilder.setErrorMessage(getString(R.string.lbl_phone_validation_message))
            phoneNumBuilder.setIcon(R.drawable.ic_phone_rounded)
            phoneNumBuilder.setTitle(getString(R.string.lbl_phone_module_title))
            phoneNumBuilder.setHint(getString(R.string.lbl_phone_module_hint))
            phoneNumBuilder.setType(2)
            phoneNumBuilder.setValidator(getMobileNumberValidate(context, phoneNumBuilder))
            phoneNumBuilder.setMaxLength(11)
            return phoneNumBuilder
        }

    /**
     * Two rules: the visible field must not be empty, and the whole text must match 03 followed by
     * nine digits, e.g. "03001234567".
     */
    fun getMobileNumberValidate(context: Context?, module: NewInputModule): Validate {
        val validate: Validate = PWNewValidate(module)
        validate.addValidator(VisibleEditTextValidator(context, module, R.string.alert_phone_number))
        val pWRegexExpressionValidator =
            MyRegexExpressionValidator(context, module, R.string.alert_valid_phone_number)
        pWRegexExpressionValidator.setPattern("03\\d{9}")
        validate.addValidator(pWRegexExpressionValidator)
        return validate
    }

    /**
     * Unlike the other fields, this builds a plain Validate on the text field. It requires a
     * non-empty visible field, 3 to 25 letters or spaces, and a value that is not one of the two
     * listed placeholder names.
     */
    fun getFullNameValidate(context: Context?, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(VisibleEditTextValidator(context, module, R.string.alert_display_name))
        val validator =
            MyRegexExpressionValidator(
                context,
                module,
                R.string.alert_display_name_number
            )
        validator.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(validator)
        val customDummyNames: ArrayList<String> = ArrayList<String>()
        customDummyNames.add("pwuser")
        customDummyNames.add("pak")
        val customNameValidator =
            CustomDummyTextValidator(context, "Please enter a valid name", customDummyNames)
        validate.addValidator(customNameValidator)
        return validate
    }

    /**
     * Builds the name module with its title, hint, icon and error text, and attaches the name
     * validator.
     */
    val displayNameBuilder: NewInputModule
        get() {

            val displayNameBuilder=NewInputModule(formBinding.inputModuleUsernameCarInsurancePackageDetail.root)
            displayNameBuilder.setErrorMessage(getString(R.string.lbl_name_validation_message))
            displayNameBuilder.setIcon(R.drawable.ic_full_name_order_confirmation)
            displayNameBuilder.setTitle(getString(R.string.lbl_name_module_title))
            displayNameBuilder.setHint(getString(R.string.lbl_name_module_hint))
            displayNameBuilder.setType(1)
            displayNameBuilder.setValidator(getFullNameValidate(context, displayNameBuilder))
            return displayNameBuilder
        }

    /**
     * Requires a non-empty field and the 5-7-1 digit shape with dashes, e.g. "12345-1234567-1";
     * that is 15 characters, which matches the module's max length.
     */
    fun getCnicNumberValidate(context: Context?, moduleBase: NewInputModule): Validate? {
        val validate: Validate = PWNewValidate(moduleBase)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                moduleBase.textField,
                R.string.alert_cnic
            )
        )
        val pWRegexExpressionValidator =
            MyRegexExpressionValidator(context, R.string.alert_valid_cnic)
        pWRegexExpressionValidator.setPattern("^[0-9]{5}-[0-9]{7}-[0-9]{1}$")
        validate.addValidator(pWRegexExpressionValidator)
        return validate
    }

    fun getCNICBuilder(): NewInputModule {

        val cnicBuilder=NewInputModule(formBinding.inputModuleCnicCarInsurancePackageDetail.root)
        cnicBuilder.setErrorMessage(getString(R.string.alert_valid_cnic))
        cnicBuilder.setIcon(R.drawable.cnic_icon)
        cnicBuilder.setTitle(getString(R.string.cnic))
        cnicBuilder.setHint(getString(R.string.cnic_hint))
        cnicBuilder.setType(2)
        cnicBuilder.setValidator(getCnicNumberValidate(context, cnicBuilder)!!)
        cnicBuilder.setMaxLength(15)
        return cnicBuilder
    }

    /**
     * Has no validator, so its value is sent as typed and never checked.
     */
    val registrationNumberBuilder: NewInputModule
        get() {

            val registrationNumberBuilder=NewInputModule(formBinding.inputModuleRegistrationNumberCarInsurancePackageDetail.root)
            registrationNumberBuilder.setErrorMessage(getString(R.string.lbl_name_validation_message))
            registrationNumberBuilder.setIcon(R.drawable.registration_number_icon)
            registrationNumberBuilder.setTitle(getString(R.string.registration_number))
            registrationNumberBuilder.setHint(getString(R.string.registration_num_hint))
            registrationNumberBuilder.setType(1)
            return registrationNumberBuilder
        }

    /**
     * The chip order sets the indexes used elsewhere: index 0 is "registered" and index 1 is
     * "unregistered", as checkChip in initUI and onRestoreInstanceState expect.
     */
    val registrationBuilder: ChipSelectionModule
        get() {

            val registrationBuilder=ChipSelectionModule(formBinding.inputModuleRegistrationStatusCarInsurancePackageDetail.root)
            val chipItems: ArrayList<SelectedFilterInfo> = ArrayList<SelectedFilterInfo>()
            chipItems.add(SelectedFilterInfo("registered", "Registered", "registered"))
            chipItems.add(SelectedFilterInfo("unregistered", "Unregistered", "unregistered"))
            registrationBuilder.setChips(context, chipItems)
            registrationBuilder.setErrorMessage(getString(R.string.lbl_are_you_a_filer_validation_message))
            registrationBuilder.setIcon(R.drawable.registration_status_icon)
            registrationBuilder.setTitle(getString(R.string.registration_status))
            return registrationBuilder
        }

    /**
     * On a touch-down on the background it hides the keyboard and consumes the event; all other
     * actions return false and pass through.
     */
    val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                return@OnTouchListener true
            }
            false
        }

    /**
     * Acts only when a view has focus, and clears field focus only when that view is an EditText,
     * which also triggers the per-field validation in clearFocus.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * Any field that had focus is unfocused and validated, so leaving a field by tapping the
     * background shows its error state, and then the continue button is refreshed.
     */
    fun clearFocus() {
        if (displayNameModule?.textField?.hasFocus() == true) {
            displayNameModule?.textField!!.clearFocus()
            displayNameModule?.validate()
        }
        if (phoneNumModule?.textField?.hasFocus() == true) {
            phoneNumModule?.textField!!.clearFocus()
            phoneNumModule?.validate()
        }
        if (cnicModule?.textField?.hasFocus() == true) {
            cnicModule?.textField!!.clearFocus()
            cnicModule?.validate()
        }
        if (registrationNumber?.textField?.hasFocus() == true) {
            registrationNumber?.textField!!.clearFocus()
            registrationNumber?.validate()
        }
        setVisibilityOfAnimation()
    }

    /**
     * Shows the continue button only when every validate in validationForm passes and hides it
     * otherwise; it needs initValidationForm to have run first.
     */
    fun setVisibilityOfAnimation() {
        if (validationForm?.validateAndSetAllInvalids()!!) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    /**
     * The package extra is optional, while CAR_INFO and YEAR_INFO are cast directly; the price,
     * number and name extras may be null, and the lead id defaults to 0.
     */
    fun extractExtras() {
        if (intent.getSerializableExtra("CAR_INSURANCE_PACKAGE_OBJECT") != null) {
            insurancePackageDTO = intent.getSerializableExtra("CAR_INSURANCE_PACKAGE_OBJECT") as InsurancePackageDTO
        }
        carInformation = intent.getSerializableExtra("CAR_INFO") as CarAdInformation
        yearInformation = intent.getSerializableExtra("YEAR_INFO") as SelectedFilterInfo
        estimatedPrice = intent.getStringExtra("ESTIMATED_PRICE")
        carInsuranceLeadID = intent.getIntExtra("CAR_INSURANCE_ID", 0)
        number = intent.getStringExtra("LEAD_NUMBER")
        name = intent.getStringExtra("LEAD_NAME")
    }

    /**
     * Uses the package name when a package exists and its name is present, and the generic
     * insurance plan label otherwise.
     */
    val activityTitle: String
        get() = if (insurancePackageDTO == null || ValueVerificationHelper.isValueMissing(
                insurancePackageDTO!!.name
            )
        ) getString(R.string.lbl_insurance_plan) else insurancePackageDTO!!.name.orEmpty()

    /**
     * Ignores late responses once finishing. On success, a verified mobile goes to the thank-you
     * summary and an unverified one goes to phone verification with the returned number and UUID;
     * both paths set RESULT_OK and close this screen. A failed response with a message shows it in
     * a dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        if (null != responseDTO && responseDTO.isSuccessfull) {
            if ((responseDTO.responseObject as InsuranceLeadGenerationDTO).isMobileVerified == true){
                NavigationMediator.navigateToCarInsuranceRequestSummaryScreenActivity(this,
                    ThankYouScreenBuilder(
                        serviceSpecificMsg = R.string.car_insurance_thankyou_screen_confirmation_msg,
                        leadConfirmationSuccessMsg = "",
                        iconResourceStep1 = R.drawable.ic_car_insurance_thankyou_screen_point_1,
                        titleResourceStep1 = R.string.car_insurance_thankyou_screen_step_1_title,
                        descriptionResourceStep1 = R.string.car_insurance_thankyou_screen_step_1_description,
                        iconResourceStep2 = R.drawable.ic_car_insurance_thankyou_screen_point_2,
                        titleResourceStep2 = R.string.car_insurance_thankyou_screen_step_2_title,
                        descriptionResourceStep2 = R.string.car_insurance_thankyou_screen_step_2_description,
                        iconResourceStep3 = R.drawable.ic_car_insurance_thankyou_screen_point_3,
                        titleResourceStep3 = R.string.car_insurance_thankyou_screen_step_3_title,
                        descriptionResourceStep3 =  R.string.car_insurance_thankyou_screen_step_3_description
                    ),"Thankyou/CarInsurance", true)
                setResult(RESULT_OK)
                finish()
            }
            else{
                NavigationMediator.navigateToVerifyPhoneNumberActivity(
                    this,
                    (responseDTO.responseObject as InsuranceLeadGenerationDTO).mobileNumber,
                    (responseDTO.responseObject as InsuranceLeadGenerationDTO).mobileUUID,
                    ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,true, false, true)
                setResult(RESULT_OK)
                finish()
            }

        } else if (null != responseDTO && responseDTO.message != null) {
            CustomDialogBox.showDialogWithoutTitle(this, responseDTO.message)
        }
    }

    /**
     * Ignores the callback once finishing; otherwise it hides the progress dialog and passes the
     * error message to the shared network error handler.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        NetworkUtils.onError(this@CarInsurancePackageDetailActivity, errorResponseDTO?.message)
    }

    var changeIndex = 0
    var formatted = false
    var backpress = false
    /**
     * Reformats the text once it is longer than 5 characters, then moves the cursor. After a
     * deletion the cursor stays at the edit start; after typing it moves one place on, or two when
     * it lands on a dash. Typing the sixth digit at index 5 of "12345" gives "12345-6", and since
     * index 5 now holds "-" the cursor goes to 7.
     */
    fun getCNICFormatter(): TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While formatted is true, the callbacks caused by writing the reformatted text do
                // not overwrite the index and deletion flag taken from the user's own edit.
                if (!formatted) {
                    changeIndex = start
                    backpress = changeIndex > 0 && before > 0
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 5 && !formatted) {
                    cnicModule?.setText(formatCNIC(s.toString()))
                    // Cleared after setText returns, so the next user edit is captured and
                    // formatted again.
                    formatted = false
                }
                try {
                    if (backpress) {
                        cnicModule?.setSelection(changeIndex)
                    } else {
                        if (cnicModule?.text?.substring(changeIndex, changeIndex + 1) == "-") {
                            cnicModule?.setSelection(changeIndex + 2)
                        } else {
                            cnicModule?.setSelection(changeIndex + 1)
                        }
                    }
                } catch (e: Exception) {
                    // If the index falls outside the text, for example when the edit was at the
                    // end, the cursor goes to the end instead.
                    cnicModule?.setSelection(cnicModule?.text!!.length)
                    DebugHelper.printException(e)
                }
            }
        }

    // Formats the digits as XXXXX-XXXXXXX-X
    fun formatCNIC(CNIC: String): String {
        // Dashes are stripped first, so reformatting text that is already formatted gives the same
        // result. For "1234512345671", the first dash gives "12345-12345671" (14 characters), and
        // since that is longer than 13 the second dash gives "12345-1234567-1".
        var CNIC = CNIC
        CNIC = CNIC.replace("-".toRegex(), "")
        if (CNIC.length > 5) {
            CNIC = CNIC.substring(0, 5) + "-" + CNIC.substring(5)
        }
        if (CNIC.length > 13) {
            CNIC = CNIC.substring(0, 13) + "-" + CNIC.substring(13)
        }
        // Setting the flag here is what lets the watcher skip the callbacks caused by its own
        // setText.
        formatted = true
        return CNIC
    }

    /**
     * A fixed screen name reported to analytics for this screen.
     */
    override fun getScreenNameForAnalytics(): String {
        return "CarInsurance/PackageDetail"
    }

    override fun resumeState() {}
}
