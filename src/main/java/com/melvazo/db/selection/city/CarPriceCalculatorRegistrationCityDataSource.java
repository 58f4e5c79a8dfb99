/*
 * A city source whose first section starts at index 0 and whose popular-cities boundary is the raw
 * stored count, without the base class's +1.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

public class CarPriceCalculatorRegistrationCityDataSource extends CityDbDataSourceBase {


    public CarPriceCalculatorRegistrationCityDataSource(Context context) {
        super(context);
    }


    @Override
    public int getPopularCitiesCount() {
        return popularCitiesCount;
    }

    @Override
    public Integer getFirstIndex() {
        return 0;
    }
}
