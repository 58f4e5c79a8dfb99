package com.melvazo.insaurance.activities

// Listener to measure the section list container height so we can determine whether
// the above button is out of view and show the sticky button instead.
class SectionListContainerHeightUpdater(
    private val listContainerHeight: androidx.compose.runtime.MutableState<Int>
) {
    /**
     * Height stays at its old value until the next layout pass calls this.
     */
    operator fun invoke(coords: androidx.compose.ui.layout.LayoutCoordinates) {
        listContainerHeight.value = coords.size.height
    }
}
