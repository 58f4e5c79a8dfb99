/*
 * A callback that takes an index, ignores it and does nothing.
 */
package com.melvazo.composeComponents.pictureSelectionModule

object PictureActionsBottomSheetIndexCallback: (Int)-> Unit {
    override fun invoke(index: Int) {
    }
}
