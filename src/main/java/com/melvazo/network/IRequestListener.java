/*
 * Callback base for network requests: subclasses supply the pre- and post-execute hooks, while
 * onInternetError by default opens AlertBoxDialog showing the no-internet message.
 */
package com.melvazo.network;

import android.content.Context;
import android.content.Intent;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dialogs.AlertBoxDialog;

public abstract class IRequestListener
{
	public abstract void onPreExecute();
	
	public abstract void onPostExecute();
	
	public void onInternetError()
	{
		Context _ctx = MelvaZoApplication.getAppContext();
		Intent intent = new Intent(_ctx, AlertBoxDialog.class);
		// The flag is required because the activity is started from the application context rather
		// than from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("alert-resource-id", R.string.alert_no_internet_msg);
		_ctx.startActivity(intent);
	}
}
