/*
 * Shows the user's cool-ride ads in an AdapterView. Each CoolRideDTO is bound through a
 * MyCoolRideViewHolder that is created on first inflation and read back from the row's tag when
 * the row is recycled.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.viewholder.MyCoolRideViewHolder;

import java.util.List;

public class MyCoolRideAdapter extends BaseAdapter {

    /**
     * Declared as a raw List, so elements come back as Object and getView casts each one to
     * CoolRideDTO.
     */
    public List mCoolRideAdList;
    public Context mContext;
    public LayoutInflater layoutInflater;

    public MyCoolRideAdapter(Context context, List<CoolRideDTO> list) {
        this.mContext = context;
        this.mCoolRideAdList = list;
        layoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return mCoolRideAdList.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the item's string form, not the DTO itself; the object is only reachable through
        // mCoolRideAdList.
        return "" + mCoolRideAdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is reported as enabled, whatever its position.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_my_cool_ride_item, parent, false);
            MyCoolRideViewHolder holder = new MyCoolRideViewHolder(convertView);
            convertView.setTag(holder);
        }

        MyCoolRideViewHolder holder = (MyCoolRideViewHolder) convertView.getTag();
        holder.updateUI(mContext, (CoolRideDTO) mCoolRideAdList.get(position));

        return convertView;
    }
}
