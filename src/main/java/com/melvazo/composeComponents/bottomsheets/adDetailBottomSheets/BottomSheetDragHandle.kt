package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Drag handle of the ad detail bottom sheets (the material3 handle, 60dp wide as the other sheets
 * of the app).
 */
@Composable
fun BottomSheetDragHandle() {
    BottomSheetDefaults.DragHandle(width = 60.dp)
}
