/*
 * Carries a range widget's label, bounds, step size and drawable, plus the selected minimum and
 * maximum kept as raw strings. Each getter checks only its own bound, turning a bad entry into
 * that bound.
 */
package com.melvazo.builder.search

import com.melvazo.core.helpers.ValueVerificationHelper

data class RangeWidgetBuilder(
        var labelText: String,
        var labelIcon: String?,
        var minPossibleValue: Long,
        var maxPossibleValue: Long,
        var rangeStepSize: Long,
        var startDrawable: Int
) {
    var symbolForMinPossibleValue: String? = null
    var showHelperText = true
    var symbolForMaxPossibleValue: String? = " +"
    var maxLength = 11

    // Falls back to minPossibleValue when the value is missing, non-numeric, a keyword or below the minimum
    var selectedMinValue: String? = null
        get() {
            // Non-numeric text such as "abc" fails isLong, so with minPossibleValue 10 this yields
            // "10".
            if (ValueVerificationHelper.isValueMissing(field) || !isLong(field)) {
                return minPossibleValue.toString()
            } else if (("more".equals(field, true) || "less".equals(field))) {
                return minPossibleValue.toString()
            } else if (ValueVerificationHelper.isValueMissing(field)) {
                return field
            } else if (minPossibleValue > field!!.toLong()) {
                return minPossibleValue.toString()
            }
            return field
        }

    // Falls back to maxPossibleValue when the value is missing, non-numeric, "more" or at or above the maximum
    var selectedMaxValue: String? = null
        get() {
            if (ValueVerificationHelper.isValueMissing(field) || !isLong(field)) {
                return maxPossibleValue.toString()
            } else if (("more".equals(field))) {
                return maxPossibleValue.toString()
            } else if (ValueVerificationHelper.isValueMissing(field)) {
                return field
            } else if (maxPossibleValue <= field!!.toLong()) {
                return maxPossibleValue.toString()
            }
            return field
        }

    /**
     * True only for non-null text that parses as a Long, so "12.5", "" and values past the Long
     * range give false.
     */
    fun isLong(str: String?): Boolean {
        return if (str != null) str.toLongOrNull()?.let { true } ?: false else false
    }
}
