/*
 * Hides the sheet and passes the stored picture index to the remove callback.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureActionsRemoveImage(
    private val scope: CoroutineScope,
    private val onImageRemoveAction: (Int) -> Unit,
    private val pictureIndex: Int?,
    private val sheetState: androidx.compose.material3.SheetState,
): ()-> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
        // This runs without waiting for the hide to finish, and a null index throws here.
        onImageRemoveAction(pictureIndex!!)
    }
}
