/*
 * Engine-type service for selling a bike; it installs the bike engine-type source, whose records
 * the base getData returns.
 */
package com.melvazo.services.selection.enginetype;

import android.content.Context;

import com.melvazo.services.selection.sources.EngineTypeBikeDataSource;

public class EngineTypeDataServiceBikeSell extends EngineTypeDataServiceBase
{
    public EngineTypeDataServiceBikeSell(Context context)
    {
        super(context);

        // Must come after super(context), because the base reads whatever source is set here.
        setDataSource(new EngineTypeBikeDataSource());
    }

    @Override
    public String getScreenName()
    {
        return "blank_string_key";
    }
}
