/*
 * Sends the car ad through exchange with hand-built headers: a JSON content type and HTTP Basic
 * credentials read from Config on each run. The cursor comes through setCursor and must be set
 * before execution. The body is built from it only when the request runs. The post URL is fixed at
 * construction and also serves as the cache key.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostCarAd;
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
 * Staging car ad post with basic auth; returns the server's response body.
 */
public class CarAdPostRequestForStaging extends ICarAdPost{
	
	private String car_ad_post_url;
	/**
	 * Set only through setCursor; it is read when the request runs.
	 */
	private Cursor cursor;
	
	public CarAdPostRequestForStaging() {
		super(PostAdResponse.class);
		car_ad_post_url = BuildURLConfig.getNewCarPostUrl(false);
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		PostCarAd postCarDetail = new PostCarAd(cursor);
		
		// Credentials are fetched on each run, so Config changes apply to the next execution.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		DebugHelper.printData("url : " + car_ad_post_url);
		
		HttpHeaders requestHeaders = new HttpHeaders();
		// The JSON content type is declared because exchange sends exactly the entity's headers.
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);
		
		// The entity pairs the car ad body with the auth headers.
		HttpEntity<PostCarAd> requestEntity = new HttpEntity<PostCarAd>(postCarDetail, requestHeaders);
		// Errors are logged and rethrown.
		PostAdResponse response = null;
		try{
			response = getRestTemplate().exchange(car_ad_post_url, HttpMethod.POST, requestEntity, PostAdResponse.class).getBody();
		}catch(Exception e){
			DebugHelper.printException(e);
			throw e;
		}
		
		// Returns the server response body.
		return response;
	}

	@Override
	public String createCacheKey() {
		// This is the fixed post URL, so every staging car post shares one key.
		return car_ad_post_url;
	}

	@Override
	public void setCursor(Cursor cursor) {
		this.cursor = cursor;
	}
	

}
