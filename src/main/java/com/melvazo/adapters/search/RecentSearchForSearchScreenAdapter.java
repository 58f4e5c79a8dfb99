/*
 * Lists recent search strings as rows on the search screen, inflating the row layout only for new
 * views and keeping its view holder in the view tag. No click handling is attached here.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.search.RecentSearchForSearchScreenViewHolder;

import java.util.List;

public class RecentSearchForSearchScreenAdapter extends BaseAdapter {

    public final LayoutInflater mLayoutInflater;
    public List recentSearches;

    public RecentSearchForSearchScreenAdapter(Context context, List<String> recentSearches) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.recentSearches = recentSearches;
    }

    @Override
    public int getCount() {
        return recentSearches.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem yields null and getItemId zero for every position, so the strings are reachable
        // only through recentSearches.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        RecentSearchForSearchScreenViewHolder holder;

        if (rowView == null) {
            rowView = mLayoutInflater.inflate(R.layout.layout_recent_search_for_search_screen_row, parent, false);
            holder = new RecentSearchForSearchScreenViewHolder(rowView);

            rowView.setTag(holder);
        } else {
            // A recycled row was tagged with its holder when it was first inflated.
            holder = (RecentSearchForSearchScreenViewHolder) rowView.getTag();
        }

        // The raw list is cast per row; a non-string element would throw ClassCastException here.
        String recentSearch = (String) recentSearches.get(position);
        holder.updateUi(recentSearch);

        return rowView;
    }
}
