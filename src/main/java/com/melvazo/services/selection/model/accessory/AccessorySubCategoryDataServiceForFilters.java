/*
 * Refine-flow variant of the accessory sub-category picker, logging under "SearchRefine".
 */
package com.melvazo.services.selection.model.accessory;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class AccessorySubCategoryDataServiceForFilters extends AccessorySubCategoryDataServiceBase
{
	public AccessorySubCategoryDataServiceForFilters(Context context, SelectedFilterInfo categoryInfo) {
		super(context, categoryInfo);
	}

	@Override public String getScreenName() {
		// The prefix is read from GAScreenConstants.getTempFlow() on every call, so a flow value F
		// gives "F/Refine/Sub-Category", and a later change of flow changes the name.
		return GAScreenConstants.getTempFlow()+"/Refine/Sub-Category";
	}

	@Override public String getLogCategory() {
		return "SearchRefine";
	}
}
