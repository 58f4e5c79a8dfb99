/*
 * Draws the Material3 bottom sheet drag handle 61 dp wide, in a fixed color literal rather than a
 * theme color.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val SelectionBottomSheetDragHandle: @Composable (() -> Unit) = @Composable {
    BottomSheetDefaults.DragHandle(
        width = 61.dp,
        color = Color(0xFFE6E6E6)
    )
}
