/*
 * Rides variant of the refine flow. It uses the search-side database source for the make, logs
 * under "Rides", has an empty screen name and does no event logging.
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.db.selection.model.bike.BikeModelDbDataSourceForSearch;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class BikeModelDataServiceForFilterRide extends BikeModelDataServiceBase
{
	public BikeModelDataServiceForFilterRide(Context context, SelectedFilterInfo makeInfo) {
		super(context, makeInfo);
		// This sets the source the inherited getters read. It is the same source type
		// BikeModelDataServiceForSearch uses, but this class extends the base directly.
		setDataSource(new BikeModelDbDataSourceForSearch(context, makeInfo));
	}

	@Override public String getScreenName() {
		return "";
	}

	@Override public String getLogCategory() {
		return "Rides";
	}

	@Override public void logEvent(ISelectionListRecord dataItem) { }

	@Override public boolean showNavigationArrow() {
		return false;
	}
}
