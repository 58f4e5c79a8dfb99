/*
 * Base type for requests fetching a BikePriceList for one make, which implementations receive
 * through setMake before running.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.BikePriceList;

public abstract class INewBikePrices extends SpringAndroidSpiceRequest<BikePriceList> {

	public INewBikePrices(Class<BikePriceList> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setMake(String make);
}
