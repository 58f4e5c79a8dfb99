/*
 * Bike-make service for selling. It names its screen with the fixed string "blank_string_key" and
 * logs under "Sell".
 */
package com.melvazo.services.selection.make.bike;

import android.content.Context;

public class BikeMakeDataServiceForSell extends BikeMakeDataServiceBase
{
    public BikeMakeDataServiceForSell(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return "blank_string_key";
    }

    @Override
    public String getLogCategory()
    {
        return "Sell";
    }
}
