package com.melvazo.vehicle;

import android.database.Cursor;
import android.util.Log;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.methods.WorkerFactory;
import com.melvazo.utils.Config;

import org.springframework.web.client.RestTemplate;

public class AccessoryPostAdWorker implements VehicleMethod {



		/* This method will send POST request to server to post an ad for accessories
		 * 
		 * @param restTemplate: an instance of RestTemplate constructor
		 * @param cursor: an instance of acessory ad cursor
		 * @return response: returns an object of PostAdResponse object
		 * @throws Exception if any error occured
		 */
		
	   public Object execute(Object... args ) throws Exception {
	    	
	    	// Callers must pass the RestTemplate first and the accessory ad cursor second. Any
	    	// other order or type fails here with a ClassCastException.
	    	RestTemplate restTemplate = (RestTemplate) args[0];
			Cursor cursor =  (Cursor) args [1];
	    	
	        /*get base URL*/  
			String baseUrl = Config.getBaseURL();
			/*append base URL with API end point to post an accessory ad*/
			String url = Config.appendInURL(baseUrl + "/accessories.json/?");
			
			PostAccessoryAd  postAdObj = new PostAccessoryAd(cursor);
			
			WorkerFactory workerFactory = new WorkerFactory();
			
			PostAdResponse response = (PostAdResponse) workerFactory.getAccessoryAdvertWorker().execute(restTemplate, url, postAdObj);
			
			// A missing response is turned into an exception, so callers never get null for an
			// unreachable result.
			if (response == null) {
				throw new NullPointerException();
			}

			if (response.getSuccess() != null) {
				// A success flag with listing id 0 is not stored. It falls through to return null.
				if (response.getAdListingId() != 0) {
					
					String adID = response.getAdListingId() + "";
					
					DatabaseHelper db = new DatabaseHelper(MelvaZoApplication.getAppContext());
					
					// The listing id is saved locally only after the server confirms success with
					// a non-zero id.
					db.insertAdlistingId(response.getAdListingId());
					
					Log.i("accessoryPostAdWorker","accessoryPostAdWorker" + adID);
					return response;

				}
			}
			
			else if (response.getError().length > 0) {


				// Only the first server error message is raised. Any further messages are dropped.
				throw new Exception(response.getError()[0]);

			}

			// This null covers success with id 0, and no success with an empty error list.
			return null;
	    }

	
}
