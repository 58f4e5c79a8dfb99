/*
 * Hides the given sheet state, suspending the caller until it finishes.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.material3.SheetState

suspend fun hideSheet(
    sheetState: SheetState
) {
    sheetState.hide()
}
