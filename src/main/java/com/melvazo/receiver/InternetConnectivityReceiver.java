/*
 * Starts AsyncAdVehiclePostService when a broadcast arrives and the network check passes, so ad
 * posts stored locally are sent once connectivity is back.
 */
package com.melvazo.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.services.AsyncAdVehiclePostService;
import com.melvazo.utils.Networks;

@SuppressLint("NewApi")
public class InternetConnectivityReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		// The broadcast's own extras are not read; availability comes from
		// Networks.isNetworkAvailable, and nothing happens when it reports false.
		boolean isInternetAvailable = Networks.isNetworkAvailable();
		if(isInternetAvailable) {
			Intent _intent = new Intent(MelvaZoApplication.getAppContext(), AsyncAdVehiclePostService.class);
			MelvaZoApplication.getAppContext().startService(_intent);
		}
	}
}
