/*
 * Base for the accessory-category selection screens. It builds a database-backed category source
 * from the given Context and passes search queries straight to it. Title and search hint come from
 * string resources, both section methods return null, and entries show a navigation arrow.
 * Subclasses supply the screen name, the record list and a log category.
 */
package com.melvazo.services.selection.make.accessory;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.make.AccessoryCategoryDbDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class AccessoryCategoryDataServiceBase extends DataServiceBase
{
    public AccessoryCategoryDataServiceBase(Context context)
    {
        super(context);

        setDataSource(new AccessoryCategoryDbDataSource(context));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pQuery)
    {
        return getDataSource().getDataMatching(pQuery);
    }

    @Override
    public String getScreenTitle()
    {
        return getContext().getString(R.string.select_category);
    }

    @Override
    public List<Integer> getSectionIndices()
    {
        return null;
    }

    @Override
    public List<String> getSectionTitles()
    {
        return null;
    }

    @Override
    public String getSearchHint()
    {
        return getContext().getString(R.string.query_category_hint);
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionData) {}

    @Override
    public boolean showNavigationArrow()
    {
        return true;
    }

    /**
     * Each shown subclass returns a fixed label here, such as "Search", "SearchRefine" or "Sell".
     */
    public abstract String getLogCategory();
}
