/*
 * Wraps a sheet state so callers can suspend until the sheet hides.
 */
package com.melvazo.composeComponents.pictureSelectionModule

class PictureActionsBottomSheetHider(private val sheetState: androidx.compose.material3.SheetState)  {
    suspend operator fun invoke(){
        sheetState.hide()
    }
}
