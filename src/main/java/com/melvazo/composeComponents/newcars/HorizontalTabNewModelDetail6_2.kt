/*
 * Builds a finance bottom sheet by calling FinanceModelBottomSheet with the current finance
 * widget, the featured bank list from the UI state, and five callbacks. The widget is shared
 * through a Ref.ObjectRef, so callbacks that are given the holder can read its element when they
 * run instead of one value fixed at build time. The companion's instance returns a composable
 * ColumnScope lambda. That lambda builds a fresh object on each composition and invokes it with
 * its own receiver. The coroutine scope is passed on to two of the callbacks and also runs the
 * plan-detail fetch.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bottomsheets.FinanceModelBottomSheet
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Suppress("OPT_IN_IS_NOT_ENABLED")
class HorizontalTabNewModelDetail6_2(
    private val viewModel: BottomSheetViewModel,
    private val financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>,
    private val uiNewCarState: State<HorizontalTabNewModelDetailState>,
    private val newCarsViewModel: NewCarsViewModel,
    private val context: NewCarsActivity,
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // carFinanceWidgetDTO takes the element as it is at composition time, and bankList is null
        // when the response or its finance widget detail is missing.
        FinanceModelBottomSheet(
            viewModel = viewModel,
            carFinanceWidgetDTO = financeWidgetInputDTO.element,
            bankList = uiNewCarState.value.response?.carFinanceWidgetDetail?.featuredBanks,
            navigateToCarFinanceListingScreen = HorizontalTabNewModelDetail6_2_1.instance(
                newCarsViewModel,
                context,
                financeWidgetInputDTO
            ),
            navigateToCarFinancePackageDetail = HorizontalTabNewModelDetail6_2_2.instance(
                financeWidgetInputDTO,
                newCarsViewModel,
                context
            ),
            onDismissModel = HorizontalTabNewModelDetail6_2_3.instance(
                scope,
                financeBottomSheetState
            ),
            updateWidget = HorizontalTabNewModelDetail6_2_4.instance(
                p1,
                financeWidgetInputDTO,
                viewModel,
                scope,
                uiNewCarState
            ),
            fetchBanksPlanDetails = {
                viewModel.showMorePlan.value = false
                viewModel.viewPlan.value = false
                scope.launch {
                    // Both plan flags are set to false synchronously before this coroutine is
                    // launched, so they are already cleared when the fetch starts. The fetch reads
                    // whatever element the holder has when the coroutine runs.
                    viewModel.fetchFinancePlanDetail(financeWidgetInputDTO.element)
                }
            }
        )
    }

    companion object {
        /**
         * Each call of the returned lambda constructs a new instance, so a recomposition gets new
         * callback objects built from the same shared references.
         */
        fun instance(
            viewModel: BottomSheetViewModel,
            financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>,
            uiNewCarState: State<HorizontalTabNewModelDetailState>,
            newCarsViewModel: NewCarsViewModel,
            context: NewCarsActivity,
            scope: CoroutineScope,
            financeBottomSheetState: ModalBottomSheetState
        ): @Composable ColumnScope.() -> Unit = {
            HorizontalTabNewModelDetail6_2(
                viewModel,
                financeWidgetInputDTO,
                uiNewCarState,
                newCarsViewModel,
                context,
                scope,
                financeBottomSheetState
            )(this)
        }
    }

}
