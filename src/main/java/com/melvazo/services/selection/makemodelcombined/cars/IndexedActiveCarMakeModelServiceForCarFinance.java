/*
 * Car make-and-model picker for car finance, fed by the active-car data source. It enters the base
 * through the one-argument constructor, so showFullName is false.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedActiveCarMakeModelCombinedDataSourceCarFinance;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class IndexedActiveCarMakeModelServiceForCarFinance extends IndexedCarMakeModelServiceBase {

    public IndexedActiveCarMakeModelServiceForCarFinance(Context context) {
        super(context);
    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        return new IndexedActiveCarMakeModelCombinedDataSourceCarFinance(getContext());
    }

    @Override
    public String getLogCategory() {
        // A null category, not an empty one, is handed to anything that reads it.
        return null;
    }

    @Override
    public void logEvent(ISelectionListRecord item) {
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public boolean showNavigationArrow() {
        // This turns on the navigation arrow, which the base turns off by default.
        return true;
    }


}
