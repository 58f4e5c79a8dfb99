/*
 * Bike-model source for the sell flow; it adds nothing to the base class, so it lists the same
 * rows.
 */
package com.melvazo.db.selection.model.bike;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class BikeModelDbDataSourceForSell extends BikeModelDbDataSourceBase {

    public BikeModelDbDataSourceForSell(Context context, SelectedFilterInfo makeInfo) {
        super(context, makeInfo);
    }
}
