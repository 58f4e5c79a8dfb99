/*
 * Runs the car-details step of a car registration request. The flow starts from a response object
 * passed in the intent and ends by submitting a lead and opening a summary screen. Tapping the car
 * field opens a chain of bottom sheets for year, then make and model, then version. Each pick
 * comes back through onOperationsPerformedResult, which hands it to the next sheet. Two flags,
 * carInfoValid and registrationValid, gate the continue button. submitForm sends the lead through
 * the view model, whose callbacks on DataStates show the progress dialog, report errors or move on
 * to the next screen.
 */
package com.melvazo.activities.carregistration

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
import com.melvazo.activities.base.ActivityBaseWithTopBar as DataStateActivity
import com.melvazo.analytics.FTracker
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
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.sifmVariantA.ChipSelectionModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(DataStateActivity::class)
class CarRegistrationCarInfoActivity : Hilt_CarRegistrationCarInfoActivity(), DataStates {

    /**
     * Shared with the view model through dataStates, so its network calls report back through
     * onLoading, onSuccess and onError here.
     */
    val viewModel: CarRegistrationAndOwnerShipTransferViewModel by viewModels()

    /**
     * Read from the intent and passed unchanged to the next screen.
     */
    private var sourceLabel: String = ""

    /**
     * Plain id strings that mirror the selected filters. They are cleared together whenever a new
     * year selection starts.
     */
    private var makeID: String? = null
    private var modelID: String? = null
    private var modelYear: String? = null
    private var versionID: String? = null
    /**
     * Built from the incoming response and used to build the submit URL.
     */
    private var leadID: String? = null

    private var number: String? = null
    private var name: String? = null
    /**
     * Stays -1 when the intent has no "filer_status" extra.
     */
    private var filerStatus: Int? = null

    /**
     * Starts as the intent's "DATA" object, which provides the province chips and lead details. A
     * successful submit replaces it with the server response, which is then passed to the summary
     * screen.
     */
    private var carRegistrationResponse: CarRegistrationResponseDTO? = null

    private lateinit var binding: ProgressFlowBaseLayoutBinding

    private lateinit var formBinding: LayoutCarRegistrationCarInfoBinding

    /**
     * Both flags must be true for the continue button to show. carInfoValid is set once make and
     * model are chosen, and registrationValid is set once a province chip is checked.
     */
    private var carInfoValid = false
    private var registrationValid = false
    private var selectedMakeFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedVersionFilter: SelectedFilterInfo? = null

    lateinit var progressBar: StateProgressBar
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * The step labels for the progress header, also forwarded to the summary screen as
     * "SCREEN_LIST".
     */
    private var screens = arrayOf("Basic info", "Car info")
    private lateinit var carModule: NewSelectionModule
    private lateinit var registrationModule: ChipSelectionModule
    lateinit var contentContainer: LinearLayout

    /**
     * The order matters. extractExtras must run before initUI because the province chips are built
     * from carRegistrationResponse, and initUI must run before setListeners because that attaches
     * to registrationModule.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        // Set before any request can be made, so no view model result is lost.
        viewModel.dataStates = this
        setContentView(binding.root)

        extractExtras()
        // Both flags are still false here, so this call hides the continue button at startup.
        enableCTA()
        initUI()
        setListeners()

        binding.mainContainer.setOnTouchListener(getKeyboardHidingListener())
        binding.contentContainer.setOnTouchListener(getKeyboardHidingListener())
    }

    /**
     * Any change to the chip group counts as a valid province choice. The listener does not check
     * whether a chip is still selected.
     */
    fun setListeners() {
        registrationModule.chipGroup.setOnCheckedStateChangeListener { _, _ ->
            registrationValid = true
            registrationModule.validationSuccess()
            hideSoftKeyboard()
            enableCTA()
        }
    }

