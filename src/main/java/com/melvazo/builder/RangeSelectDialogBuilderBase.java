/*
 * Holds the shared settings for range selection dialogs: a context, a title resource id, a
 * listener for the chosen range, the previously chosen range and two event labels. The context,
 * title, listener and previous-range setters return this builder for chaining, while the two
 * event-label setters return void and so end a chain. Subclasses add their own range data on top
 * of these fields. Every reference starts null and titleResourceId starts at 0.
 */
package com.melvazo.builder;

import android.content.Context;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.interfaces.IOperationPerformedListener;

public class RangeSelectDialogBuilderBase {
    public int getTitleResourceId() {
        return titleResourceId;
    }

    public Context getContext() {
        return context;
    }

    public IOperationPerformedListener getRangeSelectedListener() {
        return rangeSelectedListener;
    }

    /**
     * The getter drops the m prefix that the backing field mPreviousRangeSelected carries.
     */
    public RangeSelection getPreviousRangeSelected() {
        return mPreviousRangeSelected;
    }

    public RangeSelectDialogBuilderBase setContext(Context context) {
        this.context = context;
        return this;
    }

    public RangeSelectDialogBuilderBase setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
        return this;
    }

    public RangeSelectDialogBuilderBase setRangeSelectedListener(IOperationPerformedListener rangeSelectedListener) {
        this.rangeSelectedListener = rangeSelectedListener;
        return this;
    }

    /**
     * Stores the given RangeSelection reference as is; passing null is accepted and simply clears
     * the previous selection.
     */
    public RangeSelectDialogBuilderBase setPreviousRangeSelected(RangeSelection previousRangeSelected) {
        this.mPreviousRangeSelected = previousRangeSelected;
        return this;
    }

    public String getCategoryLabelForEvent() {
        return categoryLabelForEvent;
    }

    public String getActionLabelForEvent() {
        return actionLabelForEvent;
    }

    /**
     * Returns void, so a chain has to stop here; setActionLabelForEvent below works the same way.
     */
    public void setCategoryLabelForEvent(String categoryLabelForEvent) {
        this.categoryLabelForEvent = categoryLabelForEvent;
    }

    public void setActionLabelForEvent(String actionLabelForEvent) {
        this.actionLabelForEvent = actionLabelForEvent;
    }

    /**
     * Only the category label decides the result; it is the negation of
     * ValueVerificationHelper.isValueMissing applied to getCategoryLabelForEvent.
     */
    public boolean haveCategoryLabelForEvent() {
        return !ValueVerificationHelper.isValueMissing(getCategoryLabelForEvent());
    }

    public Context context;

    /**
     * Starts at 0 until setTitleResourceId is called.
     */
    public int titleResourceId;

    public IOperationPerformedListener rangeSelectedListener;

    public RangeSelection mPreviousRangeSelected;
    public String categoryLabelForEvent;
    public String actionLabelForEvent;
}
