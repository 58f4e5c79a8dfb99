/*
 * City picker reading from CityDbDataSourceForSell, with sectioned full lists and flat search
 * inherited from CityDataService. Log category and screen name are both empty strings, logEvent is
 * empty, and the navigation arrow is hidden.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSell;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CityDataServiceWithoutEventTracking extends CityDataService {
    public CityDataServiceWithoutEventTracking(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CityDbDataSourceForSell(applicationContext));
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getLogCategory() {
        return "";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }
}
