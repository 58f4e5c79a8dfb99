/*
 * Renews the ad identified by a URL slug with a GET and returns the server's ReplyToAdResponse.
 * BuildURLConfig.getRenewAdURL builds both the network URL and the cache key from the slug, so
 * setURLSlug must be called before the request runs. Build key 1 sends a plain GET. Any other
 * build key sends the GET through exchange with a Basic authentication header from the staging
 * config.
 */
package com.melvazo.async;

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

public class RenewAdRequest extends IRenewAd implements UserLoginKeys {

	private String renew_ad_url;
	private String url_slug;
	 
	public RenewAdRequest() {  
		
		super(ReplyToAdResponse.class);
	}

	@Override   
	public ReplyToAdResponse loadDataFromNetwork() throws Exception {
		
		renew_ad_url = BuildURLConfig.getRenewAdURL(url_slug);
		DebugHelper.printData("url : " + renew_ad_url);
		ReplyToAdResponse responseForRequest;
		// The transport is chosen at request time from the build key, so this single class serves
		// both environments.
		if (Config.getBuildKey() == 1) {
			responseForRequest = getRestTemplate().getForObject(renew_ad_url,ReplyToAdResponse.class);
		} else {
			HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(),Config.getStagingAuthPassword());			
			HttpHeaders requestHeaders = new HttpHeaders();
			requestHeaders.setAuthorization(authHeader);
			HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);		
			ResponseEntity<ReplyToAdResponse> responseEntity = getRestTemplate().exchange(renew_ad_url,
					HttpMethod.GET, requestEntity,ReplyToAdResponse.class);			
			responseForRequest = responseEntity.getBody();
		}
		
		if(responseForRequest.getError() == null) {
			//do renew ad related task
		}
		
		// The response is returned whether or not its error field is set.
		return responseForRequest;
	}

	@Override
	public String createCacheKey() {
		
		// The key is rebuilt from the current slug rather than read from renew_ad_url, so it is
		// available before any load.
		return BuildURLConfig.getRenewAdURL(url_slug);
	}
	 

	@Override
	public void setURLSlug(String adUrlSlug) {
		url_slug = adUrlSlug;
	}
}
