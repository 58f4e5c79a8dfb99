/*
 * Base type for RoboSpice requests returning UsedAccessories. It requires a cache key and a
 * page-number setter for paged results.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.UsedAccessories;

public abstract class IAccessorySearchResults extends SpringAndroidSpiceRequest<UsedAccessories> {
	
	public IAccessorySearchResults(Class<UsedAccessories> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setPage(int page);
}
