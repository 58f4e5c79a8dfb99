/*
 * Shows a list of year strings, one row each. The text is bound through a ViewHolderYearList kept
 * in the row's tag, so recycled rows skip inflation.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.ViewHolderYearList;

import java.util.ArrayList;
import java.util.List;

public class YearListAdapter extends BaseAdapter
{
    public Context mContext;
    public LayoutInflater mInflater;
    public List mYearList;

    public YearListAdapter (Context context, List<String> d)
    {
        mYearList = new ArrayList();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The caller's list is kept rather than copied, so later changes to it appear after
        // notifyDataSetChanged. It must be non-null because getCount reads its size.
        mYearList = d;
    }

    @Override
    public int getCount()
    {
        return mYearList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mYearList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row position doubles as the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolderYearList holder;

        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.layout_item_year, null);
            holder = new ViewHolderYearList(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolderYearList) convertView.getTag();
        }
        holder.updateData((String)mYearList.get(position));

        return convertView;
    }
}
