/*
 * Bike make-and-model picker for buy-side search, reading from the search data source and
 * reporting the "Search" category with its own screen name.
 */
package com.melvazo.services.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedDataSourceSearch;
import com.melvazo.interfaces.selection.IDataSource;

public class IndexedBikeMakeModelCombinedServiceForSearch  extends IndexedBikeMakeModelCombinedServiceBase {
    public IndexedBikeMakeModelCombinedServiceForSearch(Context context) {
        super(context);
    }

    @Override
    public IDataSource createAndGetDataSource() {
        // This source is shared with the filters variant, so only the log category and screen name
        // differ between the two.
        return new IndexedBikeMakeModelCombinedDataSourceSearch(getContext());
    }

    @Override
    public String getLogCategory() {
        return "Search";
    }

    @Override
    public String getScreenName() {
        return "Buy/Bike/MakeModel";
    }
}
