/*
 * Shows a list of search filter rows whose labels reflect filter choices saved in Session, and
 * opens a picker screen or dialog when a row is tapped. onCreate builds the custom action bar and
 * a CustomFilterAdapter over Vehicle.getRefineFilterList(). onResume rewrites row labels from
 * Session each time the screen comes back, so choices made in the child screens show up. Reset
 * clears every Session key and rebuilds the adapter from the default criteria. Done reopens
 * VehicleSearchResultsActivity with FLAG_ACTIVITY_CLEAR_TOP, and row positions map to filters
 * differently for cars (type 1) and bikes (type 2).
 */
package com.melvazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;
import com.melvazo.R;
import com.melvazo.adapters.CustomFilterAdapter;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.Session;
import com.melvazo.dialogs.BikeAttributeDialog;
import com.melvazo.dialogs.CarAttributeDialog;
import com.melvazo.dialogs.DatePickerDialog;
import com.melvazo.keys.ActivityRequestKeys;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.AppTrackers;
import com.melvazo.utils.Config;
import com.melvazo.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.Arrays;

public class VehicleRefineSearchActivity extends RoboSherlockActivity implements
		SearchScreenKeys, View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Default row labels, kept so Reset can rebuild the adapter with the original text.
	 */
	private String[] searchRefineCriteria;
	private ListView refineCriteriaList;
	/**
	 * Replaced on Reset, so onResume and onItemClick act on whichever adapter is currently set on
	 * the list.
	 */
	private CustomFilterAdapter customAdapter;
	private ImageButton backButton;
	private Button menuButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		// Must run before the listeners below, since it assigns backButton and menuButton.
		initTobBarComponents();

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				VehicleRefineSearchActivity.this.finish();
			}
		});

		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Session keys are cleared before the adapter is rebuilt, so the next onResume
				// finds the filters unset.
				Session.resetAllKeys();
				GoogleAnalytics.trackEvent(VehicleRefineSearchActivity.this,
						Session.get("vehicle_type") + "SearchRefine", "Filter",
						"Reset", 0L);
				// A new adapter over the default criteria drops every label set earlier through
				// setItemLabel.
				customAdapter = new CustomFilterAdapter(
						VehicleRefineSearchActivity.this,
						R.layout.layout_simple_list_row_with_cancel_option,
						new ArrayList<String>(Arrays
								.asList(searchRefineCriteria)));
				refineCriteriaList.setAdapter(customAdapter);
			}
		});
		setContentView(R.layout.layout_refine_search_criteria);
		NewRelic.withApplicationToken(Config.getNewRelicKey()).start(
				getApplication());

		refineCriteriaList = (ListView) findViewById(R.id.firstListView);

		// The order of this list defines the row positions that onResume and onItemClick rely on.
		searchRefineCriteria = Vehicle.getRefineFilterList();

		customAdapter = new CustomFilterAdapter(this,
				R.layout.layout_simple_list_row_with_cancel_option,
				new ArrayList<String>(Arrays.asList(searchRefineCriteria)));
		refineCriteriaList.setAdapter(customAdapter);

		Button btnSearchRefineResults = (Button) findViewById(R.id.backToSearchScreen);

		btnSearchRefineResults.setOnClickListener(this);
		refineCriteriaList.setOnItemClickListener(this);
	}

	private void googleAnalyticsTrack() {
		GoogleAnalytics.trackView(this, AppTrackers.getVehicleRefine());
	}

	@Override
	protected void onResume() {
		super.onResume();
		googleAnalyticsTrack();
		// Resets the position recorded by onItemClick, since no row is being edited when the
		// screen returns.
		customAdapter.setPosition(-1);
		// Each filter below is skipped while its Session value equals "blank_string_key", which
		// marks it unset, so that row keeps its default label.
		String cityName = Session.get("search_city_key");
		if (!cityName.equals("blank_string_key")) {
			customAdapter.setItemLabel(cityName, 0);
		}

		String carMake = Session.get("search_vehicle_make_name");
		String carModel = Session.get("search_vehicle_make_model_name");
		String carVersion = Session.get("search_vehicle_make_model_version_name");

		// Builds "make , model , version" from whichever parts are set; for example, make Honda
		// and model Civic give "Honda , Civic".
		StringBuilder selectedCarMakeModel = new StringBuilder("");

		if (!carMake.equals("blank_string_key")) {
			selectedCarMakeModel.append(Session.get("search_vehicle_make_name"));
		}

		if (!carModel.equals("blank_string_key")) {
			selectedCarMakeModel.append(" , ");
			selectedCarMakeModel.append(Session.get("search_vehicle_make_model_name"));
		}
		if (!carVersion.equals("blank_string_key")) {
			selectedCarMakeModel.append(" , ");
			selectedCarMakeModel.append(Session.get("search_vehicle_make_model_version_name"));
		}
		// Any appended part makes the text longer than one character, so the label is only left
		// alone when nothing was appended.
		if (selectedCarMakeModel.length() > 1)
			customAdapter.setItemLabel(selectedCarMakeModel.toString(), 1);

		String yearStart = Session.get("search_start_year_key");
		String yearEnd = Session.get("search_end_year_key");

		// Start 2010 alone gives "2010", start 2010 with end 2015 gives "2010 , 2015", and end
		// 2015 alone gives " , 2015".
		StringBuilder yearRange = new StringBuilder("");

		if (!yearStart.equals("blank_string_key")) {
			yearRange.append(yearStart);
		}
		if (!yearEnd.equals("blank_string_key")) {
			yearRange.append(" , ");
			yearRange.append(yearEnd);
		}
		if (yearRange.length() > 1)
			customAdapter.setItemLabel(yearRange.toString(), 2);

		if (!Session.get("search_price_upto_range").equals("blank_string_key")) {
			customAdapter.setItemLabel(Session.get("search_price_upto_range"), 3);
		}
		// Only cars have a transmission row, at position 4; for bikes, row 4 is the engine type.
		if (!Session.get("search_transmission_key").equals("blank_string_key")) {
			if (Vehicle.getVehicleType() == 1) {
				customAdapter.setItemLabel(Session.get("search_transmission_key"),
						4);
			}
		}

		// Row positions differ between cars (type 1) and bikes (type 2)
		if (!Session.get("search_engine_type_KEY").equals("blank_string_key")) {
			if (Vehicle.getVehicleType() == 1) {
				customAdapter.setItemLabel(Session.get("search_engine_type_KEY"), 5);
			} else if (Vehicle.getVehicleType() == 2) {
				customAdapter.setItemLabel(Session.get("search_engine_type_KEY"), 4);
			}
		}

		// Registration city is row 6 for cars and row 5 for bikes, matching the intents in
		// onItemClick.
		if (!Session.get("search_registration_city_key").equals("blank_string_key")) {
			if (Vehicle.getVehicleType() == 1) {
				customAdapter.setItemLabel(Session.get("search_registration_city_key"), 6);
			} else if (Vehicle.getVehicleType() == 2) {
				customAdapter.setItemLabel(Session.get("search_registration_city_key"), 5);
			}
		}

	}

	/**
	 * Inflates the custom action bar view and looks up the back and Reset buttons inside it, so
	 * onCreate can attach their listeners.
	 */
	private void initTobBarComponents() {
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setCustomView(
				R.layout.abs_custom_actionbar_with_menu);
		String title = "Refine Search Results";
		TextView topBarText = (TextView) getSupportActionBar().getCustomView()
				.findViewById(R.id.titleText);
		topBarText.setText(title);
		backButton = (ImageButton) getSupportActionBar().getCustomView()
				.findViewById(R.id.customUpButton);

		menuButton = (Button) getSupportActionBar().getCustomView()
				.findViewById(R.id.customMenuBtn);
		menuButton.setText("Reset");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onClick(View v) {
		// Logs the Done event, then returns to the results screen. CLEAR_TOP brings an existing
		// results activity forward and removes the activities above it, and finish closes this
		// one.
		if (v.getId() == R.id.backToSearchScreen) {
			GoogleAnalytics.trackEvent(this, Session.get("vehicle_type")
					+ "SearchRefine", "Filter", "Done", 0L);
			Intent intent = new Intent(this, VehicleSearchResultsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starting the tracker here and stopping it in onStop ties analytics tracking to the time
		// the screen is visible.
		GoogleAnalytics.initializeTracker(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.stopTrack(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Records the tapped row in the adapter before opening its picker; onResume sets it back
		// to -1.
		customAdapter.setPosition(position);
		// Rows 0 to 3 are city, make and model, year range and price. For cars, rows 4 to 6 are
		// transmission, engine type and registration city; for bikes, rows 4 and 5 are engine type
		// and registration city.
		if (position == 0) {
			Intent intent = new Intent(this, CityListActivity.class);
			intent.putExtra("city_city_parent_page",
					MelvazoActivity.ParentPage.BUY_SCREEN.getParetPage());
			// onActivityResult only calls super for request codes 4 and 1, so labels change
			// through onResume reading Session, not through result data.
			startActivityForResult(intent, 4);
		} else if (position == 1) {
			Intent intent = new Intent(this, VehicleMakesListActivity.class);
			intent.putExtra("parent_page",
					MelvazoActivity.ParentPage.FILTER_RESULTS.getParetPage());
			startActivity(intent);
		} else if (position == 2) {
			Intent intent = new Intent(this, DatePickerDialog.class);
			startActivityForResult(intent, 1);
		} else if (position == 3) {
			// Price opens the car or bike attribute dialog by vehicle type, both with PRICE_UPTO
			// under the same "car_attribute_popup_type" extra.
			if (Vehicle.getVehicleType() == 1) {
				Intent intent = new Intent(this, CarAttributeDialog.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.FILTER_RESULTS.getParetPage());

				intent.putExtra("car_attribute_popup_type",
						CarAttributeDialog.AttributeType.PRICE_UPTO.getAttributeValue());

				startActivity(intent);
			} else if (Vehicle.getVehicleType() == 2) {

				Intent intent = new Intent(this, BikeAttributeDialog.class);
				intent.putExtra("parent_page",
						MelvazoActivity.ParentPage.FILTER_RESULTS.getParetPage());

				intent.putExtra("car_attribute_popup_type",
						BikeAttributeDialog.AttributeType.PRICE_UPTO
								.getAttributeValue());

				startActivity(intent);
			}
		} else if (position == 4) {
			Intent intent = null;
			if (Vehicle.getVehicleType() == 1) {
				intent = new Intent(this, CarAttributeDialog.class);
				intent.putExtra("car_attribute_popup_type",
						CarAttributeDialog.AttributeType.TRANSMITTION.getAttributeValue());
			} else if (Vehicle.getVehicleType() == 2) {
				intent = new Intent(this, BikeAttributeDialog.class);
				intent.putExtra("car_attribute_popup_type",
						BikeAttributeDialog.AttributeType.ENGINE_TYPES
								.getAttributeValue());
			}

			startActivity(intent);
		} else if (position == 5) {
			Intent intent = null;
			if (Vehicle.getVehicleType() == 1) {
				intent = new Intent(this, CarAttributeDialog.class);
				intent.putExtra("car_attribute_popup_type",
						CarAttributeDialog.AttributeType.ENGINE_TYPES.getAttributeValue());
			} else if (Vehicle.getVehicleType() == 2) {
				intent = new Intent(this, CityListActivity.class);
				intent.putExtra("city_city_parent_page",
						MelvazoActivity.ParentPage.CITY_REGISTRATION.getParetPage());
			}

			startActivity(intent);
		} else if (position == 6) {
			Intent intent = new Intent(this, CityListActivity.class);
			intent.putExtra("city_city_parent_page",
					MelvazoActivity.ParentPage.CITY_REGISTRATION.getParetPage());
			startActivity(intent);
		}

	}
}
