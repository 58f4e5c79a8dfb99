/*
 * Backs a recent-search list. The list stays null, and the count zero, until updateData supplies
 * filters; after that each row is bound through a view holder. The adapter itself is the click
 * listener of every row, and a click reports the Integer tag found on the row's text view to the
 * item-select listener.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.viewholder.RecentSearcheViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesAdapter extends BaseAdapter implements View.OnClickListener {

    public List mLstRecentSearches;
    public LayoutInflater mLayoutInflater;
    public OnItemSelectListener mOnItemSelectListener;

    public RecentSearchesAdapter(Context context, OnItemSelectListener onItemSelectListener) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        int count = 0;
        // The list is null until updateData runs, so an adapter that never received data reports
        // no rows.
        if (mLstRecentSearches != null)
            count = mLstRecentSearches.size();
        return count;
    }

    @Override
    public FilterBase getItem(int position) {
        FilterBase item = null;
        if (mLstRecentSearches != null)
            item = (FilterBase) mLstRecentSearches.get(position);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecentSearcheViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_recent_search_row, parent, false);
            viewHolder = new RecentSearcheViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecentSearcheViewHolder) convertView.getTag();
        }

        // The list only asks for positions below getCount, so the list is non-null by the time
        // this runs.
        viewHolder.updateUI((FilterBase) mLstRecentSearches.get(position));
        convertView.setOnClickListener(this);

        return convertView;
    }

    public void updateData(List<FilterBase> lstRecentSearches) {
        // Copies the given list, so later changes by the caller do not alter the rows until
        // updateData is called again.
        mLstRecentSearches = new ArrayList(lstRecentSearches);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        TextView tv = (TextView) view.findViewById(R.id.tv_simpleText_version_list_item);
        // One listener serves all rows, so the row is identified by the tag on its text view
        // instead of by a captured position.
        mOnItemSelectListener.onItemClicked((Integer) tv.getTag());
    }
}
