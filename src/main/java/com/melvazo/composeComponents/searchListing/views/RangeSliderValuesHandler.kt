/*
 * Runs when the slider is dragged: it stores the new range and rewrites both text fields from it.
 * An end at the widget's minimum or maximum sets its initial-position flag and leaves its text
 * empty, so the field shows its placeholder. Any other end is shown as a whole number rounded down
 * to the step size.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.MutableState
import com.melvazo.builder.search.RangeWidgetBuilder
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderValuesHandler(
    private val isInitialStartPosition: MutableState<Boolean>,
    private val rangeSliderWidget: RangeWidgetBuilder,
    private val isInitialEndPosition: MutableState<Boolean>,
    private val sliderValuesState: MutableState<ClosedFloatingPointRange<Float>>,
    private val startValueState: MutableState<String>,
    private val endValueState: MutableState<String>,
) : (ClosedFloatingPointRange<Float>) -> Unit {

    override fun invoke(newRange: ClosedFloatingPointRange<Float>) {
        sliderValuesState.value = newRange
        // Both sides are compared after truncating the slider value to Long, so a start of 0.9
        // with a minimum of 0 still counts as the initial position.
        isInitialStartPosition.value =
            newRange.start.toLong() == rangeSliderWidget.minPossibleValue
        isInitialEndPosition.value =
            newRange.endInclusive.toLong() == rangeSliderWidget.maxPossibleValue
        startValueState.value =
            if (isInitialStartPosition.value) "" else newRange.start.toInt().toString()
        // Round the shown start value down to a multiple of the step size
        if (!isInitialStartPosition.value &&
            ((sliderValuesState.value.start) % rangeSliderWidget.rangeStepSize).toInt() > 0) {
            // With a step of 1000, a start of 2500.7 leaves a remainder of 500.7, which is
            // subtracted to show "2000". A remainder below 1 truncates to 0, so no rounding
            // happens and toInt alone drops the fraction.
            startValueState.value =
                (sliderValuesState.value.start -
                        ((sliderValuesState.value.start) % rangeSliderWidget.rangeStepSize))
                    .toInt()
                    .toString()
        }
        endValueState.value =
            if (isInitialEndPosition.value) "" else newRange.endInclusive.toInt().toString()
        // Round the shown end value down to a multiple of the step size
        if (
            !isInitialEndPosition.value &&
            ((sliderValuesState.value.endInclusive) % rangeSliderWidget.rangeStepSize).toInt() > 0
        ) {
            endValueState.value =
                (sliderValuesState.value.endInclusive -
                        ((sliderValuesState.value.endInclusive) %
                            rangeSliderWidget.rangeStepSize))
                    .toInt()
                    .toString()
        }
    }
}
