/*
 * Adds lists of minimum and maximum range choices to the settings in RangeSelectDialogBuilderBase.
 * These setters return RangeSelectDialogBuilder, but the inherited ones return the base type, so
 * setMinRangeValues and setMaxRangeValues have to come first in a chain. Nothing here checks that
 * the two lists have the same length or order.
 */
package com.melvazo.builder;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class RangeSelectDialogBuilder extends RangeSelectDialogBuilderBase {
    public List<SelectedFilterInfo> getMaxRangeValues() {
        return maxRangeValues;
    }

    public RangeSelectDialogBuilder setMaxRangeValues(List<SelectedFilterInfo> maxRangeValues) {
        this.maxRangeValues = maxRangeValues;
        return this;
    }

    public List<SelectedFilterInfo> getMinRangeValues() {
        return minRangeValues;
    }

    public RangeSelectDialogBuilder setMinRangeValues(List<SelectedFilterInfo> minRangeValues) {
        this.minRangeValues = minRangeValues;
        return this;
    }


    /**
     * Both lists are kept by reference, exactly as passed, and stay null until set.
     */
    public List<SelectedFilterInfo> maxRangeValues;
    public List<SelectedFilterInfo> minRangeValues;
}
