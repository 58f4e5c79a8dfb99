/*
 * Version selection backed by CarVersionDbDataSourceForSellABTest, which supplies versions,
 * section titles and section indices for the model and entry point. Compared with
 * CarVersionDataServiceForSell, it hides the skip button. It is also the only service here that
 * overrides shouldAllowBack, and it returns true.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForSellABTest;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class CarVersionDataServiceForSellABTest extends CarVersionDataService {

    public CarVersionDataServiceForSellABTest(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new CarVersionDbDataSourceForSellABTest(context, modelInfo, entryPoint));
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
        return false;
    }

    @Override
    public boolean shouldAllowBack() {
        return true;
    }

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

}
