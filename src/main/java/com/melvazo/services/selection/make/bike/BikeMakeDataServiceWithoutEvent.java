/*
 * Bike-make service that returns null for both the screen name and the log category and keeps an
 * empty logEvent. List, search and the navigation arrow come unchanged from the base.
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class BikeMakeDataServiceWithoutEvent extends BikeMakeDataServiceBase
{
    public BikeMakeDataServiceWithoutEvent(Context context)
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
        return null;
    }
}
