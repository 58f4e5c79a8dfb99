/*
 * Hides the sheet behind the given state, suspending during the animation.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState

suspend fun hideSafetyTipsSheet(sheetState: SheetState) {
    sheetState.hide()

}
