/*
 * Engine-type service for selling a car; it installs the car engine-type source, whose records the
 * base getData returns.
 */
package com.melvazo.services.selection.enginetype;

import android.content.Context;

import com.melvazo.services.selection.sources.EngineTypeCarDataSource;

public class EngineTypeDataServiceCarSell extends EngineTypeDataServiceBase
{
    public EngineTypeDataServiceCarSell(Context context)
    {
        super(context);

        // Must come after super(context), because the base reads whatever source is set here.
        setDataSource(new EngineTypeCarDataSource());
    }

    @Override
    public String getScreenName()
    {
        return "blank_string_key";
    }
}
