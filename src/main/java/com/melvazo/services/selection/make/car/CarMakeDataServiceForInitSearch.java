/*
 * Car-make service for the initial search. Its screen name is the getTempFlow result followed by
 * "/Make", and it logs under "Search".
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

import com.melvazo.utils.GAScreenConstants;

public class CarMakeDataServiceForInitSearch extends CarMakeDataServiceForSearch
{
    public CarMakeDataServiceForInitSearch(Context context)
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
