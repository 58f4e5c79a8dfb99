/*
 * Sell-flow bike model picker that reads from the sell-side database source for the given make and
 * logs under "Sell".
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.db.selection.model.bike.BikeModelDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class BikeModelDataServiceForSell extends BikeModelDataServiceBase
{
	public BikeModelDataServiceForSell(Context context, SelectedFilterInfo makeId) {
		super(context, makeId);
		setDataSource(new BikeModelDbDataSourceForSell(context, makeId));
	}

	@Override public String getScreenName() {
		// The literal "blank_string_key" matches the screen name of the other sell services in
		// this document.
		return "blank_string_key";
	}

	@Override public String getLogCategory() {
		return "Sell";
	}
}
