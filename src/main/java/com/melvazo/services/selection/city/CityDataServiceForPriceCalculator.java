/*
 * City picker backed by CarPriceCalculatorRegistrationCityDataSource. Its data flow, title and
 * hint come from CityDataService. Log category and screen name are null, and the navigation arrow
 * is hidden.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.db.selection.city.CarPriceCalculatorRegistrationCityDataSource;

public class CityDataServiceForPriceCalculator extends CityDataService {

    public CityDataServiceForPriceCalculator(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        setDataSource(new CarPriceCalculatorRegistrationCityDataSource(applicationContext));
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
}
