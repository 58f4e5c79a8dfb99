/*
 * Shows a modal bottom sheet with rounded top corners, no drag handle and placeholder text, and
 * reports dismissal through onCloseAction. The caller owns the SheetState and controls visibility
 * by showing or hiding it. A preview renders the sheet already expanded.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme

@Composable
fun SaveSearchBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit
) {

    // ModalBottomSheet is composed only while sheetState.isVisible is true, so a state that has
    // settled as hidden removes the sheet from composition.
    if (sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = { onCloseAction() },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            ),
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {
                /* Replaces the default drag handle with nothing */ },
            windowInsets = WindowInsets.navigationBars
        ) {
            Text(
                color = AppTheme.colors.textPrimary,
                text = "Hello World",
                style = AppTheme.typography.para
            )
        }
    }
}

@Preview
@Composable
fun _previewSaveSearchBottomSheet() {
    // The preview builds its own SheetState that starts Expanded and skips the partial state, so
    // the visibility check passes and the sheet renders at full height.
    SaveSearchBottomSheet(
        sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        ),
        onCloseAction = {},
    )
}
