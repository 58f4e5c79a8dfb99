/*
 * Base type for sign-in requests returning SignInResponse. It declares only the cache key and adds
 * no input setters.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.SignInResponse;

public abstract class ISignIn extends SpringAndroidSpiceRequest<SignInResponse> {
	
	public ISignIn(Class<SignInResponse> clazz) {
		super(clazz);
	}
	
	public abstract String createCacheKey();
}
