/*
 * Refine-flow bike model picker that inherits the search database source from
 * BikeModelDataServiceForSearch and logs under "SearchRefine".
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class BikeModelDataServiceForFilter extends BikeModelDataServiceForSearch
{
	public BikeModelDataServiceForFilter(Context context, SelectedFilterInfo makeInfo) {
		super(context, makeInfo);
	}

	@Override public String getScreenName() {
		// The flow prefix is read on every call, so a flow value F gives "F/Refine/Model".
		return GAScreenConstants.getTempFlow()+"/Refine/Model";
	}

	@Override public String getLogCategory() {
		return "SearchRefine";
	}
}
