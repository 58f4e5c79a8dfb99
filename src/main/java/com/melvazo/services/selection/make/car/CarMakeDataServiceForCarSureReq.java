/*
 * Car-make service with an empty screen name and an empty log category. It keeps the base's
 * sectioned list, flat search results and navigation arrow.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

public class CarMakeDataServiceForCarSureReq extends CarMakeDataServiceBase
{
    public CarMakeDataServiceForCarSureReq(Context context)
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
        return "";
    }
}
