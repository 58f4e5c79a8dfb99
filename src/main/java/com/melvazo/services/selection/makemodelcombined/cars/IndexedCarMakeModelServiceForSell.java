/*
 * Car make-and-model picker for selling, backed by the car sell data source and reporting the
 * "Sell" log category.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSell;

public class IndexedCarMakeModelServiceForSell extends IndexedCarMakeModelServiceBase {

    public IndexedCarMakeModelServiceForSell(Context context) {
        super(context);
    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        return new IndexedCarMakeModelCombinedDataSourceSell(getContext());
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }

    @Override
    public String getScreenName() {
        // The returned text is the literal shown, not a value looked up from resources.
        return "blank_string_key";
    }

}
