/*
 * Price-list counterpart of the buy screen with only car and bike panels: tapping either one
 * stores the vehicle type in Session and opens the makes list with the PRICE_LIST parent page and
 * a module code. Unlike the buy screen, it writes no module entry to Session.
 */
package com.melvazo.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvazo.R;
import com.melvazo.activity.MelvazoActivity;
import com.melvazo.activity.VehicleMakesActivity;
import com.melvazo.application.Session;
import com.melvazo.keys.GlobalKeys;

@SuppressLint("NewApi")
public class PricesFragment extends Fragment implements GlobalKeys
{
	private View view;
	private LinearLayout car, bike;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.layout_prices_fragment, container,
				false);

		// Finds the panels so they are non-null when the listener is attached below.
		initUIComponents();

		car.setOnClickListener(inputClickListener);
		bike.setOnClickListener(inputClickListener);

		return view;
	}

	private void initUIComponents()
	{
		car = (LinearLayout) view.findViewById(R.id.carLinearLayout);
		bike = (LinearLayout) view.findViewById(R.id.bikeLinearLayout);
	}

	private View.OnClickListener inputClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent intent = null;

			// Panels are matched by reference; car sends module code 4 and bike sends 5,
			// continuing after the buy screen's codes 1 to 3.
			if (v == car)
			{
				Session.put("vehicle_type", "Car");
				intent = new Intent(getActivity(), VehicleMakesActivity.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.PRICE_LIST
								.getParetPage());
				intent.putExtra("module", 4);
			} else if (v == bike)
			{
				Session.put("vehicle_type", "Bike");
				intent = new Intent(getActivity(), VehicleMakesActivity.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.PRICE_LIST
								.getParetPage());
				intent.putExtra("module", 5);
			}

			// Only car and bike carry this listener, so one of the two branches has set intent
			// before this call.
			startActivity(intent);
		}
	};
}
