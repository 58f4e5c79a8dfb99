/*
 * Shows a caller-supplied list of records on a selection screen under a caller-chosen title. The
 * list is wrapped in a GenericDataSource at construction, and both the full fetch and query
 * matching delegate to it. Section state is never touched here, so it stays at the base default of
 * off.
 */
package com.melvazo.services.selection;

import android.content.Context;

import com.melvazo.db.selection.GenericDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class GenericDataService extends DataServiceBase {

    /**
     * Set once in the constructor and returned unchanged by getScreenTitle; it is null if the
     * caller passes null.
     */
    public final String screenTitle;

    public GenericDataService(Context applicationContext, List<? extends ISelectionListRecord> dataToShow, String screenTitle) {
        super(applicationContext);
        // getContext() already returns the application context here, because the super constructor
        // stored it before this line runs.
        setDataSource(new GenericDataSource(getContext(), dataToShow));
        this.screenTitle = screenTitle;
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
    public String getSearchHint() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return this.screenTitle;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }
}
