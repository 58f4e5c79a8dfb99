/*
 * On any broadcast it receives, stores a fixed marker under the sql_update session key and ignores
 * the intent's action and extras.
 */
package com.melvazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvazo.application.Session;
import com.melvazo.keys.GlobalKeys;

public class CarModelVersionUpdateReceiver extends BroadcastReceiver implements GlobalKeys {
	@Override
	public void onReceive(Context context, Intent intent) {
		Session.put("sql_update", "spl_update");
	}
}
