package com.melvazo.vehicle;

import android.database.Cursor;
import android.util.Log;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PostBikeAd;
import com.melvazo.methods.WorkerFactory;
import com.melvazo.utils.Config;

import org.springframework.web.client.RestTemplate;

public class BikePostAdWorker implements VehicleMethod {
    /* This method will send POST request to server to post an bike ad
	 * 
	 * @param restTemplate: an instance of RestTemplate constructor
	 * @param cursor: an instance of bike ad cursor
	 * @return response: returns an object of PostAdResponse object
	 * @throws Exception if any error occured
	 */

    public Object execute(Object... args) throws Exception {

        // Argument order is fixed: the RestTemplate at index 0, then the bike ad cursor at index
        // 1.
        RestTemplate restTemplate = (RestTemplate) args[0];
        Cursor cursor = (Cursor) args[1];

        /*get base URL*/
        String baseUrl = Config.getBaseURL();
        /*append base URL with API end point to post a bike ad*/
        String url = Config.appendInURL(baseUrl + "/used-bikes.json/?");

        PostBikeAd postBikeDetail = new PostBikeAd(cursor);

        WorkerFactory workerFactory = new WorkerFactory();

        PostAdResponse response = (PostAdResponse) workerFactory.getBikeAdvertWorker().execute(restTemplate, url, postBikeDetail);

        // An absent response is raised as an exception rather than returned, so null below means
        // something else.
        if (response == null) {
            throw new NullPointerException();
        }
        if (response.getSuccess() != null) {
            // A success flag alone is not enough. An id of 0 is treated as not posted, and nothing
            // is stored.
            if (response.getAdListingId() != 0) {

                String adID = response.getAdListingId() + "";

                DatabaseHelper db = new DatabaseHelper(MelvaZoApplication.getAppContext());

                // The id is recorded in the local database only after a confirmed post.
                db.insertAdlistingId(response.getAdListingId());

                Log.i("bikePostAdWorker", "bikePostAdWorker " + adID);
                return response;

            }
        } else if (response.getError().length > 0) {

            // When success is absent, only the first listed error becomes the exception message.
            throw new Exception(response.getError()[0]);

        }

        // Null here means success with id 0, or no success and no error messages.
        return null;
    }

}
