/*
 * Collects the inputs for a grid selection adapter: a context, the items to show, the items
 * selected before, a FilterSelectionMode, a column count and an operation listener. Each setter
 * stores its value and returns this builder, so the values can be set in any order within a chain.
 * Lists are kept by reference rather than copied, so a caller's later edits to them show through
 * the getters. No setter validates its argument, and an input that is never set stays null, or 0
 * for the column count.
 */
package com.melvazo.builder;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.List;

public class GridSelectionAdapterBuilder {

    public Context context;
    /**
     * Items to show in the grid; stored as passed, and nothing checks it against
     * previousSelectedData.
     */
    public List<SelectedFilterInfo> data;

    public IOperationPerformedListener operationPerformedListener;

    /**
     * Items chosen earlier; held by reference, so edits made through getPreviousSelectedData
     * change the caller's list.
     */
    public List<SelectedFilterInfo> previousSelectedData;
    /**
     * Stays null until setSelectionMode is called; there is no default mode.
     */
    public FilterSelectionMode selectionMode;

    /**
     * Column count, 0 until set; setNumOfColumns accepts any int, including zero or negative
     * values.
     */
    public int numOfColumns;

    public Context getContext() {
        return context;
    }

    public GridSelectionAdapterBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public List<SelectedFilterInfo> getData() {
        return data;
    }

    public GridSelectionAdapterBuilder setData(List<SelectedFilterInfo> data) {
        this.data = data;
        return this;
    }

    public IOperationPerformedListener getOperationPerformedListener() {
        return operationPerformedListener;
    }

    public GridSelectionAdapterBuilder setOperationPerformedListener(IOperationPerformedListener operationPerformedListener) {
        this.operationPerformedListener = operationPerformedListener;
        return this;
    }

    public List<SelectedFilterInfo> getPreviousSelectedData() {
        return previousSelectedData;
    }

    public GridSelectionAdapterBuilder setPreviousSelectedData(List<SelectedFilterInfo> previousSelectedData) {
        this.previousSelectedData = previousSelectedData;
        return this;
    }

    public FilterSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public GridSelectionAdapterBuilder setSelectionMode(FilterSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public int getNumOfColumns() {
        return numOfColumns;
    }

    public GridSelectionAdapterBuilder setNumOfColumns(int numOfColumns) {
        this.numOfColumns = numOfColumns;
        return this;
    }
}
