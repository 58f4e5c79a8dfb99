/*
 * Backs a car comparison screen with Compose state for the loader and two bottom sheets, the two
 * cars the user picks (make and model filters plus optional versions), and two network loads.
 * hotComparisons collects the repository flow of featured comparisons and maps each one into
 * newCarComparisons. getComparison builds a URL from the current picks, parses the reply, stores
 * it in CarComparisonResultDataHolder and opens the detail screen, or publishes a toast event
 * instead. Both loads drive showLoader from the Loading, Success and Error states. context must be
 * assigned before carInfoVM, carInfo2VM or getComparison use it.
 */
package com.melvazo.viewModels.carComparison

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.composeComponents.carComparison.CarComparisonItemData
import com.melvazo.core.components.formFields.SelectionFieldViewModel
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dataholder.CarComparisonResultDataHolder
import com.melvazo.dto.CarComparisonVersions
import com.melvazo.dto.carcomparison.CarComparisonDTO
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO
import com.melvazo.dto.carcomparison.CarComparisonResultDTO
import com.melvazo.dto.carcomparison.CarComparisonSelectedVersionDTO
import com.melvazo.dto.carcomparison.CarFeatureComparison
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.methods.NavigationMediator
import com.melvazo.repositories.CarComparisonRepository
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarComparisonViewModel @Inject constructor(val repo: CarComparisonRepository) :
    ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The lazy
     * selection view models need it for strings, and getComparison needs it for strings and
     * navigation.
     */
    lateinit var context: Context
    /**
     * Starts as true, so the loader is visible until the first flow emission arrives.
     */
    var showLoader = mutableStateOf(true)
    /**
     * Stays null until hotComparisons gets a Success. Each Success then replaces it with a new
     * list, so results from earlier calls are never mixed in.
     */
    var newCarComparisons: MutableList<CarComparisonItemData>? = null

    var showCarCompareSelectionBottomSheet = mutableStateOf(false)
    var showCarVersionCompareSelectionBottomSheet = mutableStateOf(false)

    /**
     * A null version on either side means no version is chosen. The init block and the reset
     * methods use that meaning.
     */
    var carComparisonVersions = CarComparisonVersions()

    /**
     * Only the make selections are checked by isCar1InfoComplete and isCar2InfoComplete. The model
     * selections are used only when getComparisonUrl builds its AdInformation.
     */
    var makeCompare: SelectedFilterInfo = SelectedFilterInfo()
    var modelCompare: SelectedFilterInfo = SelectedFilterInfo()
    var makeCompareWith: SelectedFilterInfo = SelectedFilterInfo()
    var modelCompareWith: SelectedFilterInfo = SelectedFilterInfo()
    /**
     * The same instance is reused on every request. getComparisonUrl overwrites both of its ad
     * information fields each time.
     */
    val carComparisonDTO: CarComparisonDTO = CarComparisonDTO()

    var carNumber: Int = 1

    /**
     * getComparison reads this before navigating, and each of its result branches sets it back to
     * true.
     */
    var navigate = true

    // Define StateFlow for sharing events
    private val _toastEvent = MutableStateFlow<ToastEvent?>(null)
    /**
     * Keeps the last event until resetToastEvent sets it to null, so the UI should reset it after
     * showing the toast.
     */
    val toastEvent: StateFlow<ToastEvent?> = _toastEvent

    init {
        carComparisonVersions = CarComparisonVersions()
        carComparisonVersions.compareVersion = null
        carComparisonVersions.compareWithVersion = null
    }


    //Region cars Selection

    private val gson = Gson()
    /**
     * Built on first access, which reads string resources from context, so context must already be
     * set. carInfo2VM works the same way.
     */
    val carInfoVM: SelectionFieldViewModel by lazy {
        SelectionFieldViewModel(
            R.drawable.ic_car_info,
            context.getString(R.string.compare),
            context.getString(R.string.select_car1),
            context.getString(R.string.alert_car_model_missing)
        )
    }

    val carInfo2VM: SelectionFieldViewModel by lazy {
        SelectionFieldViewModel(
            R.drawable.ic_car_info,
            context.getString(R.string.with),
            context.getString(R.string.select_car2),
            context.getString(R.string.alert_car_model_missing)
        )
    }

    fun showCarCompareBottomSheet() {
        showCarCompareSelectionBottomSheet.value = true
    }

    fun hideCarCompareBottomSheet() {
        showCarCompareSelectionBottomSheet.value = false
    }

    fun showCompareVersionBottomSheet() {
        showCarVersionCompareSelectionBottomSheet.value = true
    }

    fun hideCompareVersionBottomSheet() {
        showCarVersionCompareSelectionBottomSheet.value = false
    }

    /**
     * A car counts as complete only when the make has a name that is not missing and a non-empty
     * id. The model is not checked.
     */
    fun isCar1InfoComplete(): Boolean =
        !ValueVerificationHelper.isValueMissing(makeCompare.getName()) && !makeCompare.isIdEmpty()

    fun isCar2InfoComplete(): Boolean =
        !ValueVerificationHelper.isValueMissing(makeCompareWith.getName()) && !makeCompareWith.isIdEmpty()

    fun resetToastEvent() {
        _toastEvent.value = null
    }

    /**
     * Clearing both name and id makes isCar1InfoComplete return false. Nulling the version and
     * clearing the shown text keep the screen in step with that state.
     */
    fun resetCar1Selection() {
        makeCompare.setName("")
        makeCompare.setId("")
        carComparisonVersions.compareVersion = null
        carInfoVM.textState.value = ""
    }

    /**
     * Mirrors resetCar1Selection for the second car, including clearing the text in carInfo2VM.
     */
    fun resetCar2Selection() {
        makeCompareWith.setName("")
        makeCompareWith.setId("")
        carComparisonVersions.compareWithVersion = null
        carInfo2VM.textState.value = ""
    }

    fun getCarCompareSelectedVersionObj(generationInfo: SelectedGenerationInfo): CarComparisonSelectedVersionDTO {
        return CarComparisonSelectedVersionDTO().apply {
            // The string id is parsed with toInt, so "42" becomes 42. A non-numeric id throws
            // NumberFormatException.
            carVersionid = generationInfo.id.toInt()
            carGenerationid = generationInfo.generationId
        }
    }

    //EndRegion cars Selection
    fun hotComparisons(): Job {
        // Returns the Job so the caller can cancel the collection.
        return Coroutines.default {
            repo.getHotComparisons(BuildURLConfig.getComparisonMainUrl())
                .collect(object : FlowCollector<Resource<JsonObject>> {
                    override suspend fun emit(resource: Resource<JsonObject>) {
                        if (resource is Resource.Loading) {
                            showLoader.value = true
                        } else if (resource is Resource.Success) {
                            showLoader.value = false
                            // Set your UI with success result here
                            var carComparisonResultDTO: CarComparisonInitialResultDTO
                            // The list is replaced before parsing. After any Success the old items
                            // are gone, even when the reply yields none.
                            newCarComparisons = ArrayList()
                            carComparisonResultDTO =
                                gson.fromJson(
                                    resource.data,
                                    CarComparisonInitialResultDTO::class.java
                                )
                            // Gson returns null when the JSON element is null, and this guard
                            // skips mapping in that case.
                            if (carComparisonResultDTO != null) {
                                if (carComparisonResultDTO.carFeatureComparisons != null)
                                    // Each feature comparison becomes one item: its title, its
                                    // url, and the medium picture URLs of both cars. Both picture
                                    // objects are expected to be present.
                                    for (carFeatureComparison: CarFeatureComparison in carComparisonResultDTO.carFeatureComparisons) {
                                        newCarComparisons?.add(
                                            CarComparisonItemData(
                                                carFeatureComparison.title,
                                                carFeatureComparison.url,
                                                carFeatureComparison.carComparisonPictures1.mediumUrl,
                                                carFeatureComparison.carComparisonPictures2.mediumUrl
                                            )
                                        )
                                    }
                            }
                        } else if (resource is Resource.Error) {
                            // On an error the loader is hidden and newCarComparisons keeps
                            // whatever the last Success produced.
                            showLoader.value = false
                        }
                    }
                })
        }
    }

    //Get comparison
    fun getComparisonUrl(): String {

        // Rebuilt on every call from the four current selections, so the URL always matches the
        // latest picks.
        carComparisonDTO.compareAdInformation = AdInformation(makeCompare, modelCompare)
        carComparisonDTO.compareWithAdInformation = AdInformation(makeCompareWith, modelCompareWith)

        // Both versions are passed along, and either may be null when no version was chosen.
        return BuildURLConfig.getCarComparisonUrl(carComparisonDTO, carComparisonVersions)
    }

    fun getComparison(): Job {
        return Coroutines.default {
            repo.getCarComparison(getComparisonUrl())
                .collect(object : FlowCollector<Resource<JsonObject>> {
                    override suspend fun emit(resource: Resource<JsonObject>) {
                        if (resource is Resource.Loading) {
                            showLoader.value = true
                        } else if (resource is Resource.Success) {
                            navigate = true
                            val carComparisonResultDTO = gson.fromJson(
                                resource.data, CarComparisonResultDTO::class.java
                            )

                            // A reply counts as usable only if all four sections are present. If
                            // any is null, it is handled like an unavailable comparison.
                            if (carComparisonResultDTO != null
                                && carComparisonResultDTO.carVersionsSpecifications != null
                                && carComparisonResultDTO.carComparisonMainComparison != null
                                && carComparisonResultDTO.carComparisonVersionInfoChildList != null
                                && carComparisonResultDTO.carComparisonVersionsFeaturesList != null
                            ) {

                                // The result is handed to the detail screen through this shared
                                // holder, not passed as an argument.
                                CarComparisonResultDataHolder.carComparisonResultDTO =
                                    carComparisonResultDTO

                                if (navigate) {
                                    // Navigation happens before the loader is hidden.
                                    NavigationMediator.navigateToCarComparisonDetail(context)
                                }
                                showLoader.value = false
                            } else {
                                // Handle missing data case
                                viewModelScope.launch(Dispatchers.Main) {
                                    _toastEvent.value = ToastEvent(
                                        context.getString(R.string.comparison_not_available),
                                        1
                                    )
                                }
                                // The loader is hidden right away, without waiting for the
                                // launched coroutine that sets the toast.
                                showLoader.value = false
                                navigate = true
                            }
                        } else if (resource is Resource.Error) {
                            showLoader.value = false
                            navigate = true
                            // Error
                            viewModelScope.launch(Dispatchers.Main) {
                                // The server message is used when isValueMissing says it is
                                // present, and that check comes before the non-null assertion.
                                // Otherwise the generic unavailable string is shown.
                                _toastEvent.value = if (!ValueVerificationHelper.isValueMissing(resource.message)) {
                                    ToastEvent(resource.message!!, 1)
                                } else {
                                    ToastEvent(
                                        context.getString(R.string.comparison_not_available),
                                        1
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }
}
