/*
 * Collects a car's model year, make, model and optional version, plus the workshop services
 * wanted, and sends them to update an existing partner workshop lead. onCreate reads the lead
 * response and prefill data from the intent, then builds the form modules. Tapping the car field
 * opens a chain of selection bottom sheets (year, then make and model, then version); each result
 * returns through onOperationsPerformedResult to a handler that opens the next sheet. Service
 * toggles and car choices both call enableCTA, which shows Continue only when the car is valid and
 * at least one service is selected. submitForm validates the form and posts the DTO through the
 * view model, which reports back through the DataStates callbacks; a successful response opens the
 * summary screen.
 */
package com.melvazo.activities.partnerWorkshop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.RequestSummaryPartnerWorkshopScreen
import com.melvazo.activities.base.ActivityBaseWithTopBar as BaseAnalyticsActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.databinding.LayoutPartnerWorkshopCarInfoBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopCompleteLeadDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkshopLead
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.sifmVariantA.MultiSelectionRecyclerModule
import com.melvazo.sifmVariantA.NewInputModuleOptional
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument makes the Hilt-generated superclass extend ActivityBaseWithTopBar.
 * Implementing DataStates lets the view model, which is given this activity in onCreate, call back
 * onLoading, onSuccess and onError.
 */
@AndroidEntryPoint(BaseAnalyticsActivity::class)
class PartnerWorkshopServiceInfoActivity : Hilt_PartnerWorkshopServiceInfoActivity(), DataStates {

    /**
     * The one car field; its text shows the chosen year, make, model and version, and tapping it
     * restarts the selection chain.
     */
    lateinit var carModule: NewSelectionModule

    lateinit var contentContainer: LinearLayout
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    private lateinit var formBinding: LayoutPartnerWorkshopCarInfoBinding
    /**
     * Read from the extra keyed by EventParamKeys.Source and passed on unchanged to the summary
     * screen.
     */
    private var sourceLabel:String = ""
    lateinit var binding: ProgressFlowBaseLayoutBinding
    lateinit var progressBar: StateProgressBar
    /**
     * Set true once year, make and model have been chosen, prefilled or restored. Together with a
     * non-empty service selection it gates both the Continue button and isFormValid.
     */
    private var carInfoValid: Boolean = false


    /**
     * The chosen make, model and version. Their ids are mirrored into makeID, modelID and
     * versionID, and the version stays null when the user picks one of the sentinel version ids.
     */
    private var selectedMakeFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedVersionFilter: SelectedFilterInfo? = null
    /**
     * Built in extractExtras from the response's partnerWorkshopLeadId and used to build the
     * update URL in submitForm.
     */
    private var leadID: String? = null
    private var number: String? = null
    private var name: String? = null
    /**
     * The year is kept as the string id from the year sheet and only parsed with toInt in
     * getPostingObject.
     */
    private var modelYear: String? = null
    /**
     * Arrives as the DATA extra and supplies the service list and lead id. onSuccess replaces it
     * with the update response, which is then forwarded to the summary screen.
     */
    var partnerWorkShopResponse: PartnerWorkshopCompleteResponse?=null
    var makeID: String? = null
    var modelID: String? = null
    var versionID: String? = null
    /**
     * When true, prefillCarData fills the car field from the SELECTED_* intent extras.
     */
    private var fromMyGarage: Boolean = false
    lateinit var noteForAdvsior: NewInputModuleOptional
    lateinit var carServiceSelectionModule: MultiSelectionRecyclerModule
    /**
     * Labels for the progress header, also forwarded as SCREEN_LIST to the next screen.
     */
    var screens: Array<String> = arrayOf("Contact ", "Service")
    private val viewModel by viewModels<PartnerWorkShopVIewModel>()

