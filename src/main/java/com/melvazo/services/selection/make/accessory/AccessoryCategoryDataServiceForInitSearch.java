/*
 * Accessory-category service for the initial search; it keeps the base source and query matching
 * and adds its own screen name and log category.
 */
package com.melvazo.services.selection.make.accessory;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.utils.GAScreenConstants;

import java.util.List;

public class AccessoryCategoryDataServiceForInitSearch extends AccessoryCategoryDataServiceBase
{
    public AccessoryCategoryDataServiceForInitSearch(Context context)
    {
        super(context);
    }

    @Override
    public String getScreenName()
    {
        // Appends the suffix to the current flow prefix; a prefix P gives "P/Category".
        return GAScreenConstants.getTempFlow() + "/Category";
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        return null;
    }

    @Override
    public String getLogCategory()
    {
        return "Search";
    }
}
