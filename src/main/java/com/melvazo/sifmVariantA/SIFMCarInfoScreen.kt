/*
 * Collects a car's model year, make, model, optional version, assembly type and registration
 * province for a sell-it-for-me lead, then creates or updates that lead and opens inspection slot
 * booking. onCreate reads the launch extras (buyer name, phone, city, screen list, any existing
 * lead), builds three input modules and wires their listeners, in that order. Tapping the car
 * field starts a chain of bottom sheets: year, then make and model, then version. Each result
 * arrives through onOperationsPerformedResult, which opens the next sheet. Three validity flags
 * drive the continue animation, while isFormValid makes the final check before sendRequest picks
 * PUT for a known lead id or POST otherwise.
 */
package com.melvazo.sifmVariantA

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.myBookings.views.MyBookingsActivity
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.dto.productpages.SellItForMeRequestPostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.sifm.SifmLeadResponseDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil

class SIFMCarInfoScreen : VerifyUserBaseActivity(), IOBoundry, PwRequestListener {

    //region Class variables
    var sourceLabel = ""
    /**
     * Holds the lead returned by the server or passed in by the launching intent; a positive lead
     * id in it makes sendRequest update that lead rather than create another.
     */
    var sifmLeadResponseDTO : SifmLeadResponseDTO? = null
    private var phoneNumber: String? = null
    private var name: String? = null
    /**
     * These three flags only control whether the continue animation is shown (see enableCTA);
     * submission itself is gated by isFormValid.
     */
    var carValid = false
    var assemblyValid = false
    var registrationValid = false
    private lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button

    private lateinit var contentContainer: LinearLayout
    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    /**
     * Step labels from the ScreensLists extra; initProgressHeader dereferences this with !!, so
     * the extra must be present before initUI runs.
     */
    private var screens : Array<String>? = null
    private lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var progressBar: StateProgressBar
    var fromDeeplink =false
    var currentAdDetail : UsedCarSearchRecord? =null
    /**
     * Make, model and version filters start as empty objects in onCreate and are reset to empty
     * objects, never to null, when a new year is picked.
     */
    var selectedMakeFilter: SelectedFilterInfo? = null
    var selectedModelFilter: SelectedFilterInfo? = null
    var selectedVersionFilter: SelectedFilterInfo? = null
    var modelYear: String? = ""
    /**
     * These ids are what postingObject sends; they are kept apart from the filters so a failed or
     * sentinel pick can be cleared without losing the displayed names.
     */
    private var makeID: String? = ""
    private var modelID: String? = ""
    private var versionID: String? = ""
    private lateinit var carInfoModule: NewSelectionModule
    private lateinit var assemblyModule: ChipSelectionModule
    private lateinit var registeredModule: ChipSelectionModule
    private var cityID: String? = null
    private var cityName: String? = null
    //endregion

