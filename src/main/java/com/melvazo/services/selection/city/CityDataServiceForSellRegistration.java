/*
 * Registration-city picker for the sell flow. Data source, title and screen name come from
 * CityDataServiceForRegistration, and the log category is "Sell".
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CityDataServiceForSellRegistration extends CityDataServiceForRegistration {
    public CityDataServiceForSellRegistration(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }
}
