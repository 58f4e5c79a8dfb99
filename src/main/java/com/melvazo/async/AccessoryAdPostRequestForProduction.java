/*
 * RoboSpice request that builds an accessory ad from a database cursor, posts it to the
 * new-accessory URL and returns the parsed PostAdResponse. The URL is fixed when the request is
 * constructed and also serves as its cache key.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.utils.BuildURLConfig;

public class AccessoryAdPostRequestForProduction extends SpringAndroidSpiceRequest<PostAdResponse>{
	
	private String accessory_ad_post_url;
	/**
	 * The cursor is handed to PostAccessoryAd only when the request runs, not at construction.
	 */
	private Cursor cursor;
	
	public AccessoryAdPostRequestForProduction(Cursor cursor) {
		super(PostAdResponse.class);
		// The accessory post URL builder is the same for every build.
		accessory_ad_post_url = BuildURLConfig.getNewAccessoryPostUrl(false);
		this.cursor = cursor;
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		PostAccessoryAd postAdObj = new PostAccessoryAd(cursor);
		return getRestTemplate().postForObject(accessory_ad_post_url, postAdObj, PostAdResponse.class);
	}
	
	/**
	 * Every accessory post gets the same key, because the URL does not vary per request.
	 */
	public String createCacheKey(){
		return accessory_ad_post_url;
	}

}
