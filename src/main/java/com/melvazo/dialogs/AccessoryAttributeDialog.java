/*
 * Shows a titleless list of price caps for accessory search. Tapping an entry stores its label in
 * Session under "search_price_upto_range" and closes the screen. The cross closes without storing
 * anything. No result intent is set, so the caller has to read the choice from Session.
 */
package com.melvazo.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activity.MelvazoActivity;
import com.melvazo.adapters.MyListAdapter;
import com.melvazo.application.Session;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.keys.SellScreenKeys;

import java.util.ArrayList;
import java.util.Arrays;

public class AccessoryAttributeDialog extends MelvazoActivity implements
		SellScreenKeys, SearchScreenKeys {
	private ImageView cross;
	private TextView attributeType;
	private ListView listView;
	private MyListAdapter simpleAdapter;
	/**
	 * Labels are shown and stored exactly as written, commas and " PKR" included, and the tapped
	 * list position indexes this array directly.
	 */
	private final String[] priceUptoRange = { "10,000 PKR", "20,000 PKR",
			"30,000 PKR", "40,000 PKR", "50,000 PKR", "60,000 PKR",
			"70,000 PKR", "80,000 PKR", "90,000 PKR", "100,000 PKR",
			"200,000 PKR", "300,000 PKR", "400,000 PKR", "500,000 PKR" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView: Android throws if a window feature is requested after
		// content has been added.
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_vehicle_attributes_dialog);
		attributeType = (TextView) findViewById(R.id.attributeHeader);
		attributeType.setText("Select Price Upto");
		simpleAdapter = new MyListAdapter(AccessoryAttributeDialog.this,
				R.layout.layout_simple_no_arrow, new ArrayList<String>(
						Arrays.asList(priceUptoRange)));
		listView = (ListView) findViewById(R.id.carArrtibutesList);
		listView.setAdapter(simpleAdapter);
		cross = (ImageView) findViewById(R.id.iv_cross);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position,
					long id) {
				simpleAdapter.setPosition(position);
				// Stores the full label, for example "50,000 PKR", not a bare number.
				Session.put("search_price_upto_range", priceUptoRange[position]);
				finish();
			}
		});

		cross.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Maps each constant to a fixed int; getAttributeValue returns the number given to the
	 * constructor.
	 */
	public enum AttributeType {
		ENGINE_TYPES(0), PRICE_UPTO(1);
		private int value;

		private AttributeType(int val) {
			value = val;
		}

		public int getAttributeValue() {
			return value;
		}
	}

}
