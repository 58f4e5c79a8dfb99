/*
 * Supplies the engine-type selection list; subclasses install the data source, and getData returns
 * that source's records. The title depends on the hosting Context: a CarSellActivity gets the
 * fuel-type prompt, and any other Context gets the engine-type prompt.
 */
package com.melvazo.services.selection.enginetype;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class EngineTypeDataServiceBase extends DataServiceBase
{
    public EngineTypeDataServiceBase(Context context)
    {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        // Runs on every call and before the read, so this list is never split into sections.
        setDataForNoSections();
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pQuery)
    {
        return null;
    }

    @Override
    public String getScreenTitle()
    {
        // Tested against the Context given to the constructor; for example, inside CarSellActivity
        // the title comes from select_fuel_type.
        if (getContext() instanceof CarSellActivity)
            return getContext().getString(R.string.select_fuel_type);
        else
            return getContext().getString(R.string.select_engine_type);
    }

    @Override
    public String getSearchHint()
    {
        return null;
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionData) {}

    @Override
    public boolean showNavigationArrow()
    {
        return false;
    }
}
