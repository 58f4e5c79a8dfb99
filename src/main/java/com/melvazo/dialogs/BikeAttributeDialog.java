/*
 * Lets the user pick either a bike engine type or a price cap, chosen by the int extra
 * "car_attribute_popup_type". That value is 0 or 1, matching AttributeType. The same number
 * indexes headersText and sessionKeys, so those arrays and the enum must stay in step. A tap
 * stores the pick in Session and returns it to the caller in a RESULT_OK intent, while the cross
 * closes with no result data.
 */
package com.melvazo.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;
import com.melvazo.adapters.MyListAdapter;
import com.melvazo.application.Session;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.keys.SellScreenKeys;

import java.util.ArrayList;
import java.util.Arrays;

public class BikeAttributeDialog extends SherlockActivity implements
		SellScreenKeys, SearchScreenKeys {

	private ImageView cross;
	private TextView attributeType;
	private ListView listView;
	private MyListAdapter simpleAdapter;
	/**
	 * Parallel to bikeEngineTypeValue: the label at each index is shown, and the value at the same
	 * index is stored and returned.
	 */
	private String[] bikeEngineType = { "2Stroke", "4Stroke" };
	private String[] bikeEngineTypeValue = { "2-stroke", "4-stroke" };

	private final String[] headersText = { "Select Engine Type",
			"Select Price Upto" };

	/**
	 * Index 0 is the engine type key and index 1 is the price key, matching the AttributeType
	 * values.
	 */
	private final String[] sessionKeys = { "search_engine_type_KEY",
			"search_price_upto_range" };

	private final String[] priceUptoRange = { "20,000 PKR", "30,000 PKR",
			"40,000 PKR", "50,000 PKR", "60,000 PKR", "70,000 PKR",
			"80,000 PKR", "90,000 PKR", "100,000 PKR", "150,000 PKR",
			"200,000 PKR", "300,000 PKR", "400,000 PKR", "500,000 PKR" };
	private int selectionType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_vehicle_attributes_dialog);
		attributeType = (TextView) findViewById(R.id.attributeHeader);
		// Any value other than 0 or 1 throws on the headersText lookup below, before an adapter is
		// built.
		selectionType = getIntent().getExtras().getInt("car_attribute_popup_type");
		attributeType.setText(headersText[selectionType]);
		if (selectionType == AttributeType.ENGINE_TYPES.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(BikeAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(bikeEngineType)));
		} else if (selectionType == AttributeType.PRICE_UPTO.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(BikeAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(priceUptoRange)));
		}
		listView = (ListView) findViewById(R.id.carArrtibutesList);
		cross = (ImageView) findViewById(R.id.iv_cross);
		listView.setAdapter(simpleAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int pos,
					long id) {
				simpleAdapter.setPosition(pos);
				Intent intent = new Intent();
				if (selectionType == AttributeType.ENGINE_TYPES
						.getAttributeValue()) {
					// Engine picks return both the label and the value; price picks below return
					// only a value.
					intent.putExtra("selected_attribute_name",
							bikeEngineType[pos]);
					intent.putExtra("selected_attribute_value",
							bikeEngineTypeValue[pos]);
					Session.put(sessionKeys[selectionType],
							bikeEngineTypeValue[pos]);

				} else if (selectionType == AttributeType.PRICE_UPTO
						.getAttributeValue()) {
					String priceRange = priceUptoRange[pos];
					// Example: "150,000 PKR" becomes "150000", so the caller gets plain digits
					// while Session keeps the full label.
					priceRange = priceRange.replace(",", "");
					priceRange = priceRange.replace(" PKR", "");
					intent.putExtra("selected_attribute_value", priceRange);
					Session.put(sessionKeys[selectionType],
							priceUptoRange[pos]);
				}
				// When this activity is embedded in a parent, the result is set on the parent so
				// that it reaches whoever started that parent.
				if (getParent() == null) {
					setResult(RESULT_OK, intent);
				} else {
					getParent().setResult(RESULT_OK, intent);
				}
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
	 * The constants' ints are the values expected in the "car_attribute_popup_type" extra.
	 */
	public enum AttributeType {
		ENGINE_TYPES(0),PRICE_UPTO(1);

		private int value;

		private AttributeType(int val) {
			value = val;
		}

		public int getAttributeValue() {
			return value;
		}
	}
}
