/*
 * Forwards removal using the index captured at construction; the position argument is ignored.
 */
package com.melvazo.composeComponents.pictureSelectionModule

internal class PictureRemoveCallback(
    private val onPictureRemoveOperation: (Int) -> Unit,
    private val index: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onPictureRemoveOperation(index)
    }
}
