/*
 * Base type for requests returning a CarAdListing for one ad, identified by the slug that
 * implementations receive through setURLSlug.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.CarAdListing;

public abstract class IVehicleDetails extends SpringAndroidSpiceRequest<CarAdListing> {
	
	public IVehicleDetails(Class<CarAdListing> clazz) {
		super(clazz);
	}
	
	public abstract String createCacheKey();
	public abstract void setURLSlug(String urlSlug);
}
