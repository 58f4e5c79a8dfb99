/*
 * City picker for the refine step of a search. It reuses the search data source and section
 * handling and logs under "SearchRefine". Its screen name is GAScreenConstants.getTempFlow()
 * followed by "/Refine/City".
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.utils.GAScreenConstants;

public class CityDataServiceForFilters extends CityDataServiceForSearch {
    public CityDataServiceForFilters(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
    }

    @Override
    public String getLogCategory() {
        return "SearchRefine";
    }

    @Override
    public String getScreenName() {
        return GAScreenConstants.getTempFlow()+"/Refine/City";
    }

}
