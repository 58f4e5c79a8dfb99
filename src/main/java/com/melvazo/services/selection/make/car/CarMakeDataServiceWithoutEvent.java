/*
 * Car-make service with a null screen name, an empty log category and an empty logEvent. List,
 * search, sections and the navigation arrow come unchanged from the base.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarMakeDataServiceWithoutEvent extends CarMakeDataServiceBase
{
    public CarMakeDataServiceWithoutEvent(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return null;
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionRecord) {}

    @Override
    public String getLogCategory()
    {
        return "";
    }
}
