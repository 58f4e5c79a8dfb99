/*
 * RoboSpice request that builds a bike ad from a database cursor, posts it to the new-bike URL and
 * returns the parsed PostAdResponse. The URL is fixed at construction, logged when the request
 * runs, and used as the cache key.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostBikeAd;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class BikeAdPostRequestForProduction extends SpringAndroidSpiceRequest<PostAdResponse> {

	private String bike_ad_post_url;
	/**
	 * The cursor is handed to PostBikeAd only when the request runs.
	 */
	private Cursor cursor;
	
	public BikeAdPostRequestForProduction(Cursor cursor) {
		super(PostAdResponse.class);
		bike_ad_post_url = BuildURLConfig.getNewBikePostUrl(false);
		this.cursor = cursor;
	}

	@Override
	public PostAdResponse loadDataFromNetwork() throws Exception {
		PostBikeAd postBikeDetail = new PostBikeAd(cursor);
		DebugHelper.printData("url : " + bike_ad_post_url);
		return getRestTemplate().postForObject(bike_ad_post_url, postBikeDetail, PostAdResponse.class);
	}
	
	public String createCacheKey() {
		// This is the fixed post URL, so every bike post shares one key.
		return bike_ad_post_url;
	}

}
