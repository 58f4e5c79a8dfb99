/*
 * Sends ad posts stored in AsyncAdPostDB to the server, one category at a time. onHandleIntent
 * sets the VEHICLE_AD_POST_TYPE session value to Car, then Bike, then Accessory, and queries the
 * database after each change. For each row, postAsyncAdData uploads its pictures through
 * PictureUploadWorker, creates the advert with VehicleCreateAdvertWorker, shows a notification and
 * deletes the row. A failure at any step ends the whole run and shows the no-internet alert.
 */
package com.melvazo.services;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.melvazo.R;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.db.AsyncAdPostDB;
import com.melvazo.dialogs.AlertBoxDialog;
import com.melvazo.keys.GlobalKeys;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.network.PictureUploadWorker;
import com.melvazo.network.VehicleCreateAdvertWorker;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

@SuppressLint("NewApi")
public class AsyncAdVehiclePostService extends IntentService implements GlobalKeys {
	/**
	 * Both workers are created once per service instance and reused for every row in every
	 * category.
	 */
	private PictureUploadWorker pictureUploadWorker;
	private VehicleCreateAdvertWorker vehicleCreateAdvertWorker;
	/**
	 * Fetched again on each notification rather than once for the service.
	 */
	private NotificationManager _nm;

	public AsyncAdVehiclePostService() {
		super("AsyncAdVehiclePostService");
		
		pictureUploadWorker = new PictureUploadWorker();
		vehicleCreateAdvertWorker = new VehicleCreateAdvertWorker();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		AsyncAdPostDB dbOperations = new AsyncAdPostDB(MelvaZoApplication.getAppContext());

		try {
			//Post Car adverts
			Session.put("VEHICLE_AD_POST_TYPE", "Car");
			// The session type is set before each query, and showNotification reads the same value
			// for its text, so it must match the rows being posted.
			Cursor cursor = dbOperations.getAdVehiclePostData();
			postAsyncAdData(dbOperations, cursor);
			
			//Post Bike adverts
			Session.put("VEHICLE_AD_POST_TYPE", "Bike");
			cursor = dbOperations.getAdVehiclePostData();
			postAsyncAdData(dbOperations, cursor);
			
			//Post Accessory adverts
			Session.put("VEHICLE_AD_POST_TYPE", "Accessory");
			cursor = dbOperations.getAdVehiclePostData();
			postAsyncAdData(dbOperations, cursor);
		} catch(Exception e) {
			// The error is logged and reported to analytics, and the user then sees the
			// no-internet message whatever the cause was.
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			Context _ctx = MelvaZoApplication.getAppContext();
			Intent _intent = new Intent(_ctx, AlertBoxDialog.class);
			// NEW_TASK is needed because the dialog is started from the application context inside
			// a service.
			_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			_intent.putExtra("alert-resource-id", R.string.alert_no_internet_msg);
			_ctx.startActivity(_intent);
		}
	}

	/**
	 * Each pass posts one row, deletes it by _id, closes the cursor and queries again. The loop
	 * ends only once a query returns no rows for the current category.
	 */
	private void postAsyncAdData(AsyncAdPostDB dbOperations, Cursor cursor) throws Exception {
		try {
			while (cursor.getCount() > 0) {
				// The picture columns run from picture_1 to picture_6, and i is passed to the
				// uploader as the slot number.
				for(int i = 1; i <= 6; ++i) {
					String picture = cursor.getString(cursor.getColumnIndex("picture_" + i));
					// Slots holding the blank_string_key marker have no picture and are skipped;
					// any other value is parsed as a file Uri.
					if(!picture.equals("blank_string_key")) {
						Uri outputFileURI = Uri.parse(picture);
						pictureUploadWorker.executeOnService(outputFileURI, i);
					}
				}

				// The advert is created only after every picture for the row has been uploaded.
				vehicleCreateAdvertWorker.executeOnService(cursor);
				showNotification();
				// The row is deleted only after the advert and notification succeed, so a row that
				// fails stays stored for the next run.
				dbOperations.deleteVehicleAdPost(cursor.getString(cursor.getColumnIndex("_id")));
				cursor.close();
				cursor = dbOperations.getAdVehiclePostData();
			}
		} catch(Exception e) {
			// The error is logged and rethrown so that onHandleIntent skips the remaining
			// categories, and finally still closes whichever cursor is current.
			DebugHelper.printException(e);
			throw e;
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Builds a notification that opens the detail screen for the ad_response session value, passed
	 * again as the url-slug extra.
	 */
	private void showNotification() {
		String ns = Context.NOTIFICATION_SERVICE;
		_nm = (NotificationManager) getSystemService(ns);

		CharSequence tickerText = "Your " + Session.get("VEHICLE_AD_POST_TYPE") + " ad has been posted.";
		// This Notification only carries the icon and timestamp that the builder below copies.
		Notification notification = new Notification(R.drawable.pw_wheel_32x32, tickerText, System.currentTimeMillis());

		Intent intent = null;
		// 1 = car, 2 = bike, 3 = accessory
		if(Vehicle.getVehicleAdPostType() == 1 || Vehicle.getVehicleAdPostType() == 2) {
			intent = NavigationMediator.getDetailActivityIntent(MelvaZoApplication.getAppContext(), Session.get("ad_response"));
		} else if(Vehicle.getVehicleAdPostType() == 3) {
			intent = NavigationMediator.getDetailActivityIntent(MelvaZoApplication.getAppContext(), Session.get("ad_response"));
		}
		intent.putExtra("url-slug", Session.get("ad_response"));
		final PendingIntent contentIntent = PendingIntent.getActivity(MelvaZoApplication.getAppContext(), 0, intent, 0);

		CharSequence contentTitle = "MelvaZo";
		CharSequence contentText = "Your " + Session.get("VEHICLE_AD_POST_TYPE") + " ad has been posted";
		// setLatestEventInfo is gone from the platform: the builder sets the same icon, ticker, time, texts and intent.
		notification = new Notification.Builder(MelvaZoApplication.getAppContext()).setSmallIcon(notification.icon).setTicker(tickerText)
				.setWhen(notification.when).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
		// Every post uses id 0, so each new notification replaces the previous one instead of
		// stacking.
		final int HELLO_ID = 0;
		_nm.notify(HELLO_ID, notification);
	}
}
