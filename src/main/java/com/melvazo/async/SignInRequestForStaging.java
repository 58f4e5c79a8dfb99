/*
 * Signs a user in against the staging server with a GET that carries a Basic authentication header
 * built from the staging config and a JSON content type. When the response reports no error, its
 * access token is stored in the session under user_access_token_key. The my-ads search requests
 * read that key when they build their URLs.
 */
package com.melvazo.async;

import com.ixrino.imageloader.utils.DebugHelper;
import com.melvazo.application.Session;
import com.melvazo.dto.SignInResponse;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class SignInRequestForStaging extends ISignIn implements UserLoginKeys {

	/**
	 * Set at construction and rebuilt at the start of each load, so a request always uses the URL
	 * current when it runs.
	 */
	private String user_sign_in_url = BuildURLConfig.getSignInURL();
	
	public SignInRequestForStaging() {

		super(SignInResponse.class);
	}

	@Override
	public SignInResponse loadDataFromNetwork() throws Exception {
		user_sign_in_url = BuildURLConfig.getSignInURL();

		DebugHelper.printData("url : " + user_sign_in_url);
	
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(),Config.getStagingAuthPassword());	
		DebugHelper.printData("signinurl: " + user_sign_in_url);
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application", "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		ResponseEntity<SignInResponse> response = getRestTemplate().exchange(user_sign_in_url,
				HttpMethod.GET, requestEntity,SignInResponse.class);
		// A response that reports an error leaves any token already in the session untouched.
		if(response.getBody().getError() == null) {
			Session.put("user_access_token_key", response.getBody().getAccessToken());
		}

		return response.getBody();
	}

	@Override
	public String createCacheKey() {
		
		return BuildURLConfig.getSignInURL();
	}
	
}
