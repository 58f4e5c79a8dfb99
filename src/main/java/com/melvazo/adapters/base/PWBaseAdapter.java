/*
 * Base for list-view adapters over PwItemBase items, where a subclass supplies only the view
 * holder for rows of one fixed layout. getView inflates that layout for new rows, keeps the holder
 * in the row's tag for reuse, and passes the item to the holder's updateUI.
 */
package com.melvazo.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.viewholder.PwViewHolder;

import java.util.List;

public abstract class PWBaseAdapter extends BaseAdapter
{

    public List<? extends PwItemBase> mData;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public int mLayoutView;

    public List<? extends PwItemBase> getmData()
    {
        return mData;
    }

    public PWBaseAdapter(Context context, List<? extends PwItemBase> data, int layoutView)
    {
        mContext = context;
        mData = data;
        // The context must be non-null because the inflater is looked up from it here.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutView = layoutView;
    }

    public int getCount()
    {
        return mData.size();
    }

    @Override
    public PwItemBase getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Holds the position most recently passed to getView, so getPosition reports the last row
     * drawn, not a tapped row.
     */
    public int position;

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        this.position = position;

        PwViewHolder viewHolder;

        if (convertView == null)
        {
            convertView = mLayoutInflater.inflate(mLayoutView, null);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (PwViewHolder) convertView.getTag();
        }
        viewHolder.updateUI(getItem(position));
        return convertView;
    }

    public int getPosition()
    {
        return position;
    }

    /**
     * Called once for each newly inflated row. The returned holder is reused for every later item
     * shown in that row.
     */
    public abstract PwViewHolder getViewHolder(View convertView);

    public Context getContext ()
    {
        return mContext;
    }
}
