/*
 * Binds cursor rows that have "name" and "id" columns to a text list, optionally with two section
 * header rows. Which rows are headers is decided by one test repeated in getItemViewType, newView
 * and bindView: the position equals firstPopularLocation or totalPopularCount, and
 * showSectionHeaders is on. Header rows inflate a separate layout that also contains the item
 * text, so the name is shown under the header.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.melvazo.R;

import java.util.Arrays;

public class CustomCursorAdapter extends CursorAdapter {
    public LayoutInflater mInflater;
    public int textViewResourceID = R.layout.layout_simple_list_row;
    public int sectionHeaderViewResourceID = R.layout.layout_section_header_for_car_make;// this is layout xml of section header
    /**
     * Defaults to 0, so with headers enabled and no call to setSectionHeaderLocations the first
     * row is a header.
     */
    public int firstPopularLocation; //position of most popular header
    /**
     * -1 never matches a cursor position, so the second header stays off until it is set.
     */
    public int totalPopularCount = -1;
    public boolean showSectionHeaders ;
    public String sectionHeaderText[];

    ///denotes if there is right navigation arrow in the right side of the text
    public boolean showNavigationArrow;

    /**
     * Leaves showSectionHeaders false and sectionHeaderText null, so no row ever becomes a header.
     */
    public CustomCursorAdapter(Context activity, Cursor cursor) {
        super(activity, cursor, 0);
        mInflater = LayoutInflater.from(activity);
        showNavigationArrow=true;
    }

    public CustomCursorAdapter(Context activity, Cursor cursor,
                               int textViewResourceID, int sectionHeaderViewResourceID,
                               String [] sectionHeaderText,boolean showSectionHeaders) { // constructor to use custom text and section headers
        super(activity, cursor, 0);
        mInflater = LayoutInflater.from(activity);

        this.textViewResourceID = textViewResourceID;
        this.sectionHeaderViewResourceID = sectionHeaderViewResourceID;
        this.showSectionHeaders = showSectionHeaders;
        // Copies the array, so later changes to the caller's array do not affect the headers;
        // indexes 0 and 1 must exist whenever headers show.
        this.sectionHeaderText = Arrays.copyOf(sectionHeaderText, sectionHeaderText.length);
        showNavigationArrow=true;

    }

    public CustomCursorAdapter(Context activity, Cursor cursor,
                               int textViewResourceID, int sectionHeaderViewResourceID,
                               String [] sectionHeaderText,boolean showSectionHeaders,boolean showNavigationArrow) { // constructor to use custom text and section headers
        super(activity, cursor, 0);
        mInflater = LayoutInflater.from(activity);

        this.textViewResourceID = textViewResourceID;
        this.sectionHeaderViewResourceID = sectionHeaderViewResourceID;
        this.showSectionHeaders = showSectionHeaders;
        this.sectionHeaderText = Arrays.copyOf(sectionHeaderText, sectionHeaderText.length);
        this.showNavigationArrow=showNavigationArrow;

    }

    public CustomCursorAdapter(Context activity,Cursor cursor,boolean showNavigationArrow)
    {
        super(activity,cursor,0);
        mInflater=LayoutInflater.from(activity);
        this.showNavigationArrow=showNavigationArrow;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int position = cursor.getPosition();
        TextView item;
        // For example, after setSectionHeaderLocations(0, 5), row 0 shows sectionHeaderText[0] and
        // row 5 shows sectionHeaderText[1]; if both values are equal, the first header text wins.
        if((position == firstPopularLocation || position == totalPopularCount) && showSectionHeaders) {
            TextView section = (TextView) view.findViewById(R.id.section_header_make);
            item = (TextView) view.findViewById(R.id.tv_simpleText_version_list_item); // in case of header, bind item there

            if(position == firstPopularLocation)
                section.setText(sectionHeaderText[0]);
            else if(position == totalPopularCount)
                section.setText(sectionHeaderText[1]);

        }
        else {
            item = (TextView) view.findViewById(R.id.tv_simpleText_version_list_item);

        }
        // The cursor must have "name" and "id" columns; the id is kept as the text view's tag.
        item.setText(cursor.getString(cursor.getColumnIndex("name")));
        item.setTag(cursor.getString(cursor.getColumnIndex("id")));

        if(!showNavigationArrow)
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);//no right arrow
        else
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_right_arrow_locale_png,0); //right arrow navigation

        // Both layouts need a view with this id, and only the row at position 0 shows it.
        View dummyView = view.findViewById(R.id.dummy_view);
        if(position==0)
            dummyView.setVisibility(View.VISIBLE);
        else
            dummyView.setVisibility(View.GONE);
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a header row and type 1 is a plain row, matching the test in newView so
        // recycled views get the right layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if((position == firstPopularLocation || position == totalPopularCount) && showSectionHeaders)
            return 0;
        else
            return 1;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        if((cursor.getPosition() == firstPopularLocation || cursor.getPosition() == totalPopularCount) && showSectionHeaders)
            return mInflater.inflate(sectionHeaderViewResourceID, parent, false);
        else
            return mInflater.inflate(textViewResourceID, parent, false);
    }

    /**
     * Positions are read on each bind, so the new values apply to rows bound after this call.
     */
    public void setSectionHeaderLocations(int firstPopularLocation, int totalPopularCount) {
        this.firstPopularLocation = firstPopularLocation;
        this.totalPopularCount = totalPopularCount;
    }

    @Override
    public long getItemId(int position) {
        // Returns the list position rather than the cursor's id column.
        return position;
    }

}
