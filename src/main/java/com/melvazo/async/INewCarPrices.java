/*
 * Base type for car price-list requests. MockModule binds it to a production or staging class,
 * which uses setMake to choose the list.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.CarPriceList;

public abstract class INewCarPrices extends SpringAndroidSpiceRequest<CarPriceList> {

	public INewCarPrices(Class<CarPriceList> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setMake(String make);
}
