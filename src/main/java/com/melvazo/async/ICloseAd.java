/*
 * Base type for the ad-closing requests. MockModule binds it to CloseAdForProduction or
 * CloseAdForStaging, and callers must supply the ad slug and close reason before execution.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.MentionAdCloseReason;
import com.melvazo.dto.ReplyToAdResponse;

public abstract class ICloseAd extends SpringAndroidSpiceRequest<ReplyToAdResponse> {
	
	public ICloseAd(Class<ReplyToAdResponse> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setURLSlug(String adUrlSlug);

	public abstract void setCloseReason(MentionAdCloseReason adCloseReason);
}
