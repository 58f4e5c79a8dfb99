/*
 * City picker for a user-settings location screen, reading from the same CityDbDataSourceForSell
 * as the sell pickers. It keeps the inherited sectioned list and flat search. It returns
 * "UserSettings/City" as the screen name and an empty log category, and it hides the navigation
 * arrow.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSell;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CityDataServiceForMyLocation extends CityDataService {
    public CityDataServiceForMyLocation(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CityDbDataSourceForSell(applicationContext));
    }

    @Override
    public String getLogCategory() {
        return "";
    }

    @Override
    public String getScreenName() {
        return   "UserSettings/City";
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }
}
