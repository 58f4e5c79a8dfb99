package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

/**
 * View holder for year list item
 */
public class ViewHolderYearList {

	public String mYear;
	public TextView mTvYear;

	/**
	 * Constructor
	 *
	 * @param view
	 */
	public ViewHolderYearList(View view) {
		initView(view);
	}

	/**
	 * Refs initialization
	 *
	 * @param view
	 */
	public final void initView(View view){

		// A null view leaves mTvYear null, so a later updateData would throw.
		if(view != null){
			mTvYear = (TextView)view.findViewById(R.id.tv_year_yearListItem);
		}
	}

	/**
	 * Data population
	 *
	 * @param year
	 */
	public void updateData(String year) {
		// mYear keeps the raw value so callers can read the year back without parsing the
		// TextView.
		mYear = year;
		mTvYear.setText(year);
	}
}
