/*
 * Copies the insurance company at a list position from the UI state into
 * viewModel.insuranceWidgetInputDTO, which package-plan navigation reads.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel

// Lambda: 6_3_1_4
class HorizontalTabNewModelDetail6_3_1_4(
    private val columnScope: ColumnScope,
    private val viewModel: BottomSheetViewModel,
    private val uiNewCarState: State<HorizontalTabNewModelDetailState>
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // A missing response or list makes !! throw NullPointerException, and an out-of-range
        // position throws from get.
        viewModel.insuranceWidgetInputDTO.value = uiNewCarState.value
            .response
            ?.carInsuranceCompanyList
            ?.get(position)!!
    }
}
