/*
 * Uses the same CarVersionDbDataSourceForSell as the sell service, reads section titles and
 * indices from that source and shows the skip button. Unlike that service, it logs events under
 * Insurance rather than Sell.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForSellItForMe extends CarVersionDataService {

    public CarVersionDataServiceForSellItForMe(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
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
        return true;
    }

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

}
