/*
 * Search-backed model service for refining an existing search. It differs from the initial-search
 * service only in three ways: a "/Refine/Model" screen suffix, a "SearchRefine" logging category
 * and a visible navigation arrow.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.GAScreenConstants;

public class CarModelDataServiceForSearchFilter extends CarModelDataServiceForSearch {
    public CarModelDataServiceForSearchFilter(Context context, SelectedFilterInfo carMakeInfo) {
        super(context, carMakeInfo);
    }

    @Override
    public String getScreenName() {
        return GAScreenConstants.getTempFlow() + "/Refine/Model";
    }

    @Override
    public String getCategoryPartToLogEvent() {
        return "SearchRefine";
    }

    @Override
    public boolean showNavigationArrow() {
        return true;
    }
}
