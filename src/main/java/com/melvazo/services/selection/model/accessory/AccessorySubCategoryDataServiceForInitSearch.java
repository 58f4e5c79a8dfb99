/*
 * Initial-search variant of the accessory sub-category picker, logging under "Search".
 */
package com.melvazo.services.selection.model.accessory;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class AccessorySubCategoryDataServiceForInitSearch extends AccessorySubCategoryDataServiceBase
{
	public AccessorySubCategoryDataServiceForInitSearch(Context context, SelectedFilterInfo categoryInfo) {
		super(context, categoryInfo);
	}

	@Override public String getScreenName() {
		// The flow prefix is read on every call, so a flow value F gives "F/Sub-Category", without
		// the "/Refine" segment used by the filter variant.
		return GAScreenConstants.getTempFlow()+"/Sub-Category";
	}

	@Override public String getLogCategory() {
		return "Search";
	}
}
