/*
 * Points the shared version-picking flow of CarVersionDataService at an
 * AllPublishedCarVersionDataSource keyed by model and entry point. Section titles and indices come
 * from that source rather than from getSectionPositions, and the screen logs under Sell and shows
 * a skip button.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.AllPublishedCarVersionDataSource;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public class AllPublishedCarVersionDataService extends CarVersionDataService {

    public AllPublishedCarVersionDataService(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        // This runs after the superclass constructor has stored the make and model, so the source
        // exists before any data call.
        setDataSource(new AllPublishedCarVersionDataSource(context, modelInfo, entryPoint));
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
