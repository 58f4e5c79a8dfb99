/*
 * Presents a range of integers as a selectable list, backed by a RangeDataSource built from a min
 * and a max. One constructor passes a reverse flag to the source and also records it in reversed.
 * The other passes a screen name to the source instead and leaves reversed false. getData turns
 * sections off before each fetch, while query matching, search hint and screen name return null.
 */
package com.melvazo.services.selection;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;
import com.melvazo.services.selection.sources.RangeDataSource;

import java.util.List;

public class RangeDataService extends DataServiceBase {
    public String title;
    /**
     * Mirrors the flag given to the first constructor; the second constructor leaves it at false.
     */
    public boolean reversed = false;

    public RangeDataService(Context context, int min, int max, String title, boolean reverse) {
        super(context);
        this.reversed = reverse;
        setDataSource(new RangeDataSource(min, max, reverse));
        this.title = title;
    }

    public RangeDataService(Context applicationContext, int minRange, int maxRange, String screenTitle, String screenName) {
        super(applicationContext);
        this.title = screenTitle;
        // The screenName goes only to the data source; getScreenName in this class still returns
        // null.
        setDataSource(new RangeDataSource(minRange, maxRange, screenName));
    }

    @Override
    public List<ISelectionListRecord> getData() {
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
    public String getScreenTitle() {
        return title;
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
