/*
 * Car-make selection service backed by an active-makes data source. The constructor installs the
 * source and switches to no-sections mode once. The list and search methods then read straight
 * from the source. Title and hint come from string resources, and entries show no navigation
 * arrow.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.make.ActiveCarMakeDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class ActiveCarMakeDataService extends DataServiceBase
{
    public ActiveCarMakeDataService(Context context)
    {
        super(context);

        setDataSource(new ActiveCarMakeDataSource(context));
        // Set once here because neither data method changes the section mode, unlike the sectioned
        // car-make services.
        setDataForNoSections();
    }

    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pQuery) {
        return getDataSource().getDataMatching(pQuery);
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionRecord) {}

    @Override
    public String getScreenTitle()
    {
        return getContext().getString(R.string.select_make);
    }

    @Override
    public String getSearchHint()
    {
        return getContext().getString(R.string.query_make_hint);
    }

    @Override
    public boolean showNavigationArrow()
    {
        return false;
    }
}
