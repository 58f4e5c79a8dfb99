/*
 * Registration-city picker for a refine flow. Everything comes from CityDataServiceForRegistration
 * except the log category, which is "SearchRefine".
 */
package com.melvazo.services.selection.city;

import android.content.Context;

public class CityDataServiceForFiltersReg extends CityDataServiceForRegistration {
    public CityDataServiceForFiltersReg(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
    }

    @Override
    public String getLogCategory() {
        return "SearchRefine";
    }

}
