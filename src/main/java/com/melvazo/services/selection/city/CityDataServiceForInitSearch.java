/*
 * City picker for the first step of a search, sharing the search data source. Its screen name is
 * GAScreenConstants.getTempFlow() followed by "/City", and its log category is "Search".
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.utils.GAScreenConstants;

public class CityDataServiceForInitSearch extends CityDataServiceForSearch {
    public CityDataServiceForInitSearch(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
    }

    @Override
    public String getScreenName() {
        return GAScreenConstants.getTempFlow()+"/City";
    }

    @Override
    public String getLogCategory() {
        return "Search";
    }
}
