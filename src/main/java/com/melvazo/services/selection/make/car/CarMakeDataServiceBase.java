/*
 * Base for the car-make selection screens backed by a database source. The full list is sectioned
 * and query results are flat. Each data method reads from the source first and then switches the
 * section mode, so the mode reflects whichever method ran last. Section indices are whatever
 * getSectionPositions reports after that switch.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.make.CarMakeDbDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class CarMakeDataServiceBase extends DataServiceBase
{
    public CarMakeDataServiceBase(Context context)
    {
        super(context);

        setDataSource(new CarMakeDbDataSource(context));
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        List<ISelectionListRecord> data = getDataSource().getData();

        // Called after the read, so the sectioned mode matches the list just fetched; a later
        // getDataMatching call turns sections off again.
        setDataToShowSections();

        return data;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pQuery)
    {
        List<ISelectionListRecord> data = getDataSource().getDataMatching(pQuery);

        // Flat mode for query results; calling getData afterwards restores the sections.
        setDataForNoSections();

        return data;
    }

    @Override
    public List<Integer> getSectionIndices()
    {
        return getSectionPositions();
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
