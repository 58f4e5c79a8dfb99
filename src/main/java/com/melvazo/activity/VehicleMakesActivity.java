package com.melvazo.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.application.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.VehicleMakesService;
import com.melvazo.vehicle.Vehicle;

/**
 * Legacy make list of the session's vehicle type (car makes, bike makes or accessory categories),
 * opened by BuyFragment and PricesFragment. The "module" extra says where a chosen make leads:
 * 1 and 2 the car and bike results, 3 the accessory results, 4 and 5 the car and bike price lists.
 */
public class VehicleMakesActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	private Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		setContentView(list);
		cursor = new VehicleMakesService(this).getCarMakes();
		list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[] { "name" }, new int[] { android.R.id.text1 }, 0));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		cursor.moveToPosition(position);
		onMakeChosen(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
				cursor.getString(cursor.getColumnIndex("url_slug")));
	}

	protected void onMakeChosen(String makeId, String makeName, String makeSlug) {
		int module = getIntent().getIntExtra("module", 1);
		if (module == 4) {
			NavigationMediator.getCarPricesIntent(this, makeName);
		} else if (module == 5) {
			NavigationMediator.getBikePricesIntent(this, makeName);
		} else {
			putSearchMake(makeId, makeName, makeSlug);
			startActivity(new Intent(this, module == 3 ? AccessorySearchResultsActivity.class : VehicleSearchResultsActivity.class));
		}
	}

	/**
	 * Stores the chosen make (or accessory category) as the search filter; a new make clears the
	 * model and version chosen for the previous one.
	 */
	protected static void putSearchMake(String makeId, String makeName, String makeSlug) {
		if (Vehicle.getVehicleType() == Vehicle.ACCESSORY) {
			Session.put("search_accessory_category_id", makeId);
			Session.put("search_accessory_category_name", makeName);
			Session.put("search_accessory_category_slug", makeSlug);
		} else {
			Session.put("search_vehicle_make_id", makeId);
			Session.put("search_vehicle_make_name", makeName);
			Session.put("search_vehicle_make_slug", makeSlug);
			Session.put("search_vehicle_make_model_id", Session.BLANK_STRING_KEY);
			Session.put("search_vehicle_make_model_name", Session.BLANK_STRING_KEY);
			Session.put("search_vehicle_make_model_slug", Session.BLANK_STRING_KEY);
			Session.put("search_vehicle_make_model_version_id", Session.BLANK_STRING_KEY);
			Session.put("search_vehicle_make_model_version_name", Session.BLANK_STRING_KEY);
			Session.put("search_vehicle_make_model_version_slug", Session.BLANK_STRING_KEY);
		}
	}

	@Override
	protected void onDestroy() {
		if (cursor != null) {
			cursor.close();
		}
		super.onDestroy();
	}
}
