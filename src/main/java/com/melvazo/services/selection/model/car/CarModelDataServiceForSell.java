/*
 * Model-selection service for the sell flow. It reads models for the given make through
 * CarModelDbDataSourceForSell, logs under the "Sell" category and shows the navigation arrow. It
 * keeps the parent's section switching and its logEvent, and the Sell category is the only
 * sell-specific value it exposes.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.db.selection.model.car.CarModelDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class CarModelDataServiceForSell extends CarModelDataService {
    public CarModelDataServiceForSell(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);

        // This replaces nothing: the parent constructor only stored the make, so this is the first
        // source attached.
        this.setDataSource(new CarModelDbDataSourceForSell(context, carMakeInfo));
    }

    @Override
    public String getCategoryPartToLogEvent() {
        return "Sell";
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public boolean showNavigationArrow() {
        return true;
    }
}
