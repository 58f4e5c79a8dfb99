/*
 * Gives a plain no-argument callback that hides the sheet by launching the suspending hide in the
 * given scope.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureActionsHideLauncher(
    private val scope: CoroutineScope,
    private val sheetState: androidx.compose.material3.SheetState
): ()-> Unit{
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
