/*
 * Handles text typed into the range's end field: it strips separators, drops values above the
 * accepted limit, stores the text and clears the untouched flag, then moves the slider end to
 * match.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.melvazo.builder.search.RangeWidgetBuilder
import kotlin.ranges.ClosedFloatingPointRange

class RangeEndInputHandler(
    private val isInitialEndPosition: MutableState<Boolean>,
    private val row: RowScope,
    private val endValueState: MutableState<String>,
    private val sliderValuesState: MutableState<ClosedFloatingPointRange<Float>>,
    private val rangeSliderWidget: RangeWidgetBuilder,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Removing separators turns "1.200" or "1,200" into "1200", and dropping the minus sign
        // means a negative entry is read as positive.
        val filteredText = newValue.replace(".", "").replace("-", "").replace(",", "")
        val numericValue = filteredText.toLongOrNull()
        // Ignore input above the largest accepted value
        if (numericValue != null && numericValue > 200_000_000) {
            return
        }

        endValueState.value = filteredText
        isInitialEndPosition.value = false

        // A typed end below the current start is held at the start, so the range never comes out
        // reversed.
        val floatValue = filteredText.toFloatOrNull()
        if (floatValue != null) {
            sliderValuesState.value =
                sliderValuesState.value.start..floatValue.coerceAtLeast(sliderValuesState.value.start)
        } else {
            // When the text is empty or can't be parsed, for example after the field is cleared,
            // the slider end goes back to the widget maximum while the text stays as typed.
            sliderValuesState.value =
                sliderValuesState.value.start..rangeSliderWidget.maxPossibleValue.toFloat()
        }
    }
}
