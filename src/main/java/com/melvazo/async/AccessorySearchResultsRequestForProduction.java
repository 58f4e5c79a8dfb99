/*
 * RoboSpice request that fetches one page of used accessory search results from the production
 * host. The search path is assembled from filter values held in Session. It is wrapped with the
 * host and a ".json/?" suffix, passed through Config.appendInURL, and then given a page parameter.
 * loadDataFromNetwork and createCacheKey each rebuild the URL from the current Session state and
 * page.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.UsedAccessories;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class AccessorySearchResultsRequestForProduction extends IAccessorySearchResults implements SearchScreenKeys {

	private String accessory_search_result_url;
	/**
	 * Page number stored by setPage; it is 0 until setPage is called.
	 */
	private int page;
	
	public AccessorySearchResultsRequestForProduction() {
		super(UsedAccessories.class);
	}

	@Override
	public UsedAccessories loadDataFromNetwork() throws Exception {
		
		accessory_search_result_url = buildSearchAccessoryURL();
		// For example, page 2 appends "&page=2" after the appendInURL result.
		accessory_search_result_url = 
				Config.appendInURL("https://www.listings.example"
					+ accessory_search_result_url + ".json/?")
					+ "&page=" + page;
		
		DebugHelper.printData("url : "+ accessory_search_result_url);
		
		return getRestTemplate().getForObject(accessory_search_result_url, UsedAccessories.class);
	}

	@Override
	public String createCacheKey() {
		// The URL is rebuilt here rather than taken from the field, so the key works before any
		// load. The key uses page + 1: setPage(2) gives a key ending "&page=3", while the request
		// asks for "&page=2".
		accessory_search_result_url = buildSearchAccessoryURL();
		accessory_search_result_url = 
				Config.appendInURL("https://www.listings.example" + accessory_search_result_url + ".json/?")
				+ "&page=" + (page + 1);
		return accessory_search_result_url;
	}
	
	/**
	 * Set the current page
	 * */
	@Override
	public void setPage(int page){
		this.page = page;
	}
	
	/**
	 * Build the search path from the session's filters
	 * */
	private String buildSearchAccessoryURL(){
		
		// Segment order is fixed: category, sub category, "search", then the city and price
		// segments.
		StringBuffer url = new StringBuffer();
		url.append("/accessories/");
		// "blank_string_key" marks an unset filter. Session.get must return non-null for each key
		// read here, because equals is called on its result.
		if(!Session.get("search_accessory_category_slug").equals("blank_string_key")){
			url.append(Session.get("search_accessory_category_slug") + "/"); // append accessory category in the URL
		}
		if(!Session.get("search_accessory_sub_category_slug").equals("blank_string_key")){
			url.append(Session.get("search_accessory_sub_category_slug") + "/"); // append accessory sub category in the URL
		}
		// For example, category "helmets" with only a city "lahore" set gives
		// "/accessories/helmets/search/ct_lahore".
		url.append("search");
		
		if(!Session.get("search_city_url_slug").equals("blank_string_key")){
			url.append("/ct_" + Session.get("search_city_url_slug"));
		}
		if(!Session.get("search_price_upto_range").equals("blank_string_key")){
			// For example, "1,500,000 PKR" becomes "1500000", giving "/pr_0_1500000"; the lower
			// price bound is always 0.
			String price = Session.get("search_price_upto_range").replace(",", "").replace(" PKR", "");
			url.append("/pr_0_" + price);
		}
		
		return url.toString();
	}
}
