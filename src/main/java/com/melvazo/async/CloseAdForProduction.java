/*
 * Closes an ad on the production server. The slug picks the ad's URL, the close reason is posted
 * as the request body, and the reply is parsed into ReplyToAdResponse. Callers set both values
 * through the ICloseAd setters before the request runs.
 */
package com.melvazo.async;

import com.melvazo.dto.MentionAdCloseReason;
import com.melvazo.dto.ReplyToAdResponse;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class CloseAdForProduction extends ICloseAd implements UserLoginKeys {

	private MentionAdCloseReason closeAdReason;
	private String user_sign_up_url;
	private String url_slug;
	
	public CloseAdForProduction() {
		super(ReplyToAdResponse.class);
	}

	@Override
	public ReplyToAdResponse loadDataFromNetwork() throws Exception {
		user_sign_up_url = BuildURLConfig.getCloseAdURL(url_slug);
		// No authorization header is added here, unlike CloseAdForStaging.
		ReplyToAdResponse response = getRestTemplate().postForObject(user_sign_up_url, closeAdReason, ReplyToAdResponse.class);
		
		DebugHelper.printData("url : " + user_sign_up_url);
		if (response.getError() == null) {
			
		}
		return response;
	}

	@Override
	public String createCacheKey() {
		// Builds the URL from the slug again rather than reading the field, so the key is
		// available before loadDataFromNetwork runs.
		return BuildURLConfig.getCloseAdURL(url_slug);
	}
	
	@Override
	public void setCloseReason(MentionAdCloseReason adCloseReason) {
		closeAdReason = adCloseReason;
	}

	@Override
	public void setURLSlug(String adUrlSlug) {
		url_slug = adUrlSlug;
	}
}
