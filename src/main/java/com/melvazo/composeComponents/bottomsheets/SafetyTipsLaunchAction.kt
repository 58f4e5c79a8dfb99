/*
 * Starts hiding the safety-tips sheet in a coroutine, then at once runs the wrapped callback.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SafetyTipsLaunchAction(
    private val scope: CoroutineScope,
    private val function: () -> Unit,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            hideSafetyTipsSheetAfterAction(sheetState)
        }
        // Called without waiting for the hide animation, which may still be running.
        function()
    }
}
