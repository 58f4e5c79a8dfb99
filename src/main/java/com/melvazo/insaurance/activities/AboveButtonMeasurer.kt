/*
 * Stores a laid-out element's window top and height into two shared states whenever it is invoked
 * with that element's layout coordinates.
 */
package com.melvazo.insaurance.activities

import androidx.compose.ui.layout.positionInWindow

class AboveButtonMeasurer(
    private val aboveButtonY: androidx.compose.runtime.MutableState<Float>,
    private val aboveButtonHeight: androidx.compose.runtime.MutableState<Float>
) {
    operator fun invoke(coords: androidx.compose.ui.layout.LayoutCoordinates) {
        // The value is relative to the window, so it changes as the element scrolls.
        aboveButtonY.value = coords.positionInWindow().y
        aboveButtonHeight.value = coords.size.height.toFloat()
    }
}
