/*
 * Fetches the same page of the user's ads as the production search and builds its URL the same
 * way. The GET is sent through exchange with a JSON content type and a Basic authentication header
 * made from the staging config. The built URL also serves as the cache key, so the page given to
 * setPage must be in place before the cache key or the network load is computed.
 */
package com.melvazo.async;

import com.melvazo.dto.MyAds;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class MyAdsSearchResultsForStaging extends IMyAdsSearchResults implements SearchScreenKeys {
	
	/**
	 * Overwritten on every URL build, so after createCacheKey or loadDataFromNetwork it holds the
	 * most recently computed URL.
	 */
	private String vehicle_search_result_url;
	private int page;
	
	public MyAdsSearchResultsForStaging(){
		super(MyAds.class);
	}
	
	@Override
	public MyAds loadDataFromNetwork() throws Exception {
		vehicle_search_result_url = buildCompleteURLForMyAdsSearch();
		DebugHelper.printData("url : " + vehicle_search_result_url);		
		// The credentials travel only in the headers; the HttpEntity below has no body.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(),Config.getStagingAuthPassword());			
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application", "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		ResponseEntity<MyAds> response = null;
		try {
			response = getRestTemplate().exchange(vehicle_search_result_url,
					HttpMethod.GET, requestEntity,MyAds.class);
		} catch (Exception e) {
			// A failed exchange is logged and then passed on to the caller.
			DebugHelper.printException(e);
			throw e;
		}
		
		// Reaching this line means the exchange returned a response; its errors are passed on
		// above.
		return response.getBody();
	}
	
	@Override
	public String createCacheKey() {
		return buildCompleteURLForMyAdsSearch();
	}
	
	public String buildCompleteURLForMyAdsSearch(){
		vehicle_search_result_url = Config.buildSearchURLForMyAds();
		// Worked example: with ad type 2 and page 3, the result is base URL + search path + access
		// token + API-version suffix + "&page=3". With ad type 4 it is base URL + search path +
		// the device's listing ids for page 3.
		if (Integer.parseInt(Session.get("search_ad_type")) == 4) {
			DatabaseHelper db=new DatabaseHelper(MelvaZoApplication.getAppContext());
			String ids=db.getDeviceAdsListingIds(page);
			vehicle_search_result_url = Config.getBaseURL() + vehicle_search_result_url+ids;
		}else{
			vehicle_search_result_url = Config.getBaseURL() + vehicle_search_result_url + Session.get("user_access_token_key")
					+ BuildURLConfig.getApiVersionToAppendInUrl() + "&page="+page;
		}
		return vehicle_search_result_url;
	}
	
	@Override
	public void setPage(int page) {
		this.page = page;
	}
}
