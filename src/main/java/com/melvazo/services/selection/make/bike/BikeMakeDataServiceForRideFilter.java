/*
 * Bike-make service for ride filtering. It logs under "Rides" with an empty screen name. The list,
 * search and navigation arrow are the base's, and logEvent stays empty.
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class BikeMakeDataServiceForRideFilter extends BikeMakeDataServiceBase
{
    public BikeMakeDataServiceForRideFilter(Context context)
    {
        super(context);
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
