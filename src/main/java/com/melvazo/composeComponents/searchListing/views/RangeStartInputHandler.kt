/*
 * Handles typed start text the same way as the end handler: separators are stripped, values over
 * the limit are dropped, and the text is stored and the untouched flag cleared before the slider
 * start moves.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class RangeStartInputHandler(
    private val isInitialStartPosition: MutableState<Boolean>,
    private val row: RowScope,
    private val startValueState: MutableState<String>,
    private val sliderValuesState: MutableState<ClosedFloatingPointRange<Float>>,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        val filteredText = newValue.replace(".", "").replace("-", "").replace(",", "")
        val numericValue = filteredText.toLongOrNull()
        // Ignore input above the largest accepted value
        if (numericValue != null && numericValue > 200_000_000) {
            return
        }
        startValueState.value = filteredText
        isInitialStartPosition.value = false
        val floatValue = filteredText.toFloatOrNull()
        if (floatValue != null) {
            // A typed start above the current end is held at the end, so an end of 5000 with a
            // typed start of 8000 gives 5000..5000.
            sliderValuesState.value =
                floatValue.coerceAtMost(sliderValuesState.value.endInclusive)..sliderValuesState.value.endInclusive
        } else {
            // When the text is empty or can't be parsed, the slider start goes back to 0, not to
            // the widget minimum.
            sliderValuesState.value = 0f..sliderValuesState.value.endInclusive
        }
    }
}
