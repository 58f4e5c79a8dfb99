/*
 * Collects a car make, model and version plus a city, then requests the on-road price for that
 * combination and opens the price detail screen. On creation it reads ids from the intent,
 * resolves them through the car database helper into selectedCarInfo, and sets up two selection
 * modules. Tapping the car field opens bottom sheets under request codes 205 (make/model) and 207
 * (version), and the city field uses 208. Results come back through onOperationsPerformedResult.
 * The done button validates both fields, builds a query slug and sends a GET request. A usable
 * response is stored in GetOnRoadPriceDataHolder before navigating, and back navigation clears
 * that holder.
 */
package com.melvazo.activities.car.newcar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button

import androidx.compose.runtime.internal.StabilityInferred

import com.melvazo.R
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutNewCarGetOnRoadPriceFormBinding
import com.melvazo.dataholder.GetOnRoadPriceDataHolder
import com.melvazo.db.ActiveCarDbHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.newcar.NewCarGetOnRoadPriceDetailDTO
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.CityDataOnRoadPriceService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedActiveCarMakeModelServiceForCarFinance
import com.melvazo.services.selection.version.ActiveCarVersionDataService
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil

@StabilityInferred(parameters = 0)
class NewCarGetOnRoadPriceFormActivity : NewVehicleDetailBaseActivity(), PwRequestListener {

    private lateinit var binding: LayoutNewCarGetOnRoadPriceFormBinding

    private var carInfoModule : NewSelectionModule? = null
    private var cityInfoModule : NewSelectionModule? = null

    /**
     * Zero means the intent supplied no id; these ids are set only from the intent and never from
     * later user picks.
     */
    private var makeId: Int = 0
    private var modelId: Int = 0
    private var versionId: Int = 0

    private var carDbHelper: ActiveCarDbHelper? = null
    private var btnDoneGetOnRoadPrice: Button? = null

