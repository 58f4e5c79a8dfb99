/*
 * Base type for RoboSpice requests returning ReplyToAdResponse. It takes the target ad's slug
 * through setURLSlug and defines a cache key.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.ReplyToAdResponse;

public abstract class IRenewAd extends SpringAndroidSpiceRequest<ReplyToAdResponse> {
	
	public IRenewAd(Class<ReplyToAdResponse> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setURLSlug(String adUrlSlug);
}
