/*
 * Provides version choices from a VersionDataSourceForPriceCalculator built on the model and entry
 * point. It relies on CarVersionDataService for the title, the search hint, the section setting
 * before each query, and section indices through getSectionPositions.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.VersionDataSourceForPriceCalculator;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class VersionSelectionServiceForPriceCalculator extends CarVersionDataService {

    public VersionSelectionServiceForPriceCalculator(Context context, SelectedFilterInfo makeInfo,
                                                     SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new VersionDataSourceForPriceCalculator(context,modelInfo,entryPoint));}

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getLogCategory() {
        return null;
    }
}
