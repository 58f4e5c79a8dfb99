/*
 * Holds a minimum and a maximum SelectedFilterInfo as a serializable range. Equality and hash take
 * both ends, each compared through SelectedFilterInfo.equals, which goes by id ignoring case.
 */
package com.melvazo.dto.selection;

import java.io.Serializable;

public class RangeSelection implements Serializable {

    private SelectedFilterInfo minValue;
    private SelectedFilterInfo maxValue;

    /**
     * Both bounds stay null until set.
     */
    public RangeSelection() {

    }

    public RangeSelection(String minValue, String maxValue) {

        // One string serves as id, name and slug of a bound; "1000" gives a bound whose id, name
        // and slug are all "1000".
        this.minValue = new SelectedFilterInfo(minValue, minValue, minValue);
        this.maxValue = new SelectedFilterInfo(maxValue, maxValue, maxValue);
    }

    public RangeSelection(SelectedFilterInfo minValue, SelectedFilterInfo maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public SelectedFilterInfo getMinValue() {
        return minValue;
    }

    public RangeSelection setMinValue(SelectedFilterInfo minValue) {
        this.minValue = minValue;
        return this;
    }

    public SelectedFilterInfo getMaxValue() {
        return maxValue;
    }

    public RangeSelection setMaxValue(SelectedFilterInfo maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RangeSelection that = (RangeSelection) o;

        // Null-safe on both ends: two ranges with null minimums match on that end.
        if (minValue != null ? !minValue.equals(that.minValue) : that.minValue != null)
            return false;
        return maxValue != null ? maxValue.equals(that.maxValue) : that.maxValue == null;
    }

    @Override
    public int hashCode() {
        // Combines the min hash and the max hash with the 31 multiplier, with 0 for a null end, so
        // swapped bounds usually hash differently.
        int result = minValue != null ? minValue.hashCode() : 0;
        result = 31 * result + (maxValue != null ? maxValue.hashCode() : 0);
        return result;
    }
}
