/*
 * Holds the state for both new car pages. Each fetch turns the loader on and clears the error,
 * then collects the repository flow. Loading, Error and Success are mapped onto the loader and
 * error MutableStates and onto one of two StateFlows. On Success the JSON is parsed with Gson into
 * the page DTO, which also fills modelName and price. urlSlug must be set before any fetch, and
 * both fetches read that one field.
 */
package com.melvazo.composeComponents.newcars.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvazo.composeComponents.newcars.repo.NewCarsRepo
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.composeComponents.newcars.uiState.CarVersionDetailUiStates
import com.melvazo.dto.NewCarVersionDetailDTO
import com.melvazo.dto.newcar.NewCarModelDetailDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads one new car model page (NewCarsActivity) or version page (NewCarsVersionActivity) by its
 * url slug, and keeps the model name and price the finance and share actions report in events.
 */
@HiltViewModel
class NewCarsViewModel @Inject constructor(
    private val newCarRepo: NewCarsRepo
) : ViewModel() {

    /**
     * This flow is private and mutable; screens only see the read-only uiNewCarState.
     */
    private val _uiNewCarState = MutableStateFlow(CarModelDetailUiStates())
    val uiNewCarState: StateFlow<CarModelDetailUiStates> = _uiNewCarState.asStateFlow()

    private val _uiVersionState = MutableStateFlow(CarVersionDetailUiStates())
    val uiVersionState: StateFlow<CarVersionDetailUiStates> = _uiVersionState.asStateFlow()

    /**
     * The activity's extractExtras sets this before the fetch.
     */
    var urlSlug: String? = null
    /**
     * Holds the values from the last successful response, and keeps its old value when parsing
     * gives null.
     */
    var modelName: String = ""
    var price: String = ""
    /**
     * These are Compose state rather than flows, so the activities read .value directly while
     * composing.
     */
    var showLoader: MutableState<Boolean> = mutableStateOf(false)
    var showErrorScreen: MutableState<Boolean> = mutableStateOf(false)
    /**
     * errorMessage is assigned before showErrorScreen turns true, so the error view shows the new
     * message.
     */
    var errorMessage: String? = null

    private val gson = Gson()

    /**
     * Requests the model page for urlSlug; does nothing while no slug is set.
     */
    fun fetchNewCarDetail() {
        // A null slug returns before any flag changes, so the screen keeps whatever it showed
        // before.
        val slug = urlSlug ?: return
        showLoader.value = true
        showErrorScreen.value = false
        // Each call starts a new collection; a retry does not cancel one that is still running.
        viewModelScope.launch {
            newCarRepo.getNewCarDetails(BuildURLConfig.getNewCarModelDetailUrl(slug)).collect { data ->
                when (data) {
                    is Resource.Loading -> showLoader.value = true
                    is Resource.Error -> {
                        showLoader.value = false
                        errorMessage = data.message
                        showErrorScreen.value = true
                    }
                    is Resource.Success -> {
                        showLoader.value = false
                        // data.data is JSON text. Gson returns null for empty input, and that null
                        // DTO is still published, so the page then shows nothing.
                        val detail = gson.fromJson(data.data, NewCarModelDetailDTO::class.java)
                        if (detail != null) {
                            modelName = detail.modelName ?: ""
                            price = detail.price ?: ""
                        }
                        _uiNewCarState.value = CarModelDetailUiStates(detail)
                    }
                }
            }
        }
    }

    /**
     * Requests the version page for urlSlug; does nothing while no slug is set.
     */
    fun fetchNewCarVersionDetail() {
        val slug = urlSlug ?: return
        showLoader.value = true
        showErrorScreen.value = false
        viewModelScope.launch {
            // This follows the same steps as the model fetch, but with the version URL builder and
            // the version DTO.
            newCarRepo.getNewCarVersionDetails(BuildURLConfig.buildNewCarVersionDetailURL(slug)).collect { data ->
                when (data) {
                    is Resource.Loading -> showLoader.value = true
                    is Resource.Error -> {
                        showLoader.value = false
                        errorMessage = data.message
                        showErrorScreen.value = true
                    }
                    is Resource.Success -> {
                        showLoader.value = false
                        val detail = gson.fromJson(data.data, NewCarVersionDetailDTO::class.java)
                        if (detail != null) {
                            // On a version page, modelName holds the version name.
                            modelName = detail.versionName ?: ""
                            price = detail.price ?: ""
                        }
                        _uiVersionState.value = CarVersionDetailUiStates(detail)
                    }
                }
            }
        }
    }
}
