/*
 * Shows a message and waits for the button; Back does nothing meanwhile. The button starts a
 * background task that downloads and loads car, bike, accessory and city data in that order,
 * setting a ready flag in the update preferences after each step succeeds. The ViewSwitcher moves
 * to its next child before the work starts. Whatever the outcome, the task then returns to
 * HomeActivity with CLEAR_TOP. Only a run in which every step succeeds copies
 * "sql_current_version" to "sql_previous_version" in Session.
 */
package com.melvazo.dialogs;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;
import com.melvazo.composeActivities.home.HomeActivity;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.db.AccessoriesUpdateDB;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.db.BikeDBUpdate;
import com.melvazo.db.CityUpdateDB;
import com.melvazo.db.selection.car.CarModelVersionsUpdateDB;
import com.melvazo.utils.DebugHelper;

public class CarModelsVersionUpdateDialog extends SherlockActivity {

	private TextView alertMessage;
	private Button alertButtonDismiss;
	private int resourceId;
	private ViewSwitcher modelVersionUpdateSwitcher;

	// Back is ignored while the update dialog is shown
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alert_car_model_version_update_dialog);

		modelVersionUpdateSwitcher = (ViewSwitcher) findViewById(R.id.modelVersionUpdateSwitcher);
		resourceId = getIntent().getExtras().getInt("alert-resource-id");
		String msg = getResources().getString(resourceId);
		alertMessage = (TextView) findViewById(R.id.alert_box_message);
		alertMessage.setText(msg);

		alertButtonDismiss = (Button) findViewById(R.id.alert_btn_dismiss);
		alertButtonDismiss.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// A new task object is created on each tap because an AsyncTask instance can be
				// executed only once.
				new CarModelVersionUpdateAsyncTask().execute();
			}
		});
	}

	public class CarModelVersionUpdateAsyncTask extends
			AsyncTask<Void, Void, Void> {
		/**
		 * Set in doInBackground and read in onPostExecute; AsyncTask makes the background write
		 * visible to the UI thread.
		 */
		private boolean updateFailed;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before the background work and shows the switcher's next
			// child.
			modelVersionUpdateSwitcher.showNext();
		}

		@Override
		protected Void doInBackground(Void... params) {

			CarModelVersionsUpdateDB objCar = new CarModelVersionsUpdateDB();
			BikeDBUpdate objBike = new BikeDBUpdate();
			AccessoriesUpdateDB objAccessory = new AccessoriesUpdateDB();
			CityUpdateDB objCity = new CityUpdateDB();
			// The update DB classes download each file and fill the temp tables; the same flags as the
			// update services mark each temp data set ready.
			SharedPreferencesHelper updatePrefs = SharedPreferencesHelper.getUpdateDbSharedPrefObj(MelvaZoApplication.getAppContext());
			// The steps run one after another, and the first exception skips the rest. Example: if
			// the bike step throws, CAR_TEMP_DATA_READY is already true, while the bike, accessory
			// and city flags are not set by this run.
			try {
				objCar.updateDBCarModelVersion(objCar.getFileFromURL());
				updatePrefs.setBoolean("CAR_TEMP_DATA_READY", true);
				objBike.updateDBBikeModelVersion(objBike.getFileFromURL());
				updatePrefs.setBoolean("BIKE_TEMP_DATA_READY", true);
				objAccessory.updateDBAccessories(objAccessory.getFileFromURL());
				updatePrefs.setBoolean("ACCESSORY_TEMP_DATA_READY", true);
				objCity.updateDBAccessories(objCity.getFileFromURL());
				updatePrefs.setBoolean("CITY_TEMP_DATA_READY", true);
			} catch (Exception e) {
				updateFailed = true;
				DebugHelper.printException(e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// On failure, the previous version in Session keeps its old value.
			if (!updateFailed) {
				Session.put("sql_previous_version", Session.get("sql_current_version"));
			}
			// Home is started with CLEAR_TOP whether or not the update succeeded, and this dialog
			// then finishes.
			Intent intent = new Intent(CarModelsVersionUpdateDialog.this, HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
}