    /**
     * Only non-null car values are written, so the restore side can tell an absent choice from a
     * present one. noteForAdvsior is read unconditionally, which needs initUI to have run in
     * onCreate first.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (selectedMakeFilter != null) {
            outState.putSerializable("selectedMakeFilter", selectedMakeFilter)
        }
        if (selectedModelFilter != null) {
            outState.putSerializable("selectedModelFilter", selectedModelFilter)
        }
        if (selectedVersionFilter != null) {
            outState.putSerializable("selectedVersionFilter", selectedVersionFilter)
        }
        if (modelYear != null) {
            outState.putString("modelYear", modelYear)
        }
        outState.putString("noteForAdvsior", noteForAdvsior.text)
        // Reading an unset lateinit property throws, and servicesGlobal is only assigned when the
        // user first toggles a service, so the saved service and the other-issues text depend on
        // this check.
        if (this::servicesGlobal.isInitialized) {
            outState.putSerializable("service", servicesGlobal)
            outState.putString("serviceExtraField", formBinding.otherIssuesHere.text.toString())
        }
        outState.putSerializable("leadResponse", partnerWorkShopResponse)
    }

    /**
     * Runs after onCreate, so the car and note modules already exist here. Filters are taken back
     * only when they carry an id, and the car text is rebuilt from them.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if ((savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?)?.id != null) {
            selectedMakeFilter =
                savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?
            makeID = selectedMakeFilter?.id
        }
        if ((savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?)?.id != null) {
            selectedModelFilter =
                savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?
            modelID = selectedModelFilter?.id
        }
        if ((savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?)?.id != null) {
            selectedVersionFilter =
                savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?
            versionID = selectedVersionFilter?.id
        }
        if (savedInstanceState.getString("modelYear") != null) {
            modelYear = savedInstanceState.getString("modelYear")
        }


        // Missing names fall back to an empty string, so the text templates below never print null
        // for them.
        val makeName: String? = if (this.selectedMakeFilter?.name != null) {
            this.selectedMakeFilter?.name
        } else {
            ""
        }
        val modelName: String? = if (this.selectedModelFilter?.name != null) {
            this.selectedModelFilter?.name
        } else {
            ""
        }
        val version: String? = if (this.selectedVersionFilter?.name != null) {
            this.selectedVersionFilter?.name
        } else {
            ""
        }
        // Year, make id and model id all present counts as a complete car: for year 2018 with
        // names M1 and M2 and no version, the text becomes "2018 M1 M2" and the field is marked
        // valid. Any partial choice only shows the text and leaves carInfoValid false, so Continue
        // stays hidden. In that partial condition, && binds tighter than ||, so a year counts only
        // when it is non-empty.
        if (this.selectedMakeFilter?.id != null && this.selectedModelFilter?.id != null && modelYear != null) {
            if (selectedVersionFilter?.id != null) {
                carModule.setText("$modelYear $makeName $modelName $version")
            } else {
                carModule.setText("$modelYear $makeName $modelName")
            }
            carInfoValid = true
            carModule.validationSuccess()
        }
        else if (this.selectedMakeFilter?.id != null || this.selectedModelFilter?.id != null || this.modelYear != null && this.modelYear != "" || this.selectedVersionFilter?.id != null) {
            if (selectedVersionFilter?.id != null) {
                carModule.setText("$modelYear $makeName $modelName $version")
            } else {
                carModule.setText("$modelYear $makeName $modelName")
            }
        } else {
            // Nothing was restored, so the field is cleared.
            carModule.setText("")
        }
        if (savedInstanceState.getSerializable("noteForAdvsior") != null) {
            noteForAdvsior.setText("${savedInstanceState.getString("noteForAdvsior")}")
        }
        // A second pass that tests the filter objects rather than their ids and writes the names
        // directly before marking the car valid.
        if (selectedMakeFilter != null && selectedModelFilter != null && modelYear != null) {
            if (selectedVersionFilter != null) {
                carModule.setText(
                    "$modelYear ${selectedMakeFilter?.name} ${selectedModelFilter?.name} ${
                        selectedVersionFilter?.name
                    }"
                )
            } else {
                carModule.setText("$modelYear ${selectedMakeFilter?.name} ${selectedModelFilter?.name}")
            }
            carModule.validationSuccess()
            carInfoValid = true
        }

        // Restores the last toggled service. When it is the other-repair option, its checked flag
        // decides whether the free-text field shows, and the saved text is put back; isChecked
        // must be non-null for the !! to pass.
        if (savedInstanceState.getSerializable("service") != null) {
            servicesGlobal =
                savedInstanceState.getSerializable("service") as com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services
            if (servicesGlobal?.value == "other_repair_services") {
                showOtherLayout(servicesGlobal?.isChecked!!)
                formBinding.otherIssuesHere.setText("${savedInstanceState.getString("serviceExtraField")}")
            }
        }
        // Restoring the lead response lets a submit after recreation still pass isFormValid and
        // reach the summary screen.
        if (savedInstanceState.getSerializable("leadResponse")!=null){
            partnerWorkShopResponse=savedInstanceState.getSerializable("leadResponse")as com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
        }
    }

    /**
     * The order of the calls here matters. The binding must exist before setContentView, and
     * extractExtras must run before initUI, because the service module is built from
     * partnerWorkShopResponse and prefilling reads fromMyGarage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(
            layoutInflater
        )
        // The view model needs its callback target set before any request is sent.
        viewModel.dataStates = this
        setContentView(binding.getRoot())
        extractExtras()
        // This runs before initUI has set carServiceSelectionModule. It works only because
        // carInfoValid is still false, so the && stops before that property is read.
        enableCTA()
        initUI()
        setListeners()
        // Touches on either container hide the keyboard, because keyboardHidingListener consumes
        // ACTION_DOWN.
        binding.mainContainer.setOnTouchListener(keyboardHidingListener)
        binding.contentContainer.setOnTouchListener(keyboardHidingListener)
    }

    /**
     * Called after every car or service change. With a valid car but no service selected, the
     * button is GONE, not just disabled.
     */
    private fun enableCTA() {
        if (carInfoValid && carServiceSelectionModule.adapter!!.selected.size > 0) {
            binding.btnContinue.setVisibility(View.VISIBLE)
        } else {
            binding.btnContinue.setVisibility(View.GONE)
        }
    }

