/*
 * Second step of an ownership transfer request. It collects the car as year, then make and model,
 * then an optional version, through chained selection bottom sheets, and it collects the
 * registration province through a chip group. After that it submits the lead through the view
 * model. The extras carry a response DTO that supplies the lead id, the mobile number and the
 * province list. Each sheet result comes back through onOperationsPerformedResult and is routed by
 * request code. The carInfoValid and registrationValid flags decide whether the continue button
 * shows. Network results arrive through the DataStates callbacks, and a response with a non-blank
 * success value opens RequestSummaryScreen.
 */
package com.melvazo.activities.ownershipTransfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.RequestSummaryScreen
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.databinding.LayoutCarRegistrationCarInfoBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.carRegistration.CarRegistrationDataDTO
import com.melvazo.dto.carRegistration.CarRegistrationLeadDTO
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.sifmVariantA.ChipSelectionModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ActivityBaseWithTopBar::class)
class OwnershipTransferCarInfoActivity : Hilt_OwnershipTransferCarInfoActivity(), DataStates {

    /**
     * The selected filter objects keep both id and display name, and the matching *ID strings
     * below copy only their ids as the picks come in.
     */
    private var selectedVersionFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedMakeFilter: SelectedFilterInfo? = null
    /**
     * Holds the id of the picked year, which getPostingObject parses with toInt, so it must stay
     * numeric once set.
     */
    private var modelYear: String? = null
    private var versionID: String? = null
    private var modelID: String? = null
    private var makeID: String? = null
    /**
     * Taken from the response DTO in extractExtras and used by submitForm to build the lead URL.
     */
    private var leadID: String? = null
    private var number: String? = null
    private var name: String? = null
    private val viewModel: CarRegistrationAndOwnerShipTransferViewModel by viewModels()
    /**
     * Falls back to -1 when the "filer_status" extra is missing, and is copied unchanged into the
     * posting data.
     */
    private var filerStatus: Int? = null
    private var carRegistrationResponse: CarRegistrationResponseDTO? = null
    /**
     * Read from the launching intent and passed on to the summary screen under the same key.
     */
    private var sourceLabel: String = ""

    private lateinit var binding: ProgressFlowBaseLayoutBinding
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var contentContainer: LinearLayout
    lateinit var progressBar: StateProgressBar

    /**
     * Step labels handed to the progress header, and the same pair is rebuilt in
     * navigateToNextScreen for the next screen.
     */
    private var screens = arrayOf(
        "Basic info",
        "Car info"
    )

    private lateinit var formBinding: LayoutCarRegistrationCarInfoBinding

    private lateinit var carModule: NewSelectionModule
    private lateinit var registrationModule: ChipSelectionModule

    /**
     * Both flags must be true for the continue button to show; enableCTA reads them after every
     * change.
     */
    private var carInfoValid = false
    private var registrationValid = false

    /**
     * Android calls this after onCreate, so carModule and registrationModule already exist when
     * setText and checkChip run here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        /*
        * MAKE FILTER LISTENER
        * */

        val tempMakes = savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?
        if (tempMakes?.id != null) {
            // A saved filter is restored only when it has an id, so an entry without an id leaves
            // the field null.
            selectedMakeFilter = tempMakes
            makeID = tempMakes.id
        }

        /*
        * MODEL FILTER LISTENER
        * */

        val tempModels = savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?
        if (tempModels?.id != null) {
            selectedModelFilter = tempModels
            modelID = tempModels.id
        }

        /*
        * VERSION FILTER LISTENER
        * */

        val tempVersions = savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?
        if (tempVersions?.id != null) {
            selectedVersionFilter = tempVersions
            versionID = tempVersions.id
        }

        /*
        * YEAR FILTER LISTENER
        * */

        if (savedInstanceState.getString("modelYear") != null) modelYear =
            savedInstanceState.getString("modelYear")

        // Car info module
        var makeName: String?
        var modelName: String?
        var versionName: String?

        makeName = selectedMakeFilter?.name ?: ""
        // Missing names become empty strings so the label never shows the word null.
        modelName = if (selectedModelFilter?.name != null) selectedModelFilter?.name else ""
        versionName = if (selectedVersionFilter?.name != null) selectedVersionFilter?.name else ""


