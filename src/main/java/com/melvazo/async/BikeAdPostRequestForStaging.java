/*
 * Builds the ad body from the cursor when the request runs, then sends it through exchange with
 * hand-built headers: a JSON content type and HTTP Basic credentials read from Config on each run.
 * The post URL is taken from the same builder call as the production request at construction. The
 * same URL is also used as the cache key.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostBikeAd;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * Staging bike post with basic auth; returns the server's response body.
 */
public class BikeAdPostRequestForStaging extends SpringAndroidSpiceRequest<PostAdResponse>{
	
	private String bike_ad_post_url;
	/**
	 * The cursor is read through PostBikeAd only inside loadDataFromNetwork.
	 */
	private Cursor cursor;
	
	public BikeAdPostRequestForStaging(Cursor cursor) {
		super(PostAdResponse.class);
		bike_ad_post_url = BuildURLConfig.getNewBikePostUrl(false);
		this.cursor = cursor;
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		PostBikeAd postBikeDetail = new PostBikeAd(cursor);
		
		// Credentials are fetched on each run, so a change in Config applies to the next
		// execution.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		DebugHelper.printData("url : " + bike_ad_post_url);
		
		HttpHeaders requestHeaders = new HttpHeaders();
		// The JSON content type is set explicitly because exchange sends exactly this entity's
		// headers.
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);
		
		// The entity pairs the bike ad body with the auth headers.
		HttpEntity<PostBikeAd> requestEntity = new HttpEntity<PostBikeAd>(postBikeDetail, requestHeaders);
		// Any error is logged and rethrown.
		PostAdResponse response = null;
		try{
			response = getRestTemplate().exchange(bike_ad_post_url, HttpMethod.POST, requestEntity, PostAdResponse.class).getBody();
		}catch(Exception e){
			DebugHelper.printException(e);
			throw e;
		}
		
		// Returns the server response body; a failure is thrown above.
		return response;
	}
	
	public String createCacheKey() {
		
		// This is the fixed post URL, so every staging bike post shares one key.
		return bike_ad_post_url;
	}
}
