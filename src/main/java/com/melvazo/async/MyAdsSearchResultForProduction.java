/*
 * Fetches one page of the user's ads as a MyAds object with a plain GET that carries no extra
 * headers. buildCompleteURLForMyAdsSearch builds the URL for both the network load and the cache
 * key. setPage must therefore run before either of them, because the page value decides which
 * device listing ids or which server page is requested.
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

public class MyAdsSearchResultForProduction extends IMyAdsSearchResults implements SearchScreenKeys{
	
	private String vehicle_search_result_url;
	private int page;
	
	public MyAdsSearchResultForProduction(){
		super(MyAds.class);
	}
	
	@Override
	public MyAds loadDataFromNetwork() throws Exception {
		vehicle_search_result_url = buildCompleteURLForMyAdsSearch();
		DebugHelper.printData("url : " + vehicle_search_result_url); 
		return getRestTemplate().getForObject(vehicle_search_result_url,MyAds.class);
	}
	
	@Override
	public String createCacheKey() {
		return buildCompleteURLForMyAdsSearch();
	}
	
	@Override
	public void setPage(int page) {
		this.page = page;
	}
	
	public String buildCompleteURLForMyAdsSearch(){
		vehicle_search_result_url = Config.buildSearchURLForMyAds();
		// Ad type 4 appends the listing ids stored on the device for this page to the search path.
		// Any other type appends the access token, the API-version suffix and "&page=" plus the
		// page number. A session value that does not parse as an int throws NumberFormatException
		// here.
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
}
