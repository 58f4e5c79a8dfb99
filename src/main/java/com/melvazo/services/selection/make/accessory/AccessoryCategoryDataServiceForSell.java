/*
 * Accessory-category service for selling. It names its screen with the fixed string
 * "blank_string_key" and logs under "Sell". The data source and query matching come from the base.
 */
package com.melvazo.services.selection.make.accessory;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class AccessoryCategoryDataServiceForSell extends AccessoryCategoryDataServiceBase
{
    public AccessoryCategoryDataServiceForSell(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        return "blank_string_key";
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        return null;
    }

    @Override
    public String getLogCategory()
    {
        return "Sell";
    }
}
