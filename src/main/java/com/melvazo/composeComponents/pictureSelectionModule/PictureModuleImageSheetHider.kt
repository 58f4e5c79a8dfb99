/*
 * Suspends until the given picture actions sheet finishes hiding, so it must be called inside a
 * coroutine.
 */
package com.melvazo.composeComponents.pictureSelectionModule

class PictureModuleImageSheetHider(private val pictureActionsBottomSheetState: androidx.compose.material3.SheetState)  {
    suspend operator fun invoke(){
        pictureActionsBottomSheetState.hide()
    }
}
