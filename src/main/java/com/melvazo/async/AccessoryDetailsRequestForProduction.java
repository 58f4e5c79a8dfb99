/*
 * RoboSpice request that fetches one accessory listing by GET from the production listings host
 * and parses it as an AccessoryAdListing. The caller sets the slug through setURLSlug before the
 * request runs. loadDataFromNetwork then builds the URL from it and stores that URL, which
 * createCacheKey returns.
 */
package com.melvazo.async;

import com.melvazo.dto.AccessoryAdListing;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class AccessoryDetailsRequestForProduction extends IAccessoryDetails {
	
	private String accessory_detail_result_url;
	private String url_slug;
	
	public AccessoryDetailsRequestForProduction(){
		super(AccessoryAdListing.class);
	}
	
	@Override
	public AccessoryAdListing loadDataFromNetwork() throws Exception {
		// For example, slug "/some-ad" becomes host + "/some-ad.json/?" before Config.appendInURL
		// adds its own part.
		accessory_detail_result_url = Config.appendInURL("https://www.listings.example" + url_slug + ".json/?");
		
		DebugHelper.printData("url : "+ accessory_detail_result_url);
		
		return getRestTemplate().getForObject(accessory_detail_result_url, AccessoryAdListing.class);
	}

	@Override
	public String createCacheKey() {
		// Returns the URL built by the latest loadDataFromNetwork call.
		return accessory_detail_result_url;
	}
	
	@Override
	public void setURLSlug(String url_slug){
		this.url_slug = url_slug;
	}
}
