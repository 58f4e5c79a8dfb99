/*
 * Bike make-and-model picker for rides, listing from the sell data source under the "Rides" log
 * category with an empty screen name.
 */
package com.melvazo.services.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedDataSourceSell;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class IndexedBikeMakeModelCombinedServiceForRide extends IndexedBikeMakeModelCombinedServiceBase {
    public IndexedBikeMakeModelCombinedServiceForRide(Context context) {
        super(context);
    }

    @Override
    public IDataSource createAndGetDataSource() {
        // This is the same source the bike sell service uses, so both show the same makes and
        // models.
        return new IndexedBikeMakeModelCombinedDataSourceSell(getContext());
    }

    @Override
    public String getLogCategory() {
        return "Rides";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * Selections are not logged here, which matches the empty base method.
     */
    @Override
    public void logEvent(ISelectionListRecord item) {

    }
}
