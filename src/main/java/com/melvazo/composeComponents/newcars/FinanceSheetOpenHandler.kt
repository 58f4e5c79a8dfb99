/*
 * Opens the finance bottom sheet from a plain click callback. It launches the suspending show()
 * animation in the given coroutine scope.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FinanceSheetOpenHandler(
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            financeBottomSheetState.show()
        }
    }
}
