/*
 * Lists the cities from CityService in a plain list. On a tap, it stores the tapped row's name and
 * url_slug in the Session under either the registration-city keys or the search-city keys, then
 * finishes with RESULT_OK. The cursor stays open for the adapter's lifetime and is closed in
 * onDestroy.
 */
package com.melvazo.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.application.Session;
import com.melvazo.services.CityService;

/**
 * Legacy city list of the refine-search screen. The "city_city_parent_page" extra says which filter
 * the chosen city sets: the registration city (CITY_REGISTRATION) or the ad's city (any other page).
 */
public class CityListActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	/**
	 * Shared by the adapter and onItemClick. It must stay open until onDestroy because the adapter
	 * reads its rows from it.
	 */
	private Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		setContentView(list);
		cursor = new CityService(this).getCities();
		list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[] { "name" }, new int[] { android.R.id.text1 }, 0));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position maps one-to-one to a cursor row because the adapter is bound to this
		// same cursor.
		cursor.moveToPosition(position);
		String name = cursor.getString(cursor.getColumnIndex("name"));
		String slug = cursor.getString(cursor.getColumnIndex("url_slug"));
		// The extra defaults to 0, which matches no ParentPage code, so without it the ad's city
		// is set. Only the value 15 (CITY_REGISTRATION) selects the registration keys.
		if (getIntent().getIntExtra("city_city_parent_page", 0) == MelvazoActivity.ParentPage.CITY_REGISTRATION.getParetPage()) {
			Session.put("search_registration_city_key", name);
			Session.put("search_registration_city_slug_key", slug);
		} else {
			Session.put("search_city_key", name);
			Session.put("search_city_url_slug", slug);
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onDestroy() {
		if (cursor != null) {
			cursor.close();
		}
		super.onDestroy();
	}
}
