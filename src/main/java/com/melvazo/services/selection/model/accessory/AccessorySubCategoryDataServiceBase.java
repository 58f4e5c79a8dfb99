/*
 * Base for the accessory sub-category pickers. The constructor keeps the selected category and
 * builds a database source from it, and list and search calls pass straight through to that
 * source. The title and hint come from string resources, and the list has no sections. Subclasses
 * only set the log category and screen name.
 */
package com.melvazo.services.selection.model.accessory;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.model.accessory.AccessorySubCategoryDbDataSource;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class AccessorySubCategoryDataServiceBase extends DataServiceBase
{
	/**
	 * This field is public, but reassigning it later does not rebuild the data source, which was
	 * created from the value passed to the constructor.
	 */
	public SelectedFilterInfo categoryInfo;

	public AccessorySubCategoryDataServiceBase(Context context, SelectedFilterInfo categoryInfo){
		super(context);
		this.categoryInfo = categoryInfo;
		// Every subclass shares this source, because the base builds it directly from the
		// category.
		setDataSource(new AccessorySubCategoryDbDataSource(context, categoryInfo));
	}

	@Override public List<ISelectionListRecord> getData() {
		return getDataSource().getData();
	}

	@Override public List<ISelectionListRecord> getDataMatching(String match) {
		return getDataSource().getDataMatching(match);
	}

	@Override public String getScreenTitle() {
		return getContext().getString(R.string.selected_sub_category);
	}

	@Override public String getSearchHint() {
		return getContext().getString(R.string.query_sub_category_hint);
	}

	/**
	 * Both this method and getSectionTitles return null rather than an empty list, so callers must
	 * check for null.
	 */
	@Override public List<Integer> getSectionIndices() {
		return null;
	}

	@Override public List<String> getSectionTitles() {
		return null;
	}

	@Override public void logEvent(ISelectionListRecord dataItem) { }

	public abstract String getLogCategory();

	@Override public boolean showNavigationArrow() {
		return false;
	}
}
