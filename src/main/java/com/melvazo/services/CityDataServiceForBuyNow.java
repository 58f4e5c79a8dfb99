/*
 * City data service for the buy-now flow that reads cities from the sell city source, hides the
 * navigation arrow and logs under the Sell category.
 */
package com.melvazo.services;

import android.content.Context;

import com.melvazo.db.selection.city.CityDbDataSourceForSell;
import com.melvazo.services.selection.city.CityDataService;

public class CityDataServiceForBuyNow extends CityDataService {

    public CityDataServiceForBuyNow(Context context, String sessionKey) {
        super(context, sessionKey);
        // Set after the parent constructor runs, so this source is in place before any query.
        this.setDataSource(new CityDbDataSourceForSell(context));
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getLogCategory() {
        return "Sell";
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }
}
