/*
 * Passes the two range text fields to the confirm callback, using the widget's minimum or maximum
 * value as text for any field left empty.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.MutableState

import com.melvazo.builder.search.RangeWidgetBuilder

internal class RangeSliderConfirmAction(
    private val onConfirm: (start: CharSequence, end: CharSequence) -> Unit,
    private val startValue: MutableState<CharSequence>,
    private val rangeSliderWidget: RangeWidgetBuilder,
    private val endValue: MutableState<CharSequence>
) :
    Function0<Unit> {
    override operator fun invoke() {
        // An empty start field becomes minPossibleValue as text; any non-empty input is passed
        // through as typed, with no parsing or range check.
        val validStart = if (startValue.value.isEmpty()) {
            rangeSliderWidget.minPossibleValue.toString()
        } else {
            startValue.value
        }
        val validEnd = if (endValue.value.isEmpty()) {
            rangeSliderWidget.maxPossibleValue.toString()
        } else {
            endValue.value
        }
        onConfirm.invoke(
            validStart,
            validEnd
        )
    }
}
