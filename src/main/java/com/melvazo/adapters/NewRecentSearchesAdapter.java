/*
 * Lists recent searches as FilterBase rows and reports taps to an OnItemSelectListener. The list
 * arrives later through updateData, which copies it and refreshes the view; until then the adapter
 * shows nothing. The adapter itself is the click listener for every row. A tap is turned back into
 * an index by reading an integer tag from the row's priceLbl view.
 */
package com.melvazo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.viewholder.RecentSearchesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewRecentSearchesAdapter extends BaseAdapter implements View.OnClickListener {
    public List<FilterBase> mLstRecentSearches;
    public LayoutInflater mLayoutInflater;
    public OnItemSelectListener mOnItemSelectListener;

    public NewRecentSearchesAdapter(Context context, OnItemSelectListener onItemSelectListener) {
        super();
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        // Null-checked so the list can be shown before updateData runs; the count is then 0 and no
        // rows are requested.
        return (mLstRecentSearches != null) ? mLstRecentSearches.size() : 0;
    }

    @Override
    public FilterBase getItem(int index) {
        return (mLstRecentSearches != null) ? mLstRecentSearches.get(index) : null;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_recent_searches_row, parent, false);
            // The holder gets a position only when the row is first inflated. A recycled row keeps
            // that original holder and the position it was given.
            RecentSearchesViewHolder holder = new RecentSearchesViewHolder(convertView, position);
            convertView.setTag(holder);
        }

        RecentSearchesViewHolder holder = (RecentSearchesViewHolder) convertView.getTag();
        holder.updateUI(mLstRecentSearches.get(position));

        // The listener is reattached on every bind, so all rows lead to the same onClick.
        convertView.setOnClickListener(this);

        return convertView;
    }

    public void updateData(List<FilterBase> lstRecentSearches){
        // Copies the incoming list, so later changes to the caller's list are not shown until the
        // next updateData.
        mLstRecentSearches = new ArrayList<FilterBase>(lstRecentSearches);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int index = (int) view.findViewById(R.id.priceLbl).getTag();
        mOnItemSelectListener.onItemClicked(index);
    }
}
