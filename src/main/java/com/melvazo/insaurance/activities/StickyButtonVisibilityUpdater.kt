package com.melvazo.insaurance.activities

/**
 * Decides whether the sticky button replaces the in-list button, using the values written by
 * AboveButtonMeasurer and the list height updaters.
 */
class StickyButtonVisibilityUpdater(
    private val aboveButtonY: androidx.compose.runtime.MutableState<Float>,
    private val aboveButtonHeight: androidx.compose.runtime.MutableState<Float>,
    private val listContainerHeight: androidx.compose.runtime.MutableState<Int>,
    private val stickyButtonVisible: androidx.compose.runtime.MutableState<Boolean>
) {
    operator fun invoke() {
        // Example: y 900 and height 48 give a bottom of 948; with a list height of 800 the button
        // shows because 900 > 800.
        val buttonBottom = aboveButtonY.value + aboveButtonHeight.value
        val listHeight = listContainerHeight.value.toFloat()

        // Show sticky button if:
        // 1. The above button is scrolled above the visible area, OR
        // 2. The above button is scrolled below the visible area
        // Don't show while the above button is in view
        stickyButtonVisible.value = buttonBottom < 0 || aboveButtonY.value > listHeight
    }
}
