/*
 * Binds city rows from a cursor into list items, optionally splitting them with "Popular Cities"
 * and "Other Cities" section headers and marking one row as selected. newView inflates the row
 * layout and stores a CityViewHolder in the view tag. bindView reads that holder back, fills in
 * the name and id columns, and then sets the header, padding and arrow state from the cursor
 * position. The header rows are the positions firstPopularCityLocation and popularCitiesCount, so
 * the caller should set the parent page and the popular count before rows are bound.
 * setSelectedPosition is the only setter here that triggers a redraw.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrino.imageloader.utils.DebugHelper;
import com.melvazo.R;
import com.melvazo.activity.MelvazoActivity;

public class CityCursorAdapter extends CursorAdapter {
	private LayoutInflater mInflater;
	/**
	 * -1 means no row is selected, since cursor positions start at 0.
	 */
	private int mSelectedPosition = -1;
	/**
	 * Default row layout used by the boolean constructor; the int constructor replaces it.
	 */
	private int textViewResourceID = R.layout.city_list_item_row;
	private boolean showCityHeadSection = false;
	/**
	 * Cursor position of the row that carries the "Other Cities" header.
	 */
	private int popularCitiesCount = 0;
	/**
	 * Set to 1 or 0 by setParentPage; the row at this position carries the "Popular Cities"
	 * header.
	 */
	private int firstPopularCityLocation = 0;
	private int parentPage;

	/**
	 * Constructor
	 * @param context
	 * @param c
	 * @param tResourceId
	 * @see android.support.v4.widget.CursorAdapter
	 */
	public CityCursorAdapter(Context context, Cursor c, int tResourceId) {
		super(context, c, 0);
		mInflater = LayoutInflater.from(context);
		// A custom layout may lack the arrow images, which is why bindView null-checks arrowNormal
		// before touching either arrow.
		textViewResourceID = tResourceId;
	}

	/**
	 * Constructor
	 * @param context
	 * @param c
	 * @param showCityHeadSection
	 * @see android.support.v4.widget.CursorAdapter
	 */
	public CityCursorAdapter(Context context, Cursor c, boolean showCityHeadSection) {
		super(context, c, 0);
		mInflater = LayoutInflater.from(context);
		this.showCityHeadSection = showCityHeadSection;
	}

	/**
	 * To set selected position
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		this.mSelectedPosition = position;
		// Rebinding the visible rows lets the old and new selected rows swap their arrow images.
		notifyDataSetChanged();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// The holder was attached in newView, so every recycled row view carries one.
		CityViewHolder holder = (CityViewHolder) view.getTag();
		holder.simpleText.setText(cursor.getString(cursor.getColumnIndex("name")));
		// The city id is kept on the text view's tag so a click handler can read it without going
		// back to the cursor.
		holder.simpleText.setTag(cursor.getString(cursor.getColumnIndex("id")));
		int position = cursor.getPosition();
		DebugHelper.printData("position : " + position);

		// Example: with firstPopularCityLocation 0 and popularCitiesCount 5, row 0 is headed
		// "Popular Cities " and row 5 "Other Cities ", and every other row takes the plain branch.
		// If the two values are equal, the first inner check wins and only the popular header
		// shows.
		if (position == firstPopularCityLocation || position == popularCitiesCount) {
			if (showCityHeadSection) {
				DebugHelper.printData("firstpopularCityLocation : " + firstPopularCityLocation);
				holder.seperator.setVisibility(View.VISIBLE);
				holder.sectionHeader.setVisibility(View.VISIBLE);
				if (position == firstPopularCityLocation) {
					holder.sectionHeader.setText("Popular Cities ");
					DebugHelper.printData("position popular city : " + position);

				} else if (position == popularCitiesCount) {
					holder.sectionHeader.setText("Other Cities ");
					DebugHelper.printData("position other: " + position);
				}
				DebugHelper.printData("position : " + position);
				// Header rows get only bottom padding, and the text and arrows are inset by 20
				// each instead.
				view.setPadding(0, 0, 0, 20);
				holder.arrowNormal.setPadding(0, 0, 20, 0);
				holder.arrowSelected.setPadding(0, 0, 20, 0);
				holder.simpleText.setPadding(20, 0, 0, 0);
				// Section headers consume touches so they are not clickable as rows
				holder.sectionHeader.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});
			} else {
				// Row views are recycled, so this branch must reset the padding and hide the
				// header and separator that an earlier binding may have shown.
				view.setPadding(20, 20, 20, 20);
				if (holder.arrowNormal != null) {
					holder.arrowNormal.setPadding(0, 0, 0, 0);
					holder.arrowSelected.setPadding(0, 0, 0, 0);
				}
				holder.simpleText.setPadding(0, 0, 0, 0);
				holder.sectionHeader.setVisibility(View.GONE);
				holder.seperator.setVisibility(View.GONE);
			}
		} else {
			view.setPadding(20, 20, 20, 20);
			if (holder.arrowNormal != null) {
				holder.arrowNormal.setPadding(0, 0, 0, 0);
				holder.arrowSelected.setPadding(0, 0, 0, 0);
			}
			holder.simpleText.setPadding(0, 0, 0, 0);
			holder.sectionHeader.setVisibility(View.GONE);
			holder.seperator.setVisibility(View.GONE);
		}

		// Compared against the raw cursor position, so callers must pass setSelectedPosition a
		// value in the same numbering.
		if (mSelectedPosition == position) {
			if (holder.arrowNormal != null) {
				holder.arrowNormal.setVisibility(View.GONE);
				holder.arrowSelected.setVisibility(View.VISIBLE);

			}
		} else {
			if (holder.arrowNormal != null) {
				holder.arrowNormal.setVisibility(View.VISIBLE);
				holder.arrowSelected.setVisibility(View.GONE);

			}
		}
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		/*
		 * A view holder keeps the UI subviews, for performance reasons
		 */
		final View v = mInflater.inflate(textViewResourceID, parent, false);
		CityViewHolder viewHolder = new CityViewHolder();
		viewHolder.simpleText = (TextView) v.findViewById(R.id.simpleText);
		viewHolder.sectionHeader = (TextView) v.findViewById(R.id.sectionHeader);
		viewHolder.seperator = (TextView) v.findViewById(R.id.seperator);
		viewHolder.arrowNormal = (ImageView) v.findViewById(R.id.arrowNormal);
		viewHolder.arrowSelected = (ImageView) v.findViewById(R.id.arrowSelected);
		v.setTag(viewHolder);
		return v;
	}

	public boolean isShowCityHeadSection() {
		return showCityHeadSection;
	}

	/**
	 * Does not redraw; visible rows keep their old headers until they are bound again.
	 */
	public void setShowCityHeadSection(boolean showCityHeadSection) {
		this.showCityHeadSection = showCityHeadSection;
	}

	public int getPopularCitiesCount() {
		return popularCitiesCount;
	}

	/**
	 * Does not redraw either; the new count only takes effect when rows are next bound.
	 */
	public void setPopularCitiesCount(int popularCitiesCount) {
		this.popularCitiesCount = popularCitiesCount;
	}

	class CityViewHolder {
		private ImageView arrowNormal; // Non Pressed Arrow Image
		private ImageView arrowSelected; // Pressed Arrow Image
		private TextView sectionHeader;
		private TextView seperator;
		private TextView simpleText; // Row Text

	}

	public int getParentPage() {
		return parentPage;
	}

	/**
	 * Only the CITY_REGISTRATION page moves the popular header to row 1; every other page puts it
	 * at row 0.
	 */
	public void setParentPage(int parentPage) {
		this.parentPage = parentPage;
		if (parentPage == MelvazoActivity.ParentPage.CITY_REGISTRATION.getParetPage()) {
			firstPopularCityLocation = 1;
			DebugHelper.printData("setParentPage(int parentPage)" + parentPage);
		} else {
			firstPopularCityLocation = 0;
			DebugHelper.printData("setParentPage(int parentPage)" + parentPage);
		}
	}
}
