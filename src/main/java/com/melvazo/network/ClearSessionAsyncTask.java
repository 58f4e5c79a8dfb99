/*
 * Clears the session filter on a background thread via Session.clearFilter and returns no result.
 */
package com.melvazo.network;

import android.os.AsyncTask;

import com.melvazo.application.Session;

public class ClearSessionAsyncTask extends AsyncTask<Void, Void, Void>{
	@Override
	protected Void doInBackground(Void... params) {
		Session.clearFilter();
		return null;
	}
	
	protected void onPostExecute() {
        super.onPostExecute(null);
    }

}
