/*
 * Base type for RoboSpice requests returning an AccessoryAdListing. It declares the cache-key
 * method and the slug setter that implementations need before running.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.AccessoryAdListing;

public abstract class IAccessoryDetails extends SpringAndroidSpiceRequest<AccessoryAdListing> {
	
	public IAccessoryDetails(Class<AccessoryAdListing> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setURLSlug(String VehicleUrlSlug);
}
