/*
 * Shows three tappable panels for buying a car, a bike or an accessory, and opens the makes list
 * for the chosen one. onCreateView inflates the layout, finds the panels with initUIComponents and
 * attaches one shared listener. The listener tells the panels apart by reference and, before
 * launching, writes the module and vehicle type into Session and puts a parent page and a numeric
 * module code into the intent.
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
public class BuyFragment extends Fragment implements GlobalKeys
{
	private View view;
	/**
	 * Set by initUIComponents and compared by identity in the click listener to work out which
	 * panel was tapped.
	 */
	private LinearLayout car, bike, accessory;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.layout_buy_fragment, container, false);

		// Must run before the listeners are attached, since car, bike and accessory are null until
		// then.
		initUIComponents();

		car.setOnClickListener(inputClickListener);
		bike.setOnClickListener(inputClickListener);
		accessory.setOnClickListener(inputClickListener);

		return view;
	}

	private void initUIComponents()
	{
		car = (LinearLayout) view.findViewById(R.id.carLinearLayout);
		bike = (LinearLayout) view.findViewById(R.id.bikeLinearLayout);
		accessory = (LinearLayout) view
				.findViewById(R.id.accessoryLinearLayout);
	}

	private View.OnClickListener inputClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent intent = null;

			Session.put("module", "Buy");

			if (v == car)
			{
				Session.put("vehicle_type", "Car");
				intent = new Intent(getActivity(), VehicleMakesActivity.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.BUY_SCREEN
								.getParetPage());
				intent.putExtra("module", 1);
			} else if (v == bike)
			{
				Session.put("vehicle_type", "Bike");
				intent = new Intent(getActivity(), VehicleMakesActivity.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.BUY_SCREEN
								.getParetPage());
				intent.putExtra("module", 2);
			} else if (v == accessory)
			{
				Session.put("vehicle_type", "Accessory");
				intent = new Intent(getActivity(), VehicleMakesActivity.class);
				// Accessory uses the BUY_ACCESSORY parent page, while car and bike share
				// BUY_SCREEN.
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.BUY_ACCESSORY
								.getParetPage());
				intent.putExtra("module", 3);
			}

			startActivity(intent);
		}
	};
}
