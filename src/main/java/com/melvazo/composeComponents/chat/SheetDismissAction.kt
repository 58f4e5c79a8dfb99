/*
 * Closes a sheet by launching its hide animation in the given scope and clearing the visibility
 * flag.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            dismissSheet(sheetState = sheetState)
        }
        // Runs before the launched hide completes, because launch returns at once.
        state.value = false
    }
}