    /**
     * A new listener is created on each read. It hides the keyboard and consumes ACTION_DOWN;
     * every other action returns false.
     */
    private val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                return@OnTouchListener true
            }
            false
        }


    override fun resumeState() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * The close item clears back to the appropriate home screen and finishes this activity; other
     * items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(getContext())
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The fixed screen name that the analytics base activity reports for this screen.
     */
    override fun getScreenNameForAnalytics(): String {
        return "PartnerWorkshopServiceInfo"
    }

    private fun setListeners() {
    }


    //Posting object
    fun getPostingObject(): PartnerWorkShopCompleteLeadDTO? {
        // Make, model, version and year ids are parsed with toInt; a null stays null, and a
        // non-numeric id throws NumberFormatException. The version id is set only when a version
        // was chosen, and the lead is always sent with completed set to true.
        val partnerWorkshopCompleteLeadDto: PartnerWorkShopCompleteLeadDTO =
            PartnerWorkShopCompleteLeadDTO()
        val partnerWorkshopLead: PartnerWorkshopLead = PartnerWorkshopLead()
        partnerWorkshopLead.carManufacturerId = selectedMakeFilter?.id?.toInt()
        partnerWorkshopLead.carModelId = selectedModelFilter?.id?.toInt()
        selectedVersionFilter?.let { partnerWorkshopLead.carVersionId = it.id?.toInt() }
        partnerWorkshopLead.modelYear = modelYear?.toInt()
        partnerWorkshopCompleteLeadDto.partnerWorkshopLead = partnerWorkshopLead
        partnerWorkshopCompleteLeadDto.completed = true
        partnerWorkshopLead.additionalInformation = noteForAdvsior.text

        // Each selected service adds its value, except the other-repair option, whose value is
        // replaced by the user's text below. For example, selected values a and
        // other_repair_services with the text "noise" give the services a and noise.
        for (service: com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services in carServiceSelectionModule.adapter!!.selected) {
            if (service.value != "other_repair_services") {
                partnerWorkshopLead.services.add("${service.value}")
            }
        }

        // The text is added whenever the field is visible, even when it is empty.
        if (formBinding.otherIssuesHere.visibility == View.VISIBLE) {
            partnerWorkshopLead.services.add(formBinding.otherIssuesHere.text.toString())
        }
        return partnerWorkshopCompleteLeadDto
    }


    /**
     * The header is set up first, then the form layout is inflated into the content container. The
     * module getters read formBinding, so they must come after the inflation. The Continue button
     * and the background button both submit.
     */
    fun initUI() {
        initProgressHeader()

        formBinding = LayoutPartnerWorkshopCarInfoBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)
        binding.btnContinue.setOnClickListener(View.OnClickListener { v: View? -> submitForm() })
        binding.btnBackground.setOnClickListener(View.OnClickListener { v: View? -> submitForm() })

        // carInfoModule builds a new module on each read, so it is read once and kept in
        // carModule.
        carModule = carInfoModule
        carModule.textField!!.setOnClickListener(carInfoModuleTouchListener)
        noteForAdvsior = noteAdvisorModule
        // The service list comes from the lead response that extractExtras stored.
        carServiceSelectionModule = getCarServiceSelectionModule(partnerWorkShopResponse)
        // Prefilling runs last because it writes into carModule.
        prefillCarData()
    }


    /**
     * Holds the service most recently toggled, not the whole selection; the full selection lives
     * in the module's adapter.
     */
    lateinit var servicesGlobal: Services
    /**
     * Shows or hides the free-text field for the other-repair option.
     */
    private fun showOtherLayout(showLayout: Boolean) {
        formBinding.otherIssuesHere.visibility = if (showLayout) View.VISIBLE else View.GONE
    }

    private fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        progressHeaderWidget.setData(screens, false, null, 2, getString(R.string.tell_us_about_your_car))
        progressHeaderWidget.setCompleted(true)

    }


    /**
     * Wraps the included car-info layout in a fresh NewSelectionModule and sets its error message,
     * icon, title and hint.
     */
    private val carInfoModule: NewSelectionModule
        get() {
            val carModule: NewSelectionModule = NewSelectionModule(formBinding.carWorkshopCarInfo.root)
            carModule.setErrorMessage(getString(R.string.lbl_select_car_info_validation_message))
            carModule.setIcon(R.drawable.ic_sifm_car_info)
            carModule.setTitle(getString(R.string.lbl_partnerwork_car_info_module_title))
            carModule.setHint(getString(R.string.lbl_select_car_info_module_hint))
            return carModule
        }

    /**
     * Wraps the advisor-note layout in a fresh optional input module, the same way carInfoModule
     * wraps the car layout.
     */
    private val noteAdvisorModule: NewInputModuleOptional
        get() {
            val module: NewInputModuleOptional = NewInputModuleOptional(formBinding.advisorNote.root)
            module.setOptional(getString(R.string.lbl_optional_field))
            module.setIcon(R.drawable.note_advisor)
            module.setTitle(getString(R.string.note_for_service_advisior))
            module.setHint(getString(R.string.you_can_add_additional_notes))
            return module
        }

    val carInfoModuleTouchListener: View.OnClickListener
        get() {
            return View.OnClickListener { view: View? ->
                fireIntentForYearSelection()
            }
        }

    /**
     * Tapping the car field wipes the year, version and ids, and hides Continue before the year
     * sheet opens, so a half-finished new choice cannot be submitted. The make and model filters
     * are kept, but carInfoValid stays false until a new make and model arrive.
     */
    fun fireIntentForYearSelection() {
        carInfoValid = false
        enableCTA()
        selectedVersionFilter = null
        modelYear = null
        modelID = null
        makeID = null
        versionID = null
        carModule.setText("")
        // Opens the year sheet with request code 219, which onOperationsPerformedResult sends to
        // onModelYearSelectionActions.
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
     * Copies the response's services into a new list; a null response or null service list gives
     * an empty module.
     */
    private fun getCarServiceSelectionModule(partnerWorkshopResponseDTO: PartnerWorkshopCompleteResponse?): MultiSelectionRecyclerModule {
        val serviceModule: MultiSelectionRecyclerModule =
            MultiSelectionRecyclerModule(formBinding.carWorkshopService.root)
        val service: ArrayList<com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services> =
            ArrayList<com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services>()
        partnerWorkshopResponseDTO?.services?.forEach {
            service.add(it)
        }
        // The toggle callback reads carServiceSelectionModule, which initUI assigns only after
        // this function returns, so it must not fire during setServices. On each toggle it marks
        // the module valid, records the service, shows or hides the free-text field for the
        // other-repair option, and refreshes Continue.
        serviceModule.setServices(
            context,
            service
        ) { services: Services, _: Int ->
            carServiceSelectionModule.validationSuccess()
            servicesGlobal = services

            if (services.value == "other_repair_services") {
                showOtherLayout(services.isChecked)
            }
            enableCTA()

        }
        serviceModule.setErrorMessage(getString(R.string.lbl_select_atleast_one))
        serviceModule.setIcon(R.drawable.workshop_icon)
        serviceModule.setTitle(getString(R.string.lbl_what_type_of_issues))
        return serviceModule
    }


    /**
     * Does nothing when no view has focus; otherwise it hides the keyboard through the focused
     * view's window token.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    private fun extractExtras() {
        // The Source extra is required: the !! throws when it is absent.
        sourceLabel = (intent.getStringExtra(EventParamKeys.Source.toString())!!)
        // Casting to the non-null response type throws when the DATA extra is missing.
        partnerWorkShopResponse =
            intent.getSerializableExtra("DATA") as PartnerWorkshopCompleteResponse
        leadID = "${partnerWorkShopResponse?.partnerWorkshopLeadId}"
        number = partnerWorkShopResponse?.mobile
        name = intent.getStringExtra("name")
        fromMyGarage = intent.getBooleanExtra("FROM_MY_GARAGE", false)
    }

    /**
     * Builds the text piece by piece, with a trailing space after the year, make and model; make,
     * model and version are added only when they have both a name and an id. For example, year
     * 2019 with make M1 and model M2 gives "2019 M1 M2 ".
     */
    private fun prefillCarData() {
        if (fromMyGarage) {
            modelYear = intent.getStringExtra("SELECTED_YEAR")
            selectedMakeFilter = intent.getSerializableExtra("SELECTED_MAKE") as SelectedFilterInfo?
            selectedModelFilter =
                intent.getSerializableExtra("SELECTED_MODEL") as SelectedFilterInfo?
            selectedVersionFilter =
                intent.getSerializableExtra("SELECTED_VERSION") as SelectedFilterInfo?
            modelYear?.let {
                // Each piece appends to the text already in the field, so the order year, make,
                // model, version fixes the output.
                carModule.setText("$it ")
            }
            selectedMakeFilter?.let {
                if (it.name != null && it.id != null) {
                    carModule.setText("${carModule.text}${it.name} ")
                    makeID = it.id
                }
            }
            selectedModelFilter?.let {
                if (it.name != null && it.id != null) {
                    carModule.setText("${carModule.text}${it.name} ")
                    modelID = it.id
                }
            }
            selectedVersionFilter?.let {
                if (it.name != null && it.id != null) {
                    carModule.setText("${carModule.text}${it.name}")
                    versionID = it.id
                }
            }
            // The car is marked valid whenever it comes from the garage, whichever pieces were
            // present.
            carModule.validationSuccess()
            carInfoValid = true
        }
    }

    /**
     * The service module shows success or failure but never returns early, so both modules show
     * their state in one pass.
     */
    fun isFormValid(): Boolean {
        //check normal modules validity
        if (carServiceSelectionModule.adapter!!.selected.count() == 0) {
            carServiceSelectionModule.validationFailed()
        }else{
            carServiceSelectionModule.validationSuccess()
        }
        // A car failure returns at once. Otherwise the final result also needs a lead id, a
        // selected service and a lead response.
        if (selectedMakeFilter != null && selectedModelFilter != null && carInfoValid) {
            carModule.validationSuccess()
        } else {
            carModule.validationFailed()
            return false
        }
        return leadID != null && carInfoValid && carServiceSelectionModule.adapter!!.selected.count() != 0 && partnerWorkShopResponse!=null
    }


    /**
     * A valid form with no network only shows a dialog, and nothing is sent.
     */
    fun submitForm() {
        hideSoftKeyboard()
        if (isFormValid()) {
            if (NetworkUtils.isNetworkAvailable()) {
                // The event is tracked with an empty parameter map before the request is sent.
                trackEvent(Events.PartnerWorkshopBasicInfoUpdated, EnumToStringValueHashMap())
                val url: String = BuildURLConfig.getCarPartnerShipLeadURL(leadID)
                updatePartnerWorkShopLead(url, getPostingObject()!!)
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    getString(R.string.alert_no_internet_msg)
                )
            }
        }
    }

    /**
     * Only hands the request to the view model; the outcome comes back through onLoading,
     * onSuccess and onError.
     */
    fun updatePartnerWorkShopLead(url: String, requestData: PartnerWorkShopCompleteLeadDTO) {
        viewModel.updatePartnerWorkShopLead(url, requestData)
    }

    /**
     * A null response is ignored. Any non-null data is cast to PartnerWorkshopCompleteResponse, so
     * another type throws ClassCastException.
     */
    fun onSuccess(responseDTO: Any?) {
        responseDTO?.let {
            partnerWorkShopResponse = it as PartnerWorkshopCompleteResponse
            // A null or blank success field counts as failure and shows the server error, or a
            // generic message; only a non-blank value moves on.
            if (partnerWorkShopResponse?.success.isNullOrBlank()){
                NetworkUtils.onError(context, it.error ?: getString(R.string.other_error))
            }else{
                navigateToNextScreen()
            }
        }
    }

    fun onModelYearSelectionActions(data: Intent?) {
        if (data == null) return
        try {
            // The chosen filter's id becomes the year, which the car field shows before the make
            // and model sheet opens.
            modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data).id
            carModule.setText("$modelYear ")
            // Opening the make and model sheet right away keeps the selection chain going without
            // another tap.
            selectionListBottomSheet =
                NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity,
                    IndexedCarMakeModelServiceForCarSureRequest(activity),
                    ActivityRequestKeys.SELECT_MAKE,
                    operationsPerformedListener
                )
        } catch (exp: Exception) {
            modelYear = null
        }
    }

    /**
     * Handles the make result, which carries both make and model in one AdInformation.
     */
    private fun onMakeSelectionActions(data: Intent?) {
        if (data == null) return
        try {
            // A null make or model makes the !! below throw, and the catch clears the ids and the
            // year.
            val adInformation: AdInformation = SearchActivitiesUtil.extractAdInformationForSearch(data)
            selectedMakeFilter = adInformation.make
            selectedModelFilter = adInformation.model
            makeID = selectedMakeFilter!!.id
            modelID = selectedModelFilter!!.id
            carModule.setText("$modelYear ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name}")
            carInfoValid = true
            carModule.validationSuccess()
            enableCTA()
            // The car becomes valid before any version is chosen, so a version is optional. The
            // version sheet is then built for this make, model and year.
            val carVersionService: CarVersionDataServiceForSellItForMe =
                CarVersionDataServiceForSellItForMe(
                    context,
                    selectedMakeFilter,
                    selectedModelFilter,
                    modelYear
                )
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity,
                carVersionService,
                ActivityRequestKeys.SELECT_VERSION,
                operationsPerformedListener
            )
        } catch (exp: java.lang.Exception) {
            // A failure clears the year and ids, but carInfoValid may already be true from the
            // lines above.
            makeID = null
            modelID = null
            modelYear = null
        }
    }

    /**
     * Handles the version result; a version id that is not one of the sentinels is stored and
     * added to the car text.
     */
    private fun onVersionSelectionActions(data: Intent?) {
        if (data == null) return
        try {
            selectedVersionFilter = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            // Any of these three sentinel ids, compared without case, means no version: the text
            // keeps only year, make and model.
            if (selectedVersionFilter!!.id.equals(
                    "unknown",
                    ignoreCase = true
                ) || selectedVersionFilter!!.id.equals(
                    "other",
                    ignoreCase = true
                ) || selectedVersionFilter!!.id.equals(
                    "نامعلوم",
                    ignoreCase = true
                )
            ) {
                versionID = null
                selectedVersionFilter = null
            } else {
                versionID = selectedVersionFilter!!.id
                carModule.setText("$modelYear "+selectedMakeFilter!!.name + " " + selectedModelFilter!!.name+" "+selectedVersionFilter!!.name)
            }
            // The car stays valid whether or not a real version was chosen.
            carInfoValid = true
            carModule.validationSuccess()
            enableCTA()
        } catch (exp: java.lang.Exception) {
            // A failure drops only the version and marks the field as failed.
            versionID = null
            selectedVersionFilter = null
            carModule.validationFailed()
        }
    }

    /**
     * Results other than RESULT_OK are ignored, as are request codes not listed below.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The open sheet is dismissed before the handler runs, and the handler may open the
            // next sheet.
            dismissSelectionBottomSheet()
            when (requestCode) {
                219 -> onModelYearSelectionActions(data)
                ActivityRequestKeys.SELECT_MAKE -> onMakeSelectionActions(data)
                ActivityRequestKeys.SELECT_VERSION -> onVersionSelectionActions(data)
            }
        }
    }

    /**
     * Forwards the updated response, the source label, a title and the screen labels. This
     * activity is not finished here.
     */
    private fun navigateToNextScreen() {
        val intent: Intent =
            Intent(this@PartnerWorkshopServiceInfoActivity, RequestSummaryPartnerWorkshopScreen::class.java)
        intent.putExtra("DATA", partnerWorkShopResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("SCREEN_NAME_LABEL", getString(R.string.lbl_thank_you_melvazo))
        intent.putExtra("SCREEN_LIST", screens)
        startActivity(intent)
    }

    /**
     * Hides the progress dialog and shows the message, or a generic error when the message is
     * null.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        showProgressDialog(false)
    }

    /**
     * Success with null data is reported as a generic error rather than passed on.
     */
    override fun <T : Any?> onSuccess(response: Resource<T>) {
        hideprogressDialog()
        response.data?.let {
            onSuccess(it)
        } ?: run {
            NetworkUtils.onError(context, getString(R.string.other_error)) }
    }

    /**
     * Unlike onError above, an error here takes the server message from the response data when one
     * is present.
     */
    val updatePartnerWorkShopLeadLiveData: Observer<Resource<*>> =
        Observer<Resource<*>> { response: Resource<*> ->
            if (response is Resource.Loading) {
                // Loading and Success follow onLoading and onSuccess(Resource) above.
                showProgressDialog(false)
            } else if (response is Resource.Success) {
                hideprogressDialog()
                response.data?.let {
                    onSuccess(it)
                } ?: run {
                    NetworkUtils.onError(
                        context, getString(R.string.other_error)
                    )
                }
            } else if (response is Resource.Error) {
                hideprogressDialog()
                // The response data is cast to a nullable PartnerWorkshopCompleteResponse; a null
                // response or a null error falls back to the generic message.
                NetworkUtils.onError(context, (response.data as PartnerWorkshopCompleteResponse?)?.error ?: getString(R.string.other_error))
            }
        }
}
