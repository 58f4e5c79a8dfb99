/*
 * Holds the settings for a chips selection module as public fields, each set through a setter that
 * returns this builder so calls can be chained, for example
 * setContext(ctx).setLabel(text).setMultiMode(false). Multi mode and mandatory both start as true,
 * leftDrawable starts at 0, and every reference field stays null until its setter runs. The
 * setters store each list and listener reference as given without copying it, so later changes a
 * caller makes to a passed list show through getDataSourceList and getSelectedDataList.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.List;

public class ChipsSelectionModuleBuilder {

	public Context context;
	public View view;

	/**
	 * Full set of choices the module can show; no check here ties it to selectedDataList, so the
	 * two lists are kept and read independently.
	 */
	public List<SelectedFilterInfo> dataSourceList;
	/**
	 * Entries already chosen; stored by reference, so edits made through the getter change the
	 * list the caller passed in.
	 */
	public List<SelectedFilterInfo> selectedDataList;

	public IOperationPerformedListener operationPerformedListener;

	/**
	 * Starts as true, so the module is in multi mode unless setMultiMode(false) is called.
	 */
	public boolean isMultiMode = true;

	public String label;
    /**
     * Defaults to true; only setMandatory(false) turns it off.
     */
    public boolean isMandatory = true;
    /**
     * Plain int that stays 0 until setLeftDrawable is called.
     */
    public int leftDrawable;

	public String iconSlug;

	public String categoryLabelForEvent;
	public String actionLabelForEvent;

	public String getIconSlug() {
		return iconSlug;
	}

	public ChipsSelectionModuleBuilder setIconSlug(String iconSlug) {
		this.iconSlug = iconSlug;
		return this;
	}

	public Context getContext() {
		return context;
	}

	public ChipsSelectionModuleBuilder setContext(Context context) {
		this.context = context;
		return this;
	}

	public View getView() {
		return view;
	}

	public ChipsSelectionModuleBuilder setView(View view) {
		this.view = view;
		return this;
	}

	public List<SelectedFilterInfo> getDataSourceList() {
		return dataSourceList;
	}

	public ChipsSelectionModuleBuilder setDataSourceList(List<SelectedFilterInfo> dataSourceList) {
		this.dataSourceList = dataSourceList;
		return this;
	}

	public List<SelectedFilterInfo> getSelectedDataList() {
		return selectedDataList;
	}

	public ChipsSelectionModuleBuilder setSelectedDataList(List<SelectedFilterInfo> selectedDataList) {
		this.selectedDataList = selectedDataList;
		return this;
	}

	public IOperationPerformedListener getOperationPerformedListener() {
		return operationPerformedListener;
	}

	public ChipsSelectionModuleBuilder setOperationPerformedListener(IOperationPerformedListener operationPerformedListener) {
		this.operationPerformedListener = operationPerformedListener;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public ChipsSelectionModuleBuilder setLabel(String label) {
		this.label = label;
		return this;
	}

	public boolean isMultiMode() {
		return isMultiMode;
	}

	public ChipsSelectionModuleBuilder setMultiMode(boolean multiMode) {
		isMultiMode = multiMode;
		return this;
	}

	public String getCategoryLabelForEvent() {
		return categoryLabelForEvent;
	}

	public String getActionLabelForEvent() {
		return actionLabelForEvent;
	}

	public ChipsSelectionModuleBuilder setCategoryLabelForEvent(String categoryLabelForEvent) {
		this.categoryLabelForEvent = categoryLabelForEvent;
		return this;
	}

	public ChipsSelectionModuleBuilder setActionLabelForEvent(String actionLabelForEvent) {
		this.actionLabelForEvent = actionLabelForEvent;
		return this;
	}

	/**
	 * Looks only at the category label, not the action label, and returns the negation of
	 * ValueVerificationHelper.isValueMissing for it.
	 */
	public boolean haveCategoryLabelForEvent() {
		return !ValueVerificationHelper.isValueMissing(getCategoryLabelForEvent());
	}

    public boolean isMandatory() {
        return isMandatory;
    }

    public ChipsSelectionModuleBuilder setMandatory(boolean mandatory) {
        isMandatory = mandatory;
        return this;
    }

    public int getLeftDrawable() {
        return leftDrawable;
    }

    public ChipsSelectionModuleBuilder setLeftDrawable(int leftDrawable) {
        this.leftDrawable = leftDrawable;
        return this;
    }

}
