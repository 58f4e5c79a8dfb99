/*
 * Base type for paged searches returning UsedCars. Implementations take the page through setPage
 * and supply their own cache key.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.UsedCars;

public abstract class IVehicleSearchResults extends SpringAndroidSpiceRequest<UsedCars> {
	
	public IVehicleSearchResults(Class<UsedCars> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setPage(int page);
}
