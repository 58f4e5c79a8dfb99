/*
 * Car make-and-model picker for sure-request flows, listing from the car sell data source with a
 * null log category and an empty screen name.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSell;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class IndexedCarMakeModelServiceForCarSureRequest extends IndexedCarMakeModelServiceBase {
    public IndexedCarMakeModelServiceForCarSureRequest(Context context) {
        super(context);
    }

    /**
     * Selections are not logged, matching the empty base method.
     */
    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        // This uses the same source as the car sell and ride services, so all three show one list.
        return new IndexedCarMakeModelCombinedDataSourceSell(getContext());
    }

    @Override
    public String getLogCategory() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "";
    }

}
