/*
 * Base type for requests loading a UserProfile. Like ISignIn, it declares only the cache key, with
 * no input setters.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.UserProfile;

public abstract class IUserProfile extends SpringAndroidSpiceRequest<UserProfile> {
	
	public IUserProfile(Class<UserProfile> clazz) {
		super(clazz);
	}
	
	public abstract String createCacheKey();
}
