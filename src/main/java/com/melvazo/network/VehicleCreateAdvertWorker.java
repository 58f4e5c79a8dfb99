package com.melvazo.network;

import android.database.Cursor;

import com.melvazo.vehicle.VehicleWorkerFactory;

import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Posts one queued ad (a row of the current ad post type's table) for AsyncAdVehiclePostService,
 * through the car, bike or accessory post worker that VehicleWorkerFactory picks.
 */
public class VehicleCreateAdvertWorker {

	public Object executeOnService(Cursor cursor) throws Exception {
		RestTemplate restTemplate = new RestTemplate();
		// The ad DTOs carry Jackson 1 names.
		restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
		return new VehicleWorkerFactory().getVehiclePostAdWorker().execute(restTemplate, cursor);
	}
}