    /**
     * Sets the button to GONE rather than INVISIBLE, so it takes no space until both parts of the
     * form are valid.
     */
    fun enableCTA() {
        if (carInfoValid && registrationValid)
            binding.btnContinue.visibility = View.VISIBLE
        else binding.btnContinue.visibility = View.GONE
    }

    /**
     * Returns true on ACTION_DOWN, so the touch is consumed after the keyboard is hidden. Every
     * other action returns false and passes through.
     */
    fun getKeyboardHidingListener(): View.OnTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard()
            return@OnTouchListener true
        }
        return@OnTouchListener false
    }


    override fun resumeState() {}

    /**
     * Runs after onCreate, so carModule and registrationModule already exist. Each filter is
     * restored only when its saved id is non-null, so a bundle with missing keys leaves the
     * defaults as they were.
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
        var make = selectedMakeFilter?.name ?: ""
        var model = selectedModelFilter?.name ?: ""
        var version = selectedVersionFilter?.name ?: ""
        // There are three outcomes. A full year, make and model marks the car info valid, for
        // example "2018 MakeA ModelB". A fully empty selection clears the field. A partial one
        // only restores the text, such as "2018  " after a year with no make, and leaves
        // carInfoValid false.
        if (selectedMakeFilter?.id != null && selectedModelFilter?.id != null && modelYear != null) {
            if (selectedVersionFilter?.id != null)
                carModule.setText("$modelYear $make $model $version")
            else carModule.setText("$modelYear $make $model")
            carInfoValid = true
            carModule.validationSuccess()
        } else if (selectedMakeFilter?.id == null && selectedModelFilter?.id == null && (modelYear == null || modelYear == "") && selectedVersionFilter?.id == null)
            carModule.setText("")
        else if (selectedVersionFilter?.id != null)
            carModule.setText("$modelYear $make $model $version")
        else carModule.setText("$modelYear $make $model")

        if (savedInstanceState.getSerializable("response") != null) {
            carRegistrationResponse =
                savedInstanceState.getSerializable("response") as CarRegistrationResponseDTO
        }

        // The saved value is the chip slug, the lowercased province name set in
        // getRegistrationModule, so it is compared case-insensitively. Each name maps to a fixed
        // chip index from 0 to 4. Any other value, or null, checks no chip.
        val city = savedInstanceState.getString("city")
        if (city.equals("Punjab", ignoreCase = true)) registrationModule.checkChip(0)
        else if (city.equals("KPK", ignoreCase = true)) registrationModule.checkChip(1)
        else if (city.equals("Sindh", ignoreCase = true)) registrationModule.checkChip(2)
        else if (city.equals("Balochistan", ignoreCase = true)) registrationModule.checkChip(3)
        else if (city.equals("Islamabad", ignoreCase = true)) registrationModule.checkChip(4)
    }

    /**
     * Only non-null values are written, which matches the null checks in onRestoreInstanceState.
     * The province is stored by the first selected chip's slug, not by its index.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedMakeFilter?.run { outState.putSerializable("selectedMakeFilter", this) }
        selectedModelFilter?.run { outState.putSerializable("selectedModelFilter", this) }
        selectedVersionFilter?.run { outState.putSerializable("selectedVersionFilter", this) }
        modelYear?.run { outState.putString("modelYear", this) }
        carRegistrationResponse?.run { outState.putSerializable("response", this) }
        if (registrationModule.selectedChips.isNotEmpty())
            outState.putSerializable(
                "city",
                (registrationModule.selectedChips[0] as SelectedFilterInfo).slug
            )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * Close goes to the home screen with the back stack cleared and also finishes this screen.
     * Other items fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI() {
        initProgressHeader()
        formBinding = LayoutCarRegistrationCarInfoBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)

        // The button and its background both submit, so a tap on either area gives the same
        // result.
        binding.btnContinue.setOnClickListener {
            submitForm()
        }
        binding.btnBackground.setOnClickListener {
            submitForm()
        }
        carModule = getCarInfoModule()
        // The field opens the selection chain on click. The !! fails if the module has no text
        // field.
        carModule.textField!!.setOnClickListener(getCarInfoModuleTouchListener())
        registrationModule = getRegistrationModule(carRegistrationResponse)
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        // The screens array and the step value 2 describe this screen's position in the flow
        // header.
        progressHeaderWidget.setData(
            screens,
            false,
            null,
            2,
            getString(R.string.lbl_your_car_info)
        )
        progressHeaderWidget.setCompleted(true)
    }

    fun getCarInfoModule(): NewSelectionModule {
        val module = NewSelectionModule(formBinding.carRegistrationCarInfo.root)
        module.setErrorMessage(getString(R.string.lbl_car_info_validation_message))
        module.setIcon(R.drawable.ic_sifm_car_info)
        module.setTitle(getString(R.string.lbl_car_info_module_title))
        module.setHint(getString(R.string.lbl_car_info_module_hint))
        return module
    }

    fun getCarInfoModuleTouchListener(): View.OnClickListener {
       return  View.OnClickListener { fireIntentForYearSelection() }
    }

    /**
     * Resets every car field before the year sheet opens. Without this, a new year could be sent
     * with a make, model or version left over from an earlier pick. Request code 219 routes the
     * result back to onModelYearSelectionActions.
     */
    fun fireIntentForYearSelection() {
        carInfoValid = false
        enableCTA()
        modelYear = null
        modelID = null
        makeID = null
        versionID = null
        selectedMakeFilter = null
        selectedModelFilter = null
        selectedVersionFilter = null
        carModule.setText("")
        selectionListBottomSheet =
            NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity, ModelYearDataService(activity, 2000),
                219,
                operationsPerformedListener
            )
    }

    /**
     * Each province becomes a chip with its numeric id as a string, its name, and its lowercased
     * name as the slug. A null response or a null province list gives a module with no chips.
     */
    fun getRegistrationModule(carRegistrationResponseDTO: CarRegistrationResponseDTO?): ChipSelectionModule {
        val module = ChipSelectionModule(formBinding.carRegistrationProvince.root)
        val cities = ArrayList<SelectedFilterInfo>()
        carRegistrationResponseDTO?.provinces?.let { provinces ->
            provinces.forEach { province ->
                cities.add(
                    SelectedFilterInfo(
                        province.id.toString(),
                        province.name,
                        province.name?.lowercase(Locale.ROOT)
                    )
                )
            }
        }

        module.setChips(context, cities)
        module.setErrorMessage(getString(R.string.lbl_where_do_you_want_to_register_validation_message))
        module.setIcon(R.drawable.ic_sifm_registration)
        module.setTitle(getString(R.string.lbl_where_do_you_want_to_register))
        return module
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Throws if the source extra is missing, and the cast throws if "DATA" is missing or of
     * another type.
     */
    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        carRegistrationResponse =
            intent.getSerializableExtra("DATA") as CarRegistrationResponseDTO
        // Calling toString on a null lead id gives the string "null", not a Kotlin null.
        leadID = carRegistrationResponse?.leadID.toString()
        number = carRegistrationResponse?.mobile
        filerStatus = intent.getIntExtra("filer_status", -1)
        name = intent.getStringExtra("name")
    }

    /**
     * The province check runs first so its error state shows even when the car check returns
     * early. The final result also needs carInfoValid, a lead id and a response, beyond the make
     * and model filters.
     */
    fun isFormValid(): Boolean {
        if (registrationValid) registrationModule.validationSuccess()
        else registrationModule.validationFailed()
        if (selectedMakeFilter == null || selectedModelFilter == null) {
            carModule.validationFailed()
            return false
        }
        carModule.validationSuccess()
        return leadID != null && carInfoValid && registrationValid && carRegistrationResponse != null
    }

    /**
     * Each id string is parsed with toInt, which throws NumberFormatException on non-numeric text.
     * A version is sent only when one was kept, because the sentinel choices clear it. The
     * province comes from the first selected chip's id.
     */
    fun getPostingObject(): CarRegistrationLeadDTO {
        val registrationLeadDTO = CarRegistrationLeadDTO()
        val registrationDataDTO = CarRegistrationDataDTO()
        registrationDataDTO.name = name
        registrationDataDTO.mobile_number = number
        registrationDataDTO.serviceType = 1
        registrationDataDTO.filer_status = filerStatus
        registrationDataDTO.makeID = selectedMakeFilter?.id?.toInt()
        registrationDataDTO.modelID = selectedModelFilter?.id?.toInt()
        selectedVersionFilter?.run { registrationDataDTO.versionID = this.id?.toInt() }
        registrationDataDTO.modelYear = modelYear?.toInt()
        if (registrationModule.selectedChips.isNotEmpty())
            registrationDataDTO.registeredIn =
                (registrationModule.selectedChips[0] as SelectedFilterInfo).id.toInt()
        registrationLeadDTO.car_registration_transfer_lead = registrationDataDTO
        registrationLeadDTO.completed = true
        return registrationLeadDTO
    }


    /**
     * Invalid forms stop here silently because isFormValid already marked the failing modules.
     * With no network a dialog is shown, and no request is made.
     */
    fun submitForm() {
        hideSoftKeyboard()
        if (isFormValid()) {
            if (NetworkUtils.isNetworkAvailable()) {
                showProgressDialog(false)
                // The lead id goes into the URL, and the body carries the completed lead data.
                val url = BuildURLConfig.getCarRegistrationLeadURL(leadID)
                viewModel.putCarRegistrationAndOwnerShipTransfer(url, getPostingObject())
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    getString(R.string.alert_no_internet_msg)
                )
            }
        }
    }

    /**
     * A non-blank success string moves to the summary screen. Otherwise the response's error, or a
     * generic message, is shown. A null response only hides the dialog.
     */
    fun onSuccess(responseDTO: Any?) {
        hideprogressDialog()
        if (responseDTO != null) {
            carRegistrationResponse = responseDTO as CarRegistrationResponseDTO
            if (!responseDTO.success.isNullOrBlank()) {
                navigateToNextScreen()
            } else {
                val error = carRegistrationResponse?.error ?: getString(R.string.other_error)
                NetworkUtils.onError(context, error)
            }
        }
    }

    /**
     * The selected filter's id is used as the year. The field text ends with a trailing space
     * until a make is added. If extraction throws, the year is cleared and no make sheet opens.
     */
    fun onModelYearSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                modelYear =
                    SearchActivitiesUtil.extractSelectedFilterInfo(data).id
                carModule.setText("$modelYear ")
                selectionListBottomSheet =
                    NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        IndexedCarMakeModelServiceForCarSureRequest(activity),
                        ActivityRequestKeys.SELECT_MAKE,
                        operationsPerformedListener
                    )
            } catch (e: Exception) {
                modelYear = null
            }
        }
    }

    /**
     * Sets carInfoValid as soon as make and model are picked, so the version step is optional. If
     * extraction throws, the ids and year are cleared, and fields already assigned keep their
     * values.
     */
    fun onMakeSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                val info = SearchActivitiesUtil.extractAdInformationForSearch(data)
                selectedMakeFilter = info.make
                selectedModelFilter = info.model
                makeID = selectedMakeFilter!!.id
                modelID = selectedModelFilter!!.id
                carInfoValid = true
                carModule.validationSuccess()
                enableCTA()
                // Worked example: year "2018", make "MakeA" and model "ModelB" give "2018 MakeA
                // ModelB".
                carModule.setText("$modelYear ${info.make.name} ${info.model.name}")
                selectionListBottomSheet =
                    NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        CarVersionDataServiceForSellItForMe(
                            context,
                            info.make,
                            info.model,
                            modelYear
                        ),
                        ActivityRequestKeys.SELECT_VERSION,
                        operationsPerformedListener
                    )
            } catch (e: Exception) {
                makeID = null
                modelID = null
                modelYear = null
            }
        }
    }

    /**
     * Three sentinel ids, "unknown", "other" and a third literal, each clear the version and keep
     * the make and model text. Any other id is kept and added to the text. In both cases the car
     * info is marked valid.
     */
    fun onVersionSelectionActions(data: Intent?) {
        if (data != null) {
            try {
                selectedVersionFilter = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                if (selectedVersionFilter!!.id.equals("unknown", ignoreCase = true)) {
                    versionID = null
                    selectedVersionFilter = null
                } else if (selectedVersionFilter!!.id.equals("other", ignoreCase = true))
                    // The also block runs before the assignment, so the filter is cleared and
                    // versionID is then set to null.
                    versionID = null.also { selectedVersionFilter = null }
                else if (selectedVersionFilter!!.id.equals("نامعلوم", ignoreCase = true))
                    versionID = null.also { selectedVersionFilter = null }
                else {
                    versionID = selectedVersionFilter!!.id
                    carModule.setText("$modelYear ${selectedMakeFilter!!.name} ${selectedModelFilter!!.name} ${selectedVersionFilter!!.name}")
                }
                carInfoValid = true
                carModule.validationSuccess()
                enableCTA()

            } catch (e: Exception) {
                // A throw after the make step, for example from the !! on the make or model,
                // clears only the version. carInfoValid keeps its earlier value.
                versionID = null
                selectedVersionFilter = null
                carModule.validationFailed()
            }
        }
    }


    /**
     * Results that are not RESULT_OK are ignored and leave the sheet in place. Request codes other
     * than these three are ignored after the sheet is dismissed.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            when (requestCode) {
                219 -> onModelYearSelectionActions(data)
                ActivityRequestKeys.SELECT_MAKE -> onMakeSelectionActions(data)
                ActivityRequestKeys.SELECT_VERSION -> onVersionSelectionActions(
                    data
                )
            }
        }
    }

    /**
     * Logs the submission through both trackers, then opens the summary with the latest response.
     * This screen is not finished, so back returns to it.
     */
    fun navigateToNextScreen() {
        trackEvent(
            Events.CarRegistrationRequestSubmitted,
            EnumToStringValueHashMap()
        )
        val bundle = Bundle()
        FTracker.fTrackEvent(context, Events.CarRegistrationRequestSubmitted.toString(), bundle)
        val intent = Intent(this, RequestSummaryScreen::class.java)
        intent.putExtra("DATA", carRegistrationResponse)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("SCREEN_NAME_LABEL", getString(R.string.lbl_thank_you_melvazo))
        intent.putExtra("SCREEN_LIST", screens)
        startActivity(intent)
    }

    /**
     * Errors hide the progress dialog and show the message, or a generic one when none is given.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
        NetworkUtils.onError(context, message ?: getString(R.string.other_error))
    }

    override fun onLoading() {
        showProgressDialog(true)
    }

    /**
     * Hides the dialog and then passes non-null data to onSuccess(Any?), which hides it again.
     * That repeat is harmless. Null data shows the generic error.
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
        return "CarRegistrationCarInfo"
    }

    /**
     * Handles the same three states as the DataStates callbacks. On Error it prefers an error
     * message carried inside the response body.
     */
    private val carRegistrationObserver =
        Observer<Resource<*>> { response ->
            if (response is Resource.Loading<*>) {
                showProgressDialog(false)
            } else if (response is Resource.Success<*>) {
                hideprogressDialog()
                val responseDTO = response.data as CarRegistrationResponseDTO?
                if (responseDTO != null) {
                    onSuccess(responseDTO)
                } else {
                    NetworkUtils.onError(context, getString(R.string.other_error))
                }
            } else if (response is Resource.Error<*>) {
                hideprogressDialog()
                val error =
                    (response.data as CarRegistrationResponseDTO?)?.error
                        ?: getString(R.string.other_error)
                NetworkUtils.onError(
                    context, error
                )
            }
        }
}