        // Year 2015, make A and model B restore as "2015 A B" and count as valid. When nothing at
        // all was saved, the field is cleared. Any partial mix is shown as text but carInfoValid
        // stays false, so the button stays hidden.
        if ((selectedMakeFilter?.id != null && selectedModelFilter?.id != null) && modelYear != null) {
            if (selectedVersionFilter?.id != null)
                carModule.setText("$modelYear $makeName $modelName $versionName")
            else
                carModule.setText("$modelYear $makeName $modelName")
            carInfoValid = true
            carModule.validationSuccess()
        } else if (selectedMakeFilter?.id == null && selectedModelFilter?.id == null && (modelYear == null || modelYear == "") && selectedVersionFilter?.id == null) {
            carModule.setText("")
        } else {
            if (selectedVersionFilter?.id != null)
                carModule.setText("$modelYear $makeName $modelName $versionName")
            else
                carModule.setText("$modelYear $makeName $modelName")
        }

        if(savedInstanceState.getSerializable("response") != null){
            // The saved response replaces the one read from the intent, and it is not used to
            // rebuild the province chips.
            carRegistrationResponse = savedInstanceState.getSerializable("response") as CarRegistrationResponseDTO
        }

        // Registration module
        val city = savedInstanceState.getString("city")
        // The saved slug is compared with fixed names, ignoring case, and each name maps to a
        // fixed chip index. A null or unknown value checks no chip.
        if(city.equals("Punjab", true)){
            registrationModule.checkChip(0)
        } else if(city.equals("KPK", true)){
            registrationModule.checkChip(1)
        } else if(city.equals("Sindh", true)){
            registrationModule.checkChip(2)
        } else if(city.equals("Balochistan", true)){
            registrationModule.checkChip(3)
        } else if(city.equals("Islamabad", true)){
            registrationModule.checkChip(4)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null filters and a null year are not written, so restore finds nothing under those keys
        // and leaves the fields null.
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

        // Written even when null; restore checks for null before it casts.
        outState.putSerializable("response", carRegistrationResponse)

        // Putting data in Registration State
        if(registrationModule.selectedChips.isNotEmpty()){
            // Only the first selected chip is saved, by its slug, under "city".
            val response = registrationModule.selectedChips[0] as SelectedFilterInfo
            outState.putSerializable("city", response.slug)
        }
    }

