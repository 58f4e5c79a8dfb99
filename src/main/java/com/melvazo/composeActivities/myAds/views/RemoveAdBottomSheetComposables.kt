/*
 * Holds a composable lambda that draws the Material 3 bottom sheet drag handle at 60 dp width.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val removeAdBottomSheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(width = 60.dp)
}
