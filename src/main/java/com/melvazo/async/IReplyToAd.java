/*
 * Base type for ad-reply requests returning ReplyToAdResponse. Implementations need both the
 * ContactSeller payload and the vehicle slug set before they run, plus a cache key.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.ContactSeller;
import com.melvazo.dto.ReplyToAdResponse;

public abstract class IReplyToAd extends SpringAndroidSpiceRequest<ReplyToAdResponse> {
	
	public IReplyToAd(Class<ReplyToAdResponse> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setReplyToAdRequest(ContactSeller contactSeller);
	public abstract void setURLSlug(String VehicleUrlSlug);
}
