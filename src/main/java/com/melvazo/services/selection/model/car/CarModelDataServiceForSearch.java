/*
 * Abstract middle layer that fixes the data source to CarModelDbDataSourceForSearch for the given
 * make. Screen name, logging category and navigation arrow are left to subclasses, such as the
 * initial-search and search-filter services.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.db.selection.model.car.CarModelDbDataSourceForSearch;
import com.melvazo.dto.selection.SelectedFilterInfo;

public abstract class CarModelDataServiceForSearch extends CarModelDataService {
    public CarModelDataServiceForSearch(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);
        this.setDataSource(new CarModelDbDataSourceForSearch(context, carMakeInfo));
    }
}
