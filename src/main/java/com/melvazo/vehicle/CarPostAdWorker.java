package com.melvazo.vehicle;

import android.database.Cursor;
import android.util.Log;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostCarAd;
import com.melvazo.methods.WorkerFactory;
import com.melvazo.utils.Config;

import org.springframework.web.client.RestTemplate;

public class CarPostAdWorker implements VehicleMethod {

	/* This method will send POST request to server to post a car ad
	 * 
	 * @param restTemplate: an instance of RestTemplate constructor
	 * @param cursor: an instance of car ad cursor
	 * @return response: returns an object of PostAdResponse object
	 * @throws Exception if any error occured
	 */
	public Object execute(Object... args ) throws Exception {

		// Index 0 must hold the RestTemplate and index 1 the car ad cursor.
		RestTemplate restTemplate = (RestTemplate) args[0];
		Cursor cursor =  (Cursor) args [1];

		/*get base URL*/    
		String baseUrl = Config.getBaseURL();
		/*append base URL with API end point to post a car ad*/
		String url = Config.appendInURL(baseUrl + "/used-cars.json/?");

		PostCarAd postCarDetail = new PostCarAd(cursor);

		WorkerFactory workerFactory = new WorkerFactory();

		PostAdResponse response = (PostAdResponse) workerFactory.getCarAdvertWorker().execute(restTemplate, url, postCarDetail);

		// A null response fails loudly, so it is not confused with the null returned at the end.
		if (response == null) {
			throw new NullPointerException("response is null");
		}

		if (response.getSuccess() != null) {
			// An id of 0 counts as not posted, so nothing is saved to the database.
			if (response.getAdListingId() != 0) {

				String adID = response.getAdListingId() + "";

				DatabaseHelper db = new DatabaseHelper(MelvaZoApplication.getAppContext());

				db.insertAdlistingId(response.getAdListingId());

				Log.i("carPostAdWorker","carPostAdWorker" + adID);
				return response;

			}
		}

		else if (response.getError().length > 0) {


			// Only the first error message from the server is raised.
			throw new Exception(response.getError()[0]);

		}

		// Reached on success with id 0, or with no success and an empty error list.
		return null;
	}

}
