/*
 * RoboSpice request that fetches the bike price list for one make by GET and parses it as a
 * BikePriceList. The caller sets the make with setMake before execution. The URL is built from the
 * make at load time and returned as the cache key.
 */
package com.melvazo.async;

import com.melvazo.dto.BikePriceList;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class BikePriceListRequestForProduction extends INewBikePrices{
	
	private String price_list_url;
	private String make;
	
	public BikePriceListRequestForProduction(){
		super(BikePriceList.class);
	}

	@Override
	public BikePriceList loadDataFromNetwork() throws Exception {
		
		// The make is read here, so setMake must come before the request runs.
		price_list_url = BuildURLConfig.getBikePriceListURL(make);
		
		DebugHelper.printData("url : " + price_list_url);
		return getRestTemplate().getForObject(price_list_url, BikePriceList.class);
	}
	
	@Override
	public String createCacheKey(){
		// Returns the URL from the latest load.
		return price_list_url;
	}
	
	@Override
	public void setMake(String make){
		this.make = make;
	}
}
