/*
 * Posts a car advert to staging with basic auth and JSON headers, like the other staging workers,
 * but wraps the exchange call so that failures are logged through DebugHelper before being
 * rethrown to the caller. It declares throws Exception, matching HttpMethod.
 */
package com.melvazo.methods;

import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostCarAd;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class CarAdvertWorkerForStaging implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) throws Exception
	{
		// Initializing objects
		RestTemplate restTemplate = (RestTemplate) objects[0];
		String url = (String) objects[1];
		PostCarAd postCarDetail = (PostCarAd) objects[2];
		
		HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application" , "json"));
		requestHeaders.setAuthorization(authHeader);
		HttpEntity<PostCarAd> requestEntity = null;
		
		ResponseEntity<PostAdResponse> responseEntity = null;
		
		// The request pairs the PostCarAd with the auth and content-type headers built above.
		requestEntity = new HttpEntity<PostCarAd>(postCarDetail, requestHeaders);
		try
		{
			responseEntity = restTemplate.exchange(url, org.springframework.http.HttpMethod.POST, requestEntity, PostAdResponse.class);
		}
		catch(Exception e)
		{
			DebugHelper.printException(e);
			// Rethrowing keeps the failure visible to the caller; without it, responseEntity would
			// stay null and getBody below would fail.
			throw e;
		}
		return responseEntity.getBody();
	}
}
