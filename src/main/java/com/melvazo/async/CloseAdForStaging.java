/*
 * Closes an ad on the staging server. It POSTs the close reason to the slug's close URL with
 * basic-auth staging credentials and returns the body parsed as ReplyToAdResponse. The slug and
 * reason must be set through setURLSlug and setCloseReason before the request runs. The cache key
 * is rebuilt from the slug, so it can be computed at any time.
 */
package com.melvazo.async;

import com.melvazo.dto.MentionAdCloseReason;
import com.melvazo.dto.ReplyToAdResponse;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class CloseAdForStaging extends ICloseAd implements UserLoginKeys {

	private MentionAdCloseReason closeAdReason;
	private String user_sign_up_url;
	private String url_slug;
	
	public CloseAdForStaging() {
		super(ReplyToAdResponse.class);
	}

	@Override
	public ReplyToAdResponse loadDataFromNetwork() throws Exception {
		user_sign_up_url = BuildURLConfig.getCloseAdURL(url_slug);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		
		DebugHelper.printData("url : " + user_sign_up_url);
		// Unlike the car price and FB staging requests, no content type is set here, so the
		// message converter the template picks for closeAdReason supplies it.
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<MentionAdCloseReason> requestEntity = new HttpEntity<MentionAdCloseReason>(closeAdReason, requestHeaders);
		// exchange is used rather than postForObject so that the entity can carry the
		// Authorization header.
		ResponseEntity<ReplyToAdResponse> responseEntity = getRestTemplate().exchange(user_sign_up_url, HttpMethod.POST, requestEntity, ReplyToAdResponse.class);
		
		ReplyToAdResponse response = responseEntity.getBody();
		if (response.getError() == null) {
			
		}
		return response;
	}

	@Override
	public String createCacheKey() {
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
