/*
 * Drives version selection for a refine screen. Versions come from a
 * CarVersionDbDataSourceForFilters on the model, and section indices fall back to the base class's
 * getSectionPositions, since this class does not override them.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForFilters;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class CarVersionDataServiceForFilters extends CarVersionDataService {

    /**
     * Supplied by the caller and returned unchanged by getLogCategory, unlike the fixed categories
     * of the other services.
     */
    public final String eventCategory;

    public CarVersionDataServiceForFilters(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String eventCategory) {
        super(context, makeInfo, modelInfo);
        this.eventCategory = eventCategory;
        setDataSource(new CarVersionDbDataSourceForFilters(context, modelInfo));
    }

    @Override
    public String getScreenName() {
        // Built on every call from GAScreenConstants.getTempFlow(), so a flow value F yields
        // F/Refine/Version at the moment it is asked for.
        return GAScreenConstants.getTempFlow() + "/Refine/Version";
    }

    @Override
    public String getLogCategory() {
        return eventCategory;
    }
}
