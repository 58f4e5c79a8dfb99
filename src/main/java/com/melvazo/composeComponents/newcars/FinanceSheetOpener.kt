/*
 * A no-argument function object that opens the finance bottom sheet when invoked.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FinanceSheetOpener(
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // show() suspends while the sheet animates, so it runs in a coroutine launched on the
        // given scope and invoke returns at once.
        scope.launch {
            financeBottomSheetState.show()
        }
    }
}
