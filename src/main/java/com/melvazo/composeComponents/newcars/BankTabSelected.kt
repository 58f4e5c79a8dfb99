/*
 * Handles a tap on a featured bank tab, given its index: it moves the selection flag to that bank,
 * stores the bank's slug on the finance input shared through the Ref, closes both plan views in
 * the bottom sheet view model and then starts a new plan fetch in the given scope.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State

import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BankTabSelected(
    private val thisModalBottomSheetLayout: ColumnScope,
    private val financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>,
    private val bottomSheetViewModel: BottomSheetViewModel,
    private val scope: CoroutineScope,
    private val uiNewCarState: State<UiNewCarState>,
): (Int) -> Unit {
    override fun invoke(it: Int) {
        uiNewCarState.value.response?.carFinanceWidgetDetail?.featuredBanks?.forEach { it1 ->
            it1.isSelected = false
        }
        financeWidgetInputDTO.element?.selectedBankSlug = uiNewCarState.value.response?.carFinanceWidgetDetail?.featuredBanks?.get(
            it
        )?.slug
        // This throws if the Ref holds null or has no input data, and also if the index is past
        // the end of the list.
        financeWidgetInputDTO.element?.financeWidgetInputData!!.featuredBanks[
            it
        ].isSelected = true

        bottomSheetViewModel.showMorePlan.value = false
        bottomSheetViewModel.viewPlan.value = false

        //FETCH PLANS EVERYTIME ANY BANK IS SELECTED
        scope.launch {
            bottomSheetViewModel.fetchFinancePlanDetail(financeWidgetInputDTO.element)
        }
    }
}
