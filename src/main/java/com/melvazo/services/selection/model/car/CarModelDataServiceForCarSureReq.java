/*
 * Model-selection service that reads models for the given make through
 * CarModelDbDataSourceForSell. It uses an empty logging category and an empty screen name, and it
 * shows the navigation arrow. Section handling for the full list and for queries comes from
 * CarModelDataService.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.db.selection.model.car.CarModelDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarModelDataServiceForCarSureReq extends CarModelDataService {
    public CarModelDataServiceForCarSureReq(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);

        // The source is set after the super call, which only stored the make. The parent's getData
        // and getDataMatching read this source.
        this.setDataSource(new CarModelDbDataSourceForSell(context, carMakeInfo));
    }

    @Override
    public String getCategoryPartToLogEvent() {
        return "";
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
        return true;
    }
}
