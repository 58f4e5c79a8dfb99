/*
 * Car make-and-model picker for refining filters over the search data source. Its screen name and
 * vehicle type are fixed per instance, either to defaults or to values the caller passes in.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSearch;

public class IndexedCarMakeModelDataServiceForFilters extends IndexedCarMakeModelServiceBase{
    public final String screenName;
    /**
     * getVehicleType returns this value, replacing the base value "Car".
     */
    public final String eventCategory;

    public IndexedCarMakeModelDataServiceForFilters(Context context) {
        super(context);
        // These defaults apply only when the caller gives no names of its own.
        screenName = "Buy/Car/Refine/MakeModel";
        eventCategory = "Car";
    }

    public IndexedCarMakeModelDataServiceForFilters(Context context, String screenName, String eventCategory) {
        // Both fields are set after super returns, so they are still null while the base
        // constructor calls createAndGetDataSource.
        super(context);
        this.screenName = screenName;
        this.eventCategory = eventCategory;
    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        return new IndexedCarMakeModelCombinedDataSourceSearch(getContext());
    }

    @Override
    public String getLogCategory() {
        return "SearchRefine";
    }

    @Override
    public String getVehicleType() {
        return eventCategory;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

}
