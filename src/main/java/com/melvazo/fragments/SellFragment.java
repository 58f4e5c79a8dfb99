/*
 * Shows car, bike and accessory panels that each open a sell form. A shared listener identifies
 * the tapped panel by reference, resets the sell-related Session keys, records the vehicle type
 * and starts the form activity. The car form class is picked at runtime by NavigationMediator,
 * while the bike and accessory forms are fixed single-form activities.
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
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.SellAccessorySingleFormActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.application.Session;
import com.melvazo.keys.GlobalKeys;

@SuppressLint("NewApi")
public class SellFragment extends Fragment implements GlobalKeys
{
	private View view;
	private LinearLayout car, bike, accessory;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.layout_sell_fragment, container, false);

		// Looks up the three panels; the listener assignments below would hit null without it.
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

			if (v == car)
			{
				// Keys are reset before vehicle_type is written, so this put is the last Session
				// change before the form opens.
				Session.resetSellKeys();
				Session.put("vehicle_type", "Car");
				// The target class comes from NavigationMediator rather than being fixed here.
				intent = new Intent(getActivity(),
						NavigationMediator.getSellCarClass());

			} else if (v == bike)
			{
				Session.resetSellKeys();
				Session.put("vehicle_type", "Bike");
				intent = new Intent(getActivity(),
						SellBikeSingleFormActivity.class);

			} else if (v == accessory)
			{
				Session.resetSellKeys();
				Session.put("vehicle_type", "Accessory");
				intent = new Intent(getActivity(),
						SellAccessorySingleFormActivity.class);
			}

			startActivity(intent);
		}
	};
}
