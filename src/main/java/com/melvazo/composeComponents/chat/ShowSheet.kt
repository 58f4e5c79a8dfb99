/*
 * Suspends while the given sheet state animates to shown; call from a coroutine.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.material3.SheetState

suspend fun showSheet(
    sheetState: SheetState
) {
    sheetState.show()
}
