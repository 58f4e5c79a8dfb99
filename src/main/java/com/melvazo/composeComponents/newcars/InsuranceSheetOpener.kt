package com.melvazo.composeComponents.newcars

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler object; each call starts a new coroutine in scope, since showing the sheet must
 * run from a coroutine.
 */
class InsuranceSheetOpener(private val scope: CoroutineScope, private val insuranceBottomSheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch {
            showInsuranceSheet(insuranceBottomSheetState)
        }
    }

}

/**
 * Shows the insurance sheet; it suspends while the sheet animates, so it is called from the
 * coroutine the opener launches.
 */
private suspend fun showInsuranceSheet(insuranceBottomSheetState: ModalBottomSheetState) {
        insuranceBottomSheetState.show()
}
