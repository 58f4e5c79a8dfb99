/*
 * Builds a data service whose data path is getData, which returns the list produced by an
 * AllCarModelDataSourceForLabel created in the constructor.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.dto.selection.AllCarModelDataSourceForLabel;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class AllCarModelDataServiceForLabel extends DataServiceBase {

    public AllCarModelDataServiceForLabel(Context context) {
        super(context);
        // The source receives only the Context, so no make or model filter narrows it, unlike the
        // version services in this package.
        setDataSource(new AllCarModelDataSourceForLabel(context));
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // Delegates straight to the source set in the constructor.
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public void logEvent(ISelectionListRecord selectionListRecord) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
