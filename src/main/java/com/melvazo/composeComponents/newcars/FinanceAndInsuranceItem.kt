/*
 * Renders one lazy-list row that pairs the car's monthly finance installment with the first
 * insurance offer's final amount, both read from a shared observed UI state. The screen builds the
 * item with that state, a coroutine scope and two bottom sheet states, then calls it like a
 * composable inside a lazy item. The scope and each sheet state go into the opener objects that
 * the layout receives as its two actions.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.composeComponents.newcars.widgets.FinanceAndInsuranceLayout
import kotlinx.coroutines.CoroutineScope

class FinanceAndInsuranceItem(
    private val uiNewCarState : State<CarModelDetailUiStates?>,
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState,
    private val insuranceBottomSheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Shown when there is a finance widget or at least one insurance offer
        val show =
            uiNewCarState.uiStateOf()?.response?.carFinanceWidgetDetail != null || uiNewCarState.uiStateOf()?.response?.carInsuranceCompanyList.orEmpty()
                .isNotEmpty()

        if (show) {
            // Only the first insurance company's finalAmount is used. With a null or empty list
            // the price stays null, so the get(0) call is never reached.
            val priceText: Long? =
                if (uiNewCarState.uiStateOf()?.response?.carInsuranceCompanyList.orEmpty()
                        .isNotEmpty()
                ) {
                    uiNewCarState.uiStateOf()?.response?.carInsuranceCompanyList?.get(0)?.finalAmount
                } else {
                    null
                }
            val monthlyInstallment =
                uiNewCarState.uiStateOf()?.response?.carFinanceWidgetDetail?.monthlyInstallment

            FinanceAndInsuranceLayout(
                monthlyInstallment,
                priceText,
                FinanceSheetOpener(scope, financeBottomSheetState),
                InsuranceSheetOpener(scope, insuranceBottomSheetState)
            )
        }
    }
}
