/*
 * Keeps the base CarVersionDataService section handling, so section indices come from
 * getSectionPositions. Versions are read from a PublishedCarVersionsWithAllVersions source built
 * for the model and entry point, and events are categorised as Sell.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.PublishedCarVersionsWithAllVersions;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class PublishedCarVersionWithAllVersionDataService extends CarVersionDataService {

    public PublishedCarVersionWithAllVersionDataService(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo, String entryPoint) {
        super(context, makeInfo, modelInfo);
        setDataSource(new PublishedCarVersionsWithAllVersions(context, modelInfo, entryPoint));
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
