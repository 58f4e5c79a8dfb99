/*
 * RoboSpice request that fetches one accessory listing from the staging host by GET with HTTP
 * Basic credentials from Config, and parses it as an AccessoryAdListing. The caller sets the slug
 * with setURLSlug before execution. loadDataFromNetwork builds and stores the URL, and
 * createCacheKey returns it.
 */
package com.melvazo.async;

import com.melvazo.dto.AccessoryAdListing;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class AccessoryDetailsRequestForStaging extends IAccessoryDetails{
	
	private String accessory_detail_result_url;
	private String url_slug;
	
	public AccessoryDetailsRequestForStaging(){
		super(AccessoryAdListing.class);
	}
	
	@Override
	public AccessoryAdListing loadDataFromNetwork() throws Exception {
		// The path is formed as host + slug + ".json/?" and then passed through
		// Config.appendInURL.
		accessory_detail_result_url = Config.appendInURL("http://www.staging-listings.example" + url_slug + ".json/?");
		DebugHelper.printData("url : " + accessory_detail_result_url);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);
		
		// A GET has no body, so the entity only carries the auth and content-type headers.
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		
		
		ResponseEntity<AccessoryAdListing> response = getRestTemplate().exchange(accessory_detail_result_url , HttpMethod.GET, requestEntity, AccessoryAdListing.class);
		
		// Only the parsed body is returned; the status and response headers are dropped.
		return response.getBody();
	}

	@Override
	public String createCacheKey() {
		// Returns the URL from the latest loadDataFromNetwork call.
		return accessory_detail_result_url;
	}
	
	@Override
	public void setURLSlug(String url_slug){
		this.url_slug = url_slug;
	}

}
