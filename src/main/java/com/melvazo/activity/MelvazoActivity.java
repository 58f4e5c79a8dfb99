package com.melvazo.activity;

/**
 * Base of the older dialog-style screens. ParentPage codes travel in the "parent_page" and
 * "city_city_parent_page" extras and tell the opened screen which page started it; the shared
 * names keep the codes of com.melvazo.enums.ParentPage.
 */
public class MelvazoActivity extends RoboSherlockActivity {

	public enum ParentPage {
		BUY_SCREEN(1), FILTER_RESULTS(3), PRICE_LIST(5), BUY_ACCESSORY(7), CITY_REGISTRATION(15);

		private final int parentPageValue;

		private ParentPage(int parentPageValue) {
			this.parentPageValue = parentPageValue;
		}

		public int getParetPage() {
			return parentPageValue;
		}
	}
}
