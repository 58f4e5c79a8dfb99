/*
 * Adapts the city-area list to a sell flow. It keeps the vehicle type, shows the skip button,
 * reports "Sell" as the log category and returns a fixed key string as the screen name. Data
 * loading, search, title and hint come unchanged from CityAreaDataService.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CityAreaDataServiceForSell extends CityAreaDataService {

    /**
     * Exposed only through getVehicleType; unlike the filter variant, getScreenName does not use
     * it.
     */
    public String vehicleType;

    public CityAreaDataServiceForSell(Context applicationContext, String vehicleType, SelectedFilterInfo cityInfo) {
        super(applicationContext,cityInfo);
        this.vehicleType = vehicleType;
    }

    @Override
    public boolean showSkipButton() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    public String getVehicleType() {
        return vehicleType;
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
