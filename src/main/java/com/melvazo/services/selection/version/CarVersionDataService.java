/*
 * Base for the version-selection services. It stores the chosen make and model and supplies the
 * version title and search hint. It applies an inherited section setting before each query:
 * sections for the full list, none for search results. Each subclass must call setDataSource in
 * its constructor and must supply getLogCategory.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class CarVersionDataService extends DataServiceBase {

    public SelectedFilterInfo modelInfo;
    public SelectedFilterInfo makeInfo;

    public CarVersionDataService(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo) {
        super(context);
        this.modelInfo = modelInfo;
        this.makeInfo = makeInfo;
    }

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.select_version);
    }

    @Override
    public String getSearchHint() {
        return getContext().getString(R.string.query_version_hint);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // The section setting is applied before the list is fetched, so whatever getDataMatching
        // last set is replaced for this call.
        setDataToShowSections();
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        setDataForNoSections();
        return getDataSource().getDataMatching(query);
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Subclasses that take indices from their data source override this.
        return getSectionPositions();
    }

    @Override
    public void logEvent(ISelectionListRecord selectionListRecord) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    public abstract String getLogCategory();
}
