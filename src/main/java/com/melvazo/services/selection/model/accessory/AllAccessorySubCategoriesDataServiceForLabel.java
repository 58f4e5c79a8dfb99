/*
 * Exposes the full accessory sub-category list from AllAccessorySubCategoriesDataSourceForLabel
 * through the DataServiceBase contract, for callers that need only the records. Screen name,
 * title, hint and search all return null, logging does nothing, and no navigation arrow is shown.
 */
package com.melvazo.services.selection.model.accessory;

import android.content.Context;

import com.melvazo.dto.selection.AllAccessorySubCategoriesDataSourceForLabel;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class AllAccessorySubCategoriesDataServiceForLabel extends DataServiceBase
{
	public AllAccessorySubCategoriesDataServiceForLabel(Context context) {
		super(context);
		// This is set in the constructor because getData below reads it with no null check.
		setDataSource(new AllAccessorySubCategoriesDataSourceForLabel(getContext()));
	}

	@Override public String getScreenName() {
		return null;
	}

	@Override public String getScreenTitle() {
		return null;
	}

	@Override public String getSearchHint() {
		return null;
	}

	/**
	 * getData is the only method here that reads the source.
	 */
	@Override public List<ISelectionListRecord> getData() {
		return getDataSource().getData();
	}

	/**
	 * Search is not supported here: the method returns null rather than an empty list, so any
	 * caller that searches must check for null.
	 */
	@Override public List<ISelectionListRecord> getDataMatching(String match) {
		return null;
	}

	@Override public void logEvent(ISelectionListRecord dataItem) { }

	@Override public boolean showNavigationArrow() {
		return false;
	}
}
