/*
 * Non-suspending trigger that launches the sheet hide in scope and returns at once, without
 * waiting for the hide to finish.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PictureSelectionHideSheetCallback(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
