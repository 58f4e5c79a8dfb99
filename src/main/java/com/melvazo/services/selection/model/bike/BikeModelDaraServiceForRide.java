/*
 * Bike model picker for the rides flow, which reuses the sell-side database source for the given
 * make. It logs under "Rides", has an empty screen name and does no event logging.
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.db.selection.model.bike.BikeModelDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class BikeModelDaraServiceForRide extends BikeModelDataServiceBase
{
	public BikeModelDaraServiceForRide(Context context, SelectedFilterInfo makeInfo) {
		super(context, makeInfo);
		// The base constructor sets no source, so this assignment is what the inherited getData
		// and getDataMatching read.
		setDataSource(new BikeModelDbDataSourceForSell(context, makeInfo));
	}

	@Override public String getScreenName() {
		return "";
	}

	@Override public String getLogCategory() {
		return "Rides";
	}

	@Override public boolean showNavigationArrow() {
		return false;
	}

	@Override public void logEvent(ISelectionListRecord dataItem) { }
}
