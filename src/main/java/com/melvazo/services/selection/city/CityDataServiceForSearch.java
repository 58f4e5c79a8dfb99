/*
 * Abstract base for search-flow city pickers. It sets CityDbDataSourceForSearch as the data source
 * and hides the navigation arrow, leaving screen name and log category to subclasses.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSearch;

public abstract class CityDataServiceForSearch extends CityDataService {
    public CityDataServiceForSearch(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CityDbDataSourceForSearch(getContext()));
    }


    @Override
    public boolean showNavigationArrow() {
        return false;
    }

}
