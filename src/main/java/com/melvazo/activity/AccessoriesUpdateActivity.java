/*
 * Shows a loading screen while a background service updates accessory data, and turns each
 * progress broadcast into a status message. onCreate registers a receiver for six progress actions
 * and then starts the service. onResume swaps in a fresh receiver whenever the screen comes back,
 * and onPause and onStop each try to unregister it. When the finish action arrives, the receiver
 * opens CityUpdateActivity and closes this screen, and pressing back shows a confirmation dialog
 * instead of leaving.
 */
package com.melvazo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.newrelic.agent.android.NewRelic;
import com.melvazo.R;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.dialogs.AlertConfirmationDialog;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.services.AccessoriesUpdateService;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class AccessoriesUpdateActivity extends SherlockActivity {

	private TextView updateSQLText;
	private DatabaseUpdaterReceiver receiver;
	/**
	 * Each action below maps to one status string in DatabaseUpdaterReceiver. An intent with any
	 * other action changes nothing.
	 */
	public static final String BEGIN_UPDATE_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.BEGIN_UPDATE";
	public static final String BACKUP_DB_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.BACKUP_DB";
	public static final String BEGIN_DOWNLOAD_JS_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.BEGIN_DOWNLOAD_JS";
	public static final String FINISH_DOWNLOAD_JS_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.FINISH_DOWNLOAD_JS";
	public static final String UPDATE_DATA_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.UPDATE_DATA";
    public static final String FINISH_UPDATE_ACCESSORIES = "com.melvazo.activity.AccessoriesUpdateActivity.FINISH_UPDATE";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_loader);
        // Starts New Relic monitoring for the whole application, using the token from Config.
        NewRelic.withApplicationToken(Config.getNewRelicKey()).start(this.getApplication());
		
		updateSQLText = (TextView) findViewById(R.id.updateSQLText);
		
        IntentFilter filter = new IntentFilter();
        filter.addAction(BEGIN_UPDATE_ACCESSORIES);
        filter.addAction(BACKUP_DB_ACCESSORIES);
		filter.addAction(BEGIN_DOWNLOAD_JS_ACCESSORIES);
		filter.addAction(FINISH_DOWNLOAD_JS_ACCESSORIES);
		filter.addAction(UPDATE_DATA_ACCESSORIES);
        filter.addAction(FINISH_UPDATE_ACCESSORIES);
        // An IntentFilter only rejects intents that carry categories it does not list, so
        // broadcasts sent without a category still match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        
        receiver = new DatabaseUpdaterReceiver();
        BroadCastHelper.registerReceiver(this, receiver, filter);
        
    	// The receiver is registered before the service starts, so the first progress broadcasts
    	// already have a listener.
    	Intent i = new Intent(this,AccessoriesUpdateService.class);
    	this.startService(i);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back never leaves mid-update. It opens a dialog
		// whose message is passed as the resource id under "alert-resource-id".
		Intent i = new Intent(AccessoriesUpdateActivity.this, AlertConfirmationDialog.class);
		i.putExtra("alert-resource-id", R.string.alert_sql_update);
		startActivity(i);
	}
	
	@Override
    protected final void onPause() {
        // onPause and onStop both unregister the same receiver, so the later call can throw. The
        // exception is logged and reported to analytics rather than stopping the lifecycle call.
        try {
            this.unregisterReceiver(receiver);
        } catch (Exception e) {
            DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
        }
        super.onPause();
	}
    
    @Override
    protected final void onStop() {
        try {
            this.unregisterReceiver(receiver);
        } catch (Exception e) {
            DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
        }
        super.onStop();
	}

    @Override
    protected void onRestart() {
        super.onRestart();
        IntentFilter filter = new IntentFilter(BEGIN_UPDATE_ACCESSORIES);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addAction(BEGIN_UPDATE_ACCESSORIES);
		filter.addAction(BACKUP_DB_ACCESSORIES);
        filter.addAction(BEGIN_DOWNLOAD_JS_ACCESSORIES);
        filter.addAction(FINISH_DOWNLOAD_JS_ACCESSORIES);
        filter.addAction(UPDATE_DATA_ACCESSORIES);
        filter.addAction(FINISH_UPDATE_ACCESSORIES);
        // A new receiver replaces the field each time. A restart runs onRestart and then onResume,
        // which unregisters this one before registering its own.
        receiver = new DatabaseUpdaterReceiver();
        BroadCastHelper.registerReceiver(this, receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(BEGIN_UPDATE_ACCESSORIES);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction(BEGIN_UPDATE_ACCESSORIES);
		filter.addAction(BACKUP_DB_ACCESSORIES);
        filter.addAction(BEGIN_DOWNLOAD_JS_ACCESSORIES);
        filter.addAction(FINISH_DOWNLOAD_JS_ACCESSORIES);
        filter.addAction(UPDATE_DATA_ACCESSORIES);
        filter.addAction(FINISH_UPDATE_ACCESSORIES);
        // The previous receiver is unregistered before the field is replaced, so two receivers
        // never write to the text at once. For example, after onCreate this drops the receiver
        // registered there and registers one new one in its place.
        BroadCastHelper.unregisterReceiver(this, receiver);
        receiver = new DatabaseUpdaterReceiver();
        BroadCastHelper.registerReceiver(this, receiver, filter);
    }

	public class DatabaseUpdaterReceiver extends BroadcastReceiver {

		@Override
		public final void onReceive(Context context, Intent intent) {
        	// Each branch compares the action and shows the matching string resource. Only the
        	// last action moves the user on to the next screen.
        	if(intent.getAction().equals(BEGIN_UPDATE_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.begin_update));
        	} else if(intent.getAction().equals(BACKUP_DB_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.backup_db_accessories));
        	} else if(intent.getAction().equals(BEGIN_DOWNLOAD_JS_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.begin_download_js_accessories));
        	} else if(intent.getAction().equals(FINISH_DOWNLOAD_JS_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.finish_download_js));
        	} else if(intent.getAction().equals(UPDATE_DATA_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.update_data_accessories));
        	} else if(intent.getAction().equals(FINISH_UPDATE_ACCESSORIES)){
        		updateSQLText.setText(getResources().getString(R.string.finish_update_Accessories));
        		// CityUpdateActivity is the next screen. FLAG_ACTIVITY_CLEAR_TOP removes any
        		// activities above an existing CityUpdateActivity in the task rather than stacking
        		// a second copy.
        		Intent i = new Intent(context,CityUpdateActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // finish() removes the loader, so back on the next screen does not return to this
                // progress screen.
                finish();
        	}
		}
	}
}