    private var selectedCarInfo: CarAdInformation? = null
    private var selectedCity: SelectedFilterInfo? = null
    /**
     * True when the intent gave both make and model, which keeps those values when a version pick
     * is cancelled.
     */
    private var fromNewCarScreen: Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is recreated, it relaunches itself with the same intent and finishes
        // instead of restoring state, so the form is rebuilt from the intent extras alone.
        if (savedInstanceState != null) {
            this.startActivity(this.intent)
            this.finish()
        } else {
            binding = LayoutNewCarGetOnRoadPriceFormBinding.inflate(layoutInflater)
            setNewVehicleLayoutView(binding.root)
            setContentView(binding.root)
            // The order matters: ids must be read before preselection uses them, carDbHelper must
            // exist before its !! calls, and selectedCarInfo must be set before initUiComponents
            // checks carInfoIsSelected.
            extractIntentData()
            initNonUiComponents()
            onFormPreSelection()
            initUiComponents()
            setGetOnRoadPriceListeners()
            setSelectorData()
        }
    }
    
    fun initNonUiComponents() {
        carDbHelper = ActiveCarDbHelper(context)
    }

    fun initUiComponents() {
        initNetWorkRetryComp(newVehicleLayoutView)
        btnDoneGetOnRoadPrice = binding.btnDoneOnGetOnRoadPrice
        //set Action Bar background
        supportActionBar?.setBackgroundDrawable(SearchActivitiesUtil.getDrawableFromResource(context,R.color.mainHeader))

        carInfoModule = getCarInfoModule()
        cityInfoModule = getCityInfoModule()


        // The whole car section is hidden only when make, model and version were all resolved from
        // the intent, so the user picks just a city.
        if (carInfoIsSelected()) binding.carInfoModule.root.visibility = View.GONE

    }

    fun getCarInfoModule(): NewSelectionModule {
        val carInfoView: View = binding.carInfoModule.root
        val carInfoModule = NewSelectionModule(carInfoView)
        carInfoModule.setErrorMessage(getString(R.string.lbl_car_info_validation_message))
        carInfoModule.setIcon(R.drawable.ic_car_info)
        carInfoModule.setTitle(getString(R.string.lbl_partnerwork_car_info_module_title))
        carInfoModule.setHint(getString(R.string.lbl_please_select_your_car_model))
        return carInfoModule
    }
    fun getCityInfoModule(): NewSelectionModule {
        val cityInfoView: View = binding.cityModule.root
        val cityInfoModule = NewSelectionModule(cityInfoView)
        cityInfoModule.setErrorMessage(getString(R.string.lbl_please_select_your_city))
        cityInfoModule.setIcon(R.drawable.ic_city_info)
        cityInfoModule.setTitle(getString(R.string.lbl_city_text))
        cityInfoModule.setHint(getString(R.string.lbl_please_select_your_city))
        return cityInfoModule
    }

    fun getOnCitySelectClickListener(): View.OnClickListener {
        return View.OnClickListener {
            cityInfoModule?.clearValidation()
            // The result of this sheet returns under code 208 and is handled by setSelectedCity.
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity,
                CityDataOnRoadPriceService(activity),
                208,
                operationsPerformedListener
            )
        }
    }

    fun getMakeModelVersionOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            carInfoModule?.clearValidation()
            // If the intent supplied make and model ids, the make/model list is skipped and the
            // version list opens directly for the preselected model.
            if (makeModelAlreadySelected()) {
                fireIntentForVersionSelection()
            } else {
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity,
                    IndexedActiveCarMakeModelServiceForCarFinance(activity),
                    205,
                    operationsPerformedListener
                )
            }
        }
    }

    fun makeModelAlreadySelected(): Boolean {
        return  (makeId != 0 && modelId != 0)
    }

    /**
     * Lists versions of selectedCarInfo's model; selectedCarInfo is always assigned in
     * onFormPreSelection, and its result returns under code 207.
     */
    fun fireIntentForVersionSelection() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity,
            ActiveCarVersionDataService(context, selectedCarInfo!!.model),
            207,
            operationsPerformedListener, true)
    }

    fun setGetOnRoadPriceListeners() {
        btnDoneGetOnRoadPrice!!.setOnClickListener(this)
        menuBtn.setOnClickListener(this)
        binding.carInfoModule.etContent.setOnClickListener(getMakeModelVersionOnClickListener())
        binding.cityModule.etContent.setOnClickListener(getOnCitySelectClickListener())
    }

    override fun getActionBarTitle(): String {
        return context.getString(R.string.on_road_price_sentence_case)
    }
    override fun resumeState() {

    }

    override fun fadeActionBar(): Boolean {
        return false
    }

    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

        // The sheet is dismissed only on RESULT_OK; the handlers below still receive cancelled
        // results.
        if (resultCode == Activity.RESULT_OK) dismissSelectionBottomSheet()

        when (requestCode) {
            // make/model selection
            205 -> onMakeSelectionActions(resultCode, data)
            // version selection
            207 -> setSelectedVersion(resultCode, data)
            // city selection
            208 -> setSelectedCity(resultCode, data)
        }
    }

    /**
     * On success it keeps the chosen make and model, clears any earlier version so
     * carInfoIsSelected stays false, and opens the version list right away.
     */
    fun onMakeSelectionActions(resultCode: Int, data: Intent) {
        if (Activity.RESULT_OK == resultCode) {
            val info = SearchActivitiesUtil.extractAdInformationForSearch(data)
            selectedCarInfo = CarAdInformation()
            selectedCarInfo!!.make = info.make
            selectedCarInfo!!.model = info.model
            selectedCarInfo!!.version = null
            fireIntentForVersionSelection()
        }
    }
    
    fun setAdInfoText() {
        carInfoModule?.setText(selectedCarInfo!!.label)
    }

    override fun onBackNavigationPerformed() {
        super.onBackNavigationPerformed()
        // Clears the stored price so a later visit to the detail screen does not read a stale
        // result.
        GetOnRoadPriceDataHolder.setGetOnRoadPriceDetailDTO(null)
    }

    override fun getTitleToShare(): String? {
        return null
    }

    override fun getTextToShare(): String? {
        return null
    }

    override fun getUrlToShare(): String? {
        return null
    }

    override fun trackEventForSharing() {
        trackEventForSharingAd(EventParamValues.NewCar.toString(), ScreenNames.AdDetail.toString(), null)
    }
    /**
     * Shared by the done button, after validation, and by the retry button.
     */
    override fun getDataFromServer() = performRequest()

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = false

    fun extractIntentData() {
        // Missing extras default to 0, which the rest of the class treats as "not given".
        makeId = intent.getIntExtra("VEHICLE_MAKE", 0)
        modelId = intent.getIntExtra("VEHICLE_MODEL", 0)

        // The version id is read only when a version name extra is also present; otherwise
        // versionId stays 0 and no version is preselected.
        if (intent.getStringExtra("VEHICLE_VERSION_NAME") != null) {
            versionId =  intent.getIntExtra("VEHICLE_VERSION", 0)
        }

        if(makeId != 0 && modelId != 0) fromNewCarScreen = true
    }

    fun setSelectedCity(resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            selectedCity = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            // The city name is asserted non-null; a result without a name would throw here.
            cityInfoModule?.setText(selectedCity?.name!!)
            cityInfoModule?.validationSuccess()
        }

    }


    fun setSelectedVersion(resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            selectedCarInfo!!.version = SearchActivitiesUtil.extractSelectedFilterInfo(data)
            setAdInfoText()
            carInfoModule?.validationSuccess()
        } else {
            // Cancelling the version list clears a make/model the user picked in this screen, so
            // the field never shows a half selection. A make/model that came from the intent is
            // kept.
            if (!fromNewCarScreen) {
                selectedCarInfo!!.make = null
                selectedCarInfo!!.model = null
                selectedCarInfo!!.version = null
                carInfoModule?.setText("")
            }
        }
    }
    
    /**
     * Each id that is 0 skips its lookup and leaves that part null; the model lookup uses both
     * make and model ids, and the version lookup uses model and version ids.
     */
    fun onFormPreSelection() {
        val adInfo = CarAdInformation()
        if (makeId !=0) adInfo.make = carDbHelper!!.selectMakeIfExist(makeId)
        if (modelId !=0) adInfo.model = carDbHelper!!.selectIfModelExist(makeId, modelId)
        if (versionId !=0) adInfo.version = carDbHelper!!.selectIfVersionExist(modelId, versionId)
        selectedCarInfo = adInfo
    }
    
    fun setSelectorData() {
        // selectedCarInfo is always non-null after onFormPreSelection, so the car label is shown
        // whenever this runs.
        if (selectedCarInfo != null) setAdInfoText()
    }

    override fun onClick(view: View) {
        when(view.id) {
            // The done button validates before requesting, while the retry button from the network
            // retry component requests directly.
            R.id.btn_done_on_get_on_road_price -> validateAndSendRequest()
            R.id.btn_request_again_search -> getDataFromServer()
        }
    }

    fun validateAndSendRequest() {
        cityInfoModule?.clearValidation()
        carInfoModule?.clearValidation()

        // A request is sent only when the city text is present and make, model and version are all
        // chosen. Otherwise each missing field is marked failed on its own, so both can show
        // errors at once.
        if (!ValueVerificationHelper.isValueMissing(cityInfoModule?.getText()) && carInfoIsSelected()) {
            getDataFromServer()
        } else {
            if (ValueVerificationHelper.isValueMissing(cityInfoModule?.getText())) cityInfoModule?.validationFailed()
            if (!carInfoIsSelected()) carInfoModule?.validationFailed()
        }

    }

    /**
     * For example, make 3, model 12, version 45 and city 2 give
     * "&manID=3&ModelID=12&VersionID=45&city_id=2". If any of the four is missing, the result is
     * an empty string.
     */
    fun makeUrlSlug() : String {
        return if (selectedCarInfo?.make != null && selectedCarInfo?.model != null && selectedCarInfo?.version != null && selectedCity != null)
            "&manID=${selectedCarInfo?.make?.id}&ModelID=${selectedCarInfo?.model?.id}&VersionID=${selectedCarInfo?.version?.id}&city_id=${selectedCity?.id}"
             else ""
    }

    fun carInfoIsSelected(): Boolean {
        return (selectedCarInfo?.make != null && selectedCarInfo?.model != null && selectedCarInfo?.version != null)
    }

    /**
     * The progress dialog is shown before the slug check. The GET request is sent only for a
     * non-empty slug, and its response comes back to onSuccess or onFailure under
     * NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE.
     */
    fun performRequest() {
        showProgressDialog()
        val urlSlug = makeUrlSlug()
        DebugHelper.printData("NewCarGetOnRoad performRequest urlSlug : $urlSlug")
        if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
            fillGetRequestObject(NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE, BuildURLConfig.buildGetOnRoadPriceURL(urlSlug), this )
            getiNetworkRequest().performGetRequest(NewCarGetOnRoadPriceDetailDTO::class.java, getRequestObject)
        }
    }


    /**
     * Only the on-road price request code is handled; for it, the progress dialog is hidden and
     * the server message is shown.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        when(errorResponseDTO.requestCode) {
            // on-road price request
            NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE -> {
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO.message)
            }
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        when(responseDTO.requestCode) {
            // on-road price request
            NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE -> {
                // The cast assumes this request code always carries a
                // NewCarGetOnRoadPriceDetailDTO, matching the class passed in performRequest.
                val dto = responseDTO.responseObject as NewCarGetOnRoadPriceDetailDTO
                onRequestSuccessCommonOps()
                performRequestSuccessActions(dto)
            }
        }
    }

    fun performRequestSuccessActions(result: NewCarGetOnRoadPriceDetailDTO) {
        // Both onRoadPrice and totalPrice must be present; if either is null, a "data not
        // available" dialog is shown and no navigation happens.
        if (result.onRoadPrice != null && result.totalPrice !=null) {
            // The DTO is stored before navigating so the detail screen can read it from the
            // holder; onBackNavigationPerformed clears it.
            GetOnRoadPriceDataHolder.setGetOnRoadPriceDetailDTO(result)
            // The selected car and city are asserted non-null here, which holds because a request
            // is only sent when the slug was built from all four values.
            NavigationMediator.navigateToGetOnPriceDetail(context, selectedCarInfo!!.make.label, selectedCarInfo!!.model.label, selectedCarInfo!!.version.label, selectedCity!!.id, selectedCity!!.label, selectedCarInfo!!.version.slug, selectedCarInfo!!.make.id, selectedCarInfo!!.model.id, selectedCarInfo!!.version.id, false)
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, resources.getString(R.string.data_not_avaiable))
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "New/Car/OnRoadPrice"
    }

}
