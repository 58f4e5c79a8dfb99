/*
 * Car make-and-model picker for rides, reading from the car sell data source under the "Rides"
 * category with an empty screen name.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSell;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class IndexedCarMakeModelServiceForRide extends IndexedCarMakeModelServiceBase {

    public IndexedCarMakeModelServiceForRide(Context context) {
        super(context);
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        // Since this source is shared with the sell service, changing it affects both lists.
        return new IndexedCarMakeModelCombinedDataSourceSell(getContext());
    }

    @Override
    public String getLogCategory() {
        return "Rides";
    }

    @Override
    public String getScreenName() {
        return "";
    }
}
