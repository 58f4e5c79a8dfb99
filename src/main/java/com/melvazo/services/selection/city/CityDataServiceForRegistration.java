/*
 * Abstract base for registration-city pickers. It fixes the data source to CityDbDataSourceForReg
 * and takes its title from a registration-specific resource. It returns a fixed key as the screen
 * name and "RegisterationCity" as the log action, leaving only the log category to subclasses.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.city.CityDbDataSourceForReg;

public abstract class CityDataServiceForRegistration extends CityDataService {
    public CityDataServiceForRegistration(Context applicationContext, String vehicleType) {
        super(applicationContext, vehicleType);
        // getContext() already holds the context that DataServiceBase's constructor stored.
        setDataSource(new CityDbDataSourceForReg(getContext()));
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.lbl_reg_city_select_text);
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public String getLogActions() {
        return "RegisterationCity";
    }
}
