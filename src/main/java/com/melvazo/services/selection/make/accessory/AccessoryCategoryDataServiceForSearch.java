/*
 * Abstract accessory-category layer; it takes the database source and query matching from the base
 * and leaves the screen name and log category to subclasses.
 */
package com.melvazo.services.selection.make.accessory;

import android.content.Context;

import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public abstract class AccessoryCategoryDataServiceForSearch extends AccessoryCategoryDataServiceBase
{
    public AccessoryCategoryDataServiceForSearch(Context context)
    {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        return null;
    }
}
