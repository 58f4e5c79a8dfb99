/*
 * Car-make service for selling. It names its screen with the fixed string "blank_string_key" and
 * logs under "Sell".
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

public class CarMakeDataServiceForSell extends CarMakeDataServiceBase
{
    public CarMakeDataServiceForSell(Context context)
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
