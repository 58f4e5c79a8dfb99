/*
 * RoboSpice request that fetches the car price list for one make by GET and parses it as a
 * CarPriceList. The caller sets the make with setMake before execution. The URL is built from the
 * make at load time and returned as the cache key.
 */
package com.melvazo.async;

import com.melvazo.dto.CarPriceList;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

public class CarPriceListRequestForProduction extends INewCarPrices{
	
	private String price_list_url;
	private String make;
	
	public CarPriceListRequestForProduction(){
		super(CarPriceList.class);
	}

	@Override
	public CarPriceList loadDataFromNetwork() throws Exception {
		
		// The make is read here, so setMake must come before the request runs.
		price_list_url = BuildURLConfig.getCarPriceListURL(make);
		DebugHelper.printData("url : " + price_list_url);
		
		return getRestTemplate().getForObject(price_list_url, CarPriceList.class);
	}
	
	@Override
	public String createCacheKey(){
		// Returns the URL built by the latest load.
		return price_list_url;
	}
	
	@Override
	public void setMake(String make){
		this.make = make;
	}

}
