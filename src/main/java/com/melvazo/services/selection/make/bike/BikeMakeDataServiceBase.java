/*
 * Base for the bike-make selection screens. The constructor installs a database-backed bike-make
 * source built from the Context. Both the full list and the query results are read from that
 * source on each call. Both section methods return null, entries show a navigation arrow, and the
 * title and hint come from string resources. Subclasses supply only a screen name and a log
 * category.
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.make.BikeMakeDbDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class BikeMakeDataServiceBase extends DataServiceBase
{
    public BikeMakeDataServiceBase(Context context)
    {
        super(context);

        setDataSource(new BikeMakeDbDataSource(context));
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        // Nothing is cached here; every call goes back to the source.
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pQuery)
    {
        return getDataSource().getDataMatching(pQuery);
    }

    @Override
    public List<String> getSectionTitles()
    {
        return null;
    }

    @Override
    public List<Integer> getSectionIndices()
    {
        return null;
    }

    @Override
    public boolean showNavigationArrow()
    {
        return true;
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

    public abstract String getLogCategory();
}
