/*
 * Posts an accessory advert to the production endpoint with a plain postForObject and returns the
 * parsed PostAdResponse.
 */
package com.melvazo.methods;

import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.PostAdResponse;

import org.springframework.web.client.RestTemplate;

public class AccessoryAdvertWorkerForProduction implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) 
	{
		// Initializing objects
		RestTemplate restTemplate = (RestTemplate) objects[0];
		// Expects arguments in the order RestTemplate, URL, PostAccessoryAd; other types fail
		// these casts with ClassCastException.
		String url = (String) objects[1];
		PostAccessoryAd postAdObj = (PostAccessoryAd) objects[2];
		
		PostAdResponse response = restTemplate.postForObject(url, postAdObj, PostAdResponse.class);
		
		return response;
	}
}
