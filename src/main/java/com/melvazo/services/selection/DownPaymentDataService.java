/*
 * Supplies the down-payment choice list to a selection screen by wrapping a DownPaymentDataSource
 * built from a min and a max amount. getData resets section state before each fetch, so the list
 * always shows flat. The screen title is the fixed DOWN_PAYMENT text, while search results, search
 * hint and screen name are null and the navigation arrow is hidden.
 */
package com.melvazo.services.selection;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;
import com.melvazo.services.selection.sources.DownPaymentDataSource;

import java.util.List;

public class DownPaymentDataService extends DataServiceBase {
    public static final String DOWN_PAYMENT = "Down Payment";

    public DownPaymentDataService(Context context, int min, int max) {
        super(context);
        setDataSource(new DownPaymentDataSource(min, max));
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // Turns showSections off and nulls both section lists on every call, so section headers
        // left over from earlier state never reach this flat list.
        setDataForNoSections();
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return null;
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
        return DOWN_PAYMENT;
    }

    @Override
    public void logEvent(ISelectionListRecord record) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
