/*
 * Saves the ad being created into the local ad-post table chosen by Vehicle.getVehicleType, then
 * broadcasts a finish-transaction action with the default category. IntentService runs
 * onHandleIntent on a worker thread, one intent at a time, so the insert never blocks the UI.
 */
package com.melvazo.services;

import android.app.IntentService;
import android.content.Intent;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.AsyncAdPostDB;
import com.melvazo.keys.GlobalKeys;
import com.melvazo.vehicle.Vehicle;

public class AddVehicleAdPostDataService extends IntentService implements GlobalKeys {
	public AddVehicleAdPostDataService() {
		super("AddVehicleAdPostDataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Intent broadcastIntent = new Intent();
		AsyncAdPostDB dbOperations = new AsyncAdPostDB(MelvaZoApplication.getAppContext());

		// 1 = car, 2 = bike, 3 = accessory
		if (Vehicle.getVehicleType() == 1) {
			dbOperations.insertIntoCarAdPost();
		} else if (Vehicle.getVehicleType() == 2) {
			dbOperations.insertIntoBikeAdPost();
		} else if (Vehicle.getVehicleType() == 3) {
			dbOperations.insertIntoAccessoryAdPost();
		}

		// The broadcast goes out even when the type is none of 1 to 3 and no row was inserted.
		broadcastIntent.setAction("com.melvazo.activity.SellVehicleStep4Activity.FINISH_DB_TRANSACTION");
		broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
		sendBroadcast(broadcastIntent);
	}
}