    /**
     * Part of DataStates; this screen keeps nothing extra to resume.
     */
    override fun resumeState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes this activity the receiver of the view model's onLoading, onSuccess and onError
        // calls.
        viewModel.dataStates = this
        // Must run before initUI, because getRegistrationModule builds its chips from the
        // carRegistrationResponse set here.
        extractExtras()
        // Both flags are still false here, so this hides the continue button until the form is
        // filled.
        enableCTA()
        initUI()
        setListeners()
        // A touch on the empty container area closes the keyboard.
        binding.mainContainer.setOnTouchListener(getKeyboardHidingListener())
        binding.contentContainer.setOnTouchListener(getKeyboardHidingListener())
    }

    private fun setListeners() {
        // Every checked-state change marks the province valid. The listener does not read group or
        // checkedIds.
        registrationModule.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            registrationValid = true
            registrationModule.validationSuccess()
            hideSoftKeyboard()
            enableCTA()
        }
    }

    /**
     * GONE takes the button out of the layout entirely, not just out of sight.
     */
    private fun enableCTA() {
        if (carInfoValid && registrationValid) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    private fun getKeyboardHidingListener(): View.OnTouchListener {
        // Consumes only ACTION_DOWN and returns false for other actions.
        return View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action clears back to the home screen and ends this activity.
        if (item.itemId == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        initProgressHeader()
        formBinding = LayoutCarRegistrationCarInfoBinding.inflate(LayoutInflater.from(this))

        binding.contentContainer.addView(formBinding.root)
        // Both the continue button and its background run the same validation and submit path.
        binding.btnContinue.setOnClickListener { submitForm() }
        binding.btnBackground.setOnClickListener { submitForm() }

        carModule = getCarInfoModule()
        // A tap on the car field restarts the year-make-version chain described at
        // fireIntentForYearSelection.
        carModule.textField!!.setOnClickListener(getCarInfoModuleTouchListener())

        registrationModule = getRegistrationModule(carRegistrationResponse)
    }

    private fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        // The fourth argument, 2, and the header label are passed as given.
        progressHeaderWidget.setData(screens, false, null, 2, getString(R.string.lbl_your_car_info))
        progressHeaderWidget.setCompleted(true)
    }

    private fun getCarInfoModule(): NewSelectionModule {
        val module = NewSelectionModule(
            formBinding.carRegistrationCarInfo.root
        )
        module.setErrorMessage(getString(R.string.lbl_car_info_validation_message))
        module.setIcon(R.drawable.ic_sifm_car_info)
        module.setTitle(getString(R.string.lbl_car_info_module_title))
        module.setHint(getString(R.string.lbl_car_info_module_hint))
        return module
    }

    private fun getCarInfoModuleTouchListener(): View.OnClickListener {
        return View.OnClickListener { fireIntentForYearSelection() }
    }

    /**
     * Tapping the car field restarts the whole chain from the year. Earlier IDs are cleared and
     * the CTA is hidden until make and model are picked again. The selected version is cleared, but
     * the make and model filter objects are not, so isFormValid can still see the old make and model.
     */
    private fun fireIntentForYearSelection() {
        carInfoValid = false
        enableCTA()
        modelYear = null
        modelID = null
        makeID = null
        versionID = null
        selectedVersionFilter = null
        carModule.setText("")

        // Request code 219 is what onOperationsPerformedResult matches to route the pick to
        // onModelYearSelectionActions.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet, activity, ModelYearDataService(activity, 2000),
            219, getOperationsPerformedListener()
        )
    }

    private fun getRegistrationModule(carRegistrationResponseDTO: CarRegistrationResponseDTO?): ChipSelectionModule{
        val module = ChipSelectionModule(formBinding.carRegistrationProvince.root)

        // Each province becomes a chip item with its id as a string, its name, and its lowercased
        // name as the third argument. A null province list gives no chips.
        val list: ArrayList<SelectedFilterInfo> = ArrayList()
        carRegistrationResponseDTO?.provinces?.forEach { province ->
            val temp = SelectedFilterInfo(province.id.toString(), province.name, province.name?.lowercase())
            list.add(temp)
        }
        module.setChips(context, list)
        module.setErrorMessage(getString(R.string.lbl_where_do_you_want_to_register_validation_message))
        module.setIcon(R.drawable.ic_sifm_registration)
        module.setTitle(getString(R.string.lbl_where_is_your_car_registered_in))
        return module
    }

    private fun hideSoftKeyboard() {
        // Does nothing when no view has focus, since there is no window token to close.
        val view = currentFocus
        view?.let {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun extractExtras() {
        // The !! and the cast throw if the source extra or the "DATA" DTO is missing, so callers
        // must supply both.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        carRegistrationResponse = intent.getSerializableExtra("DATA") as CarRegistrationResponseDTO
        leadID = carRegistrationResponse!!.leadID.toString()
        number = carRegistrationResponse!!.mobile
        filerStatus = intent.getIntExtra("filer_status", -1)
        name = intent.getStringExtra("name")
    }

    private fun isFormValid(): Boolean {

        // The province module shows its state before the car check, so both modules show feedback
        // even when the car check returns early.
        if (registrationValid) registrationModule.validationSuccess()
        else registrationModule.validationFailed()

        // Having the filter objects alone is not enough: carInfoValid is cleared on every restart,
        // so a half-finished reselection fails here.
        if (selectedMakeFilter == null || selectedModelFilter == null || !carInfoValid) {
            carModule.validationFailed()
            return false
        } else carModule.validationSuccess()

        // By this point the car state is known to be valid; this also requires a lead id, a valid
        // province and a response DTO.
        return leadID != null && carInfoValid && registrationValid && carRegistrationResponse != null
    }

    /**
     * Maps resource states to the progress dialog. Success needs a non-null DTO, and Error shows
     * the DTO's error text or a generic message.
     */
    private val carRegistrationObserver = Observer<Resource<*>> { response ->
        when (response) {
            is Resource.Loading -> showProgressDialog(false)
            is Resource.Success -> {
                hideprogressDialog()
                (response.data as CarRegistrationResponseDTO?)?.let { onSuccess(it) } ?: NetworkUtils.onError(
                    context, getString(R.string.other_error)
                )
            }

            is Resource.Error -> {
                hideprogressDialog()
                NetworkUtils.onError(context, (response.data as CarRegistrationResponseDTO?)?.error ?: getString(R.string.other_error))
            }
        }
    }

    /**
     * Assumes isFormValid passed. Make, model and year must be set, and their ids must parse as
     * Int or toInt throws.
     */
    private fun getPostingObject(): CarRegistrationLeadDTO {
        val postingObject = CarRegistrationLeadDTO()
        val data = CarRegistrationDataDTO()

        data.name = name
        data.mobile_number = number
        // Sent as a fixed service type along with the name, mobile and filer status from the
        // intent.
        data.serviceType = 2
        data.filer_status = filerStatus

        // Put car object values
        data.makeID = selectedMakeFilter!!.id.toInt()
        data.modelID = selectedModelFilter!!.id.toInt()

        // The version is optional; an unknown or other pick leaves selectedVersionFilter null, so
        // versionID is not set.
        if (selectedVersionFilter != null) data.versionID = selectedVersionFilter!!.id.toInt()
        data.modelYear = modelYear!!.toInt()

        // Set registration data
        if (registrationModule.selectedChips.isNotEmpty()) {
            val response = registrationModule.selectedChips[0] as SelectedFilterInfo
            data.registeredIn = response.id.toInt()
        }

        postingObject.car_registration_transfer_lead = data
        // Marks the lead as complete, since this is the last input screen.
        postingObject.completed = true
        return postingObject
    }

    private fun submitForm() {
        hideSoftKeyboard()

        // Invalid forms stop here after isFormValid has shown the module errors, and nothing is
        // sent.
        if (isFormValid()) {
            if (NetworkUtils.isNetworkAvailable()) {
                showProgressDialog(false)
                // The URL is built from leadID, and the !! requires the builder to return a URL.
                val carRegistrationLeadURL = BuildURLConfig.getCarRegistrationLeadURL(leadID)
                viewModel.putCarRegistrationAndOwnerShipTransfer(carRegistrationLeadURL!!, getPostingObject())
            } else {
                CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.alert_no_internet_msg))
            }
        }
    }

    /**
     * Stores the new DTO so navigateToNextScreen forwards it. Only a non-blank success value moves
     * on; otherwise the DTO's error or a generic message is shown.
     */
    private fun onSuccess(responseDTO: Any?) {
        hideprogressDialog()
        if (responseDTO != null) {
            carRegistrationResponse = responseDTO as CarRegistrationResponseDTO

            if (!carRegistrationResponse!!.success.isNullOrBlank()) {
                navigateToNextScreen()
            } else {
                NetworkUtils.onError(context, carRegistrationResponse!!.error ?: getString(R.string.other_error))
            }
        }
    }

    /**
     * SUCCESSFULLY FETCHED DATA
     * Work With Respect To Intents
     */
    private fun onModelYearSelectionActions(data: Intent?) {
        // Model Year Selected So Now Select Car Make
        if (data != null) {
            // A failed extract clears modelYear, so the chain has to start again from the car
            // field.
            try {
                val selectedYearFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                modelYear = selectedYearFilterInfo.id
                // The trailing space leaves room for the make and model text added next.
                carModule.setText("$modelYear ")

                // Opening the make-model sheet right away chains the second pick without another
                // tap.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet, activity, IndexedCarMakeModelServiceForCarSureRequest(activity),
                    ActivityRequestKeys.SELECT_MAKE, getOperationsPerformedListener()
                )
            } catch (ex: Exception) {
                modelYear = null
            }
        }
    }

    private fun onMakeSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                // One sheet result carries both make and model, so both are set together.
                val adInformationForSearch = SearchActivitiesUtil.extractAdInformationForSearch(data)
                selectedMakeFilter = adInformationForSearch.make
                selectedModelFilter = adInformationForSearch.model
                makeID = selectedMakeFilter!!.id
                modelID = selectedModelFilter!!.id

                carModule.setText("$modelYear ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name}")
                // Make and model are enough for valid car info, so the button can show before a
                // version is picked. Version comes after as an optional refinement.
                carInfoValid = true
                carModule.validationSuccess()
                enableCTA()

                // The version list is scoped to the chosen make, model and year.
                val carVersionService = CarVersionDataServiceForSellItForMe(
                    context, selectedMakeFilter, selectedModelFilter, modelYear
                )
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet, activity, carVersionService,
                    ActivityRequestKeys.SELECT_VERSION, getOperationsPerformedListener()
                )
            } catch (ex: Exception) {
                // On failure only the ids and year are cleared. Filter objects assigned before the
                // throw stay in place.
                makeID = null
                modelID = null
                modelYear = null
            }
        }
    }

    private fun onVersionSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                val carVersionFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                selectedVersionFilter = carVersionFilterInfo

                // These three sentinel ids mean no specific version. The label keeps only year,
                // make and model, and no version is posted.
                if (!selectedVersionFilter!!.id.equals("unknown", ignoreCase = true) &&
                    !selectedVersionFilter!!.id.equals("other", ignoreCase = true) &&
                    !selectedVersionFilter!!.id.equals("نامعلوم", ignoreCase = true)
                ) {
                    versionID = selectedVersionFilter!!.id
                    carModule.setText("$modelYear ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name} ${selectedVersionFilter!!.name}")
                } else {
                    versionID = null
                    selectedVersionFilter = null
                }

                // Car info stays valid whether or not a real version was chosen.
                carInfoValid = true
                carModule.validationSuccess()
                enableCTA()
            } catch (ex: Exception) {
                versionID = null
                selectedVersionFilter = null
                // A failed version extract marks the car module as failed but leaves carInfoValid
                // as it was.
                carModule.validationFailed()
            }
        }
    }

    /**
     *  Methods To Trigger Utility Methods
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, and the sheet is not dismissed for them.
        if (resultCode == Activity.RESULT_OK) {

            // Dismiss selectionListBottomSheet Dialog
            dismissSelectionBottomSheet()

            // Check Which Data Source Is Being Called
            when (requestCode) {
                219 -> {
                    onModelYearSelectionActions(data)
                }

                ActivityRequestKeys.SELECT_MAKE -> {
                    onMakeSelectionActions(data)
                }

                ActivityRequestKeys.SELECT_VERSION -> {
                    onVersionSelectionActions(data)
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // Logs the submission before handing the updated DTO, the source and the screen labels to
        // the summary screen.
        Events.OwnershipTransferRequestSubmitted.trackEvent(EnumToStringValueHashMap())
        val intent = Intent(this, RequestSummaryScreen::class.java)
        intent.putExtra("DATA", carRegistrationResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("SCREEN_NAME_LABEL", getString(R.string.lbl_thank_you_melvazo))
        val screens = arrayOf("Basic info", "Car info")
        intent.putExtra("SCREEN_LIST", screens)
        startActivity(intent)
    }

    /**
     * DataStates success path. A null payload shows a generic error; anything else goes to
     * onSuccess(Any?), which checks the DTO's success value.
     */
    override fun <T> onSuccess(response: Resource<T>) {
        hideprogressDialog()
        val responseDTO = response.data
        if (responseDTO != null) {
            onSuccess(responseDTO)
        } else {
            NetworkUtils.onError(context, getString(R.string.other_error))
        }
    }

    /**
     * Hides the progress dialog and shows the message, or a generic error if there is none.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        // Loading here passes true, unlike the false used when submitForm starts the request.
        showProgressDialog(true)
    }


    /**
     * Fixed name that identifies this screen in analytics.
     */
    override fun getScreenNameForAnalytics(): String {
        return "CarTransferCarInfo"
    }
}
