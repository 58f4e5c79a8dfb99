/*
 * Posts the contact-seller form for one ad to the staging host and returns the server's
 * ReplyToAdResponse. The ContactSeller body is sent together with a Basic authentication header
 * taken from the staging config. setURLSlug and setReplyToAdRequest must both run before the load.
 */
package com.melvazo.async;

import com.melvazo.dto.ContactSeller;
import com.melvazo.dto.ReplyToAdResponse;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ReplyToAdRequestForStaging extends IReplyToAd {

	private ContactSeller contactSeller;
	private String reply_to_ad_url;
	private String url_slug;

	public ReplyToAdRequestForStaging() { 

		super(ReplyToAdResponse.class);
	}

	@Override
	public ReplyToAdResponse loadDataFromNetwork() throws Exception {

		// The slug is joined straight onto the host, so a slug such as /ad-1 yields host +
		// "/ad-1/contact_seller.json?" before appendInURL adds its parameters.
		reply_to_ad_url = Config
				.appendInURL("http://www.carlistings-staging.example" + url_slug
						+ "/contact_seller.json?");
		DebugHelper.printData("url : " + reply_to_ad_url);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(),Config.getStagingAuthPassword());			
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setAuthorization(authHeader);
		// The body and the auth header are wrapped in one HttpEntity, because exchange takes them
		// together as a single argument.
		HttpEntity<ContactSeller> requestEntity = new HttpEntity<ContactSeller>(contactSeller,requestHeaders);		
		ResponseEntity<ReplyToAdResponse> response = getRestTemplate().exchange(reply_to_ad_url,
				HttpMethod.POST, requestEntity,ReplyToAdResponse.class);		
		return response.getBody();
	}

	@Override
	public String createCacheKey() {

		// This is the URL stored by the last load, or null if no load has run yet.
		return reply_to_ad_url;
	}

	@Override
	public void setURLSlug(String url_slug) {

		this.url_slug = url_slug;
	}

	@Override
	public void setReplyToAdRequest(ContactSeller contactSeller) {

		this.contactSeller = contactSeller;
	}
}
