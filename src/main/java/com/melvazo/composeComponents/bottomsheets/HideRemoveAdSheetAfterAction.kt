/*
 * Suspends until the given sheet state has finished hiding its sheet.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState

suspend fun hideRemoveAdSheetAfterAction(sheetState: SheetState) {
    sheetState.hide()
}
