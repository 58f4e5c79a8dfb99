/*
 * Uses one list screen for five car attributes: engine, transmission, assembly, price cap and
 * exterior colour. Which one is chosen by the int extra "car_attribute_popup_type", from 0 to 4,
 * matching AttributeType; that number indexes headersText and picks the list. A tap puts the
 * tapped item into the RESULT_OK intent and into Session as "returned_value". For every type
 * except colour, it is also stored under the type's search key. The cross closes with no result
 * data.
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

public class CarAttributeDialog extends SherlockActivity implements
		SearchScreenKeys, SellScreenKeys {

	private ListView listView;
	private ImageView cross;
	private TextView attributeType;

	private final String[] transmissionTypes = { "Manual", "Automatic" };
	private final String[] engineTypes = { "Petrol", "Diesel", "Hybrid", "CNG",
			"LPG" };
	private final String[] assemblyTypes = { "Local", "Imported" };
	private final String[] headersText = { "Select Engine Type",
			"Select Transmission Type", "Select Assembly Type",
			"Select Price Upto", "Select Color" };

	/**
	 * Unlike the bike dialog, these labels are passed on unchanged, commas and " PKR" included.
	 */
	private final String[] priceUptoRange = { "200,000 PKR", "300,000 PKR",
			"400,000 PKR", "500,000 PKR", "600,000 PKR", "700,000 PKR",
			"800,000 PKR", "900,000 PKR", "1,000,000 PKR", "1,100,000 PKR",
			"1,200,000 PKR", "1,300,000 PKR", "1,400,000 PKR", "1,500,000 PKR",
			"1,600,000 PKR", "1,700,000 PKR", "1,800,000 PKR", "1,900,000 PKR",
			"2,000,000 PKR", "3,000,000 PKR", "4,000,000 PKR", "5,000,000 PKR" };
	private final String[] exteriorColorList = new String[] { "Beige",
			"Black", "Blue", "Bronze", "Brown", "Burgundy", "Gold", "Green",
			"Grey", "Indigo", "Magneta", "Maroon", "Orange", "Pink", "Purple",
			"Red", "Silver", "Turquoise", "White", "Yellow", "Unlisted" };
	private MyListAdapter simpleAdapter;
	private int selectionType;
	/**
	 * Entries follow AttributeType values 0 to 3; colour, value 4, has no entry here.
	 */
	private final String[] sessionKeys = { "search_engine_type_KEY",
			"search_transmission_key", "search_assembly_type_KEY",
			"search_price_upto_range" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_vehicle_attributes_dialog);

		listView = (ListView) findViewById(R.id.carArrtibutesList);
		// The listener is attached before simpleAdapter is assigned further down. This works
		// because the field is read only when the user taps, after onCreate has finished.
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int pos,
					long id) {
				simpleAdapter.setPosition(pos);
				Intent intent = new Intent();
				// The same tapped item goes into the intent, the type's search key and
				// "returned_value".
				intent.putExtra("selected_attribute_value",
						simpleAdapter.getItem(pos));
				// Colour selections are not stored under a search key
				if (selectionType != AttributeType.EXTERIOR_COLOR
						.getAttributeValue())

					Session.put(sessionKeys[selectionType],
							simpleAdapter.getItem(pos));
				// Written for every type, colour included.
				Session.put("returned_value", simpleAdapter.getItem(pos));
				if (getParent() == null) {
					setResult(RESULT_OK, intent);
				} else {
					getParent().setResult(RESULT_OK, intent);
				}
				finish();
			}
		});

		attributeType = (TextView) findViewById(R.id.attributeHeader);
		cross = (ImageView) findViewById(R.id.iv_cross);
		// A value outside 0 to 4 throws on the headersText lookup on the next line.
		selectionType = getIntent().getExtras().getInt(
				"car_attribute_popup_type");
		attributeType.setText(headersText[selectionType]);

		if (selectionType == AttributeType.ENGINE_TYPES.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(CarAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(engineTypes)));
		} else if (selectionType == AttributeType.TRANSMITTION
				.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(CarAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(transmissionTypes)));
		} else if (selectionType == AttributeType.ASSEMBLY_TYPE
				.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(CarAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(assemblyTypes)));
		} else if (selectionType == AttributeType.PRICE_UPTO
				.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(CarAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(priceUptoRange)));
		} else if (selectionType == AttributeType.EXTERIOR_COLOR
				.getAttributeValue()) {
			simpleAdapter = new MyListAdapter(CarAttributeDialog.this,
					R.layout.layout_simple_no_arrow, new ArrayList<String>(
							Arrays.asList(exteriorColorList)));
		}
		listView.setAdapter(simpleAdapter);

		cross.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

	}

	/**
	 * The ints must match the order of headersText and, for 0 to 3, the order of sessionKeys.
	 */
	public enum AttributeType {
		ENGINE_TYPES(0), TRANSMITTION(1), ASSEMBLY_TYPE(2), PRICE_UPTO(3), EXTERIOR_COLOR(
				4);
		private int value;

		private AttributeType(int val) {
			value = val;
		}

		public int getAttributeValue() {
			return value;
		}
	}

}
