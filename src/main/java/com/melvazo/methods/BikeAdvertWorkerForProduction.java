/*
 * Posts a bike advert to production with postForObject and no extra headers, returning the
 * PostAdResponse.
 */
package com.melvazo.methods;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostBikeAd;

import org.springframework.web.client.RestTemplate;

public class BikeAdvertWorkerForProduction implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) 
	{
		// Initializing objects
		RestTemplate restTemplate = (RestTemplate) objects[0];
		// Argument order is RestTemplate, URL, PostBikeAd; the casts throw on anything else.
		String url = (String) objects[1];
		PostBikeAd postBikeDetail = (PostBikeAd) objects[2];
		
		PostAdResponse response = restTemplate.postForObject(url, postBikeDetail, PostAdResponse.class);
		
		return response;
	}
}
