/*
 * Loads a side-by-side comparison of two car models and exposes it to Compose as observable state.
 * getUrl turns urlSlug and the launching intent's query string into a request URL. getComparison
 * collects the repository flow for that URL and parses the JSON body with Gson. It shares the
 * result through CarComparisonResultDataHolder and the carComparisonResultDTO state, builds the
 * list of comparison cards and picks initial versions through initVersions. Failures become a
 * ToastEvent that the UI clears with resetToastEvent, and context must be assigned before
 * getComparison or getCarComparisonDTO runs, since both read it.
 */
package com.melvazo.viewModels.carComparison

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.composeComponents.carComparison.CarComparisonItemData
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dataholder.CarComparisonResultDataHolder
import com.melvazo.dto.CarComparisonVersions
import com.melvazo.dto.carcomparison.CarComparisonDTO
import com.melvazo.dto.carcomparison.CarComparisonResultDTO
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.UrlSlugBreakHelper
import com.melvazo.repositories.CarComparisonRepository
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarComparisonDetailViewModel @Inject constructor(
    val repo: CarComparisonRepository
) : ViewModel() {

    var urlSlug = ""
    var intent: Intent? = null
    /**
     * Being lateinit, reading this before the screen assigns it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    lateinit var context: Context

    var carComparisonVersions: CarComparisonVersions? = null
    var carComparisonResultDTO = mutableStateOf(CarComparisonResultDTO())
    var newCarComparisons: MutableList<CarComparisonItemData>? = null

    var showLoader = mutableStateOf(false)
    var modelIndex = -1
    val showVersionBottomSheet = mutableStateOf(false)
    val showNoInternet = mutableStateOf(false)

    /**
     * Holds at most one pending toast; setting it back to null after display lets a later event
     * register as a change of value.
     */
    private val _toastEvent = MutableStateFlow<ToastEvent?>(null)
    val toastEvent: StateFlow<ToastEvent?> = _toastEvent
    private val gson = Gson()
    fun resetToastEvent() {
        _toastEvent.value = null
    }

    /**
     * Index 0 of modelInfoChildList becomes the compared car and index 1 the car it is compared
     * with, so at least two entries must be present or the list access throws.
     */
    fun getCarComparisonDTO() : CarComparisonDTO {
        val carComparisonDTO = CarComparisonDTO()
        val urlSlugBreakHelper = UrlSlugBreakHelper()
        val makeInfo = urlSlugBreakHelper.getValue(context, carComparisonResultDTO.value.modelInfoChildList[0].dirtyUrlSlug, "mk", " car_makes ")
        val modelInfo = urlSlugBreakHelper.getValue(context, carComparisonResultDTO.value.modelInfoChildList[0].dirtyUrlSlug, "md", " car_models ")
        carComparisonDTO.compareAdInformation = getCompareAdInformation(make = makeInfo, model = modelInfo)

        val makeWithInfo = urlSlugBreakHelper.getValue(context, carComparisonResultDTO.value.modelInfoChildList[1].dirtyUrlSlug, "mk", " car_makes ")
        val modelWithInfo = urlSlugBreakHelper.getValue(context, carComparisonResultDTO.value.modelInfoChildList[1].dirtyUrlSlug, "md", " car_models ")
        carComparisonDTO.compareWithAdInformation = getCompareAdInformation(makeWithInfo, modelWithInfo)
        return carComparisonDTO
    }

    fun getCompareAdInformation(make: SelectedFilterInfo, model: SelectedFilterInfo): AdInformation {
        return AdInformation(make, model)
    }

    /**
     * Always replaces any earlier selection with a fresh object, then fills it only when the
     * version list is non-empty; it then reads entries 0 and 1, each needing at least one version.
     */
    fun initVersions() {
        carComparisonVersions = CarComparisonVersions()
        if (carComparisonResultDTO != null && carComparisonResultDTO.value.carComparisonVersionInfoChildList != null && !carComparisonResultDTO.value.carComparisonVersionInfoChildList.isEmpty()
        ) {
            carComparisonVersions?.compareVersion = carComparisonResultDTO.value.carComparisonVersionInfoChildList[0].carComparisonSelectedVersionDTOs[0]
            carComparisonVersions?.compareWithVersion = carComparisonResultDTO.value.carComparisonVersionInfoChildList[1].carComparisonSelectedVersionDTOs[0]
        }
    }

    /**
     * Returns only the query part of the intent's data URI, so data ending in "?a=1&b=2" yields
     * "a=1&b=2"; a missing intent, data string or query yields "".
     */
    private fun getQueryParams(): String {
        if (intent == null) return ""
        if (intent != null && ValueVerificationHelper.isValueMissing(intent!!.dataString)) {
            return ""
        }
        val url = Uri.parse(intent!!.dataString)
        if (url != null && !ValueVerificationHelper.isValueMissing(url.query)) {
            return  url.query!!
        }
        return ""
    }

     /**
      * Overwrites urlSlug in place and returns it, so after this call the field holds the built
      * URL instead of the slug.
      */
     fun getUrl(): String {
        urlSlug = BuildURLConfig.getComparisonDetailUrl(urlSlug)
        urlSlug = "$urlSlug&${getQueryParams()}"
        // Version information is appended last, after the intent's query parameters.
        urlSlug = Config.appendInURLForVersion18(urlSlug) // Append version Info in comparison URL
        return urlSlug
    }

    /**
     * The loader is switched on before the first flow emission arrives.
     */
    fun getComparison(urlSlug : String) = Coroutines.default {
        showLoader.value = true
        repo.getCarComparison(urlSlug).collect {
            when(it) {
                is Resource.Loading -> {
                    showLoader.value = true
                    showNoInternet.value = false
                }
                is Resource.Success -> {
                    showLoader.value = false
                    showNoInternet.value = false
                    // Gson returns null for a null or empty body, which the check below treats
                    // like a response with missing sections.
                    val carComparisonResultDTO =  gson.fromJson(it.data, CarComparisonResultDTO::class.java)
                    // If any required section is absent, the current state is left unchanged and
                    // only a toast is raised.
                    if(carComparisonResultDTO == null || carComparisonResultDTO.carVersionsSpecifications == null || carComparisonResultDTO.carComparisonMainComparison == null||
                        carComparisonResultDTO.carComparisonVersionInfoChildList == null || carComparisonResultDTO.carComparisonVersionsFeaturesList == null) {
                        // The toast value is posted from the main dispatcher.
                        viewModelScope.launch(Dispatchers.Main) {
                            _toastEvent.value = ToastEvent(context.getString(R.string.comparison_not_available), Toast.LENGTH_LONG)
                        }
                    } else {
                        // The holder is set first and the state reads it back, so both refer to
                        // the same parsed object.
                        CarComparisonResultDataHolder.carComparisonResultDTO = carComparisonResultDTO
                        this@CarComparisonDetailViewModel.carComparisonResultDTO.value = CarComparisonResultDataHolder.carComparisonResultDTO
                        // Rebuilt on every successful response: the main comparison becomes the
                        // first card, followed by each feature comparison in response order.
                        newCarComparisons = ArrayList<CarComparisonItemData>()
                        newCarComparisons?.add(CarComparisonItemData(
                            carComparisonResultDTO.carComparisonMainComparison.title,
                            carComparisonResultDTO.carComparisonMainComparison.url,
                            carComparisonResultDTO.carComparisonMainComparison.carComparisonPictures1.mediumUrl,
                            carComparisonResultDTO.carComparisonMainComparison.carComparisonPictures2.mediumUrl))
                        // A null feature list adds no cards, leaving only the main comparison.
                        carComparisonResultDTO.carFeatureComparisons?.forEach {
                            newCarComparisons?.add(CarComparisonItemData(
                                it.title,
                                it.url,
                                it.carComparisonPictures1.mediumUrl,
                                it.carComparisonPictures2.mediumUrl))
                        }
                        // Runs after the state is assigned because initVersions reads the version
                        // list from that state.
                        initVersions()
                    }

                }
                is Resource.Error -> {
                    showNoInternet.value = false
                    showLoader.value = false
                    viewModelScope.launch(Dispatchers.Main) {
                        // The server's message is shown when present; otherwise the generic
                        // comparison-unavailable string is used.
                        if (!ValueVerificationHelper.isValueMissing(it.message)) {
                            _toastEvent.value = ToastEvent(it.message!!, Toast.LENGTH_LONG)
                        } else {
                            _toastEvent.value = ToastEvent(context.getString(R.string.comparison_not_available), Toast.LENGTH_LONG)
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
