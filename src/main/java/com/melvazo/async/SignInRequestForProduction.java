/*
 * Signs a user in with a plain GET to the sign-in URL from BuildURLConfig and returns the parsed
 * SignInResponse without changing the session. The cache key comes from a fresh call to the same
 * URL builder, not from the stored field.
 */
package com.melvazo.async;

import com.melvazo.dto.SignInResponse;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class SignInRequestForProduction extends ISignIn implements UserLoginKeys {

	private String user_sign_in_url = "";

	public SignInRequestForProduction() {

		super(SignInResponse.class);
	}

	@Override
	public SignInResponse loadDataFromNetwork() throws Exception {
		
		user_sign_in_url = BuildURLConfig.getSignInURL();
		DebugHelper.printData("url : " + user_sign_in_url);
		return getRestTemplate().getForObject(user_sign_in_url, SignInResponse.class);
	}

	@Override
	public String createCacheKey() {
		
		return BuildURLConfig.getSignInURL();
	}
}
