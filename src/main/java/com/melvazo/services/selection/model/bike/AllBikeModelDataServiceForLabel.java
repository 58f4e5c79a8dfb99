/*
 * Exposes the full bike model list from AllBikeModelDataSourceForLabel through the DataServiceBase
 * contract, for callers that need only the records. Screen name, title, hint and search return
 * null, logging does nothing, and no navigation arrow is shown.
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.dto.selection.AllBikeModelDataSourceForLabel;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class AllBikeModelDataServiceForLabel extends DataServiceBase
{
	public AllBikeModelDataServiceForLabel(Context context) {
		super(context);
		setDataSource(new AllBikeModelDataSourceForLabel(context));
	}

	@Override
	public String getScreenName() {
		return null;
	}

	@Override
	public String getScreenTitle() {
		return null;
	}

	@Override
	public String getSearchHint() {
		return null;
	}

	@Override
	public List<ISelectionListRecord> getData() {
		// getData is the only method here that reads the source, which the constructor sets.
		return getDataSource().getData();
	}

	@Override
	public List<ISelectionListRecord> getDataMatching(String match) {
		// This returns null rather than an empty list, so a caller that searches must check for
		// null.
		return null;
	}

	@Override
	public void logEvent(ISelectionListRecord dataItem) { }

	@Override
	public boolean showNavigationArrow() {
		return false;
	}
}
