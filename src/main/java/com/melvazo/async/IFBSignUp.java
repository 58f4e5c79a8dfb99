/*
 * Base type for FB sign-up requests returning FBSignInResponse. MockModule picks the production or
 * staging class, and setUserFBJsonObj supplies the posted payload.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.FBSignInResponse;
import com.melvazo.dto.PostFBSignIn;

public abstract class IFBSignUp extends SpringAndroidSpiceRequest<FBSignInResponse> {
	
	public IFBSignUp(Class<FBSignInResponse> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();
	public abstract void setUserFBJsonObj(PostFBSignIn fbUserjson);
}
