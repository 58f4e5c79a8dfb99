/*
 * Runs the version-selection flow with the same CarVersionDbDataSourceForSell that the sell
 * service uses, so the versions and sections listed follow that source for the given model and
 * entry point. It differs from CarVersionDataServiceForSell only in its Insurance log category and
 * in hiding the skip button.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForCarInsurance extends CarVersionDataService {

    public CarVersionDataServiceForCarInsurance(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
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
        return "Insurance";
    }

    @Override
    public boolean showSkipButton() {
        return false;
    }

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

}
