/*
 * Shows an array of mobileNumbers entries in a list view. Each row is inflated once, and a
 * ViewHolderMobileNoList is kept in the row's tag so that recycled rows are rebound without being
 * inflated again.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.mobileNumbers;
import com.melvazo.viewholder.ViewHolderMobileNoList;

import java.util.ArrayList;
import java.util.List;

public class UserMobileNoListAdapter extends BaseAdapter
{
    public Context mContext;
    public List mAllMobileNos;
    public LayoutInflater mInflater;

    /**
     * The array must be non-null. Its entries are copied in order into a new list, so reassigning
     * slots in the array later does not affect the adapter.
     */
    public UserMobileNoListAdapter(Context context, mobileNumbers[] myListings)
    {
        mAllMobileNos = new ArrayList();

        for (int i = 0; i<myListings.length; i++)
        {
            mAllMobileNos.add(myListings[i]);
        }
        mContext = context;

        if (mContext != null)
        {
            // The inflater is looked up only when a context is given, so getView needs a non-null
            // context.
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public int getCount()
    {
        return mAllMobileNos == null ? 0 : mAllMobileNos.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolderMobileNoList holder;
        if (convertView == null)
        {
            convertView = this.mInflater.inflate(R.layout.layout_row_mobile_no, null);
            holder = new ViewHolderMobileNoList(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolderMobileNoList) convertView.getTag();
        }
        // Each entry is cast to mobileNumbers, so the list must hold only that type.
        holder.updateData((mobileNumbers) mAllMobileNos.get(position), mContext);

        return convertView;
    }

    public void clearAll()
    {
        mAllMobileNos.clear();
    }

    /**
     * Appends after the current entries instead of replacing them, so call clearAll first to
     * replace. Neither method notifies the list view, so the caller must call
     * notifyDataSetChanged.
     */
    public void setData(mobileNumbers[] updatedUserNos)
    {
        for (int i = 0; i<updatedUserNos.length; i++)
        {
            mAllMobileNos.add(updatedUserNos[i]);
        }
    }
}
