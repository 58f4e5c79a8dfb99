/*
 * Hands out staging or production workers based on Config's build key, which is read once when the
 * factory is constructed: 0 selects staging and 1 selects production.
 */
package com.melvazo.methods;

import com.melvazo.utils.Config;

public class WorkerFactory
{
	/**
	 * Shared by all four getters; for a key other than 0 or 1, a getter returns whatever was
	 * stored last, or null on a fresh factory.
	 */
	private HttpMethod httpMethod;
	private int url = Config.getBuildKey();

	public HttpMethod getCarAdvertWorker()
	{
		if(url == 0)
		{
			httpMethod = new CarAdvertWorkerForStaging();
		}
		else if(url == 1)
		{
			httpMethod = new CarAdvertWorkerForProduction();
		}
		return httpMethod;
	}
	
	public HttpMethod getBikeAdvertWorker()
	{
		if(url == 0)
		{
			httpMethod = new BikeAdvertWorkerForStaging();
		}
		else if(url == 1)
		{
			httpMethod = new BikeAdvertWorkerForProduction();
		}
		return httpMethod;
	}
	
	public HttpMethod getPictureUploadWorker()
	{
		if(url == 0)
		{
			httpMethod = new PictureUploadWorkerForStaging();
		}
		else if(url == 1)
		{
			httpMethod = new PictureUploadWorkerForProduction();
		}
		return httpMethod;
	}
	
	public HttpMethod getAccessoryAdvertWorker()
	{
		if(url == 0)
		{
			httpMethod = new AccessoryAdvertWorkerForStaging();
		}
		else if(url == 1)
		{
			httpMethod = new AccessoryAdvertWorkerForProduction();
		}
		return httpMethod;
	}
}
