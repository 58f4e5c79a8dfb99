/*
 * Configures version selection for the sell path. A CarVersionDbDataSourceForSell built from the
 * model and entry point supplies the versions and both section titles and indices, taking the
 * place of the base class's getSectionPositions. The screen logs under Sell and shows a skip
 * button.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForSell extends CarVersionDataService {

    public CarVersionDataServiceForSell(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new CarVersionDbDataSourceForSell(context, modelInfo, entryPoint));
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

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

}
