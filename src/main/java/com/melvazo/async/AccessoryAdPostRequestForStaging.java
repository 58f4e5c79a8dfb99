/*
 * RoboSpice request that posts an accessory ad, built from a cursor, as a JSON body with HTTP
 * Basic credentials taken from Config, and returns the response body as a PostAdResponse. It gets
 * its URL from the same builder call as the production request. What differs is the hand-built
 * headers and the exchange call.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

public class AccessoryAdPostRequestForStaging extends SpringAndroidSpiceRequest<PostAdResponse>{
	
	private String accessory_ad_post_url;
	private Cursor cursor;
	
	public AccessoryAdPostRequestForStaging(Cursor cursor){
		super(PostAdResponse.class);
		accessory_ad_post_url = BuildURLConfig.getNewAccessoryPostUrl(false);
		this.cursor = cursor;
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		DebugHelper.printData("url : " + accessory_ad_post_url);
		PostAccessoryAd postAdObj = new PostAccessoryAd(cursor);
		
		// Credentials are read from Config on each run, so a change takes effect the next time the
		// request executes.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		// The JSON content type is declared here because exchange sends exactly the entity built
		// below, headers included.
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);

		// The entity carries both the ad body and the Basic auth header.
		HttpEntity<PostAccessoryAd> requestEntity = new HttpEntity<PostAccessoryAd>(postAdObj, requestHeaders);
		// Failures are logged and passed on to the caller.
		PostAdResponse response = null;
		try{
			response = getRestTemplate().exchange(accessory_ad_post_url, HttpMethod.POST, requestEntity, PostAdResponse.class).getBody();
		}catch(Exception e){
			DebugHelper.printException(e);
			throw e;
		}
		// Returns the server response body.
		return response; 
	}
	
	/**
	 * This is the fixed post URL, so the key is the same for every accessory post.
	 */
	public String createCacheKey(){
		return accessory_ad_post_url;
	}
}
