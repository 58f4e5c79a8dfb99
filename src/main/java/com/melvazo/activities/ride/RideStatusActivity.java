/*
 * Offers two visibility choices for a ride and returns the tapped option's label text under
 * "SELECTION_RESULT" with RESULT_OK, then closes. Back navigation sets RESULT_CANCELED with a null
 * extra before the base handling runs.
 */
package com.melvazo.activities.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;

public class RideStatusActivity extends ActivityBaseWithTopBar implements View.OnClickListener{

	public RelativeLayout mRlShowOffMyRide, mRlKeepRidePrivate;
	public TextView mTvShowOffMyRide, mTvKeepRidePrivate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout is set before initResources, whose lookups would return null otherwise, and
		// the views are bound before setListeners uses them.
		setContentView(R.layout.layout_add_ride_ride_status_screen);
		initResources();
		setListeners();
	}
	
	public final void initResources() {
		
		mRlShowOffMyRide = (RelativeLayout) findViewById(R.id.rl_showOff_rideStatus);
		mRlKeepRidePrivate = (RelativeLayout) findViewById(R.id.rl_keepItPrivate_rideStatus);
		mTvShowOffMyRide = (TextView) findViewById(R.id.tv_showOff_rideStatus);
		mTvKeepRidePrivate = (TextView) findViewById(R.id.tv_keepItPrivate_basiInfo);
	}
	
	public final void setListeners() {
		
		mRlShowOffMyRide.setOnClickListener(this);
		mRlKeepRidePrivate.setOnClickListener(this);
	}

	@Override
	public void resumeState() {
		
	}

	@Override
	public String getScreenNameForAnalytics() {
		return "blank_string_key";
	}

	/**
	 * Only sets the result; each caller decides whether to finish afterwards.
	 */
	public final void setActivityResult(int resultCode, String result) {
		
		Intent intent = new Intent();
		intent.putExtra("SELECTION_RESULT", result);
		setResult(resultCode, intent);
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
			case R.id.rl_showOff_rideStatus:
			{
				setActivityResult(RESULT_OK, mTvShowOffMyRide.getText().toString());
				finish();
				break;
			}
			
			case R.id.rl_keepItPrivate_rideStatus:
			{
				setActivityResult(RESULT_OK, mTvKeepRidePrivate.getText().toString());
				finish();
				break;
			}
		}
	}
	
	@Override
	public void onBackNavigationPerformed() {
		
		// Cancels with a null selection so the caller sees that no choice was made.
		setActivityResult(RESULT_CANCELED, null);
		super.onBackNavigationPerformed();
	}
}
