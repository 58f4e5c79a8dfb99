/*
 * Shows ride ads in a ListView from a list of CoolRideDTO, using an image loader and options
 * supplied by the caller. Each row's holder draws its DTO. notifyDataSetChanged is extended so
 * that, after the list refreshes, RideSearchDataHolder is also told to broadcast the change, which
 * ties list updates to that holder.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.viewholder.CoolRideViewHolder;

import java.util.List;

public class CoolRideAdapter extends BaseAdapter {

    public LayoutInflater layoutInflater;
    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;
    public List mCoolRideAdList;
    public CoolRideAdapter(Context context, List<CoolRideDTO> mCoolRideAdList, ImageLoader mImageLoader, DisplayImageOptions mImageOptions)
    {
        this.mCoolRideAdList=mCoolRideAdList;
        this.mImageLoader=mImageLoader;
        this.mImageOptions=mImageOptions;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mCoolRideAdList.size();
    }

    @Override
    public String getItem(int i) {
        // Returns the item's text form, so callers get a String rather than the CoolRideDTO
        // itself.
        return  mCoolRideAdList.get(i)+"";
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base notification, so observers of the list are updated first.
        RideSearchDataHolder.broadCastChagnes();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        CoolRideViewHolder holder;
        if (view==null)
        {
            view= layoutInflater.inflate(R.layout.layout_cool_ride_item,viewGroup,false);
            holder=new CoolRideViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder= (CoolRideViewHolder) view.getTag();
        }
        CoolRideDTO coolRideDTO = (CoolRideDTO) mCoolRideAdList.get(i);
        holder.updateUI(coolRideDTO,mImageLoader,mImageOptions);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
