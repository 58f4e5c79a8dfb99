/*
 * Signs up an FB user against the staging server. It posts the payload from setUserFBJsonObj as
 * JSON with basic-auth staging credentials, then stores any returned access token in Session
 * before handing back the response. It is the only request in these files that writes to Session.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.FBSignInResponse;
import com.melvazo.dto.PostFBSignIn;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class FBSignUpRequestForStaging extends IFBSignUp implements UserLoginKeys {
	
	private String user_fb_sign_in_url;
	private PostFBSignIn fbUserjson;
	
	public FBSignUpRequestForStaging() {
		super(FBSignInResponse.class);
	}

	@Override
	public FBSignInResponse loadDataFromNetwork() throws Exception {
		user_fb_sign_in_url = BuildURLConfig.getFBSignUpURL();
		DebugHelper.printData("url : " + user_fb_sign_in_url);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application", "json"));
		requestHeaders.setAuthorization(authHeader);
		
		HttpEntity<PostFBSignIn> requestEntity = new HttpEntity<PostFBSignIn>(fbUserjson, requestHeaders);
		ResponseEntity<FBSignInResponse> response = getRestTemplate().exchange(user_fb_sign_in_url, HttpMethod.POST, requestEntity, FBSignInResponse.class);
		
		// The token is stored only when present, so a reply without one leaves any token already
		// in Session unchanged.
		if (response.getBody().getAccessToken() != null) {
			// Code that reads the token from Session must use this same literal key.
			Session.put("user_access_token_key", response.getBody().getAccessToken());
		}

		return response.getBody();
	}

	@Override
	public void setUserFBJsonObj(PostFBSignIn fbUserjson) {
		this.fbUserjson = fbUserjson;
	}
	
	@Override
	public String createCacheKey() {
		return user_fb_sign_in_url;
	}
}
