/*
 * Dismisses the remove-ad sheet: starts an animated hide in the given scope, then sets the boolean
 * state to false.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveAdDismissAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            hideRemoveAdSheetAfterAction(sheetState)
        }
        // Runs before the launched hide completes, because launch returns at once without waiting.
        state.value = false
    }
}
