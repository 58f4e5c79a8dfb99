/*
 * Posts the FB sign-in payload set through setUserFBJsonObj to the production sign-in URL, with no
 * extra headers, and returns the parsed FBSignInResponse.
 */
package com.melvazo.async;

import com.melvazo.dto.FBSignInResponse;
import com.melvazo.dto.PostFBSignIn;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class FBSignInRequestForProduction extends IFBSignIn implements UserLoginKeys {
	
	private String user_fb_sign_in_url;
	private PostFBSignIn fbUserjson;
	
	public FBSignInRequestForProduction() {
		super(FBSignInResponse.class);
	}

	@Override
	public FBSignInResponse loadDataFromNetwork() throws Exception {
		user_fb_sign_in_url = BuildURLConfig.getFBSignInURL();
		DebugHelper.printData("url : " + user_fb_sign_in_url);
		return getRestTemplate().postForObject(user_fb_sign_in_url, fbUserjson, FBSignInResponse.class);
	}

	@Override
	public void setUserFBJsonObj(PostFBSignIn fbUserjson) {
		this.fbUserjson = fbUserjson;
	}
	
	@Override
	public String createCacheKey() {
		// The URL is stored by loadDataFromNetwork, so this key holds it only once a load has run.
		return user_fb_sign_in_url;
	}
}
