package com.melvazo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.receiver.PWActions;
import com.melvazo.services.CityUpdateService;

/**
 * Step after AccessoriesUpdateActivity: shows the loader while CityUpdateService loads the cities,
 * and closes when the service reports the city update finished (or failed).
 */
public class CityUpdateActivity extends SherlockActivity {

	private DatabaseUpdaterReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_loader);
		((TextView) findViewById(R.id.updateSQLText)).setText(getResources().getString(R.string.begin_update));

		IntentFilter filter = new IntentFilter(PWActions.UpdateDbActions.FINISH_UPDATE_CITY);
		filter.addAction(PWActions.UpdateDbActions.SINGLE_DATA_UPDATE_FAILURE);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		receiver = new DatabaseUpdaterReceiver();
		// Registered before the service starts so the finish broadcast is not missed.
		BroadCastHelper.registerReceiver(this, receiver, filter);

		startService(new Intent(this, CityUpdateService.class));
	}

	@Override
	protected void onDestroy() {
		BroadCastHelper.unregisterReceiver(this, receiver);
		super.onDestroy();
	}

	public class DatabaseUpdaterReceiver extends BroadcastReceiver {

		@Override
		public final void onReceive(Context context, Intent intent) {
			finish();
		}
	}
}
