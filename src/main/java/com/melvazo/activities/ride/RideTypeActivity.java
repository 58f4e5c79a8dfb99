/*
 * Lets the user pick a ride type (all, car or bike) and returns the tapped item's label text under
 * "SELECTION_RESULT" with RESULT_OK before closing. The "all" item is hidden unless the intent
 * asks for it, and back navigation reports RESULT_CANCELED with a null selection.
 */
package com.melvazo.activities.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;

public class RideTypeActivity extends ActivityBaseWithTopBar implements View.OnClickListener {

	public TextView mTvAll, mTvCar, mTvBike;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ride_type_screen);
		// Views are bound before handleBundle, which changes mTvAll's visibility, and before
		// setListeners, which uses them.
		initGuiComponents();
		handleBundle();
		setListeners();
	}
	
	@Override
	public void resumeState() {
		
	}

	@Override
	public String getScreenNameForAnalytics() {
		return "blank_string_key";
	}
	
	public final void handleBundle() {
		
		Intent intent = getIntent();
		// A missing extra counts as false, so the "all" item stays hidden unless the caller sets
		// it to true.
		boolean showAllRideType = intent.hasExtra("SHOW ALL RIDE TYPE ITEM") ? intent.getExtras().getBoolean("SHOW ALL RIDE TYPE ITEM") : false;
		manageAllRideTypeItemVisibility(showAllRideType);
	}
	
	public final void manageAllRideTypeItemVisibility(boolean showAllRideType) {
		
		// GONE rather than INVISIBLE, so a hidden item takes no space in the layout.
		int visibilityConstant = showAllRideType ? View.VISIBLE : View.GONE;
		mTvAll.setVisibility(visibilityConstant);
	}
	
	public final void initGuiComponents() {
		
		mTvAll = (TextView) findViewById(R.id.tv_all_rideType);
		mTvCar = (TextView) findViewById(R.id.tv_car_rideType);
		mTvBike = (TextView) findViewById(R.id.tv_bike_rideType);
	}
	
	public final void setListeners() {
		
		mTvAll.setOnClickListener(this);
		mTvCar.setOnClickListener(this);
		mTvBike.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			
			case R.id.tv_all_rideType:
			{
				// The result is the visible label text, so it follows whatever string the layout
				// shows.
				setActivityResult(RESULT_OK, mTvAll.getText().toString());
				finish();
				break;
			}
			
			case R.id.tv_car_rideType:
			{
				setActivityResult(RESULT_OK, mTvCar.getText().toString());
				finish();
				break;
			}
			
			case R.id.tv_bike_rideType:
			{
				setActivityResult(RESULT_OK, mTvBike.getText().toString());
				finish();
				break;
			}
		}
	}

	public final void setActivityResult(int resultCode, String result) {
		
		Intent intent = new Intent();
		intent.putExtra("SELECTION_RESULT", result);
		setResult(resultCode, intent);
	}
	
	@Override
	public void onBackNavigationPerformed() {
		
		setActivityResult(RESULT_CANCELED, null);
		super.onBackNavigationPerformed();
	}
}
