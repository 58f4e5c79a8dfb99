/*
 * Adds an integer minimum and maximum to the range dialog builder, each set through a chainable
 * setter; the two values are set independently and never compared here.
 */
package com.melvazo.builder;

public class YearRangeSelectDialogBuilder extends RangeSelectDialogBuilderBase {

    public int maxValue, minValue;

    public int getMaxValue() {
        return maxValue;
    }

    public YearRangeSelectDialogBuilder setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public int getMinValue() {
        return minValue;
    }

    public YearRangeSelectDialogBuilder setMinValue(int minValue) {
        this.minValue = minValue;
        return this;
    }
}
