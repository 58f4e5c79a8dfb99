/*
 * RoboSpice request that builds a car ad from a database cursor, posts it to the new-car URL and
 * returns the parsed PostAdResponse. The cursor is supplied through setCursor, which must be
 * called before the request runs. The URL is built in the constructor and built again on each run,
 * and it serves as the cache key.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostCarAd;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class CarAdPostRequestForProduction extends SpringAndroidSpiceRequest<PostAdResponse>{
	
	private String car_ad_post_url;
	private Cursor cursor;
	
	public CarAdPostRequestForProduction() {
		super(PostAdResponse.class);
		car_ad_post_url = BuildURLConfig.getNewCarPostUrl(false);
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		
		// Rebuilt on each run, so the logged and posted URL come from the builder at execution
		// time.
		car_ad_post_url = BuildURLConfig.getNewCarPostUrl(false);
		
		DebugHelper.printData("url : " + car_ad_post_url);
		
		// The cursor read here is whatever setCursor last stored.
		PostCarAd postCarDetail = new PostCarAd(cursor);
		
		return getRestTemplate().postForObject(car_ad_post_url, postCarDetail, PostAdResponse.class);
	}

	public String createCacheKey(){
		// Returns the post URL from construction or the latest run.
		return car_ad_post_url;
	}
	
	public void setCursor(Cursor cursor){
		this.cursor = cursor;
	}
}
