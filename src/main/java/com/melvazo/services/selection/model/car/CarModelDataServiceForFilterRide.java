/*
 * Model-selection service that reads models for the given make through
 * CarModelDbDataSourceForSearch. It logs under the "Rides" category, uses an empty screen name and
 * hides the navigation arrow. CarModelDataServiceForRide differs from it only in using the sell
 * source instead.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.db.selection.model.car.CarModelDbDataSourceForSearch;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarModelDataServiceForFilterRide extends CarModelDataService {
    public CarModelDataServiceForFilterRide(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);

        // The source is built from the same make info the parent stored. Later setCarMakeInfo
        // calls do not rebuild it.
        this.setDataSource(new CarModelDbDataSourceForSearch(context, carMakeInfo));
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
