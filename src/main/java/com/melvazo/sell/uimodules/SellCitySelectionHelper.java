/*
 * City selection for the sell form, keeping the form's city and city area consistent as the user
 * picks each.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.utils.SearchActivitiesUtil;

public class SellCitySelectionHelper extends CitySelectionHelper {

	public SellCitySelectionHelper(Context context,
                                   View titleView, String titleViewValue, SellFormBaseDTO sellFormDTO,
                                   View.OnClickListener inputSelectionListener) {
		super(context, titleView, titleViewValue, sellFormDTO,
				inputSelectionListener);
	}

	@Override
	public void setSelectedCityValue(Intent data) {
		super.setSelectedCityValue(data);
		// A newly picked city invalidates any area chosen under the previous city, so the area is
		// cleared.
		getSellFormDTO().setSellerLocationArea(null);
	}

	public void setSelectedCityArea(Intent data) {
		getSellFormDTO().setSellerLocationArea(SearchActivitiesUtil.extractSelectedFilterInfo(data));
		// Runs after the area is stored so the refreshed label includes it.
		setCityLabel(getSellFormDTO().getCityAndCityAreaLabel());
	}



}
