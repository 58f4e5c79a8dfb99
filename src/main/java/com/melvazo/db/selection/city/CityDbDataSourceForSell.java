/*
 * A city picker whose sections start at 0 and end at the raw stored count, so a count of 10 gives
 * [0, 10].
 */
package com.melvazo.db.selection.city;

import android.content.Context;

public class CityDbDataSourceForSell extends CityDbDataSourceBase {

    public CityDbDataSourceForSell(Context context) {
        super(context);
    }

    @Override
    public int getPopularCitiesCount()
    {
        return popularCitiesCount;
    }

    @Override
    public Integer getFirstIndex() {
        return 0;
    }
}
