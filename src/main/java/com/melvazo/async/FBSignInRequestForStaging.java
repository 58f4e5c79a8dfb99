/*
 * Sends the FB sign-in payload to the staging sign-in URL as JSON with basic-auth staging
 * credentials and returns the parsed FBSignInResponse. The payload comes from setUserFBJsonObj,
 * which must be called before the request runs. The URL is recorded during the load and reused in
 * the cache key.
 */
package com.melvazo.async;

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

public class FBSignInRequestForStaging extends IFBSignIn implements UserLoginKeys {
	
	private String user_fb_sign_in_url;
	private PostFBSignIn fbUserjson;
	/**
	 * Appended to the URL in createCacheKey.
	 */
	private String accessToken;
	
	public FBSignInRequestForStaging() {
		super(FBSignInResponse.class);
	}

	@Override
	public FBSignInResponse loadDataFromNetwork() throws Exception {
		user_fb_sign_in_url = BuildURLConfig.getFBSignInURL();
		DebugHelper.printData("url : " + user_fb_sign_in_url);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		// The content type is declared as JSON so that the server reads the posted payload as
		// JSON.
		requestHeaders.setContentType(new MediaType("application", "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<PostFBSignIn> requestEntity = new HttpEntity<PostFBSignIn>(fbUserjson, requestHeaders);
		ResponseEntity<FBSignInResponse> response = getRestTemplate().exchange(user_fb_sign_in_url, HttpMethod.POST, requestEntity, FBSignInResponse.class);
		
		return response.getBody();
	}

	@Override
	public void setUserFBJsonObj(PostFBSignIn fbUserjson) {
		this.fbUserjson = fbUserjson;
	}
	
	@Override
	public String createCacheKey() {
		// String concatenation turns a null field into the text null. So with URL U stored and no
		// token set, the key is U followed by null; before any load, both parts read null.
		return user_fb_sign_in_url + accessToken;
	}
}
