/*
 * City picker that uses the same CityDbDataSourceForSearch as the search pickers but extends
 * CityDataService directly, inheriting the sectioned getData and flat search. It logs under
 * "Rides", returns an empty screen name and hides the navigation arrow.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSearch;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CityDataServiceForFiltersCoolRides extends CityDataService {
    public CityDataServiceForFiltersCoolRides(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CityDbDataSourceForSearch(applicationContext));
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getLogCategory() {
        return "Rides";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }
}
