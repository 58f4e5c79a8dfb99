/*
 * Fetches a car's finance plan detail and publishes it as state for a bottom sheet.
 * fetchFinancePlanDetail builds a URL from the widget input and collects the repo's flow inside
 * Coroutines.main. It parses each successful non-null payload with Gson into a result DTO.
 * updateFinanceDetailsWidget then sets both plan flags back to true and replaces the StateFlow
 * value. Error and loading emissions change nothing.
 */
package com.melvazo.composeComponents.newcars.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.composeComponents.newcars.repo.BottomSheetRepo
import com.melvazo.composeComponents.newcars.uiState.FinanceDetailUiStates
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
open class BottomSheetViewModel @Inject constructor(
    private var bottomSheetRepo: BottomSheetRepo
) : ViewModel() {


    /**
     * The initial state has a null response until the first successful fetch.
     */
    private val initialLandingState = FinanceDetailUiStates()
    val _uiFinanceDetailState = MutableStateFlow(initialLandingState)
    val uiFinanceDetailState: StateFlow<FinanceDetailUiStates> =
        _uiFinanceDetailState.asStateFlow()

    /**
     * Both plan flags start true, and each published response sets them to true again.
     */
    var showMorePlan: MutableState<Boolean> = mutableStateOf(true)
    var viewPlan: MutableState<Boolean> = mutableStateOf(true)
    var trackerOn: MutableState<Boolean> = mutableStateOf(false)
    var insuranceWidgetInputDTO: MutableState<InsurancePackageDTO> = mutableStateOf(InsurancePackageDTO());


    private val gson = Gson()


    suspend fun fetchFinancePlanDetail(carFinanceWidgetDTO: CarFinanceWidgetDTO?) {

        // Each input field is read null-safely, so a null input passes nulls to the URL builder;
        // the first argument is always false.
        bottomSheetRepo.getFinancePlanDetail(
            BuildURLConfig.getCarFinanceFinanceDetailsUrl(
                false, carFinanceWidgetDTO?.usedCarAdId,
                carFinanceWidgetDTO?.newCarVersionId,
                carFinanceWidgetDTO?.selectedDownpayment,
                carFinanceWidgetDTO?.selectedTenure,
                carFinanceWidgetDTO?.selectedBankSlug
            )
        ).collect { data ->

            Coroutines.main {

                // Only a successful response with data updates the widget
                when (data) {

                    is Resource.Error -> {


                    }

                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {

                        // A success with null data is dropped, and the current state stays as it
                        // was.
                        if (data.data != null) {

                            val carFinanceWidgetResultDTO = gson.fromJson(
                                data.data,
                                CarFinanceWidgetResultDTO::class.java
                            )
                            // The parsed DTO is wrapped in a new Success, so the state holds the
                            // typed result rather than the raw payload.
                            updateFinanceDetailsWidget(Resource.Success(carFinanceWidgetResultDTO))
                        }
                    }
                }
            }
        }
    }

    fun updateFinanceDetailsWidget(response: Resource<CarFinanceWidgetResultDTO>?) {

        // A null response is ignored. FinanceDetailUiStates is not a data class, so each new
        // instance is unequal to the last, and the flow emits even for a repeated response.
        if (response != null) {
            showMorePlan.value = true
            viewPlan.value = true
            _uiFinanceDetailState.value = FinanceDetailUiStates(response)
        }

    }
}
