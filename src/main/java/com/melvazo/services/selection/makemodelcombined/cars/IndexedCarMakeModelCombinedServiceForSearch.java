/*
 * Car make-and-model picker for buy-side search, built on the car search data source with the
 * "Search" category and a navigation arrow on each row.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSearch;

public class IndexedCarMakeModelCombinedServiceForSearch extends IndexedCarMakeModelServiceBase{
    public IndexedCarMakeModelCombinedServiceForSearch(Context context) {
        super(context);
    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        return new IndexedCarMakeModelCombinedDataSourceSearch(getContext());
    }

    @Override
    public String getLogCategory() {
        return "Search";
    }

    @Override
    public boolean showNavigationArrow() {
        // This overrides the base value of false, so search rows show the arrow.
        return true;
    }

    @Override
    public String getScreenName() {
        return "Buy/Car/MakeModel";
    }
}
