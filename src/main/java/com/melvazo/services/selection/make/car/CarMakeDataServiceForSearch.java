/*
 * Abstract layer under the initial-search and refine car-make services; it adds no behaviour to
 * the base.
 */
package com.melvazo.services.selection.make.car;

import android.content.Context;

public abstract class CarMakeDataServiceForSearch extends CarMakeDataServiceBase
{
    public CarMakeDataServiceForSearch(Context context)
    {
        super(context);
    }
}
