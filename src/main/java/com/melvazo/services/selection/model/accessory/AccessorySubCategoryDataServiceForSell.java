/*
 * Sell variant of the accessory sub-category picker. It logs under "Sell" and uses the same
 * database source as the other variants.
 */
package com.melvazo.services.selection.model.accessory;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class AccessorySubCategoryDataServiceForSell extends AccessorySubCategoryDataServiceBase
{

	public AccessorySubCategoryDataServiceForSell(Context context, SelectedFilterInfo categoryInfo) {
		super(context, categoryInfo);
	}

	@Override public String getScreenName() {
		// The literal "blank_string_key" matches the screen name of the other sell services here.
		return "blank_string_key";
	}

	@Override public String getLogCategory() {
		return "Sell";
	}
}
