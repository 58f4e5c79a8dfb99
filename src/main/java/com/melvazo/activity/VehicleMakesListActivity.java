package com.melvazo.activity;

/**
 * Make row of the legacy refine-search screen: the chosen make (or accessory category) becomes the
 * search filter and the refine screen shows it again in its onResume.
 */
public class VehicleMakesListActivity extends VehicleMakesActivity {

	@Override
	protected void onMakeChosen(String makeId, String makeName, String makeSlug) {
		putSearchMake(makeId, makeName, makeSlug);
		finish();
	}
}
