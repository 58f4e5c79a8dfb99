/*
 * Shows the sheet for the given state, suspending until it is shown.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState

 suspend fun showSafetyTipsSheet(
    sheetState: SheetState
) {
    sheetState.show()
}
