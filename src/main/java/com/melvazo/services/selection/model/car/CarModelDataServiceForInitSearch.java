/*
 * Search-backed model service for the initial search flow. It keeps the search data source
 * attached by CarModelDataServiceForSearch and sets only its screen name, its "Search" logging
 * category and a hidden navigation arrow.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class CarModelDataServiceForInitSearch extends CarModelDataServiceForSearch {
    public CarModelDataServiceForInitSearch(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);
    }

    @Override
    public String getScreenName() {
        return GAScreenConstants.getTempFlow() + "/Model";
    }

    @Override
    public String getCategoryPartToLogEvent() {
        return "Search";
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
