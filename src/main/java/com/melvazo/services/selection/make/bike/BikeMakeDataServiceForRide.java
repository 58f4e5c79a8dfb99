/*
 * Bike-make service for rides. It logs under "Rides" with an empty screen name. It restates the
 * base's navigation arrow and empty logEvent, so its list and search behave as in the base.
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class BikeMakeDataServiceForRide extends BikeMakeDataServiceBase
{
    public BikeMakeDataServiceForRide(Context context)
    {
        super(context);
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

    @Override
    public String getScreenName()
    {
        return "";
    }
}
