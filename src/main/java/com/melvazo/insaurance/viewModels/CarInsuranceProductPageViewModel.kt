/*
 * Backs a car insurance product page by loading its content through InsuranceRepo, parsing it with
 * Gson and publishing Loading, Success or Error through LiveData. It also keeps the user's year,
 * make, model and variant choices and joins their names into one label in that order. It owns the
 * car information field and the market value field. On submit, the stored choices and the typed
 * value become a lead, which is converted to a JSON object and posted, with each result exposed
 * through a StateFlow. context must be set before carInfoVM is first read, and
 * getMarketEstimatedValue must run before submit if the lead should carry a car value.
 */
package com.melvazo.insaurance.viewModels

import android.content.Context

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.core.components.formFields.SelectionFieldViewModel
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.utilities.NumberCommaVisualTransformation
import com.melvazo.core.validation.PriceRangeValidationHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.productpages.InsuranceProductPageDTO
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.insaurance.activities.InsuranceRepo
import com.melvazo.insaurance.dto.CarInsuranceLead
import com.melvazo.insaurance.dto.InsuranceLeadPostDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarInsuranceProductPageViewModel @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) : ViewModel() {
    val insuranceProductPageLiveData: MutableLiveData<Resource<InsuranceProductPageDTO>> = MutableLiveData()
    /**
     * Posts Loading at once, then handles every emission of the repository flow: non-null data is
     * parsed into InsuranceProductPageDTO and posted as Success, and null data posts Error with
     * the flow's message or "Unknown error". postValue lets these updates come from any thread.
     */
    fun getInsuranceProductPageData18(url: String) {

        insuranceProductPageLiveData.postValue(Resource.Loading())
            viewModelScope.launch {
                insuranceRepo.getCarInsurancePageData18( url).collect {
                if (it.data != null) {
                    // gson is a property initialised during construction, so it is already set
                    // when this runs even though it is declared further down.
                    val productPageDTO = gson.fromJson(it.data, InsuranceProductPageDTO::class.java)
                    insuranceProductPageLiveData.postValue(Resource.Success(productPageDTO))
                } else {
                    insuranceProductPageLiveData.postValue(Resource.Error(it.message ?: "Unknown error", null))
                }
            }
        }
    }

    /**
     * Holds the market value field, not a phone number. It stays null until
     * getMarketEstimatedValue is first called, and submitCarInsuranceLead reads its text from
     * here.
     */
    var estimatePhoneNumberVM: TextFieldViewModel? = null

    // Builds the market value field once and reuses it afterwards
    fun getMarketEstimatedValue(context: Context): TextFieldViewModel {
        // The field is built only once, so its strings come from the first context passed in and
        // later contexts are ignored.
        if (estimatePhoneNumberVM == null) {
            estimatePhoneNumberVM = TextFieldViewModel(
                null,
                context.getString(R.string.estimated_market_value),
                context.getString(R.string.lbl_enter_car_value),
                context.getString(R.string.lbl_enter_car_value_error),
            )
            // Entries outside 100,000 to 999,999,999 are meant to fail this validator, so 50,000
            // would be flagged while 250,000 would pass.
            estimatePhoneNumberVM?.addValidator(
                PriceRangeValidationHelper(
                    100_000.0,
                    999_999_999.0,
                    context.getString(R.string.alert_price),
                    "Valid price range is 100,000 - 999,999,999"
                )
            )
            estimatePhoneNumberVM?.maxLines = 1
            estimatePhoneNumberVM?.keyBoardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
            estimatePhoneNumberVM?.visualTransformation = NumberCommaVisualTransformation()
        }
        // The branch above, or an earlier call, has assigned the field, so it is non-null at this
        // point.
        return estimatePhoneNumberVM!!
    }


    private val _showLoader = mutableStateOf(false)
    val showLoader: State<Boolean> get() = _showLoader
    private var _results = mutableStateListOf<AdResult>()
    val results: SnapshotStateList<AdResult> get() = _results
    private var _resultCount = mutableIntStateOf(0)
    val resultCount: State<Int> get() = _resultCount

    lateinit var context: Context
    private var errorMessage: String? = null
    /**
     * Falls back to the other_error string when no message is stored or the stored message is
     * empty.
     */
    fun getErrorMessage(context: Context): String {
        return if (errorMessage.isNullOrEmpty()) {
            context.getString(R.string.other_error)
        } else errorMessage.orEmpty()
    }




    /**
     * Raw selections that setVehicleData replays and submitCarInsuranceLead turns into ids.
     */
    var makeInfo: SelectedFilterInfo? = null
    var modelInfo: SelectedFilterInfo? = null
    var variantInfo: SelectedGenerationInfo? = null
    var modelYear: SelectedFilterInfo? = null

    /**
     * Built by appending names, so it depends on the setters being called in order.
     */
    private var selectedMakeModelLabel = mutableStateOf("")


    var showYearSelectionBottomSheet = mutableStateOf(false)
    var showMakeSelectionBottomSheet = mutableStateOf(false)
    var showVariantSelectionBottomSheet = mutableStateOf(false)

    var selectedModelYear = mutableStateOf<SelectedFilterInfo?>(null)
    var selectedCarInfo = mutableStateOf<CarAdInformation?>(null)
    var selectedVersion = mutableStateOf<SelectedGenerationInfo?>(null)
    var carInfoText = mutableStateOf("")

    /**
     * Order matters because only setSelectedYear resets the label and the others append to it.
     * Year "2020", make "Toyota", model "Corolla" and variant "Altis" give "2020 Toyota Corolla
     * Altis". With no year, the label starts empty and gains a leading space. The last step reads
     * carInfoVM, which needs context.
     */
    fun setVehicleData() {
        setSelectedYear(modelYear)
        setSelectedMake(makeInfo)
        setSelectedModel(modelInfo)
        setSelectedVariant(variantInfo)
        carInfoVM.textState.value = getSelectedMakeModelLabel()
    }

    /**
     * Replaces the label with the year name, or an empty string for null, dropping any make, model
     * or variant text already appended.
     */
    fun setSelectedYear(selection: SelectedFilterInfo?) {
        modelYear = selection
        selectedMakeModelLabel.value = selection?.name.orEmpty()
        selectedModelYear.value = selection
    }
    private val gson = com.google.gson.Gson()

    /**
     * A null make leaves both makeInfo and the label unchanged. Calling it twice appends the name
     * twice.
     */
    fun setSelectedMake(data: SelectedFilterInfo?) {
        if (data == null) return
        makeInfo = data
        selectedMakeModelLabel.value = "${selectedMakeModelLabel.value} ${data.name}"
    }

    fun setSelectedModel(data: SelectedFilterInfo?) {
        if (data == null) return
        modelInfo = data
        selectedMakeModelLabel.value = "${selectedMakeModelLabel.value} ${data.name}"
    }

    /**
     * Besides appending to the label, it publishes the variant to selectedVersion for observers.
     */
    fun setSelectedVariant(data: SelectedGenerationInfo?) {
        if (data == null) return
        variantInfo = data
        selectedMakeModelLabel.value = "${selectedMakeModelLabel.value} ${data.name}"
        selectedVersion.value = data
    }

    fun getSelectedMakeModelLabel(): String {
        return selectedMakeModelLabel.value
    }

    // Requires context to be set before first access
    val carInfoVM: SelectionFieldViewModel by lazy {
        // The strings are resolved on first access only, so later changes to context do not change
        // these labels.
        SelectionFieldViewModel(
            null,
            context.getString(R.string.lbl_car_information_text),
            context.getString(R.string.lbl_make_model_version),
            context.getString(R.string.alert_car_model_missing)
        )
    }

    fun hideYearSelectionBottomSheet() {
        showYearSelectionBottomSheet.value = false
    }

    fun showMakeSelectionBottomSheet() {
        showMakeSelectionBottomSheet.value = true
    }

    fun hideMakeSelectionBottomSheet() {
        showMakeSelectionBottomSheet.value = false
    }

    fun showVariantSelectionBottomSheet() {
        showVariantSelectionBottomSheet.value = true
    }

    fun hideVariantSelectionBottomSheet() {
        showVariantSelectionBottomSheet.value = false
    }

    /**
     * Clears both the observable state and the raw selections, so a later setVehicleData or submit
     * sees nothing. It also reads carInfoVM, so context must be set first.
     */
    fun clearCarInfo() {
        selectedModelYear.value = null
        selectedCarInfo.value = null
        selectedVersion.value = null
        carInfoText.value = ""
        selectedMakeModelLabel.value = ""

        makeInfo = null
        modelInfo = null
        variantInfo = null
        modelYear = null
        carInfoVM.textState.value = ""
    }

    val isProductPageLoading = mutableStateOf(false)
    val productPageApiError = mutableStateOf<String?>(null)
    val insuranceProductPageData = mutableStateOf<InsuranceProductPageDTO?>(null)


    /**
     * Stays null until the first submission, and Loading is set before the request starts.
     */
    private val _leadSubmissionState =
        MutableStateFlow<Resource<JsonObject>?>(null)
    val leadSubmissionState: StateFlow<Resource<JsonObject>?> = _leadSubmissionState.asStateFlow()

    fun submitCarInsuranceLead(name: String, phone: String) {
        val lead = CarInsuranceLead().apply {
            this.name = name
            this.mobileNumber = phone
            this.modelId = modelInfo?.id
            this.manufacturerId = makeInfo?.id
            this.versionId = variantInfo?.id
            // The year is sent as the selected year's display name.
            this.year = modelYear?.name
            this.carValue = estimatePhoneNumberVM?.textState?.value
            // Takes the first space-separated token of the capacity text, so "1300 cc" gives 1300,
            // while text such as "N/A" or an empty capacity gives null.
            this.engineCapacity = variantInfo?.capacity?.split(" ")?.get(0)?.toIntOrNull()
        }

        val postDto = InsuranceLeadPostDTO().apply {
            this.carInsuranceLead = lead
        }

        val requestJson =
            com.google.gson.Gson().toJsonTree(postDto).asJsonObject

        val endpoint =
            BuildURLConfig.getUrlToPostCarInsuranceLead()

        _leadSubmissionState.value = Resource.Loading()

        // Runs in a new scope on the IO dispatcher instead of viewModelScope, so it is not
        // cancelled when the ViewModel is cleared. Each emitted result replaces the previous
        // state.
        CoroutineScope(Dispatchers.IO).launch {
            insuranceRepo.postCarInsuranceLead(endpoint, requestJson)
                .collect { result ->
                    _leadSubmissionState.value = result
                }
        }
    }



}
