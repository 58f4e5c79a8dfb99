/*
 * Model-selection service for the rides flow that reads models for the given make through
 * CarModelDbDataSourceForSell. It logs under the "Rides" category, uses an empty screen name and
 * hides the navigation arrow. Sections for the full list and flat query results come from
 * CarModelDataService.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.db.selection.model.car.CarModelDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarModelDataServiceForRide extends CarModelDataService {
    public CarModelDataServiceForRide(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);

        // The source is attached after the super call stores the make. Any later change to the
        // make through setCarMakeInfo leaves this source as built.
        this.setDataSource(new CarModelDbDataSourceForSell(context, carMakeInfo));
    }

    @Override
    public String getCategoryPartToLogEvent() {
        return "Rides";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
