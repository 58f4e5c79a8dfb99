/*
 * Composes the insurance bottom sheet. It reads the car response from the shared UI state, passes
 * that response's insurance company list, and connects each sheet event to its own handler object.
 * The selection and submit handlers receive the same Ref.ObjectRef, a mutable box, so both work on
 * one InsuranceWidgetsDTO slot. The dismiss handler gets the scope and sheet state it needs to
 * hide the sheet.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bottomsheets.InsuranceModelBottomSheet
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class InsuranceSheetContent(
    private val bottomSheetViewModel: BottomSheetViewModel,
    private val uiNewCarState: State<UiCarState>,
    private val context: NewCarsActivity,
    private val insuranceWidgetDTO: Ref.ObjectRef<InsuranceWidgetsDTO?>,
    private val scope: CoroutineScope,
    private val insuranceBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading State.value during composition subscribes this call, so it recomposes when the
        // response changes. A null response leaves the list null.
        val uiNewCarData = uiNewCarState.value.response
        
        // New handler objects are built on every recomposition, and each is built from the current
        // arguments.
        InsuranceModelBottomSheet(
            bottomSheetViewModel = bottomSheetViewModel,
            list = uiNewCarData?.carInsuranceCompanyList,
            onSelectionChanged = InsuranceSelectionHandler(context, insuranceWidgetDTO),
            onSubmitClicked = InsuranceSubmitHandler(
                context = context,
                insuranceWidgetDTO = insuranceWidgetDTO,
                bottomSheetViewModel = bottomSheetViewModel
            ),
            onDismissRequest = InsuranceDismissHandler(scope, insuranceBottomSheetState),
            onLayoutChanged = InsuranceSheetLayoutHandler(
                columnScope = columnScope,
                bottomSheetViewModel = bottomSheetViewModel,
                uiNewCarState = uiNewCarState
            )
        )
    }
}
