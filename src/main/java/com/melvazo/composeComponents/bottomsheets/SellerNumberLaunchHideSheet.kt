/*
 * Hides the bottom sheet and suspends until it is hidden. The sheet close action calls it from a
 * launched coroutine.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState

suspend fun hideSellerNumberSheetLaunched(sheetState: SheetState) = sheetState.hide()
