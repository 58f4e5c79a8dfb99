/*
 * Supplies a version-picking screen with car version records by passing every list and search
 * request to an ActiveCarVersionDataSource built from the chosen model's filter info. The
 * constructor's setDataSource call must come before getData or getDataMatching, since both read
 * the source back through getDataSource. The title and search hint are resource strings read from
 * the stored Context.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.version.ActiveCarVersionDataSource;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class ActiveCarVersionDataService extends DataServiceBase {

    public ActiveCarVersionDataService(Context context, SelectedFilterInfo modelFilterInfo) {
        super(context);
        // The model filter goes only to the data source, and this service keeps no field of its
        // own for it.
        this.setDataSource(new ActiveCarVersionDataSource(context, modelFilterInfo));
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return getDataSource().getDataMatching(query);
    }

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.select_version);
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public String getSearchHint() {
        return getContext().getString(R.string.query_version_hint);
    }

    @Override
    public void logEvent(ISelectionListRecord selectionListRecord) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
