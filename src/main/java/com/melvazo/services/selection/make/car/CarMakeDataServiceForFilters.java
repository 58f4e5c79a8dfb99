/*
 * Car-make service for the search refine step. Its screen name is the getTempFlow result followed
 * by "/Refine/Make", and it logs under "SearchRefine".
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.utils.GAScreenConstants;

public class CarMakeDataServiceForFilters extends CarMakeDataServiceForSearch
{
    public CarMakeDataServiceForFilters(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return GAScreenConstants.getTempFlow() + "/Refine/Make";
    }

    @Override
    public String getLogCategory()
    {
        return "SearchRefine";
    }
}
