/*
 * Lists popular model names as clickable rows on the search screen, keeping each row's view holder
 * in the view tag so recycled rows skip inflation and lookup. Every row gets the same click
 * listener, and the holder receives both the text and its position.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.search.PopularModelsForSearchScreenViewHolder;

import java.util.List;

public class PopularModelsForSearchScreenAdapter extends BaseAdapter {

    public final LayoutInflater mLayoutInflater;
    public List recentSearches;

    public View.OnClickListener onClickListener;

    public PopularModelsForSearchScreenAdapter(Context context, List<String> recentSearches,
                                               View.OnClickListener onClickListener) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.recentSearches = recentSearches;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return recentSearches.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read the string list directly instead
        // of using getItem; ids are likewise always zero.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        PopularModelsForSearchScreenViewHolder holder;

        if (rowView == null) {
            rowView = mLayoutInflater.inflate(R.layout.layout_recent_search_for_search_screen_row, parent, false);
            holder = new PopularModelsForSearchScreenViewHolder(rowView);

            rowView.setTag(holder);
        } else {
            holder = (PopularModelsForSearchScreenViewHolder) rowView.getTag();
        }

        // The listener is set on each bind, recycled rows included, so replacing onClickListener
        // takes effect as rows are redrawn.
        rowView.setOnClickListener(onClickListener);

        String recentSearch = (String) recentSearches.get(position);
        holder.updateUi(recentSearch, position);

        return rowView;
    }
}
