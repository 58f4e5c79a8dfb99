/*
 * Base for bike model pickers. It stores the selected make and forwards list and search calls to
 * whatever data source a subclass sets in its constructor. Each subclass must call setDataSource
 * before getData or getDataMatching is used. Title and hint come from string resources, and the
 * list has no sections.
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class BikeModelDataServiceBase extends DataServiceBase
{
	/**
	 * This field is public and can also be set through setMakeInfo, but changing it later does not
	 * affect a source already built from the constructor's value.
	 */
	public SelectedFilterInfo makeInfo;

	public BikeModelDataServiceBase(Context context, SelectedFilterInfo makeInfo){
		super(context);
		setMakeInfo(makeInfo);
	}

	@Override public List<ISelectionListRecord> getData() {
		return getDataSource().getData();
	}

	@Override public List<ISelectionListRecord> getDataMatching(String match) {
		return getDataSource().getDataMatching(match);
	}
	@Override public String getScreenTitle() {
		return getContext().getString(R.string.select_model);
	}

	@Override public String getSearchHint() {
		return getContext().getString(R.string.query_model_hint);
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

	@Override public void logEvent(ISelectionListRecord dataItem) {}

	public abstract String getLogCategory();

	@Override public boolean showNavigationArrow() {
		return false;
	}

	public SelectedFilterInfo getMakeInfo() {
		return makeInfo;
	}
	/**
	 * The setter returns this so that calls can be chained.
	 */
	public BikeModelDataServiceBase setMakeInfo(SelectedFilterInfo makeInfo) {
		this.makeInfo = makeInfo;
		return this;
	}
}