    //region Lifecycle methods --onCreate and onPause

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)
        // The filters are created before extractExtras and initUI so later code that reads their
        // ids sees empty objects rather than null.
        selectedMakeFilter = SelectedFilterInfo()
        selectedModelFilter = SelectedFilterInfo()
        selectedVersionFilter = SelectedFilterInfo()
        // The order matters: extractExtras fills screens, which initUI needs for the progress
        // header, and initUI assigns the lateinit modules that setListeners uses.
        extractExtras()
        initUI()
        setListeners()

    }

    override fun onPause() {
        super.onPause()
        // Dropping the reference means the next navigateToSelectionListBottomSheet call receives
        // null instead of a sheet that was already dismissed.
        selectionListBottomSheet?.let {
            it.dismiss()
            selectionListBottomSheet = null
        }
    }

    //endregion

    //region Menu actions

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                // Closing the flow opens the bookings screen with CLEAR_TOP and NEW_TASK and flags
                // NAVIGATE_TO_HOME, passing the source label along.
                val intent = Intent(context, MyBookingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    //endregion
    //region UI inflation and setup methods

    fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        val inflater = LayoutInflater.from(this)
        // The car info layout is inflated into the shared progress-flow container, so the ids
        // looked up below resolve only after addView.
        val parentView = inflater.inflate(R.layout.layout_sifm_variant_a_car_info, null)
        contentContainer.addView(parentView)
        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.btn_background)
        // The animation and the button behind it both submit, so the button still runs submitForm
        // while the animation is hidden; isFormValid stays the real gate.
        doneBtn.setOnClickListener {
            submitForm()
        }
        doneBtnBackground.setOnClickListener { submitForm() }
        carInfoModule = getCarModule()
        assemblyModule = getAssemblyInfoModule()
        registeredModule = getRegistrationCityModule()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("selectedMakeFilter", selectedMakeFilter)
        outState.putSerializable("selectedModelFilter", selectedModelFilter)
        outState.putSerializable("selectedVersionFilter", selectedVersionFilter)
        outState.putString("modelYear", modelYear)
        // Only the first selected chip's slug is saved for each group; onRestoreInstanceState maps
        // that slug back to a chip index.
        if (assemblyModule.selectedChips.size > 0) {
            outState.putString(
                "assemblyValue",
                (assemblyModule.selectedChips[0] as SelectedFilterInfo).slug
            )
        }
        if (registeredModule.selectedChips.size > 0) {
            outState.putString(
                "registerValue",
                (registeredModule.selectedChips[0] as SelectedFilterInfo).slug
            )
        }
        outState.putSerializable("leadResponse", sifmLeadResponseDTO)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // A saved filter is adopted only when its id is set, so the empty filters created in
        // onCreate are kept when nothing had been picked.
        if (savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo? != null &&
            (savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?)!!.id != null){
            selectedMakeFilter =
                savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?
            makeID = selectedMakeFilter?.id
        }
        if (savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo? != null &&
            (savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?)!!.id != null) {
            selectedModelFilter =
                savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?
            modelID = selectedModelFilter?.id
        }

        if (savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo? != null &&
            (savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?)!!.id != null) {
            selectedVersionFilter =
                savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?
            versionID = selectedVersionFilter?.id
        }

        if (savedInstanceState.getString("modelYear") != null){
            modelYear = savedInstanceState.getString("modelYear")
        }
        var makeName = selectedMakeFilter?.name ?: ""
        var modelName = selectedModelFilter?.name ?: ""
        var versionName = selectedVersionFilter?.name ?: ""
        // An empty modelYear still passes the null check here. Example: year "2015", make id "5",
        // model id "9", no version id gives "2015 Make Model", and the car module is marked valid.
        if (selectedMakeFilter?.id != null && selectedModelFilter?.id != null && modelYear != null) {
            if (selectedVersionFilter?.id != null) {
                carInfoModule.setText("${modelYear} ${makeName} ${modelName} ${versionName}")
            } else {
                carInfoModule.setText("${modelYear} ${makeName} ${modelName}")
            }
            carValid = true
            carInfoModule.validationSuccess()
        } else if (selectedMakeFilter?.id == null && selectedModelFilter?.id == null && (modelYear == null || modelYear == "") && selectedVersionFilter?.id == null) {
            // nothing was selected yet
            carInfoModule.setText("")
        } else if (selectedVersionFilter?.id != null) {
            carInfoModule.setText("${modelYear} ${makeName} ${modelName} ${versionName}")
        } else {
            carInfoModule.setText("${modelYear} ${makeName} ${modelName}")
        }
        // A missing key makes getString return null, and the null-safe equals then returns false,
        // so no chip is checked. The indexes match the chip order built in getAssemblyInfoModule.
        if (savedInstanceState.getString("assemblyValue").equals("Local", true)) {
            assemblyModule.checkChip(0)
        } else if (savedInstanceState.getString("assemblyValue").equals("Imported", true)) {
            assemblyModule.checkChip(1)
        }
        // Indexes 0 to 5 follow the order the chips are added in getRegistrationCityModule, with
        // the unregistered chip last.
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
        if (savedInstanceState.getSerializable("leadResponse") != null){
            sifmLeadResponseDTO =
                savedInstanceState.getSerializable("leadResponse") as SifmLeadResponseDTO
        }
    }

    //endregion

    fun enableCTA() {

        // Example: car and assembly valid but registration not yet picked leaves the animation
        // hidden (GONE).
        if (carValid && assemblyValid && registrationValid) {
            doneBtn.visibility = View.VISIBLE
        } else {
            doneBtn.visibility = View.GONE
        }

    }

    //region Listener methods

    fun setListeners() {
        // textField is dereferenced with !!, so the car module's view must contain that field.
        carInfoModule.textField!!.setOnClickListener(carInfoModuleTouchListener)
        val assemblySelectGroup = assemblyModule.chipGroup
        val registrationGroup = registeredModule.chipGroup
        // Any checked-state change marks the group valid, including one that clears it;
        // isFormValid checks the real selection again at submit.
        assemblySelectGroup.setOnCheckedStateChangeListener { _, _ ->
            assemblyValid = true
            assemblyModule.validationSuccess()
            enableCTA()
        }
        registrationGroup.setOnCheckedStateChangeListener { _, _ ->
            registrationValid = true
            registeredModule.validationSuccess()
            enableCTA()
        }
        // Runs once after wiring so the animation starts hidden while all three flags are false.
        enableCTA()
    }

    val carInfoModuleTouchListener: View.OnClickListener
        get() = View.OnClickListener {
            fireIntentForYearSelection()
        }

    fun fireIntentForYearSelection() {
        // Every car pick starts over, so the previous ids and the holder's version are cleared
        // first; a cancelled sheet leaves them cleared and the form invalid.
        carValid = false
        enableCTA()
        dataHolder?.version = null
        modelYear = null
        modelID = null
        makeID = null
        versionID =null
        // Request code 219 matches the year branch in onOperationsPerformedResult; the number 2000
        // is passed to ModelYearDataService unchanged.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity, ModelYearDataService(activity, 2000), 219,
            getOperationsPerformedListener()
        )

    }

    //endregion

    //region Init modules
    fun initProgressHeader() {
        progressHeaderWidget = findViewById<ProgressHeaderWidget>(R.id.progress_header_widget).apply {
            // Marks this screen as step index 2 of the screens list, with its header text read
            // from remote config.
            setData(screens!!, false, null, 2, RemoteConfigHelper.getString(RCValues.sifmCarInfotext.toString()))
        }
    }
    fun getCarModule(): NewSelectionModule {
        val selectMakeModel =
            NewSelectionModule(findViewById<View>(R.id.sifm_car_module))
        selectMakeModel.setErrorMessage(context.getString(R.string.lbl_car_info_validation_message))
        selectMakeModel.setIcon(R.drawable.ic_sifm_car_info)
        selectMakeModel.setTitle(getString(R.string.lbl_car_info_module_title))
        selectMakeModel.setHint(getString(R.string.lbl_car_info_module_hint))
        return selectMakeModel
    }

    fun getAssemblyInfoModule(): ChipSelectionModule {
        val chipSelectionModule =
            ChipSelectionModule(findViewById<View>(R.id.sifm_assembly_module))
        val list: ArrayList<SelectedFilterInfo> = ArrayList()
        // Each chip carries an id, a label and a slug; the assembly slug is what postingObject
        // sends and what onSaveInstanceState stores.
        list.add(SelectedFilterInfo("1", "Local", "local"))
        list.add(SelectedFilterInfo("2", "Imported", "imported"))
        chipSelectionModule.setChips(context, list)
        chipSelectionModule.setErrorMessage(getString(R.string.lbl_assembly_validation_message))
        chipSelectionModule.setIcon(R.drawable.ic_sifm_assembly)
        chipSelectionModule.setTitle(getString(R.string.lbl_assembly_module_title))
        return chipSelectionModule
    }


    fun getRegistrationCityModule(): ChipSelectionModule {
        val chipSelectionModule =
            ChipSelectionModule(findViewById<View>(R.id.sifm_registration_module))
        val list: ArrayList<SelectedFilterInfo> = ArrayList()
        list.add(SelectedFilterInfo("1", "Punjab", "punjab"))
        list.add(SelectedFilterInfo("3", "Sindh", "sindh"))
        list.add(SelectedFilterInfo("4", "Balochistan", "balochistan"))
        list.add(SelectedFilterInfo("2", "KPK", "kpk"))
        list.add(SelectedFilterInfo("7", "Islamabad", "islamabad"))
        // The blank id marks an unregistered car: postingObject sends it as the location id and
        // clears the location type for it.
        list.add(SelectedFilterInfo("", "Unregistered", "unregistered"))
        chipSelectionModule.setChips(context, list)
        chipSelectionModule.setErrorMessage(getString(R.string.lbl_registration_info_validation_message))
        chipSelectionModule.setIcon(R.drawable.ic_sifm_registration)
        chipSelectionModule.setTitle(getString(R.string.lbl_registration_info_module_title))
        return chipSelectionModule
    }

    fun hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Starts as a fresh holder and is replaced by the SIFM_DATA extra when present;
     * navigateToSifmSlotBooking fills it further and forwards it.
     */
    private var dataHolder: SIFMDataHolder? = SIFMDataHolder()

    fun extractExtras() {

        // Precondition: the intent must carry extras and the Source string, otherwise the !! here
        // or below throws.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())

        if (intent.extras!!.containsKey("SIFM_DATA")) {
            dataHolder = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
            currentAdDetail = dataHolder?.currentAdDetail

            name=dataHolder?.buyerName
            phoneNumber = dataHolder?.phoneNum
            cityName = dataHolder?.buyerCity
            cityID=dataHolder?.buyerCityID
        }
        if (intent.extras!!.containsKey(SIFM_LEAD_DTO)) {
            sifmLeadResponseDTO = intent.getSerializableExtra(SIFM_LEAD_DTO) as SifmLeadResponseDTO

        }
        // These checks come after SIFM_DATA, so explicit MOBILE_NUMBER and USER_NAME extras
        // override the holder's phone and name.
        if (intent.extras!!.containsKey("MOBILE_NUMBER")) {
            phoneNumber = intent.getStringExtra("MOBILE_NUMBER")
        }
        if (intent.extras!!.containsKey("USER_NAME")){
            name=intent.getStringExtra("USER_NAME")
        }
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK",false)
        // For deep links the city comes from VEHICLE_CITY and replaces any holder city, and it is
        // null when that key is missing.
        if (fromDeeplink){
            cityID = intent.extras!!.getString("VEHICLE_CITY",null)
        }
    }

    //endregion

    //region Form submission
    val postingObject: SellItForMeRequestPostDTO
        get() {
            // A fresh DTO is built on every read, and its sellItForMeLead must already be non-null
            // for the !! accesses below.
            val sellItForMeRequestPostDTO = SellItForMeRequestPostDTO()
            sellItForMeRequestPostDTO.sellItForMeLead!!.name = name
            sellItForMeRequestPostDTO.sellItForMeLead!!.mobile = phoneNumber
            sellItForMeRequestPostDTO.sellItForMeLead!!.modelYear = modelYear
            sellItForMeRequestPostDTO.sellItForMeLead!!.cityId = cityID
            sellItForMeRequestPostDTO.sellItForMeLead!!.makeId = makeID
            sellItForMeRequestPostDTO.sellItForMeLead!!.modelId = modelID
            // Reading index 0 relies on each chip group having a selection; submitForm reads this
            // only after isFormValid has checked that.
            sellItForMeRequestPostDTO.sellItForMeLead!!.assembly =(assemblyModule.selectedChips[0] as SelectedFilterInfo).slug
            sellItForMeRequestPostDTO.sellItForMeLead!!.registration_location_id = (registeredModule.selectedChips[0] as SelectedFilterInfo).id
            // Every registered province is sent as a Province location; only the blank
            // unregistered id clears this below.
            sellItForMeRequestPostDTO.sellItForMeLead!!.registration_location_type = "Province"

            // selectedVersionFilter is never null after onCreate; it is only reset to an empty
            // SelectedFilterInfo. So versionId is always written here, and is blank when no version
            // was picked. It takes versionID, which is left unset for a sentinel version.
            if (selectedVersionFilter != null) {
                sellItForMeRequestPostDTO.sellItForMeLead!!.versionId = versionID
            }
            // unregistered cars have no location type
            if((registeredModule.selectedChips[0] as SelectedFilterInfo).id.equals("")){
                sellItForMeRequestPostDTO.sellItForMeLead!!.registration_location_type = null

            }
            return sellItForMeRequestPostDTO
        }

    fun submitForm() {

        // Invalid input only hides the keyboard, because isFormValid has already marked the
        // failing modules.
        if (isFormValid) {
            sendRequest(postingObject)
        } else {
            hideSoftKeyboard()
        }
    }

    //endregion

    //region Response handling

    override fun execute(vararg obj: Any) {
        // On a successful response with a payload, the cities list is shown in a sheet under
        // request code 228; otherwise the message goes to NetworkUtils.onError.
        hideprogressDialog()
        val responseDTO = obj[0] as ResponseDTO?
        if (responseDTO != null && responseDTO.responseObject != null && responseDTO.isSuccessfull) {
            val sellItForMeCitiesResponseDTO =
                responseDTO.responseObject as SellItForMeCitiesResponseDTO
            val citiesDataService = LimitedCityDataService(
                activity,
                sellItForMeCitiesResponseDTO.citiesList
            )
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity, citiesDataService, 228,
                getOperationsPerformedListener()
            )
        } else NetworkUtils.onError(
            context,
            responseDTO!!.message
        )
    }

    //endregion

    //region Selection handling

    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return object : IOperationPerformedListener {
            override fun actionPerformed(`object`: Any) {
                // Sheet results come back as an Intent. A missing RESULT_CODE defaults to
                // RESULT_CANCELED, so onOperationsPerformedResult ignores it, and a missing
                // REQUEST_CODE becomes -1, which matches no branch.
                val intent = `object` as Intent
                this@SIFMCarInfoScreen.onOperationsPerformedResult(
                    intent.getIntExtra(
                        "REQUEST_CODE",
                        -1
                    ),
                    intent.getIntExtra("RESULT_CODE", RESULT_CANCELED),
                    intent
                )
            }
        }
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The current sheet is dismissed before dispatch, because each handler may open the
            // next sheet in its place.
            dismissSelectionBottomSheet()

            when (requestCode) {

                ActivityRequestKeys.SELECT_MAKE -> onMakeSelectionActions(data)
                ActivityRequestKeys.SELECT_VERSION -> onVersionSelectionActions(data)
                219 -> onModelYearSelectionActions(data)
            }
        }
    }

    fun onModelYearSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                // A new year clears all earlier car picks. The text shows just the year plus a
                // space until make and model arrive.
                selectedMakeFilter = SelectedFilterInfo()
                selectedModelFilter = SelectedFilterInfo()
                selectedVersionFilter = SelectedFilterInfo()
                modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data).id
                carInfoModule.setText("${modelYear} ")
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity, IndexedCarMakeModelServiceForCarSureRequest(activity),
                    ActivityRequestKeys.SELECT_MAKE, getOperationsPerformedListener()
                )
            } catch (ex: Exception) {
                // If extracting the year throws, the year is cleared and no make sheet is opened.
                modelYear = null
            }
        }
    }

    //perform after model year selection action
    fun onMakeSelectionActions(data: Intent?) {

        if (data != null) {
            try {

                // One pick supplies both make and model, so the car counts as complete here and
                // the version step that follows is optional.
                val adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data)

                selectedMakeFilter = adInformation.make
                selectedModelFilter = adInformation.model

                makeID = selectedMakeFilter!!.id
                modelID = selectedModelFilter!!.id

                carInfoModule.setText("${modelYear} ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name}")
                carValid = true
                carInfoModule.validationSuccess()
                enableCTA()
                val carVersionDataService = CarVersionDataServiceForSellItForMe(
                    context,
                    selectedMakeFilter,
                    selectedModelFilter,
                    modelYear
                )
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity, carVersionDataService, ActivityRequestKeys.SELECT_VERSION,
                    getOperationsPerformedListener()
                )
            } catch (ex: Exception) {
                // On a failed extraction the ids sent to the server are cleared while the filters
                // may still hold partial values.
                makeID = null
                modelID = null
            }
        }
    }

    fun onVersionSelectionActions(data: Intent?) {

        if (data != null) {
            try {
                selectedVersionFilter = SearchActivitiesUtil.extractSelectedFilterInfo(data)

                // Sentinel ids ("unknown", "other" and the third listed value, case-insensitive)
                // leave versionID unset and the text showing year, make and model, though
                // selectedVersionFilter keeps the sentinel.
                if (!selectedVersionFilter!!.id.equals("unknown", true) &&
                    !selectedVersionFilter!!.id.equals("other", true) &&
                    !selectedVersionFilter!!.id.equals("نامعلوم", true)
                ) {
                    versionID = selectedVersionFilter!!.id
                    carInfoModule.setText("${modelYear} ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name} ${selectedVersionFilter!!.name}")
                    carValid = true
                    carInfoModule.validationSuccess()
                    enableCTA()
                    // Only a real version name is copied to the holder for the booking screen;
                    // fireIntentForYearSelection clears it again.
                    dataHolder!!.version = selectedVersionFilter!!.name
                }
            } catch (ex: Exception) {
                versionID = null
            }
        }
    }


    //endregion

    //region Util methods
    val isFormValid: Boolean
        get() {
            var isValid = true
            // A missing name, phone or city fails the form without marking any module, because
            // none of those fields is shown here; only missing car fields mark the car module.
            if (modelYear.isNullOrBlank() || makeID.isNullOrBlank() || modelID.isNullOrBlank() || name.isNullOrBlank() || phoneNumber.isNullOrBlank()||cityID.isNullOrBlank()) {
                if (modelYear.isNullOrBlank() || makeID.isNullOrBlank() || modelID.isNullOrBlank()) {
                    carInfoModule.validationFailed()
                    isValid = false
                }
                isValid = false
            }

            // Each chip group is marked on every check, so an earlier error is cleared once a chip
            // is picked.
            if (assemblyModule.selectedChips.isEmpty()) {
                assemblyModule.validationFailed()
                isValid = false
            } else {
                assemblyModule.validationSuccess()
            }
            if (registeredModule.selectedChips.isEmpty()) {
                registeredModule.validationFailed()
                isValid = false
            } else {
                registeredModule.validationSuccess()
            }

            return isValid
        }

    fun sendRequest(objPOST: Any) {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog(false)

            // an existing lead is updated instead of creating a new one
            if (sifmLeadResponseDTO != null && (sifmLeadResponseDTO!!.sell_it_for_me_lead_id) > 0) {
                fillPutRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMePutRequestUrl((sifmLeadResponseDTO!!.sell_it_for_me_lead_id).toString()),
                    this,
                    objPOST

                )
                // Both paths use the same network key and pass this activity as the listener,
                // whose onSuccess and onFailure hide the progress dialog shown above.
                iNetworkRequest.performPutRequest(SifmLeadResponseDTO::class.java, putRequestObject)
            } else {
                fillPostRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMeRequestUrl(),
                    this,
                    objPOST
                )
                iNetworkRequest.performPostRequest(SifmLeadResponseDTO::class.java, postRequestObject)
            }
        } else CustomDialogBox.showDialogWithoutTitle(
            context,
            context.getString(R.string.internet_connection_error)
        )
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        // The continue animation is enabled again so the user can retry; a null error or message
        // shows no toast.
        doneBtn.isEnabled = true
        if (errorResponseDTO != null){
            if(errorResponseDTO.message != null){
                CustomDialogBox.showToast(
                    context,
                    errorResponseDTO.message,
                    Toast.LENGTH_LONG
                )
            }

        }
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO!=null && responseDTO.responseObject!=null){
            // Storing the response means a later submit from this screen updates the same lead
            // through PUT.
            sifmLeadResponseDTO = responseDTO.responseObject as SifmLeadResponseDTO
            // Only a response whose success value is present moves on; otherwise the user stays
            // here with the animation enabled.
            if (!ValueVerificationHelper.isValueMissing(sifmLeadResponseDTO!!.success)) {
                navigateToSifmSlotBooking()
            } else {
                doneBtn.isEnabled = true
            }
        }
    }

    fun navigateToSifmSlotBooking() {
        val intent = Intent(context, SIFMBookInspectionSlotActivity::class.java)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        // The holder carries display names, not ids, for the booking screen; for deep links, name
        // and number come from the lead summary instead.
        dataHolder?.year = modelYear
        dataHolder?.make = selectedMakeFilter?.name
        dataHolder?.model = selectedModelFilter?.name
        if (fromDeeplink){
            dataHolder?.buyerName= sifmLeadResponseDTO?.summary?.name
            dataHolder?.buyerCityID=cityID
            dataHolder?.phoneNum = sifmLeadResponseDTO?.summary?.number
        }
        intent.putExtra("SIFM_DATA", dataHolder)
        // The lead id is passed as a string alongside the full DTO; the !! relies on onSuccess
        // having stored the lead first.
        intent.putExtra(SIFM_LEAD_ID,sifmLeadResponseDTO!!.sell_it_for_me_lead_id.toString())
        intent.putExtra(SIFM_LEAD_DTO,sifmLeadResponseDTO!!)
        intent.putExtra(EventParamKeys.ScreensLists.toString(),screens)
        startActivity(intent)
    }


    /**
     * These keys are also read by extractExtras, so this screen accepts the same lead extras it
     * forwards.
     */
    private val SIFM_LEAD_ID = "SIFM_LEAD_ID";
    private  val SIFM_LEAD_DTO = "SIFM_LEAD_DTO";
    //endregion

    override fun getScreenNameForAnalytics(): String {
        return "SIFMYourCarInfo"
    }

    override fun resumeState() {
    }

}
