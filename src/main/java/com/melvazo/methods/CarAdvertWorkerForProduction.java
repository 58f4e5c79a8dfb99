/*
 * Posts a car advert to production with postForObject and returns the parsed PostAdResponse
 * unwrapped.
 */
package com.melvazo.methods;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostCarAd;

import org.springframework.web.client.RestTemplate;

public class CarAdvertWorkerForProduction implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) 
	{
		// Initializing objects
		RestTemplate restTemplate = (RestTemplate) objects[0];
		String url = (String) objects[1];
		// Arguments come as RestTemplate, URL, PostCarAd; any other order fails these casts.
		PostCarAd postCarDetail = (PostCarAd) objects[2];

		PostAdResponse response = restTemplate.postForObject(url, postCarDetail, PostAdResponse.class);
		
		return response;
	}
}
