/*
 * Copies a laid-out element's pixel height into shared state whenever it is invoked with that
 * element's layout coordinates.
 */
package com.melvazo.insaurance.activities

class ListContainerHeightUpdater(
    private val listContainerHeight: androidx.compose.runtime.MutableState<Int>
) {
    operator fun invoke(coords: androidx.compose.ui.layout.LayoutCoordinates) {
        listContainerHeight.value = coords.size.height
    }
}
