/*
 * Initial-search bike model picker that inherits the search database source and logs under
 * "Search".
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class BikeModelDataServiceForInitSearch extends BikeModelDataServiceForSearch
{
	public BikeModelDataServiceForInitSearch(Context context, SelectedFilterInfo makeInfo) {
		super(context, makeInfo);
	}

	@Override public String getScreenName() {
		// The flow prefix is read on every call, so a flow value F gives "F/Model".
		return GAScreenConstants.getTempFlow()+"/Model";
	}

	@Override public String getLogCategory() {
		return "Search";
	}
}
