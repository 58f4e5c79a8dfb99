/*
 * City picker limited to a list of cities supplied by the caller, wrapped in a
 * LimitedCityDbDataSource, with the vehicle type fixed to "Car". Log category and screen name are
 * null.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.LimitedCityDbDataSource;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class LimitedCityDataService extends CityDataService {

    public LimitedCityDataService(Context applicationContext, List<SelectedFilterInfo> limitedCities) {
        super(applicationContext, "Car");
        setDataSource(new LimitedCityDbDataSource(applicationContext, limitedCities));

    }

    @Override
    public String getLogCategory() {
        return null;
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public boolean showSections() {
        // Always false: getData still copies section info from the source, but the screen is told
        // not to show sections.
        return false;
    }
}
