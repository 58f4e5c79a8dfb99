/*
 * Base type for RoboSpice requests returning MyAds, with a page setter and a cache-key method for
 * each implementation.
 */
package com.melvazo.async;

import com.melvazo.dto.MyAds;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

public abstract class IMyAdsSearchResults extends SpringAndroidSpiceRequest<MyAds> {
	
	public IMyAdsSearchResults(Class<MyAds> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setPage(int page);
}
