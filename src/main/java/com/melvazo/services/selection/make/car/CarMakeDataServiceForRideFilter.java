/*
 * Car-make service for ride filtering, with an empty screen name and the log category "Rides". The
 * sectioned list, flat search and navigation arrow come from the base.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarMakeDataServiceForRideFilter extends CarMakeDataServiceBase
{
    public CarMakeDataServiceForRideFilter(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return "";
    }

    @Override
    public void logEvent(ISelectionListRecord pSelectionRecord) {}

    @Override
    public String getLogCategory()
    {
        return "Rides";
    }
}
