/*
 * City picker for a sell flow, reading from CityDbDataSourceForSell with sectioned full lists and
 * flat search. Among the city pickers shown, it alone returns true from showNavigationArrow. It
 * logs under "Sell".
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSell;

public class CityDataServiceForSell extends CityDataService {
    public CityDataServiceForSell(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CityDbDataSourceForSell(applicationContext));
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }

    @Override
    public boolean showNavigationArrow() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }
}
