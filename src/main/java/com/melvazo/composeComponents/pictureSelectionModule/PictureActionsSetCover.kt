/*
 * Hides the sheet and passes the stored picture index to the set-as-cover callback.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureActionsSetCover(
    private val scope: CoroutineScope,
    private val onSetAsCoverAction: (Int) -> Unit,
    private val pictureIndex: Int?,
    private val sheetState: androidx.compose.material3.SheetState
): ()-> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
        // This is called at once, before the hide completes, and a null index throws.
        onSetAsCoverAction(pictureIndex!!)
    }
}
