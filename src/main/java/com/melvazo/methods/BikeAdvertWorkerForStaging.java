/*
 * Staging version of the bike advert post: it takes the same arguments as production, but wraps
 * the PostBikeAd in an HttpEntity with a JSON content type and basic auth built from Config's
 * staging credentials, then sends it via exchange.
 */
package com.melvazo.methods;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostBikeAd;
import com.melvazo.utils.Config;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class BikeAdvertWorkerForStaging implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) 
	{
		// Initializing objects
		RestTemplate restTemplate = (RestTemplate) objects[0];
		String url = (String) objects[1];
		PostBikeAd postBikeDetail = (PostBikeAd) objects[2];
		
		// Builds the basic-auth header afresh on each call from Config.
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		// Marks the body as application/json for the server.
		requestHeaders.setContentType(new MediaType("application" , "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<PostBikeAd> requestEntity = new HttpEntity<PostBikeAd>(postBikeDetail, requestHeaders);
		ResponseEntity<PostAdResponse> responseEntity = restTemplate.exchange(url, org.springframework.http.HttpMethod.POST, requestEntity, PostAdResponse.class);
		// Only the body is returned, as an Object the caller must cast to PostAdResponse.
		return responseEntity.getBody();
	}
}
