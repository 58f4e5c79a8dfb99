/*
 * RoboSpice request that fetches the bike price list for one make by GET with HTTP Basic
 * credentials from Config, and parses it as a BikePriceList. The caller sets the make through
 * setMake before execution. loadDataFromNetwork builds the URL from the make, stores it, and
 * createCacheKey returns that stored URL.
 */
package com.melvazo.async;

import com.melvazo.dto.BikePriceList;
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

public class BikePriceListRequestForStaging extends INewBikePrices{
	
	private String price_list_url;
	private String make;
	
	public BikePriceListRequestForStaging(){
		super(BikePriceList.class);
	}

	@Override
	public BikePriceList loadDataFromNetwork() throws Exception {
		// The same URL builder as the production request; the make must be set beforehand.
		price_list_url = BuildURLConfig.getBikePriceListURL(make);
		DebugHelper.printData("url : " + price_list_url);
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application","json"));
		requestHeaders.setAuthorization(authHeader);

		// A GET needs no body, so the entity only carries the headers.
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		
		ResponseEntity<BikePriceList> response = getRestTemplate().exchange(
				price_list_url, 
				HttpMethod.GET, 
				requestEntity, 
				BikePriceList.class);
		
		// Only the parsed body is returned; the status and response headers are dropped.
		return response.getBody();
	}
	
	@Override
	public String createCacheKey(){
		// Returns the URL built by the latest loadDataFromNetwork call.
		return price_list_url;
	}
	
	@Override
	public void setMake(String make){
		this.make = make;
	}

}
