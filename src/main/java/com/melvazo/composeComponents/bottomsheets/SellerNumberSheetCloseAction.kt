/*
 * Closes the sheet by launching its hide in the given coroutine scope and then clearing the
 * visibility flag.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SellerNumberSheetCloseAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { hideSellerNumberSheetLaunched(sheetState) }
        // This runs before the hide finishes, because launch returns without waiting.
        state.value = false
    }
}
