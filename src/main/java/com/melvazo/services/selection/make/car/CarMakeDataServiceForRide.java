/*
 * Car-make service for rides, with an empty screen name and the log category "Rides". It restates
 * the base's navigation arrow and empty logEvent, so the list stays sectioned and search results
 * stay flat.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarMakeDataServiceForRide extends CarMakeDataServiceBase
{
    public CarMakeDataServiceForRide(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return "";
    }

    @Override
    public boolean showNavigationArrow()
    {
        return true;
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionRecord) {}

    @Override
    public String getLogCategory()
    {
        return "Rides";
    }
}
