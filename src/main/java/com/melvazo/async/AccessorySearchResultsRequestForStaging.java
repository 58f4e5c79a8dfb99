/*
 * RoboSpice request that fetches one page of used accessory search results from the staging host
 * by GET with HTTP Basic credentials from Config. The search path comes from filter values in
 * Session, where "blank_string_key" marks an unset filter. The path is wrapped with the host and
 * ".json/?", passed through Config.appendInURL, and then given a page parameter.
 * loadDataFromNetwork and createCacheKey each rebuild the URL from the current Session state and
 * the page set through setPage.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.UsedAccessories;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class AccessorySearchResultsRequestForStaging extends IAccessorySearchResults implements SearchScreenKeys {

	/**
	 * Page number stored by setPage; it is 0 until setPage is called.
	 */
	private int page;
	/**
	 * Holds the last URL built by loadDataFromNetwork or createCacheKey, since both overwrite it.
	 */
	private String vehicle_search_result_url;
	
	public AccessorySearchResultsRequestForStaging() {
		super(UsedAccessories.class);
		
	}

	@Override
	public UsedAccessories loadDataFromNetwork() throws Exception {
		
		vehicle_search_result_url = buildSearchAccessoryURL();
		vehicle_search_result_url = 
				Config.appendInURL("http://www.staging-listings.example" + vehicle_search_result_url + ".json/?")
						+ "&page=" + page;
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		
		DebugHelper.printData("url : "+ vehicle_search_result_url);
		
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);
		// The entity has headers only, because this is a GET.
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		
		ResponseEntity<UsedAccessories> response = getRestTemplate().exchange(
				vehicle_search_result_url, 
				HttpMethod.GET, 
				requestEntity, 
				UsedAccessories.class);
		
		// Only the parsed body is returned; the status and response headers are dropped.
		return response.getBody();
	}

	@Override
	public String createCacheKey() {

		// The URL is rebuilt so the key does not depend on a prior load. It uses page + 1, so
		// setPage(2) gives a key ending "&page=3".
		vehicle_search_result_url = buildSearchAccessoryURL();
		vehicle_search_result_url = Config.appendInURL("http://www.staging-listings.example"+ vehicle_search_result_url + ".json/?")
				+ "&page=" + (page + 1);

		return vehicle_search_result_url;
		
	}
	
	/**
	 * Set the current page
	 * */
	@Override
	public void setPage(int page) {
		this.page = page;
		
	}
	
	/**
	 * Builds the same path as the production request, in the same order: category, sub category,
	 * "search", city, price.
	 */
	private String buildSearchAccessoryURL(){
		
		StringBuffer url = new StringBuffer();
		url.append("/accessories/");
		// Session.get must return non-null for each key read here, because equals is called on its
		// result.
		if(!Session.get("search_accessory_category_slug").equals("blank_string_key")){
			url.append(Session.get("search_accessory_category_slug") + "/"); // append accessory category in the URL
		}
		if(!Session.get("search_accessory_sub_category_slug").equals("blank_string_key")){
			url.append(Session.get("search_accessory_sub_category_slug") + "/"); // append accessory sub category in the URL
		}
		url.append("search");
		if(!Session.get("search_city_url_slug").equals("blank_string_key")){
			url.append("/ct_" + Session.get("search_city_url_slug"));
		}
		if(!Session.get("search_price_upto_range").equals("blank_string_key")){
			// For example, "1,500,000 PKR" becomes "1500000", giving "/pr_0_1500000".
			String price = Session.get("search_price_upto_range").replace(",", "").replace(" PKR", "");
			url.append("/pr_0_" + price);
		}
		return url.toString();
	}

}
