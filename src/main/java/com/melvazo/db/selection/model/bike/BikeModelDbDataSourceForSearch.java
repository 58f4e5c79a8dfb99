/*
 * Bike-model source for the search flow; it only forwards its arguments, so its data comes
 * entirely from the base class.
 */
package com.melvazo.db.selection.model.bike;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class BikeModelDbDataSourceForSearch extends BikeModelDbDataSourceBase {

    public BikeModelDbDataSourceForSearch(Context context, SelectedFilterInfo makeInfo) {
        super(context, makeInfo);
    }
}
