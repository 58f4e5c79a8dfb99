/*
 * Bike-make service for the initial search. Its screen name is the getTempFlow result followed by
 * "/Make", and it logs under "Search".
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

import com.melvazo.utils.GAScreenConstants;

public class BikeMakeDataServiceForInitSearch extends BikeMakeDataServiceBase
{
    public BikeMakeDataServiceForInitSearch(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return GAScreenConstants.getTempFlow() + "/Make";
    }

    @Override
    public String getLogCategory()
    {
        return "Search";
    }
}
