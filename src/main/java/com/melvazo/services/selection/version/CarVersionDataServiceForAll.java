/*
 * Points the shared version-selection flow at a CarVersionDbDataSourceForAll built from the model
 * and entry point. Both section titles and indices come from that source instead of from the base
 * class's getSectionPositions. It reports the Sell log category and asks for a skip button.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForAll;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForAll extends CarVersionDataService {

    public CarVersionDataServiceForAll(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new CarVersionDbDataSourceForAll(context, modelInfo, entryPoint));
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

    @Override
    public boolean showSkipButton() {
        return true;
    }
}
