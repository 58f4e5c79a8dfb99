/*
 * Shows a list of strings in a ListView, one row per string, using a layout resource chosen by the
 * caller. Rows are recycled through the view's tag, which holds the holder, so each row's view
 * lookup happens once and later calls only pass the string to updateUI.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.viewholder.carfinance.CarFinanceExpandableViewHolder;

import java.util.List;

public class CarFinanceExpandableViewAdapter extends BaseAdapter {

    public int layoutResId;
    public Context mContext;
    public List mList;

    public CarFinanceExpandableViewAdapter(Context context, int layoutResId, List<String> mList)
    {
        mContext=context;
        this.layoutResId=layoutResId;
        this.mList=mList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0, so positions, not ids, identify items.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        CarFinanceExpandableViewHolder holder;
        if (view==null)
        {
            view= LayoutInflater.from(mContext).inflate(layoutResId,null);

            holder=new CarFinanceExpandableViewHolder(view);
            view.setTag(holder);
        }

        else
        {
            holder= (CarFinanceExpandableViewHolder) view.getTag();
        }

        holder.updateUI((String) mList.get(i));
        return view;
    }
}
