/*
 * Feeds the version-selection flow from a CarVersionDBDataSourceCarReview for the given model and
 * entry point, and reads section titles and indices from that source. It logs under the Sell
 * category and does not override showSkipButton, so the inherited behaviour decides it.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.dto.CarVersionDBDataSourceCarReview;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForCarReviews extends CarVersionDataService {

    public CarVersionDataServiceForCarReviews(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new CarVersionDBDataSourceCarReview(context, modelInfo, entryPoint));
    }

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

    @Override
    public List<Integer> getSectionIndices() {
        return getDataSource().getSectionIndices();
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }
}
