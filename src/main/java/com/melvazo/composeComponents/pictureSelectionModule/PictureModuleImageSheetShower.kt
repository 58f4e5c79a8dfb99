/*
 * Suspends until the given picture actions sheet finishes showing, so it must be called from a
 * coroutine.
 */
package com.melvazo.composeComponents.pictureSelectionModule

class PictureModuleImageSheetShower(private val pictureActionsBottomSheetState: androidx.compose.material3.SheetState)  {
    suspend operator fun invoke(){
        pictureActionsBottomSheetState.show()
    }
}
