/*
 * Base type for sign-up requests. The PostSignUp payload is given through setSignUpRequest, and
 * the reply is parsed as SignInResponse, as for sign-in.
 */
package com.melvazo.async;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostSignUp;
import com.melvazo.dto.SignInResponse;

public abstract class ISignUp extends SpringAndroidSpiceRequest<SignInResponse> {
	
	public ISignUp(Class<SignInResponse> clazz) {
		super(clazz);
	}
	
	public abstract String createCacheKey();
	public abstract void setSignUpRequest(PostSignUp signupReq);
}
