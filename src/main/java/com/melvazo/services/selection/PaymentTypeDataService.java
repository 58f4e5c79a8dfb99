/*
 * Offers payment-type choices on a selection screen titled "Select Payment Type". A
 * PaymentDataSource built from the context supplies the records, and both fetch and query matching
 * delegate to it. Section state is never changed, so it stays off; search hint and screen name are
 * null, and the navigation arrow is hidden.
 */
package com.melvazo.services.selection;

import android.content.Context;

import com.melvazo.db.selection.PaymentDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class PaymentTypeDataService extends DataServiceBase {
    public PaymentTypeDataService(Context applicationContext) {
        super(applicationContext);
        // getContext() is already set here, because the super constructor stored the context
        // first.
        setDataSource(new PaymentDataSource(getContext()));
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
    public String getScreenName() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return "Select Payment Type";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
