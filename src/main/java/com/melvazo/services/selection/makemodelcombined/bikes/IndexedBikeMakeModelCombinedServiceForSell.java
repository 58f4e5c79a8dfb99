/*
 * Bike make-and-model picker for selling, backed by the sell data source and reporting the "Sell"
 * log category.
 */
package com.melvazo.services.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedDataSourceSell;
import com.melvazo.interfaces.selection.IDataSource;

public class IndexedBikeMakeModelCombinedServiceForSell extends IndexedBikeMakeModelCombinedServiceBase {
    public IndexedBikeMakeModelCombinedServiceForSell(Context context) {
        super(context);
    }

    @Override
    public IDataSource createAndGetDataSource() {
        return new IndexedBikeMakeModelCombinedDataSourceSell(getContext());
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
