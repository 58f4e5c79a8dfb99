/*
 * Lists a ride ad's detail attributes as key/value rows from a map. Keys are copied once into a
 * list, which gives each position a key. The value is read from the map at bind time, and recycled
 * rows reuse the holder stored in the view's tag.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.CoolRideAdDetailAttrsViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoolRideAdDetailAttrsAdapter extends BaseAdapter{

    public LayoutInflater layoutInflater;
    public Map detailAttrs;
    public List keys;


    public CoolRideAdDetailAttrsAdapter(Context context, Map<String,String> detailAttrs)
    {
        ///HashMap values will be inflated in a list, so use a LinkedHashMap that will maintain an order
        keys=new ArrayList(detailAttrs.keySet());
        this.detailAttrs=detailAttrs;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The count comes from the map's size while rows come from the key list, so the map must
        // keep the same entries it had at construction.
        return detailAttrs.size();
    }

    @Override
    public String getItem(int i) {
        // Returns the value, not the key, for position i.
        return (String) detailAttrs.get(keys.get(i));
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        CoolRideAdDetailAttrsViewHolder holder;
        if (view==null)
        {
            view= layoutInflater.inflate(R.layout.layout_cool_ad_detail_items,viewGroup,false);
            holder=new CoolRideAdDetailAttrsViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder= (CoolRideAdDetailAttrsViewHolder) view.getTag();
        }

        String key = (String) keys.get(i);
        holder.updateUI(key,(String) detailAttrs.get(key));
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row stays clickable.
        return true;
    }
}
