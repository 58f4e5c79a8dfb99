/*
 * Bike make-and-model picker for refining search filters, built on the search data source and
 * reporting the "SearchRefine" category and a refine screen name.
 */
package com.melvazo.services.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedDataSourceSearch;
import com.melvazo.interfaces.selection.IDataSource;

public class IndexedBikeMakeModelCombinedServiceForFilters extends IndexedBikeMakeModelCombinedServiceBase {
    public IndexedBikeMakeModelCombinedServiceForFilters(Context context) {
        super(context);
    }

    @Override
    public IDataSource createAndGetDataSource() {
        // This is called from the base constructor, so it uses only the context the superclass
        // holds.
        return new IndexedBikeMakeModelCombinedDataSourceSearch(getContext());
    }

    @Override
    public String getLogCategory() {
        return "SearchRefine";
    }

    @Override
    public String getScreenName() {
        return "Buy/Bike/Refine/MakeModel";
    }
}
