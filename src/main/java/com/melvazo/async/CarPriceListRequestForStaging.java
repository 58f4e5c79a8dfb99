/*
 * Fetches a car price list for one make from the staging server as a RoboSpice request. Callers
 * set the make with setMake before the request runs; loadDataFromNetwork then builds the URL,
 * sends a GET with basic-auth staging credentials and a JSON content type, and returns the parsed
 * body. The URL built there is also kept as the cache key.
 */
package com.melvazo.async;

import com.melvazo.dto.CarPriceList;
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

public class CarPriceListRequestForStaging extends INewCarPrices  {

	/**
	 * Set through setMake and read only when the URL is built, so it must be set before the
	 * request executes.
	 */
	private String make;
	private String price_list_url;
	
	public CarPriceListRequestForStaging() {
		super(CarPriceList.class);
	}

	@Override
	public CarPriceList loadDataFromNetwork() throws Exception {
		price_list_url = BuildURLConfig.getCarPriceListURL(make);
		
		// Credentials are read from Config on each call, so a change there applies to the next
		// request.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application", "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
		
		DebugHelper.printData("url : " + price_list_url);
		ResponseEntity<CarPriceList> response = getRestTemplate().exchange(price_list_url, HttpMethod.GET, requestEntity, CarPriceList.class);
		
		return response.getBody();
	}

	@Override
	public String createCacheKey() {
		// Returns the URL stored by loadDataFromNetwork, so the key reflects the make only after a
		// load has run.
		return price_list_url;
	}

	@Override
	public void setMake(String make) {
		this.make = make;
		
	}

}
